/*
 * Wraps Retrofit calls to the app's backend plus one YouTube Data API request. getInstance creates
 * a single instance on first use, and it keeps no other state. Every method gets a fresh interface
 * proxy from ApiClient, so the calls do not depend on each other. Several requests share a
 * callback: getList and getLocationCallList both end in onResponseSuccess, and getNews and
 * getEvents both end in onGetNewsEventsResponseSuccess. A listener that issues both requests of a
 * pair cannot tell the replies apart. getItemList picks between two endpoints, and two callbacks,
 * by whether the category is null.
 */
package project.com.k_live_truzt.ui.net;

import android.util.Log;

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
import project.com.k_live_truzt.ui.util.ResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single access point for the backend calls. Each method builds a Retrofit call, logs the request
 * URL and enqueues it. The result goes back through the matching ResponseListener method, and a
 * network failure goes to onResponseFailure; an error status, whose body is null, calls neither.
 */
public class ApiServices {

    /**
     * Private, so instances come only from getInstance.
     */
    private ApiServices() {

    }

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static ApiServices mApiService;

    public static ApiServices getInstance() {
        if (mApiService == null) {
            mApiService = new ApiServices();
        }
        return mApiService;
    }

    /**
     * Sends the menu and category terms to getData; the list comes back through onResponseSuccess,
     * the same callback getLocationCallList uses.
     */
    public void getList(final ResponseListener listener, String selectMenu, String selectCategory) {

        // Both terms are logged as given, so a null term prints as the word null.
        Log.d("TERM", selectMenu + " " + selectCategory);
        // ApiClient.getClient() is called again each time, and create builds a new proxy from the
        // client it returns.
        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<LocationBasedResponseModel>> call = getListInterface.getData(selectMenu, selectCategory);
        // call.request() builds the HTTP request without sending it, so the full URL with its
        // query can be logged before enqueue.
        Log.d("URL:", call.request().url().toString());
        // enqueue returns at once; the listener is called later, after this method has already
        // returned.
        call.enqueue(new Callback<List<LocationBasedResponseModel>>() {
            @Override
            public void onResponse(Call<List<LocationBasedResponseModel>> call, Response<List<LocationBasedResponseModel>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onResponseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<LocationBasedResponseModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                // getMessage() can be null, so onResponseFailure may receive null. The Throwable
                // itself is never handed to the listener.
                listener.onResponseFailure(t.getMessage());
            }
        });
    }


