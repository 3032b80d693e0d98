/*
 * Shows one category's menu as a three-column grid and turns a tap on a menu entry into the next
 * screen. A tag set at construction picks which string-array resource fills the grid, and an int
 * array travels with it to HomeListAdapter. Both are saved in onSaveInstanceState and read back in
 * onCreate, so a fragment rebuilt through the empty constructor gets them again. onCreateView
 * finds the RecyclerView, loads the list and wires the adapter, in that order. The adapter calls
 * back onCategoryItemClick, which asks ClickHandlerUtil for a type code and starts the matching
 * activity or map search, passing the tapped string along.
 */
package project.com.k_live_truzt.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.activity.BloodDonersActivity;
import project.com.k_live_truzt.ui.activity.ContentListActivity;
import project.com.k_live_truzt.ui.activity.ItemDescriptionActivity;
import project.com.k_live_truzt.ui.activity.LocationCallListActivity;
import project.com.k_live_truzt.ui.activity.PlaceNameListingActivity;
import project.com.k_live_truzt.ui.activity.SubGroupListActivity;
import project.com.k_live_truzt.ui.adapter.HomeListAdapter;
import project.com.k_live_truzt.ui.util.ClickHandlerUtil;
import project.com.k_live_truzt.ui.util.CommonUtils;
import project.com.k_live_truzt.ui.util.Constants;
import project.com.k_live_truzt.ui.util.MapUtils;

/**
 * Suppresses the lint check against the two-argument constructor; the values that constructor sets
 * are carried across re-creation by the saved-instance bundle, not by fragment arguments.
 */
@SuppressLint("ValidFragment")
public class GenericFragment extends Fragment implements HomeListAdapter.OnHomeCategoryItemClickListner {

    /**
     * Set in onAttach, which runs before onCreateView, so the adapter, the layout manager and
     * every intent get a non-null context while the fragment is attached.
     */
    private Context mActivityContex;
    private RecyclerView mMenuListView;
    /**
     * Starts as an empty ArrayList, but getMenuList replaces it with the fixed-size list
     * Arrays.asList returns, backed by the resource array.
     */
    private List<String> mMenuList = new ArrayList<String>();
    private HomeListAdapter mHomeListAdapter;
    private Bundle mSavedInstanceState;
    /**
     * Must be non-null by onCreateView, set either by the two-argument constructor or from saved
     * state, because getMenuList calls equals on it.
     */
    private String fragmentTag;
    /**
     * Passed unchanged to HomeListAdapter together with the menu list, and saved and restored
     * alongside the tag.
     */
    private int[] mContentImage;

    /**
     * Used when the system re-creates the fragment; the tag and image array stay null here until
     * onCreate restores them from the bundle.
     */
    public GenericFragment() {

    }

