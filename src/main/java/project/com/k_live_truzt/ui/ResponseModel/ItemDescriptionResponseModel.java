package project.com.k_live_truzt.ui.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A job, a person or a panchayath's history: a name, a description and an image path.
 */
public class ItemDescriptionResponseModel {

    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("ImgUrl")
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
