/*
 * Shows a vertical list of location-based entries for the category passed in the launching intent,
 * each of which can be phoned or shown on a map. initView reads the category from the
 * Constants.SELECT extra and uses it as the title. Only when a value is stored under
 * sel_panchayath in default shared preferences does it ask ApiServices for the list, using the
 * category converted by ClickHandlerUtil.getApiTerm and that stored value. onResponseSuccess keeps
 * the result in mData and attaches the adapter, and the call and locate callbacks index into that
 * same list by position. Every other ResponseListener callback is empty.
 */
package project.com.k_live_truzt.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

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
import project.com.k_live_truzt.ui.adapter.LocationCallAdapter;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.CallUtils;
import project.com.k_live_truzt.ui.util.ClickHandlerUtil;
import project.com.k_live_truzt.ui.util.CommonUtils;
import project.com.k_live_truzt.ui.util.Constants;
import project.com.k_live_truzt.ui.util.MapUtils;
import project.com.k_live_truzt.ui.util.ResponseListener;

/**
 * Serves as both the adapter's click listener and the network response listener, so row actions
 * and API results both come back to this one instance.
 */
public class LocationCallListActivity extends BaseActivity
        implements LocationCallAdapter.ItemClickListener, ResponseListener {

    private LocationCallAdapter mLocationCallAdapter;
    private RecyclerView mRecyclerList;
    /**
     * Holds the list from the last successful response; onItemCall and onLocateItem read positions
     * from it, so it must be the same list the adapter was given.
     */
    private List<LocationBasedResponseModel> mData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        initView();
    }

    private void initView() {
        Log.d("CLICKED", getIntent().getStringExtra(Constants.SELECT));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        TextView title = findViewById(R.id.page_title);
        title.setText(getIntent().getStringExtra(Constants.SELECT));

        // Everything below, including creating the adapter and setting the layout manager, is
        // skipped when no selection is stored, and the screen then shows only the title.
        if (prefs.getString("sel_panchayath", null)!= null) {
            // The API term comes from the same extra as the title, converted to the form the
            // request needs.
            String term = ClickHandlerUtil.getApiTerm(getIntent().getStringExtra(Constants.SELECT));
            // When offline, only the dialog is shown and no request is made, but the RecyclerView
            // setup below still runs.
            if (!isConnected(LocationCallListActivity.this)) {
                buildDialog(LocationCallListActivity.this).show();
            } else {
                // This activity is passed as the listener, and the list arrives later through
                // onResponseSuccess.
                ApiServices.getInstance().getLocationCallList(this, term,
                        prefs.getString("sel_panchayath", null));
            }
            mRecyclerList = findViewById(R.id.recycler_name_list);
            // The adapter is created empty here and is given data and attached to the RecyclerView
            // only in onResponseSuccess.
            mLocationCallAdapter = new LocationCallAdapter(this);
            RecyclerView.LayoutManager manager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            mRecyclerList.setLayoutManager(manager);
        }

    }

    @Override
    public void onItemCall(int position) {
        // The position indexes mData, so tapping call on position 2 dials the number of the third
        // entry, turned into a string by String.valueOf.
        CallUtils.generateCall(this, String.valueOf(mData.get(position).getNumber()));
    }

    @Override
    public void onLocateItem(int position) {
        // Nothing happens and no message is shown when isGoogleMapsInstalled reports false.
        if (CommonUtils.isGoogleMapsInstalled(this)) {
            MapUtils.locateOnMap(this, mData.get(position));
        }
    }

    @Override
    public void onResponseSuccess(List<LocationBasedResponseModel> response) {
        // mData is stored before the adapter gets the same list, so later clicks index the list
        // the rows were drawn from.
        mData = response;
        mLocationCallAdapter.setData(response);
        // The adapter is attached here rather than in initView, so the list shows nothing until
        // data arrives.
        mRecyclerList.setAdapter(mLocationCallAdapter);
    }

    @Override
    public void onPlaceNameResponseSuccess(List<DescriptiveResponseModel> response) {

    }

    @Override
    public void onGetPanchayathuResponseSuccess(List<BaseResponseModel> response) {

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
}
