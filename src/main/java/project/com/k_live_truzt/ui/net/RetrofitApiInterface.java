/*
 * Declares the Retrofit calls that ApiClient's clients implement. Most paths put a backend term
 * into {term} and add query parameters. For example, getSubGroupData("shopapi", "bakery", "2")
 * requests shopapi?type=bakery&panchayath=2, and getHistory("historyapi", "42") requests
 * historyapi/42. Each method returns an unsent Call whose body Gson turns into the named model or
 * list.
 */
package project.com.k_live_truzt.ui.net;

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
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's endpoints, named by the API terms of ClickHandlerUtil, and the video search.
 */
public interface RetrofitApiInterface {

    /**
     * The term picks the list, e.g. policeapi. getPlaceNameData and getLocationCallData send the
     * same request shape and differ only in the model Gson fills.
     */
    @GET("{term}")
    Call<List<LocationBasedResponseModel>> getData(@Path("term") String term, @Query("panchayath") String panchayath);

    @GET("{term}")
    Call<List<DescriptiveResponseModel>> getPlaceNameData(@Path("term") String term, @Query("panchayath") String panchayath);

    @GET("{term}")
    Call<List<LocationBasedResponseModel>> getLocationCallData(@Path("term") String term, @Query("panchayath") String panchayath);

    /**
     * A fixed path with no parameters; the answer is the list of panchayaths to choose from.
     */
    @GET("panchayathapi")
    Call<List<BaseResponseModel>> getPanchayath();

    /**
     * Resolved against whichever base address the client was built with; the answer is one
     * ChannelResponseModel, not a list.
     */
    @GET("search")
    Call<ChannelResponseModel> getVideos(@Query("type") String type, @Query("part") String part,
                                         @Query("key") String key, @Query("channelId") String channelId);

    @GET("{term}")
    Call<List<ItemDescriptionResponseModel>> getList(@Path("term") String term);

    /**
     * Returns one object, not a list, for the given id.
     */
    @GET("{term}/{id}")
    Call<ItemDescriptionResponseModel> getHistory(@Path("term") String term, @Path("id") String id);

    @GET("galleryapi")
    Call<List<GalleryResponseModel>> getPhotos();

    @GET("newsapi")
    Call<List<NewsAndEventsResponseModel>> getNews();

    @GET("eventsapi")
    Call<List<NewsAndEventsResponseModel>> getEvents();

    @GET("{term}")
    Call<List<SubCategoryDataModel>> getSubGroupData(@Path("term") String term, @Query("type") String type,
                                                     @Query("panchayath") String panchayath);

    @GET("addapi")
    Call<List<AdvertisementResponse>> getAdds();
}
