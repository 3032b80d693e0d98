/*
 * Robolectric tests drive HomeActivity against a local TestServer that answers the news and ads
 * endpoints. Each test stubs the answers before the activity is created, because the activity asks
 * for them while it starts up. The helpers find each pager page's grid through its fragment tag,
 * bind that grid's first row, and read the main looper's queue to count banner ticks. The tests
 * check the five tab grids (including after recreation), the news carousel, the banner link rule,
 * the banner loop's lifecycle, empty answers, and where the drawer and toolbar entries lead.
 */
package project.com.k_live_truzt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.TestServer;
import project.com.k_live_truzt.ui.util.Constants;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Two news items in this order; the carousel test expects the second (last) item's description
     * and thumbnail, so reordering them changes what it must see.
     */
    private static final String NEWS = "[{\"Heading\":\"Old\",\"Description\":\"old news\",\"ThumUrl\":\"old.png\"},"
            + "{\"Heading\":\"New\",\"Description\":\"latest news\",\"ThumUrl\":\"latest.png\"}]";

    private static final String AD_WITHOUT_LINK = "[{\"ImgUrl\":\"ad.png\",\"Status\":\"www\"}]";

    /**
     * Sets up the activity with the given ads answer and returns once the carousel is visible,
     * which the tests take as proof that the news answer has been applied.
     */
    private HomeActivity start(TestServer server, String ads) {
        // Both answers are registered before setup because the activity requests them as it is
        // created; without them the server would answer those first requests with an error.
        server.respond("/newsapi", NEWS).respond("/addapi", ads);
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TestServer.await(() -> activity.findViewById(R.id.carousal_layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Banner ticks waiting in the main looper's queue. */
    private static int pendingBannerTicks() {
        StringBuilder queue = new StringBuilder();
        // Looper.dump writes one line per queued message, and a message that carries a Runnable
        // shows its class after "callback=".
        Looper.getMainLooper().dump(line -> queue.append(line).append('\n'), "");
        // The -1 limit keeps trailing empty pieces, so the count is pieces minus one; for example,
        // text with a single match splits into 2 pieces and gives 1.
        return queue.toString().split("callback=" + HomeActivity.class.getName() + "\\$", -1).length - 1;
    }

    /** The page's grid is in the pager and shown on screen. */
    private static RecyclerView shownGrid(HomeActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this finds the fragment for that tab.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        RecyclerView grid = page.getView().findViewById(R.id.home_menu_list_view);
        // Requiring the page view to sit inside the current pager catches a fragment that was
        // restored after recreation but never attached to the new screen.
        assertSame(pager, page.getView().getParent());
        assertTrue(grid.isShown());
        return grid;
    }

    /** Each of the five tabs has a grid of its menu's labels with its own icons. */
    private static void assertTabGrids(HomeActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The grid of the tab selected at start must already be showing before any tab is clicked.
        shownGrid(activity, tabs.getSelectedTabPosition());
        String[] headings = activity.getResources().getStringArray(R.array.Tab_heading);
        // Icon id arrays read straight from the activity, listed in the same tab order as the menu
        // arrays below.
        int[][] icons = {activity.services, activity.info, activity.shop, activity.transit, activity.others};
        int[] menus = {R.array.Services_menu, R.array.Info_menu, R.array.Shop_menu, R.array.Transit_menu, R.array.Others_menu};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(headings[i], tabs.getTabAt(i).getText().toString());
            String[] labels = activity.getResources().getStringArray(menus[i]);
            // Each menu needs exactly one icon per label, so a label added without an icon fails
            // here.
            assertEquals(labels.length, icons[i].length);
            tabs.getTabAt(i).select();
            // Running the looper lets the pager switch pages and create the fragment for the newly
            // selected tab.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = shownGrid(activity, i);
            assertEquals(labels.length, grid.getAdapter().getItemCount());
            // Row 0 is created and bound by hand so the check does not depend on whether layout
            // has run yet.
            RecyclerView.ViewHolder row = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(row, 0);
            View first = row.itemView;
            assertEquals(labels[0], text(first, R.id.sub_category));
            // getCreatedFromResId gives the drawable resource the background was inflated from,
            // which must be the tab's first icon.
            assertEquals(icons[i][0], shadowOf(first.findViewById(R.id.img_content_image).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void everyTabKeepsItsGridWhenTheScreenIsRecreated() throws Exception {
        try (TestServer server = new TestServer()) {
            server.respond("/newsapi", NEWS).respond("/addapi", AD_WITHOUT_LINK);
            // A controller is kept, instead of only the activity, so that the same screen can be
            // recreated below.
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            assertTabGrids(controller.get());
            // recreate destroys the activity and builds a new one from the saved state;
            // controller.get() then returns the new instance.
            controller.recreate();
            assertTabGrids(controller.get());
        }
    }

    @Test
    public void showsTabsCarouselAndABannerThatOpensItsLink() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeActivity activity = start(server, "[{\"ImgUrl\":\"ad.png\",\"Status\":\"example.org/offer\"}]");

            assertEquals(Constants.HOME, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
            assertTabGrids(activity);

            assertEquals("latest news", text(activity.getWindow().getDecorView(), R.id.carousal_news_detail));
            // The thumbnail path is relative, so the server seeing "/latest.png" shows that the
            // image was fetched from the same base address.
            TestServer.await(() -> server.requests.contains("/latest.png"));
            activity.findViewById(R.id.carousal_layout).performClick();
            assertEquals(NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // Three seconds of main-looper time let a banner tick run and show the ad before it is
            // clicked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            TestServer.await(() -> server.requests.contains("/ad.png"));
            activity.findViewById(R.id.add_layout).performClick();
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("http://example.org/offer", browser.getDataString());
        }
    }

    @Test
    public void aBannerWithAShortStatusOpensNothing() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeActivity activity = start(server, AD_WITHOUT_LINK);
            // The clock is advanced so the banner has been filled before it is clicked; a null
            // next activity means the click started nothing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            activity.findViewById(R.id.add_layout).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void theBannerRunsOneLoopThatEndsWithTheScreen() throws Exception {
        try (TestServer server = new TestServer()) {
            server.respond("/newsapi", NEWS).respond("/addapi", AD_WITHOUT_LINK);
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            // onCreate and onResume each ask for the ads
            TestServer.awaitAnswers();
            // Both ads answers have arrived, yet exactly one tick is queued, so the second answer
            // did not start a second loop.
            assertEquals(1, pendingBannerTicks());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // After a tick has run it has queued exactly one successor, so the loop neither stops
            // nor multiplies.
            assertEquals(1, pendingBannerTicks());
            controller.pause().stop().destroy();
            // Destroying the screen must remove the queued tick so that no callback outlives the
            // activity.
            assertEquals(0, pendingBannerTicks());
        }
    }

    @Test
    public void emptyNewsAndAdListsLeaveTheCarouselAndBannerEmpty() throws Exception {
        try (TestServer server = new TestServer()) {
            server.respond("/newsapi", "[]").respond("/addapi", "[]");
            HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
            TestServer.awaitAnswers();
            // Time is advanced past a banner tick so an empty ad list is also exercised by the
            // loop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.GONE, activity.findViewById(R.id.carousal_layout).getVisibility());
            assertNull(((ImageView) activity.findViewById(R.id.adv_image)).getDrawable());
        }
    }

    @Test
    public void homeIconDrawerEntriesAndLiveItemOpenTheirScreens() throws Exception {
        try (TestServer server = new TestServer()) {
            HomeActivity activity = start(server, AD_WITHOUT_LINK);
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            activity.findViewById(R.id.img_home).performClick();
            // the drawer slides open as it is drawn
            View window = activity.getWindow().getDecorView();
            // A bitmap the size of the window gives the draw calls below a real canvas to draw on.
            Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
            for (int frame = 0; frame < 3; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                window.draw(canvas);
            }
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));

            RecyclerView menu = activity.findViewById(R.id.drawer_menu_list);
            String[] entries = activity.getResources().getStringArray(R.array.drawable_menu);
            Intent[] started = new Intent[entries.length];
            for (int i = 0; i < entries.length; i++) {
                // Each entry's row must already be laid out; its label must match the
                // drawable_menu array at the same index.
                View row = menu.findViewHolderForAdapterPosition(i).itemView;
                assertEquals(entries[i], text(row, R.id.txt_menu_item));
                row.findViewById(R.id.lyt_menu_item).performClick();
                // A click that starts nothing leaves null at that index.
                started[i] = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(SelectionScreenActivity.class.getName(), started[0].getComponent().getClassName());
            assertEquals(NewsActivity.class.getName(), started[1].getComponent().getClassName());
            // The second entry opens NewsActivity in gallery mode, marked by the GALLERY extra set
            // to true.
            assertTrue(started[1].getBooleanExtra(Constants.GALLERY, false));
            // The third entry shares the store page as plain text through an ACTION_SEND intent.
            assertEquals(Intent.ACTION_SEND, started[2].getAction());
            assertEquals("text/plain", started[2].getType());
            assertEquals("https://play.google.com/store/apps/details?id=project.com.k_live_truzt",
                    started[2].getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("market://details?id=project.com.k_live_truzt", started[3].getDataString());
            assertEquals(SuggestionActivity.class.getName(), started[4].getComponent().getClassName());
            // This reads the latest toast raised by any click in the loop above.
            assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
            assertEquals(ContactUsActivity.class.getName(), started[5].getComponent().getClassName());
            assertEquals(AboutUsActivity.class.getName(), started[6].getComponent().getClassName());

            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // Fires the toolbar menu's live item as if it were chosen, which must open
            // LiveActivity.
            toolbar.getMenu().performIdentifierAction(R.id.live, 0);
            assertEquals(LiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