    public GenericFragment(String tag, int[] contentImage) {
        fragmentTag = tag;
        mContentImage = contentImage;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Tests the tag against five category constants in turn; a tag that matches none of them falls
     * back to the Blood_group array. For example, a tag equal to Constants.SHOP loads Shop_menu,
     * and any unknown tag loads Blood_group.
     */
    private void getMenuList() {
        if (fragmentTag.equals(Constants.SERVICES)) {
            mMenuList = Arrays.asList(getResources().getStringArray(R.array.Services_menu));
        } else if (fragmentTag.equals(Constants.INFO)) {
            mMenuList = Arrays.asList(getResources().getStringArray(R.array.Info_menu));
        } else if (fragmentTag.equals(Constants.TRANSIT)) {
            mMenuList = Arrays.asList(getResources().getStringArray(R.array.Transit_menu));
        } else if (fragmentTag.equals(Constants.SHOP)) {
            mMenuList = Arrays.asList(getResources().getStringArray(R.array.Shop_menu));
        } else if (fragmentTag.equals(Constants.OTHERS)) {
            mMenuList = Arrays.asList(getResources().getStringArray(R.array.Others_menu));
        } else {
            mMenuList = Arrays.asList(getResources().getStringArray(R.array.Blood_group));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh fragment has no bundle and keeps the constructor's values; a re-created one
        // overwrites them from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            fragmentTag = savedInstanceState.getString(Constants.FRAGMENT_TAG);
            mContentImage = savedInstanceState.getIntArray(Constants.CONTENT_IMAGE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tag and icons are saved so they can outlive a configuration change; onCreate reads
        // them back before onCreateView uses them.
        outState.putString(Constants.FRAGMENT_TAG, fragmentTag);
        outState.putIntArray(Constants.CONTENT_IMAGE, mContentImage);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general, container, false);

        // Order matters: initialize must set mMenuListView before setHomeListMenuListView uses it,
        // and getMenuList must fill mMenuList before the adapter is built from it.
        initialize(view);
        getMenuList();

        setHomeListMenuListView();
        return view;

    }

    private void setHomeListMenuListView() {

        // A new adapter is built on every onCreateView, so a re-created view reflects the current
        // tag's list and images.
        mHomeListAdapter = new HomeListAdapter(mMenuList, mActivityContex, mContentImage);
        // Registers this fragment, so a tap on a grid cell arrives in onCategoryItemClick with
        // that cell's string.
        mHomeListAdapter.setCategoryItemListner(this);
        // Three cells per row; a menu of seven entries fills two full rows and one cell of a
        // third.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mActivityContex, 3);
        mMenuListView.setLayoutManager(mLayoutManager);
        mMenuListView.setItemAnimator(new DefaultItemAnimator());
        mMenuListView.setAdapter(mHomeListAdapter);
    }

    private void initialize(View view) {
        mMenuListView = (RecyclerView) view.findViewById(R.id.home_menu_list_view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivityContex = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCategoryItemClick(String item) {

        // The type code decides the destination. Every case that starts an activity passes the
        // tapped string under Constants.SELECT, and a code outside 0 to 6 matches no case and does
        // nothing.
        int type = ClickHandlerUtil.getContentItemType(item);
        switch (type) {
            case 0:
                Intent contentListIntent = new Intent(mActivityContex, ContentListActivity.class);
                contentListIntent.putExtra(Constants.SELECT, item);
                startActivity(contentListIntent);
                break;
            case 1:
                Intent locationCallListIntent = new Intent(mActivityContex, LocationCallListActivity.class);
                locationCallListIntent.putExtra(Constants.SELECT, item);
                startActivity(locationCallListIntent);
                break;
            case 2:

                Intent itemDescListIntent = new Intent(mActivityContex, ItemDescriptionActivity.class);
                itemDescListIntent.putExtra(Constants.SELECT, item);
                startActivity(itemDescListIntent);

                break;
            case 3:
                Intent placeNameListIntent = new Intent(mActivityContex, PlaceNameListingActivity.class);
                placeNameListIntent.putExtra(Constants.SELECT, item);
                startActivity(placeNameListIntent);
                break;

            case 4:

                // Starts no activity here; launchMap decides whether anything happens at all.
                launchMap(item);
                break;
            case 5:

                Intent bloodDonnersIntent = new Intent(mActivityContex, BloodDonersActivity.class);
                bloodDonnersIntent.putExtra(Constants.SELECT, item);
                startActivity(bloodDonnersIntent);

                break;

            case 6:

                Intent subGroupListIntent = new Intent(mActivityContex, SubGroupListActivity.class);
                subGroupListIntent.putExtra(Constants.SELECT, item);
                // Only this case adds a category, and it is fixed to Constants.SHOP whichever grid
                // the tap came from.
                subGroupListIntent.putExtra(Constants.SELECT_CATEGORY, Constants.SHOP);
                startActivity(subGroupListIntent);

                break;
        }
    }

    private void launchMap(String item) {
        // The installed check uses getContext(), while the map call uses the context stored in
        // onAttach. Only the ATM and PETROL items reach MapUtils.ListPlaces; any other item, or a
        // false check, returns without doing anything.
        if (CommonUtils.isGoogleMapsInstalled(getContext())) {
            if (item.equals(Constants.ATM)) {
                MapUtils.ListPlaces(mActivityContex, Constants.ATM);
            } else if (item.equals(Constants.PETROL)) {
                MapUtils.ListPlaces(mActivityContex, Constants.PETROL);
            }
        }

    }

}
