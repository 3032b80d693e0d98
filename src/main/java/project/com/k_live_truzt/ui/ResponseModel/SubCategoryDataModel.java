package project.com.k_live_truzt.ui.ResponseModel;

/**
 * A blood donor or a shop: the name and number of the base record are all the list shows.
 */
public class SubCategoryDataModel extends BaseResponseModel {
}
