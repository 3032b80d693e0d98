/*
 * Lists sub-group content for a category and type passed in the launching intent. initListView
 * shows the raw Constants.SELECT extra as the title. Then, only when a value is stored under
 * sel_panchayath, it converts both that extra and the Constants.SELECT_CATEGORY extra with
 * ClickHandlerUtil.getApiTerm and requests the data from ApiServices along with the stored value.
 * onSubGroupResponse builds a new SubGroupContentListAdapter from the result and attaches it, and
 * the other ResponseListener callbacks are empty.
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
import project.com.k_live_truzt.ui.adapter.SubGroupContentListAdapter;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.ClickHandlerUtil;
import project.com.k_live_truzt.ui.util.Constants;
import project.com.k_live_truzt.ui.util.ResponseListener;

public class SubGroupListActivity extends BaseActivity implements ResponseListener {
    private RecyclerView mContentListView;
    private SubGroupContentListAdapter subGroupContentListAdapter;
    /**
     * Holds the SELECT_CATEGORY extra, which is replaced by its API form once a stored selection
     * is found.
     */
    private String term;
    /**
     * Holds the SELECT extra, which is also replaced by its API form once a stored selection is
     * found.
     */
    private String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list_activity);
        initListView();
    }

    private void initListView() {
        Log.d("CLICKED", getIntent().getStringExtra(Constants.SELECT));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        type = getIntent().getStringExtra(Constants.SELECT);
        term = getIntent().getStringExtra(Constants.SELECT_CATEGORY);

        TextView title = findViewById(R.id.page_title);
        // This runs before the conversion below, so the title shows the value as passed in the
        // intent, not its API form.
        title.setText(type);

        // Without a stored selection, no conversion, request or list setup happens.
        if (prefs.getString("sel_panchayath", null)!= null) {
            term = ClickHandlerUtil.getApiTerm(term);
            type = ClickHandlerUtil.getApiTerm(type);
            // When offline, the dialog is shown and the request is skipped, but the list view
            // setup below still runs.
            if (!isConnected(SubGroupListActivity.this)) {
                buildDialog(SubGroupListActivity.this).show();
            } else {
                // The arguments go in this order: term, then type, then the stored selection. The
                // result returns through onSubGroupResponse.
                ApiServices.getInstance().getSubgroupData(this, term,
                        type, prefs.getString("sel_panchayath", null));
            }
            mContentListView = findViewById(R.id.recycler_content_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            mContentListView.setLayoutManager(layoutManager);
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
        // A fresh adapter wraps each response, so a repeated response replaces the list rather
        // than adding to it.
        subGroupContentListAdapter = new SubGroupContentListAdapter(this, response);
        mContentListView.setAdapter(subGroupContentListAdapter);
    }

    @Override
    public void onAdvertisementResponse(List<AdvertisementResponse> response) {

    }


    @Override
    public void onResponseFailure(String failureresponse) {

    }
}
