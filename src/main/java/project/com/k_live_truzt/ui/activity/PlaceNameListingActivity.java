/*
 * Lists place names for the category in the launching intent and opens a detail screen for the
 * tapped entry. initView sets the title from the Constants.SELECT extra. Only when a value is
 * stored under sel_panchayath does it request the place list from ApiServices, using the category
 * converted by ClickHandlerUtil.getApiTerm. onPlaceNameResponseSuccess keeps the list in mDataList
 * and attaches a new NameListAdapter. nameOnItemClick sends the entry at the tapped position to
 * PlaceLIstDetailActivity, and the remaining ResponseListener callbacks are empty.
 */
package project.com.k_live_truzt.ui.activity;

import android.content.Intent;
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
import project.com.k_live_truzt.ui.adapter.NameListAdapter;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.ClickHandlerUtil;
import project.com.k_live_truzt.ui.util.Constants;
import project.com.k_live_truzt.ui.util.ResponseListener;

/**
 * Receives both row taps from the adapter and API responses.
 */
public class PlaceNameListingActivity extends BaseActivity
    implements NameListAdapter.NameListClickListner, ResponseListener {

    private RecyclerView mPlaceList;
    private NameListAdapter mNameListAdapter;
    /**
     * This is the same list handed to the adapter, and nameOnItemClick indexes it by the tapped
     * row's position.
     */
    private List<DescriptiveResponseModel> mDataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        initView();
    }

    private void initView() {
        Log.d("CLICKED", getIntent().getStringExtra(Constants.SELECT));
        TextView title = findViewById(R.id.page_title);
        title.setText(getIntent().getStringExtra(Constants.SELECT));
        // The term is computed even when no selection is stored, but it is used only by the
        // request below.
        String term = ClickHandlerUtil.getApiTerm(getIntent().getStringExtra(Constants.SELECT));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Without a stored selection, both the request and the RecyclerView setup are skipped,
        // leaving only the title.
        if (prefs.getString("sel_panchayath", null)!= null) {
            // When offline, the dialog is shown instead of making the request, but the layout
            // manager is still set.
            if (!isConnected(PlaceNameListingActivity.this)) {
                buildDialog(PlaceNameListingActivity.this).show();
            } else {
                // The results come back through onPlaceNameResponseSuccess on this listener.
                ApiServices.getInstance().getPlaceNameList(this,
                        term, prefs.getString("sel_panchayath", null));
            }
            mPlaceList = findViewById(R.id.recycler_name_list);
            RecyclerView.LayoutManager manager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            mPlaceList.setLayoutManager(manager);
        }

    }

    @Override
    public void nameOnItemClick(int position) {
        // The tapped DescriptiveResponseModel travels as a parcelable extra named value, which
        // PlaceLIstDetailActivity reads in onCreate; for example, tapping the first row sends
        // mDataList.get(0).
        Intent intent = new Intent(this, PlaceLIstDetailActivity.class);
        intent.putExtra("value",mDataList.get(position));
        startActivity(intent);
    }

    @Override
    public void onResponseSuccess(List<LocationBasedResponseModel> response) {

    }

    @Override
    public void onPlaceNameResponseSuccess(List<DescriptiveResponseModel> response) {
        mDataList = response;
        // A new adapter is built for each response, given this activity together with the list, so
        // a later response replaces the rows shown.
        mNameListAdapter = new NameListAdapter(this, response);
        mPlaceList.setAdapter(mNameListAdapter);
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