    /**
     * Same flow as getList but through getPlaceNameData, with the list going to
     * onPlaceNameResponseSuccess.
     */
    public void getPlaceNameList(final ResponseListener listener, String selectMenu, String selectCategory) {
        Log.d("TERM", selectMenu + " " + selectCategory);
        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<DescriptiveResponseModel>> call = getListInterface.getPlaceNameData(selectMenu, selectCategory);
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<DescriptiveResponseModel>>() {
            @Override
            public void onResponse(Call<List<DescriptiveResponseModel>> call, Response<List<DescriptiveResponseModel>> response) {
                Log.d("SUCESS", "sucess");
                // Retrofit gives a null body for non-2xx responses, and such a response reaches no
                // listener method.
                if (response != null && response.body() != null) {
                    listener.onPlaceNameResponseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<DescriptiveResponseModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    /**
     * Takes no terms, so only the URL is logged; the list goes to onGetPanchayathuResponseSuccess.
     */
    public void getPanchayathList(final ResponseListener listener) {

        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<BaseResponseModel>> call = getListInterface.getPanchayath();
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<BaseResponseModel>>() {
            @Override
            public void onResponse(Call<List<BaseResponseModel>> call, Response<List<BaseResponseModel>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onGetPanchayathuResponseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<BaseResponseModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    /**
     * Differs from getList only in calling getLocationCallData; the reply lands in the same
     * onResponseSuccess.
     */
    public void getLocationCallList(final ResponseListener listener, String selectMenu, String selectCategory) {
        Log.d("TERM", selectMenu + " " + selectCategory);
        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<LocationBasedResponseModel>> call = getListInterface.getLocationCallData(selectMenu, selectCategory);
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<LocationBasedResponseModel>>() {
            @Override
            public void onResponse(Call<List<LocationBasedResponseModel>> call, Response<List<LocationBasedResponseModel>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onResponseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<LocationBasedResponseModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    public void getVideos(final ResponseListener listener) {

        // Built on a client created with the YouTube Data API v3 base URL, not on the default
        // backend client from getClient.
        Call<ChannelResponseModel> call = ApiClient.getClientWithUrl("https://www.googleapis.com/youtube/v3/").create(RetrofitApiInterface.class)
                .getVideos("video", "snippet", "YOUR_YOUTUBE_API_KEY", "YOUR_CHANNEL_ID");

        // path only, the query carries the API key
        Log.d("URL:", call.request().url().encodedPath());
        call.enqueue(new Callback<ChannelResponseModel>() {
            @Override
            public void onResponse(Call<ChannelResponseModel> call, Response<ChannelResponseModel> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    // Only the body's items field is passed on, not the whole
                    // ChannelResponseModel.
                    listener.onGetVideoResponseSuccess(response.body().items);
                }

            }

            @Override
            public void onFailure(Call<ChannelResponseModel> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    /**
     * Chooses the endpoint by selectCategory. A null category calls getList(selectMenu) and
     * reports a list to onGetItemDescriptionResponseSuccess. Any non-null category calls
     * getHistory with both terms and reports one object to onGetHistoryResponseSuccess.
     */
    public void getItemList(final ResponseListener listener, String selectMenu, String selectCategory) {

        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        if (selectCategory == null) {
            Call<List<ItemDescriptionResponseModel>> call = getListInterface.getList(selectMenu);
            // Each branch builds and logs its own call, because the two calls have different
            // result types.
            Log.d("URL:", call.request().url().toString());
            call.enqueue(new Callback<List<ItemDescriptionResponseModel>>() {
                @Override
                public void onResponse(Call<List<ItemDescriptionResponseModel>> call, Response<List<ItemDescriptionResponseModel>> response) {
                    Log.d("SUCESS", "sucess");
                    if (response != null && response.body() != null) {
                        listener.onGetItemDescriptionResponseSuccess(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<ItemDescriptionResponseModel>> call, Throwable t) {
                    Log.d("FAILURE", "failed");
                    listener.onResponseFailure(t.getMessage());
                }
            });
        } else {
            // Both terms are sent here, and the reply is a single model, not a list.
            Call<ItemDescriptionResponseModel> call = getListInterface.getHistory(selectMenu, selectCategory);
            Log.d("URL:", call.request().url().toString());
            call.enqueue(new Callback<ItemDescriptionResponseModel>() {
                @Override
                public void onResponse(Call<ItemDescriptionResponseModel> call, Response<ItemDescriptionResponseModel> response) {
                    Log.d("SUCESS", "sucess");
                    if (response != null && response.body() != null) {
                        listener.onGetHistoryResponseSuccess(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ItemDescriptionResponseModel> call, Throwable t) {
                    Log.d("FAILURE", "failed");
                    listener.onResponseFailure(t.getMessage());
                }
            });
        }
    }

    /**
     * Takes no terms; the list from getPhotos goes to onGetGalleryResponseSuccess.
     */
    public void getGalleryImages(final ResponseListener listener) {
        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<GalleryResponseModel>> call = getListInterface.getPhotos();
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<GalleryResponseModel>>() {
            @Override
            public void onResponse(Call<List<GalleryResponseModel>> call, Response<List<GalleryResponseModel>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onGetGalleryResponseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<GalleryResponseModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    /**
     * Shares its callback with getEvents. NewsFragment calls this method and reverses whatever
     * list arrives.
     */
    public void getNews(final ResponseListener listener) {
        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<NewsAndEventsResponseModel>> call = getListInterface.getNews();
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<NewsAndEventsResponseModel>>() {
            @Override
            public void onResponse(Call<List<NewsAndEventsResponseModel>> call, Response<List<NewsAndEventsResponseModel>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onGetNewsEventsResponseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<NewsAndEventsResponseModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    /**
     * Differs from getNews only in calling getEvents; the listener gets no sign of which request
     * answered.
     */
    public void getEvents(final ResponseListener listener) {
        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<NewsAndEventsResponseModel>> call = getListInterface.getEvents();
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<NewsAndEventsResponseModel>>() {
            @Override
            public void onResponse(Call<List<NewsAndEventsResponseModel>> call, Response<List<NewsAndEventsResponseModel>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onGetNewsEventsResponseSuccess(response.body());

                }
            }

            @Override
            public void onFailure(Call<List<NewsAndEventsResponseModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    /**
     * Passes the sub-group term, place name and panchayath to getSubGroupData in that order; the
     * list goes to onSubGroupResponse.
     */
    public void getSubgroupData(final ResponseListener listener, String subGroupTerm, String selectedPlaceName, String selectedPanchayath) {
        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<SubCategoryDataModel>> call = getListInterface.getSubGroupData(subGroupTerm, selectedPlaceName, selectedPanchayath);
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<SubCategoryDataModel>>() {
            @Override
            public void onResponse(Call<List<SubCategoryDataModel>> call, Response<List<SubCategoryDataModel>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onSubGroupResponse(response.body());

                }
            }

            @Override
            public void onFailure(Call<List<SubCategoryDataModel>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });
    }

    /**
     * Takes no terms; the list from getAdds goes to onAdvertisementResponse.
     */
    public void getAdd(final ResponseListener listener) {

        RetrofitApiInterface getListInterface = ApiClient.getClient().create(RetrofitApiInterface.class);
        Call<List<AdvertisementResponse>> call = getListInterface.getAdds();
        Log.d("URL:", call.request().url().toString());
        call.enqueue(new Callback<List<AdvertisementResponse>>() {
            @Override
            public void onResponse(Call<List<AdvertisementResponse>> call, Response<List<AdvertisementResponse>> response) {
                Log.d("SUCESS", "sucess");
                if (response != null && response.body() != null) {
                    listener.onAdvertisementResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<AdvertisementResponse>> call, Throwable t) {
                Log.d("FAILURE", "failed");
                listener.onResponseFailure(t.getMessage());
            }
        });

    }

}
