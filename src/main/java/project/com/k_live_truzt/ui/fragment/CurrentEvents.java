/*
 * A fragment that shows current events as a vertical list and opens a detail dialog for the item
 * that is tapped. Building the view creates the adapter and layout manager and then asks the
 * ApiServices singleton for events, with the fragment itself as ResponseListener. When
 * onGetNewsEventsResponseSuccess runs, it reverses the response into mList, gives the list to the
 * adapter and only then attaches the adapter. Clicks index mList with the adapter position, so
 * mList and the adapter's data are always the same list.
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

public class CurrentEvents extends Fragment implements OnItemClick, ResponseListener {

    private RecyclerView mEventsListView;
    private NewsListAdapter mEventsListAdapter;
    /**
     * The reversed copy that is given to the adapter, so click positions index it directly.
     */
    private List<NewsAndEventsResponseModel> mList;


    public CurrentEvents() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_events, container, false);
        initializeView(view);
        return view;
    }

    private void initializeView(View view) {
        mEventsListView = (RecyclerView) view.findViewById(R.id.current_events_view);

        // Created here with this fragment as the click listener, but not attached until data
        // arrives, so getItemCount never runs against a null list.
        mEventsListAdapter = new NewsListAdapter(this);

        RecyclerView.LayoutManager manager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mEventsListView.setLayoutManager(manager);

        // Sent after the layout manager is set, and the result comes back through
        // onGetNewsEventsResponseSuccess.
        ApiServices.getInstance().getEvents(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(int position) {
        DetailFragment dialog = new DetailFragment();
        Bundle bundle = new Bundle();
        // The key "value" must match the one DetailFragment reads from its arguments.
        bundle.putParcelable("value", mList.get(position));
        dialog.setArguments(bundle);
        // Shown as a dialog through getFragmentManager under the tag "dialog".
        dialog.show(getFragmentManager(), "dialog");
    }

    /**
     * This fragment makes only the events request, so the callbacks left empty here are required
     * by ResponseListener and do no work.
     */
    @Override
    public void onResponseSuccess(List<LocationBasedResponseModel> response) {

    }

    @Override
    public void onGetPanchayathuResponseSuccess(List<BaseResponseModel> response) {

    }

    @Override
    public void onPlaceNameResponseSuccess(List<DescriptiveResponseModel> response) {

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
    public void onResponseFailure(String message) {

    }

    @Override
    public void onGetGalleryResponseSuccess(List<GalleryResponseModel> response) {

    }

    @Override
    public void onGetNewsEventsResponseSuccess(List<NewsAndEventsResponseModel> response) {
        // A fresh list for each response, so a repeated response replaces the shown items instead
        // of adding to them.
        mList = new ArrayList<>();

        // newest entries first
        int size = response.size();
        // For example, a response of [A, B, C] gives size 3, and i runs 2, 1, 0, producing [C, B,
        // A]. An empty response gives an empty list.
        for (int i = size - 1; i >= 0; i--) {
            mList.add(response.get(i));
        }

        mEventsListAdapter.setData(mList);
        // Attached after setData, so the adapter already has its list when the RecyclerView first
        // asks for the count.
        mEventsListView.setAdapter(mEventsListAdapter);
    }

    @Override
    public void onSubGroupResponse(List<SubCategoryDataModel> response) {

    }

    @Override
    public void onAdvertisementResponse(List<AdvertisementResponse> response) {

    }

}
