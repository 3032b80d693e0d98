/*
 * Lists news entries in a vertical RecyclerView and opens a detail dialog for the tapped entry.
 * Creating the view starts an asynchronous news request with this fragment as the listener. The
 * reply arrives in onGetNewsEventsResponseSuccess, which stores the entries in reverse order in
 * mList, gives them to the adapter and only then attaches the adapter. A tap reports its position
 * back through OnItemClick, and onItemClick looks that position up in mList.
 */
package project.com.k_live_truzt.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import project.com.k_live_truzt.ui.adapter.NewsListAdapter;
import project.com.k_live_truzt.ui.listener.OnItemClick;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.ResponseListener;

public class NewsFragment extends Fragment implements OnItemClick,ResponseListener {
    private Context mActivityContext;
    private RecyclerView mNewsListView;
    private NewsListAdapter mNewsListAdapter;
    /**
     * Null until the first news reply; afterwards it holds the reply reversed, and row positions
     * index into it.
     */
    private List<NewsAndEventsResponseModel> mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news,container,false);
        initializeView(view);
        return view;
    }

    private void initializeView(View view) {
        mNewsListView = (RecyclerView) view.findViewById(R.id.news_list_view);
        // The adapter gets this fragment as its OnItemClick, so row taps come back to onItemClick.
        mNewsListAdapter = new NewsListAdapter(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivityContext,LinearLayoutManager.VERTICAL,false);
        mNewsListView.setLayoutManager(mLayoutManager);
        // Sent on every onCreateView. The adapter is not attached here, so the list stays blank
        // until the reply arrives.
        ApiServices.getInstance().getNews(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivityContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(int position) {
        DetailFragment newdetailFragment=new DetailFragment();
        Bundle bundle=new Bundle();
        // Positions follow mList's reversed order, so position 0 is the last entry of the reply. A
        // tap can only happen once the adapter is attached, which is after mList is set. The entry
        // travels in the arguments bundle under "value", and the dialog is shown with the tag
        // "dialog".
        bundle.putParcelable("value",mList.get(position));

        newdetailFragment.setArguments(bundle);
        newdetailFragment.show(getFragmentManager(),"dialog");
    }
    /**
     * This callback and every other one except the news callback are empty; implementing
     * ResponseListener requires all of them.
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

    }

    @Override
    public void onGetHistoryResponseSuccess(ItemDescriptionResponseModel response) {

    }

    @Override
    public void onGetGalleryResponseSuccess(List<GalleryResponseModel> response) {

    }


    @Override
    public void onGetNewsEventsResponseSuccess(List<NewsAndEventsResponseModel> response) {
        // A fresh list is made for each reply, so a second reply replaces the first instead of
        // adding to it.
        mList = new ArrayList<>();

        // newest entries first
        int size = response.size();
        // For a reply of [A, B, C], size is 3 and i runs 2, 1, 0, which gives [C, B, A]; an empty
        // reply gives an empty list.
        for (int i = size - 1; i >= 0; i--) {
            mList.add(response.get(i));
        }
        mNewsListAdapter.setData(mList);

        // The adapter is attached here, after setData, so the RecyclerView first sees an adapter
        // that already holds the entries.
        mNewsListView.setAdapter(mNewsListAdapter);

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
