/*
 * Builds the home screen: a toolbar, a five-tab pager of icon grids, a navigation drawer, a news
 * carousel and a rotating advertisement banner. initView wires the views and, when online, asks
 * ApiServices for news and ads with this activity as the ResponseListener. The news arrives in
 * onGetNewsEventsResponseSuccess, which fills the carousel with the last item. The ads arrive in
 * onAdvertisementResponse, which stores the list and starts the banner loop in place of any
 * running one; onDestroy ends it. onResume re-runs initView, so the views are rebound and both
 * requests are sent again whenever the screen returns to the foreground; the pager keeps the
 * adapter it was given first.
 */
package project.com.k_live_truzt.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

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
import project.com.k_live_truzt.ui.adapter.DrawerListAdapter;
import project.com.k_live_truzt.ui.adapter.ViewPagerAdapter;
import project.com.k_live_truzt.ui.fragment.GenericFragment;
import project.com.k_live_truzt.ui.net.ApiServices;
import project.com.k_live_truzt.ui.util.CommonUtils;
import project.com.k_live_truzt.ui.util.Constants;
import project.com.k_live_truzt.ui.util.ResponseListener;

public class HomeActivity extends BaseActivity implements View.OnClickListener, DrawerListAdapter.OnMenuItemClick, ResponseListener {

    private final String TAG = HomeActivity.class.getSimpleName();

    private LinearLayout mCarousalLayout;

    private ImageView mHome;

    private DrawerLayout mDrawerLayout;

    private ImageView mAdvImage;

    /**
     * Filled by onAdvertisementResponse and read on every banner tick; it stays null until the
     * first ad response, which is why startThread is only started from that callback.
     */
    private List<AdvertisementResponse> mAdList;

    private final Handler handler = new Handler();
    private final int TIME_SLICE = 30 * 1000;

