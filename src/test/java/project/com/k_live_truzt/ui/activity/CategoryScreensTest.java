/*
 * Runs the real screens under Robolectric against a TestServer on the loopback address. Each test
 * adds the JSON its screen needs and reaches the screen through tapGrid or open. It waits on the
 * main looper for rows to bind, then checks the request paths the server logged and the dial or
 * Google Maps intents that row icons start. setUp stores panchayath "2" under sel_panchayath, so
 * list requests carry panchayath=2 unless a test changes it.
 */
package project.com.k_live_truzt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.TestServer;
import project.com.k_live_truzt.ui.util.Constants;

/**
 * Each kind of grid item, tapped on the home screen, opens its screen; each screen lists what the
 * backend returns for the stored panchayath and its icons start their actions.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * The same package name CommonUtils looks up; its constant is package-private to the util
     * package, so it is repeated here.
     */
    private static final String MAPS = "com.google.android.apps.maps";
    private TestServer mServer;

    @Before
    public void setUp() throws Exception {
        // Starting it points ApiClient's backend and video settings at this server for the whole
        // test.
        mServer = new TestServer();
        // newsapi and addapi get answers in every test; other paths answer 404 until a test adds
        // them.
        mServer.respond("/newsapi", "[{\"Description\":\"news\"}]").respond("/addapi", "[{\"Status\":\"www\"}]");
        // commit writes synchronously, so the value is stored before any activity is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sel_panchayath", "2").commit();
    }

    @After
    public void tearDown() {
        // Stops the server and clears both URL settings, so the next test starts from a fresh
        // server.
        mServer.close();
    }

    /**
     * Taps the grid item at position on home tab tab and returns what that starts.
     */
    private Intent tapGrid(int tab, int position) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Lets the tab switch run, so the selected page's fragment is created and has a view.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", and the
        // tab index equals the page position.
        View page = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView();
        clickRow(page.findViewById(R.id.home_menu_list_view), position, R.id.category_item_layout);
        // Returns null when the tap starts no activity, which the ATM test relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        // Rows arrive only after the response is handled on the looper, so this waits until the
        // position exists.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled and laid out first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position, int viewId) {
        row(list, position).findViewById(viewId).performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A wrong target fails here with both class names, not later as a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so onCreate reads this intent's extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void installMaps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = MAPS;
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = MAPS;
        // Registers the package so the getApplicationInfo lookup in
        // CommonUtils.isGoogleMapsInstalled finds it and returns true.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
    }

    private static void assertDials(String number, Intent intent) {
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + number, intent.getDataString());
    }

    /**
     * The screen's first row shows the name, the request went out and the row's call icon dials.
     */
    private RecyclerView assertFirstRowDials(Activity screen, int listId, String name, String request, String number) {
        RecyclerView list = screen.findViewById(listId);
        assertEquals(name, text(row(list, 0), R.id.txt_name));
        // The server logs path and query together, so the expected string must match both exactly.
        assertTrue(mServer.requests.contains(request));
        clickRow(list, 0, R.id.img_call);
        assertDials(number, next(screen));
        return list;
    }

    private static void assertMaps(String geoUri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MAPS, intent.getPackage());
        assertEquals(geoUri, intent.getDataString());
    }

    @Test
    public void type0ContentListShowsNameAndNumberAndDials() {
        mServer.respond("/doctorapi", "[{\"Name\":\"Dr. Asha\",\"Number\":9400000001}]");
        // Grid positions come from the labels in arrays.xml; the doctorapi request checked below
        // ties tab 1, row 3 to Doctors.
        ContentListActivity screen = open(ContentListActivity.class, tapGrid(1, 3));
        RecyclerView list = assertFirstRowDials(screen, R.id.recycler_content_list, "Dr. Asha",
                "/doctorapi?panchayath=2", "9400000001");
        // The JSON number 9400000001 is shown as its digits, without grouping or an exponent.
        assertEquals("9400000001", text(row(list, 0), R.id.txt_number));
    }

    @Test
    public void type1LocationCallListDialsAndLocatesOnlyWithGoogleMaps() {
        mServer.respond("/policeapi", "[{\"Name\":\"Station\",\"Number\":100,\"Lattitude\":\"10.5\",\"Longitude\":\"76.2\"}]");
        LocationCallListActivity screen = open(LocationCallListActivity.class, tapGrid(0, 1));
        RecyclerView list = assertFirstRowDials(screen, R.id.recycler_name_list, "Station", "/policeapi?panchayath=2", "100");
        clickRow(list, 0, R.id.img_location);
        // Without Google Maps installed, the location icon starts nothing.
        assertNull(next(screen));
        installMaps();
        clickRow(list, 0, R.id.img_location);
        // Latitude comes first: Lattitude 10.5 and Longitude 76.2 give "10.5,76.2", which is
        // repeated as the query and followed by the name in brackets.
        assertMaps("geo:10.5,76.2?q=10.5,76.2(Station)", next(screen));
    }

    @Test
    public void type2ListsJobsAndTheStoredPanchayathsHistory() {
        // Only id 42 gets a history; any other id answers 404.
        mServer.respond("/jobapi", "[{\"Name\":\"Clerk\",\"Description\":\"Apply now\"}]")
                .respond("/historyapi/42", "{\"Name\":\"Our history\",\"Description\":\"Founded long ago\"}");
        ItemDescriptionActivity jobs = open(ItemDescriptionActivity.class, tapGrid(1, 2));
        View job = row(jobs.findViewById(R.id.recycler_name_list), 0);
        assertEquals("Clerk", text(job, R.id.heading));
        assertEquals("Apply now", text(job, R.id.subHeading));

        ItemDescriptionActivity history = open(ItemDescriptionActivity.class, tapGrid(4, 1));
        RecyclerView list = history.findViewById(R.id.recycler_name_list);
        assertEquals("Our history", text(row(list, 0), R.id.heading));
        // getHistory returns one object, which is shown as a list of exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());

        // a panchayath without history: the server's 404 lists nothing
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sel_panchayath", "3").commit();
        RecyclerView none = open(ItemDescriptionActivity.class, tapGrid(4, 1)).findViewById(R.id.recycler_name_list);
        // A 404 adds no rows to wait for, so this waits until every logged request has been
        // handled.
        TestServer.awaitAnswers();
        assertTrue(mServer.requests.contains("/historyapi/43"));
        // No adapter is set when the answer is a 404.
        assertNull(none.getAdapter());
    }

    @Test
    public void type3PlaceTapOpensItsDetailWhoseIconsWork() {
        // The id key is lower-case here, unlike the other keys.
        mServer.respond("/schoolapi", "[{\"Name\":\"Govt School\",\"Number\":4802,\"Lattitude\":\"10.1\",\"Longitude\":\"76.3\","
                + "\"Description\":\"Since 1920\",\"ImgUrl\":\"school.png\",\"Panchayath\":2,\"id\":9}]");
        PlaceNameListingActivity places = open(PlaceNameListingActivity.class, tapGrid(1, 5));
        RecyclerView list = places.findViewById(R.id.recycler_name_list);
        assertEquals("Govt School", text(row(list, 0), R.id.name));
        assertTrue(mServer.requests.contains("/schoolapi?panchayath=2"));
        clickRow(list, 0, R.id.lyt_name_list_item);

        PlaceLIstDetailActivity detail = open(PlaceLIstDetailActivity.class, next(places));
        assertEquals("Govt School", text(detail.getWindow().getDecorView(), R.id.place_name));
        assertEquals("Since 1920", text(detail.getWindow().getDecorView(), R.id.desc));
        TestServer.await(() -> mServer.requests.contains("/school.png"));
        detail.findViewById(R.id.img_call).performClick();
        assertDials("4802", next(detail));
        installMaps();
        detail.findViewById(R.id.img_location).performClick();
        // Uri.encode turns the space in Govt School into %20.
        assertMaps("geo:10.1,76.3?q=10.1,76.3(Govt%20School)", next(detail));
    }

    @Test
    public void type4AtmSearchesGoogleMapsOnlyWhenInstalled() {
        // ATM is a map-search item: without Google Maps the tap starts nothing, and with it the
        // tap starts a search for the label.
        assertNull(tapGrid(0, 0));
        installMaps();
        assertMaps("geo:0,0?q=ATM", tapGrid(0, 0));
    }

    @Test
    public void type5BloodBankListsTheDonorsOfTheTappedGroup() {
        mServer.respond("/bloodbankapi", "[{\"Name\":\"Ravi\",\"Number\":9447000000}]");
        BloodDonersActivity groups = open(BloodDonersActivity.class, tapGrid(0, 6));
        RecyclerView grid = groups.findViewById(R.id.recycler_blood_group);
        // There are eight blood groups; O- is the last, at index 7.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("O-", text(row(grid, 7), R.id.sub_category));
        clickRow(grid, 7, R.id.category_item_layout);

        SubGroupListActivity donors = open(SubGroupListActivity.class, next(groups));
        // ClickHandlerUtil turns Blood Bank into bloodbankapi and O- into o_negative, giving
        // type=o_negative before the stored panchayath.
        assertFirstRowDials(donors, R.id.recycler_content_list, "Ravi", "/bloodbankapi?type=o_negative&panchayath=2", "9447000000");
    }

    @Test
    public void type6ShopItemListsShopsOfThatType() {
        mServer.respond("/shopapi", "[{\"Name\":\"Sweet Bakes\",\"Number\":4801}]");
        // Shop maps to shopapi and Bakery to bakery, so the request is
        // /shopapi?type=bakery&panchayath=2.
        SubGroupListActivity shops = open(SubGroupListActivity.class, tapGrid(2, 4));
        assertFirstRowDials(shops, R.id.recycler_content_list, "Sweet Bakes", "/shopapi?type=bakery&panchayath=2", "4801");
    }

    @Test
    public void offlineOrWithNoPanchayathTheScreensSendNothing() {
        List<Class<? extends Activity>> screens = Arrays.asList(ContentListActivity.class, LocationCallListActivity.class,
                ItemDescriptionActivity.class, PlaceNameListingActivity.class, SubGroupListActivity.class);
        // The launcher and home screens also get the offline check, but only the five list screens
        // are built again once online.
        List<Class<? extends Activity>> offline = new ArrayList<>(screens);
        offline.addAll(Arrays.asList(SelectionScreenActivity.class, HomeActivity.class));
        // History and Shop give the screens that read these extras a label ClickHandlerUtil knows;
        // each build gets its own copy of this intent.
        Intent extras = new Intent().putExtra(Constants.SELECT, "History").putExtra(Constants.SELECT_CATEGORY, Constants.SHOP);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the same network can be restored for the second half.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network makes isConnected return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<? extends Activity> screen : offline) {
            Dialog before = ShadowDialog.getLatestDialog();
            Robolectric.buildActivity(screen, new Intent(extras)).setup();
            // Each screen must show a new dialog, not leave the previous one as the latest; the
            // message names the screen that failed.
            assertNotSame(screen.getSimpleName(), before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Online again but with no stored panchayath, so none of the list screens may send a
        // request.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove("sel_panchayath").commit();
        for (Class<? extends Activity> screen : screens) {
            Robolectric.buildActivity(screen, new Intent(extras)).setup();
        }
        // ApiServices logs every request it sends
        assertTrue(ShadowLog.getLogsForTag("URL:").isEmpty());
    }

    @Test
    public void singlePersonDetailOpensWithItsLayout() {
        SinglePersonDetailActivity screen = Robolectric.setupActivity(SinglePersonDetailActivity.class);
        // One child under the content frame means the screen set a layout.
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
