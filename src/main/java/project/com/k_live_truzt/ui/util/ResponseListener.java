/*
 * Lets a screen receive ApiServices results without knowing the calls. An implementer must define
 * all eleven methods, even those for responses its screen never requests.
 */
package project.com.k_live_truzt.ui.util;

import java.util.List;

import project.com.k_live_truzt.ui.ResponseModel.AdvertisementResponse;
import project.com.k_live_truzt.ui.ResponseModel.BaseResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.ChannelResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.DescriptiveResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.GalleryResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.ItemDescriptionResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.LocationBasedResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.NewsAndEventsResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.SubCategoryDataModel;

/**
 * Results of the ApiServices calls, one method per response type; a network failure of any call
 * goes to onResponseFailure.
 */
public interface ResponseListener {

    /**
     * Receives the LocationBasedResponseModel lists that getData and getLocationCallData both
     * return.
     */
    void onResponseSuccess(List<LocationBasedResponseModel> response);

    void onPlaceNameResponseSuccess(List<DescriptiveResponseModel> response);

    void onGetPanchayathuResponseSuccess(List<BaseResponseModel> response);

    /**
     * Gets the items inside the channel response, not the ChannelResponseModel that getVideos
     * returns.
     */
    void onGetVideoResponseSuccess(List<ChannelResponseModel.Items> response);

    void onGetItemDescriptionResponseSuccess(List<ItemDescriptionResponseModel> response);

    /**
     * Takes a single object, matching getHistory; every other success method takes a list.
     */
    void onGetHistoryResponseSuccess(ItemDescriptionResponseModel response);

    void onGetGalleryResponseSuccess(List<GalleryResponseModel> response);

    /**
     * Shared by getNews and getEvents, so the method alone does not say which list arrived.
     */
    void onGetNewsEventsResponseSuccess(List<NewsAndEventsResponseModel> response);

    void onSubGroupResponse(List<SubCategoryDataModel> response);

    void onAdvertisementResponse(List<AdvertisementResponse> response);

    void onResponseFailure(String message);
}
