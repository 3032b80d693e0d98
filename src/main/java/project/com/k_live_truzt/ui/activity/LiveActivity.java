/*
 * Plays YouTube videos on a full-screen page with a list of videos under the player. onCreate
 * hides the title and status bars, starts the YouTubePlayerView initialisation and requests the
 * video list. The player arrives in onInitializationSuccess and the list in
 * onGetVideoResponseSuccess, which fills the adapter and loads the first video. A tapped row
 * reaches onItemClick, which loads that row's video into the same player. mYouTubePlayer and
 * mVideos are set by those two callbacks, and the later of them loads the first video; a tap
 * before the player is ready plays nothing.
 */
package project.com.k_live_truzt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.AdvertisementResponse;
import project.com.k_live_truzt.ui.ResponseModel.BaseResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.ChannelResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.DescriptiveResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.GalleryResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.ItemDescriptionResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.LocationBasedResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.NewsAndEventsResponseModel;
import project.com.k_live_truzt.ui.ResponseModel.SubCategoryDataModel;
import project.com.k_live_truzt.ui.adapter.VideoListAdpater;
import project.com.k_live_truzt.ui.listener.OnItemClick;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.Config;
import project.com.k_live_truzt.ui.util.ResponseListener;

/**
 * Extends YouTubeBaseActivity, the host YouTubePlayerView needs, and implements the player,
 * row-click and API callbacks that share mYouTubePlayer and mVideos.
 */
public class LiveActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, OnItemClick, ResponseListener {

    Config config = new Config();
    private RecyclerView mLiveListView;
    private YouTubePlayer mYouTubePlayer;
    /**
     * Request code matched in onActivityResult to re-run the player initialisation.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private Context mActivityContext;
    private VideoListAdpater mVideoListAdapter;
    private Toolbar toolbar;
    private YouTubePlayerView youTubeView;
    private List<ChannelResponseModel.Items> mVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; with FLAG_FULLSCREEN it removes
        // both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live);
        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        // Initialisation is asynchronous and reports back to this activity through
        // onInitializationSuccess or onInitializationFailure.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        initView();

    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) findViewById(R.id.page_title);
        title.setText("Videos");
        // The request goes out before the adapter exists; the adapter is attached only when the
        // response arrives.
        ApiServices.getInstance().getVideos(this);
        mLiveListView = (RecyclerView) findViewById(R.id.video_list_view);
        mVideoListAdapter = new VideoListAdpater(this);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLiveListView.setLayoutManager(manager);
    }

    //called when the youtube player is initialized
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        mYouTubePlayer = youTubePlayer;
        // A list that arrived before the player has its first video loaded now.
        if (mVideos != null && !mVideos.isEmpty() && mVideos.get(0).id.videoId != null) {
            mYouTubePlayer.loadVideo(mVideos.get(0).id.videoId);
        }
    }

    //called when the youtube player fails to initialize
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // The toast appends the failure reason's text so the cause is visible to the user.
        Toast.makeText(getBaseContext(), "Oh no! Something wrong " + youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for this request code reinitialises the player through the same view,
        // whatever resultCode is.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * YouTubePlayerView is itself a YouTubePlayer.Provider, so the layout's view is returned
     * directly.
     */
    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The toolbar is hidden in landscape to free space for the player and shown again in
        // portrait; other orientation values leave it as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    //item click listener for recyclerview
    @Override
    public void onItemClick(int position) {
        // position indexes mVideos in the same order the adapter received, so row n plays the
        // videoId of mVideos.get(n).
        if (mYouTubePlayer != null) {
            mYouTubePlayer.loadVideo(mVideos.get(position).id.videoId);
        }
    }

    /**
     * Only the video list is requested here, so the remaining callbacks are empty and failures are
     * ignored.
     */
    @Override
    public void onResponseSuccess(List<LocationBasedResponseModel> response) {

    }

    @Override
    public void onPlaceNameResponseSuccess(List<DescriptiveResponseModel> response) {

    }

    @Override
    public void onGetPanchayathuResponseSuccess(List<BaseResponseModel> response) {

    }

    @Override
    public void onGetVideoResponseSuccess(List<ChannelResponseModel.Items> response) {
            // The list is kept for onItemClick and handed to the adapter. The first video loads
            // automatically when the list is not empty, its videoId is set and the player is
            // ready; a list that comes before the player is loaded by onInitializationSuccess.
            mVideos = response;
            mVideoListAdapter.setData(response);
            mLiveListView.setAdapter(mVideoListAdapter);
            if (!response.isEmpty() && response.get(0).id.videoId != null && mYouTubePlayer != null) {
                mYouTubePlayer.loadVideo(response.get(0).id.videoId);
            }
        }

    @Override
    public void onGetItemDescriptionResponseSuccess(List<ItemDescriptionResponseModel> response) {

    }

    @Override
    public void onGetHistoryResponseSuccess(ItemDescriptionResponseModel response) {

    }

    @Override
    public void onGetGalleryResponseSuccess(List<GalleryResponseModel> response) {

    }

    @Override
    public void onGetNewsEventsResponseSuccess(List<NewsAndEventsResponseModel> response) {

    }

    @Override
    public void onSubGroupResponse(List<SubCategoryDataModel> response) {

    }

    @Override
    public void onAdvertisementResponse(List<AdvertisementResponse> response) {

    }

    @Override
    public void onResponseFailure(String message) {

    }
}
