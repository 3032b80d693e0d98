/*
 * Lets the user pick one entry from a three-column grid fetched from the server, then stores that
 * choice and opens HomeActivity. initView sets up the grid and, when connected, requests the list
 * through ApiServices.getPanchayathList. onGetPanchayathuResponseSuccess keeps a non-empty result
 * in mModelList and shows it. onGridItemClick writes the chosen entry's getPanchayath value to
 * default shared preferences under sel_panchayath, the key the listing activities check before
 * requesting their data.
 */
package project.com.k_live_truzt.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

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
import project.com.k_live_truzt.ui.adapter.GridListAdapter;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.ResponseListener;

public class SelectionScreenActivity extends BaseActivity
        implements ResponseListener, GridListAdapter.GridClickListener {

    private RecyclerView mRecyclerList;
    private GridListAdapter mGridListAdapter;
    /**
     * Filled only by a non-empty response; onGridItemClick reads the chosen entry from it by
     * position.
     */
    private List<BaseResponseModel> mModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_screen);
        initView();
    }

    private void initView() {
        mRecyclerList = findViewById(R.id.list_view);
        mGridListAdapter = new GridListAdapter(this);
        // Lays out three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerList.setLayoutManager(gridLayoutManager);

        // When offline, only the dialog is shown, and this screen makes no further request, so the
        // grid stays empty.
        if (!isConnected(SelectionScreenActivity.this)) {
            buildDialog(SelectionScreenActivity.this).show();
        } else {
            ApiServices.getInstance().getPanchayathList(this);
        }
    }

    @Override
    public void onResponseSuccess(List<LocationBasedResponseModel> response) {

    }

    @Override
    public void onPlaceNameResponseSuccess(List<DescriptiveResponseModel> response) {

    }

    @Override
    public void onGetPanchayathuResponseSuccess(List<BaseResponseModel> response) {
        // An empty list leaves mModelList and the grid unchanged, so if the first response is
        // empty there is nothing to tap.
        if (response.size() != 0) {
            mModelList = response;
            mGridListAdapter.setData(response);
            // The adapter is attached only once there is data to show.
            mRecyclerList.setAdapter(mGridListAdapter);
        }
    }

    @Override
    public void onGetVideoResponseSuccess(List<ChannelResponseModel.Items> items) {

    }

    @Override
    public void onGetItemDescriptionResponseSuccess(List<ItemDescriptionResponseModel> items) {

    }

    @Override
    public void onGetHistoryResponseSuccess(ItemDescriptionResponseModel itemDescriptionResponseModel) {

    }

    @Override
    public void onGetGalleryResponseSuccess(List<GalleryResponseModel> list) {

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
    public void onResponseFailure(String failureresponse) {

    }

    @Override
    public void onGridItemClick(int postion) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        // String.valueOf turns the model's value into the stored string; for example, tapping
        // position 4 stores the fifth grid entry's value.
        editor.putString("sel_panchayath",
                String.valueOf(mModelList.get(postion)
                .getPanchayath()));
        // commit writes synchronously, so the value is saved before HomeActivity starts and before
        // other screens read sel_panchayath.
        editor.commit();
        // This activity is not finished, so it stays on the back stack beneath HomeActivity.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }



}
