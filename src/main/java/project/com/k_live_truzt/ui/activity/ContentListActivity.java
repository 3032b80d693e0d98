/*
 * Lists the entries of one category for the panchayath stored in default shared preferences.
 * onCreate reads the SELECT extra as the page title, maps it to an API term with ClickHandlerUtil,
 * and, when the device is online, asks ApiServices for the list with this activity as the
 * ResponseListener. The result comes back through onResponseSuccess, which puts a new
 * ContentListAdapter on the RecyclerView prepared in initListView. Of the listener's callbacks,
 * only onResponseSuccess does anything; failures and the other response types are ignored, since
 * this screen only issues the getList request. With no saved panchayath or no connection, the
 * screen shows just its title.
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
import project.com.k_live_truzt.ui.adapter.ContentListAdapter;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.ClickHandlerUtil;
import project.com.k_live_truzt.ui.util.Constants;
import project.com.k_live_truzt.ui.util.ResponseListener;

public class ContentListActivity extends BaseActivity implements ResponseListener {

    private RecyclerView mContentListView;
    private ContentListAdapter mContentListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list_activity);
        initListView();
    }

    private void initListView() {
        Log.d("CLICKED",getIntent().getStringExtra(Constants.SELECT));
        SharedPreferences prefs = PreferenceManager.
                getDefaultSharedPreferences(ContentListActivity.this);
        TextView title=(TextView)findViewById(R.id.page_title);
        title.setText(getIntent().getStringExtra(Constants.SELECT));
     // The saved panchayath id under "sel_panchayath" is required for the request; without it no
     // call is made and the RecyclerView is never looked up.
     if(prefs.getString("sel_panchayath", null)!=null){
         // The title label shown to the user is not sent as is; the util turns it into the term
         // the API expects.
         String term=ClickHandlerUtil.getApiTerm(getIntent().getStringExtra(Constants.SELECT));
         // Offline, a dialog is shown and nothing is fetched, but the list view below is still set
         // up, empty.
         if (!isConnected(ContentListActivity.this)){
             buildDialog(ContentListActivity.this).show();
         }else {
             // The request runs with this as the ResponseListener; the id read from preferences is
             // the one checked above.
             ApiServices.getInstance().getList(this,term,prefs.getString("sel_panchayath", null));
         }
         mContentListView=(RecyclerView)findViewById(R.id.recycler_content_list);
         // Vertical and not reversed, so items show top to bottom in response order.
         LinearLayoutManager layoutManager = new LinearLayoutManager(ContentListActivity.this, LinearLayoutManager.VERTICAL, false);
         mContentListView.setLayoutManager(layoutManager);

     }
    }


    @Override
    public void onResponseSuccess(List<LocationBasedResponseModel> response) {
        mContentListAdapter=new ContentListAdapter(ContentListActivity.this,response);
        mContentListView.setAdapter(mContentListAdapter);
    }

    @Override
    public void onResponseFailure(String message) {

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
}