    /**
     * Icon sets for the five tabs, matched to tab positions 0 to 4 in setViewPager; each array
     * goes to its GenericFragment together with the tab heading.
     */
    int[] services = {R.drawable.atm, R.drawable.police, R.drawable.petrol, R.drawable.bank,
            R.drawable.ambulance, R.drawable.hospital, R.drawable.bloodbank, R.drawable.govtoffices};
    int[] info = {R.drawable.holyplaces, R.drawable.auditorium, R.drawable.jobs, R.drawable.doctors, R.drawable.catering, R.drawable.school, R.drawable.college, R.drawable.restuarant,R.drawable.builders, R.drawable.photographers};
    int[] shop = {R.drawable.jewllery, R.drawable.textiles, R.drawable.appliance, R.drawable.printers, R.drawable.bakery, R.drawable.fancy, R.drawable.mobile, R.drawable.saloon, R.drawable.others};
    int[] transit = {R.drawable.auto, R.drawable.taxi, R.drawable.railway, R.drawable.goods};
    int[] others = {R.drawable.persons, R.drawable.history, R.drawable.member};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
    }

    //view initialization
    private void initView() {
        // The toolbar is set first so the action bar exists before getSupportActionBar is used;
        // the tab step also sends the news and ad requests.
        initializeToolbar();
        initializeTabLayout();
        initializeDrawerMenu();
        mCarousalLayout = (LinearLayout) findViewById(R.id.carousal_layout);
        mCarousalLayout.setOnClickListener(this);
        mHome = (ImageView) findViewById(R.id.img_home);
        mHome.setVisibility(View.VISIBLE);
        mHome.setOnClickListener(this);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mAdvImage = (ImageView) findViewById(R.id.adv_image);
    }

    //drawer view initialization
    private void initializeDrawerMenu() {
        // Drawer entries come from a string array resource; DrawerListAdapter reports a tapped
        // entry back through onMenuItemClick, which matches its text against Constants values.
        List<String> menuList = Arrays.asList(getResources().getStringArray(R.array.drawable_menu));
        RecyclerView drawerMenuList = (RecyclerView) findViewById(R.id.drawer_menu_list);
        DrawerListAdapter drawerListAdapter = new DrawerListAdapter(this, menuList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        drawerMenuList.setLayoutManager(layoutManager);
        drawerMenuList.setAdapter(drawerListAdapter);
    }

    //setting toolbar
    private void initializeToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(Constants.HOME);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    //setting tab layout
    private void initializeTabLayout() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout.setupWithViewPager(viewPager);
        // The adapter is set once: a second one would drop the pages of restored fragments.
        if (viewPager.getAdapter() == null) {
            setViewPager(viewPager);
        }
        // Requests are sent only when isConnected reports a connection; otherwise the dialog from
        // buildDialog is shown and the carousel and banner are never filled.
        if (!isConnected(this)) {
            buildDialog(this).show();
        } else {
            ApiServices.getInstance().getNews(this);
            ApiServices.getInstance().getAdd(this);
        }
    }

    //this method set data to tab layout
    public void setViewPager(ViewPager viewPager) {
        // The loop reads exactly five headings, so Tab_heading must hold at least five entries; i
        // picks both heading and icons, e.g. i = 2 pairs the third heading with shop.
        List<String> headings = Arrays.asList(getResources().getStringArray(R.array.Tab_heading));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < 5; i++) {
            String tabHead = headings.get(i);
            switch (i) {
                case 0:
                    viewPagerAdapter.addFragment(new GenericFragment(tabHead, services), tabHead);
                    break;
                case 1:
                    viewPagerAdapter.addFragment(new GenericFragment(tabHead, info), tabHead);
                    break;
                case 2:
                    viewPagerAdapter.addFragment(new GenericFragment(tabHead, shop), tabHead);
                    break;
                case 3:
                    viewPagerAdapter.addFragment(new GenericFragment(tabHead, transit), tabHead);
                    break;
                case 4:
                    viewPagerAdapter.addFragment(new GenericFragment(tabHead, others), tabHead);
                    break;
                default:
                    break;
            }
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into the toolbar instead of the passed Menu, and its clicks are
        // forwarded to onOptionsItemSelected so both paths share one handler.
        Toolbar tb = (Toolbar) findViewById(R.id.toolbar); // Attaching the layout to the toolbar object
        tb.inflateMenu(R.menu.home_menu);
        tb.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate on first start, so initView runs twice on launch and each
        // run sends its own news and ad requests.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the live item is handled; every item still returns true, so every selection is
        // reported as consumed.
        switch (item.getItemId()) {
            case R.id.live:
                Intent intent = new Intent(this, LiveActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Both views were given this listener in initView, so the view id decides the action: the
        // carousel opens NewsActivity and the home icon slides the drawer out from the start edge.
        switch (id) {
            case R.id.carousal_layout:
                Intent intent = new Intent(this, NewsActivity.class);
                startActivity(intent);
                break;

            case R.id.img_home:
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;

            default:
                break;
        }
    }

    //drawer click listener

    @Override
    public void onMenuItemClick(String item) {
        // Matching is by exact string equality with Constants values; text that matches none does
        // nothing. GALLERY reuses NewsActivity and marks the intent with a boolean extra under the
        // same key.
        if (item.equals(Constants.SELECT_PANCHAYATH)) {
            Intent intent = new Intent(this, SelectionScreenActivity.class);
            startActivity(intent);
        } else if (item.equals(Constants.GALLERY)) {
            Intent intent = new Intent(this, NewsActivity.class);
            intent.putExtra(Constants.GALLERY, true);
            startActivity(intent);
        } else if (item.equals(Constants.SHARE)) {
            appShare();
        } else if (item.equals(Constants.CONTACT_US)) {
            startActivity(new Intent(this, ContactUsActivity.class));
        } else if (item.equals(Constants.ABOUT)) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (item.equals(Constants.RATE_US)) {
            rateApp();
        } else if (item.equals(Constants.SUGGESTION)) {
            Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, SuggestionActivity.class));
        }
    }

    //these two methods(appShare,rateApp) used for drawer menu item actions
    public void appShare() {
        // Sends the store page address as plain text through ACTION_SEND, and the system resolves
        // which app receives it.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=project.com.k_live_truzt");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public void rateApp() {
        // The market scheme is tried first. NO_HISTORY keeps the store off the back stack, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task. If no app handles the scheme,
        // the caught ActivityNotFoundException falls back to the web store page for the same
        // package.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    //listener for API CALL
    @Override
    public void onResponseSuccess(List<LocationBasedResponseModel> response) {

    }

    /**
     * Only news and ads are requested here, so the other callbacks are empty; onResponseFailure is
     * empty too, leaving the carousel and banner unchanged when a request fails.
     */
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
        // Only the last element is shown, e.g. five items show index 4; an empty list leaves the
        // carousel hidden.
        if (!response.isEmpty()) {
            NewsAndEventsResponseModel newsItem = response.get(response.size() - 1);
            setNewsCarousal(newsItem);
        }
    }

    @Override
    public void onSubGroupResponse(List<SubCategoryDataModel> response) {

    }

    @Override
    public void onAdvertisementResponse(List<AdvertisementResponse> response) {
        // The pending tick is removed first, so each ad response replaces the running loop. The
        // list is stored before the loop starts because the first tick reads mAdList; an empty
        // list starts no loop.
        handler.removeCallbacksAndMessages(null);
        mAdList = response;
        if (!response.isEmpty()) {
            startThread();
        }
    }

    @Override
    public void onResponseFailure(String message) {

    }

    //set data to carousal
    private void setNewsCarousal(NewsAndEventsResponseModel newsItem) {
        // The carousel becomes visible only here, once a news item exists; the thumbnail path goes
        // through CommonUtils.getImageUrl before Glide loads it.
        mCarousalLayout.setVisibility(View.VISIBLE);
        TextView newsData = (TextView) findViewById(R.id.carousal_news_detail);
        ImageView newsImage = (ImageView) findViewById(R.id.carousal_image);
        newsData.setText(newsItem.getDescription());
        Glide.with(this).load(CommonUtils.getImageUrl(newsItem.getThumUrl())).into(newsImage);
    }

    //shows a random ad every 3 seconds and reschedules itself
    private void startThread() {
        // Each tick is posted on handler and ends by calling startThread again; the loop stops when
        // onAdvertisementResponse or onDestroy removes the pending tick.
        final Random r = new Random();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextInt(size) gives 0 to size - 1, e.g. four ads give 0 to 3; the loop runs only
                // for a non-empty list. The click listener captures the same position, so a tap
                // opens the ad on screen.
                final int position = r.nextInt(mAdList.size());
                Glide.with(getApplicationContext()).load(CommonUtils.getImageUrl(mAdList.get(position).getImgUrl())).into(mAdvImage);
                // The listener is replaced on every tick, so add_layout always holds the one bound
                // to the latest position.
                findViewById(R.id.add_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ad's link is read from getStatus; values that are empty or at most
                        // three characters long are ignored.
                        String url = mAdList.get(position).getStatus();
                        if (!TextUtils.isEmpty(url) && url.length() > 3) {
                            loadWebPage(url);
                        }
                    }
                });
                startThread();
            }
        }, 3000);
    }

    //opens the ad link in a browser
    private void loadWebPage(String url) {
        // The http scheme is prefixed here, so the stored value is expected without one.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + url));
        startActivity(browserIntent);
    }
}
