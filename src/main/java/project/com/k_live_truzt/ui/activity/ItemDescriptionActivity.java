/*
 * Shows one list of item descriptions whose source is picked by the SELECT extra, which also
 * becomes the page title. The extra maps to an endpoint name, and History adds the stored
 * panchayath id. initView sends the request through ApiServices with this activity as
 * ResponseListener and prepares the RecyclerView and adapter. The item-description or history
 * callback fills the adapter and attaches it. A missing or unknown extra sends nothing and leaves
 * the list empty.
 */
package project.com.k_live_truzt.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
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
import project.com.k_live_truzt.ui.adapter.ItemDescriptionAdapter;
import project.com.k_live_truzt.ui.adapter.NameListAdapter;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.Constants;
import project.com.k_live_truzt.ui.util.ResponseListener;

public class ItemDescriptionActivity extends BaseActivity implements NameListAdapter.NameListClickListner, ResponseListener {

    private RecyclerView mList;
    private ItemDescriptionAdapter mListAdapter;
    private List<ItemDescriptionResponseModel> mData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        initView();
    }

    private void initView() {
        String Url = null;
        String Id = null;

        if(getIntent().getStringExtra(Constants.SELECT) != null) {
            TextView title = (TextView) findViewById(R.id.page_title);
            title.setText(getIntent().getStringExtra(Constants.SELECT));

            // Only three titles are known, and any other text leaves Url null and skips the
            // request. History also needs the sel_panchayath preference, and without it Url stays
            // null too.
            switch (getIntent().getStringExtra(Constants.SELECT)) {
                case "Jobs":
                    Url = "jobapi";
                    break;
                case "Persons":
                    Url = "personalitiesapi";
                    break;
                case "History":
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    if (prefs.getString("sel_panchayath", null) != null) {
                        Url = "historyapi";
                        Id = prefs.getString("sel_panchayath", null);
                    }
            }
            if(Url != null) {
                // The connectivity check guards only the request that carries an id. The id is
                // sent with a leading "4", e.g. a stored "12" becomes "412".
                if (Id != null) {
                    if (!isConnected(this)) {
                        buildDialog(this).show();
                    } else {
                        ApiServices.getInstance().getItemList(this, Url, "4" + Id);
                    }
                }
                else {
                    ApiServices.getInstance().getItemList(this, Url, null);
                }
                // The adapter is created here but attached only in a response callback, after
                // setData has given it rows.
                mList = (RecyclerView) findViewById(R.id.recycler_name_list);
                mListAdapter = new ItemDescriptionAdapter(this);
                RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mList.setLayoutManager(manager);
            }
        }
    }

    @Override
    public void nameOnItemClick(int position) {

    }

    /**
     * This screen only issues getItemList, so the other callbacks are empty; failures are ignored
     * as well, leaving the list empty.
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

    }

    @Override
    public void onGetItemDescriptionResponseSuccess(List<ItemDescriptionResponseModel> response) {
        mListAdapter.setData(response);
        mList.setAdapter(mListAdapter);
    }

    @Override
    public void onGetHistoryResponseSuccess(ItemDescriptionResponseModel response) {
        // The history endpoint returns a single object, so it is wrapped in a fresh one-element
        // list to reuse the list adapter; mData is replaced on each call.
        mData = new ArrayList<>();
        mData.add(response);
        mListAdapter.setData(mData);
        mList.setAdapter(mListAdapter);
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
