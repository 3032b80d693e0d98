/*
 * A fragment that shows gallery images in a three-column grid. onAttach stores the context, which
 * the framework delivers before onCreateView, so it is available when the adapter and grid manager
 * are built. Creating the view requests gallery images from the ApiServices singleton, finds the
 * RecyclerView and sets up the grid. The success callback copies the response into a new list,
 * passes it to the adapter and then attaches the adapter.
 */
package project.com.k_live_truzt.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import project.com.k_live_truzt.ui.adapter.GalleryListAdapter;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.ResponseListener;

public class GalleryFragment extends Fragment implements ResponseListener {


    private RecyclerView mGalleryView;
    private GalleryListAdapter mGalleryListAdapter;
    /**
     * Set in onAttach and used to build both the adapter and the grid layout manager.
     */
    private Context mActivityContext;

    public GalleryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);

        initializeView(view);
        return view;
    }

    private void initializeView(View view) {
        // Registers this fragment as the listener, and the images come back through
        // onGetGalleryResponseSuccess.
        ApiServices.getInstance().getGalleryImages(this);
        mGalleryView = (RecyclerView) view.findViewById(R.id.gallery_list_view);
        initializeGalleryView();
    }

    private void initializeGalleryView() {
        // Created without data, which setData supplies when the response arrives.
        mGalleryListAdapter = new GalleryListAdapter(mActivityContext);
        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager(mActivityContext, 3);
        mGalleryView.setLayoutManager(layoutManager);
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

    /**
     * Only the gallery request is made here, so these empty methods exist to satisfy
     * ResponseListener.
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
    public void onResponseFailure(String message) {

    }

    @Override
    public void onGetGalleryResponseSuccess(List<GalleryResponseModel> response) {
        // Copies the items one by one in the same order, so the adapter gets a new list that is
        // separate from the response; an empty response yields an empty list.
        List<GalleryResponseModel> list = new ArrayList<>();

        int size = response.size();
        for (int i = 0; i < size; i++) {
            list.add(response.get(i));
        }

        mGalleryListAdapter.setData(list);
        // Attached after setData, so the grid never asks for a count before the adapter has its
        // list.
        mGalleryView.setAdapter(mGalleryListAdapter);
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
