/*
 * Robolectric tests drive NewsActivity against a TestServer, once in its default news-and-events
 * form and once in gallery form, chosen by the Constants.GALLERY extra. firstRow finds a pager
 * page's fragment through its FragmentPagerAdapter tag, then waits until that page's list has
 * bound its first row. The tests check tab titles, the order of rows, the date format, the detail
 * dialog opened by tapping a news row, and the three-column gallery with its image dialog.
 */
package project.com.k_live_truzt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.TestServer;
import project.com.k_live_truzt.ui.util.Constants;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * Waits for the row rather than asserting at once, because the list fills only after the
     * server answers.
     */
    private static View firstRow(NewsActivity activity, int page, int listId) {
        View pageView = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page).getView();
        RecyclerView list = pageView.findViewById(listId);
        TestServer.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void newsAndEventsListNewestFirstAndATapShowsTheDetail() throws Exception {
        try (TestServer server = new TestServer()) {
            // News items come earlier-dated first here, and the events carry no dates; the
            // assertions below expect each list to show a different entry first from the one sent
            // first.
            server.respond("/newsapi", "[{\"Heading\":\"Bridge opened\",\"Date\":\"2026-11-02T09:00:00\"},"
                    + "{\"Heading\":\"Eye camp\",\"Date\":\"2026-12-10T08:00:00\",\"Description\":\"Free checks\",\"ImgUrl\":\"camp.png\"}]")
                    .respond("/eventsapi", "[{\"Heading\":\"Market\"},{\"Heading\":\"Festival\"}]");
            NewsActivity activity = Robolectric.setupActivity(NewsActivity.class);
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            assertEquals("News", tabs.getTabAt(0).getText().toString());
            assertEquals("Events", tabs.getTabAt(1).getText().toString());
            // The events page can be read without selecting its tab, because a ViewPager keeps the
            // page next to the current one created.
            assertEquals("Festival", text(firstRow(activity, 1, R.id.current_events_view), R.id.news_heading));

            View news = firstRow(activity, 0, R.id.news_list_view);
            assertEquals("Eye camp", text(news, R.id.news_heading));
            // The ISO timestamp is shown as a two-digit day, an abbreviated month name and the
            // year, with the time dropped.
            assertEquals("10 Dec 2026", text(news, R.id.news_date));
            news.findViewById(R.id.news_item_layout).performClick();
            // Running the looper lets the dialog fragment's transaction commit, so it can be found
            // under the "dialog" tag.
            shadowOf(Looper.getMainLooper()).idle();
            View detail = activity.getSupportFragmentManager().findFragmentByTag("dialog").getView();
            assertEquals("Eye camp", text(detail, R.id.detail_heading));
            assertEquals("10 Dec 2026", text(detail, R.id.detail_date));
            assertEquals("Free checks", text(detail, R.id.detail_desc));
            // The relative ImgUrl is fetched from the test server, which shows up as a "/camp.png"
            // request.
            TestServer.await(() -> server.requests.contains("/camp.png"));
        }
    }

    @Test
    public void galleryShowsAThreeColumnGridAndATappedImageInADialog() throws Exception {
        try (TestServer server = new TestServer()) {
            server.respond("/galleryapi", "[{\"Heading\":\"Boat race\",\"Date\":\"2026-09-05\",\"ImgUrl\":\"boat.png\"}]");
            // The GALLERY extra set to true switches the activity to the gallery page, which
            // requests the gallery endpoint instead of the news and events ones.
            Intent gallery = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra(Constants.GALLERY, true);
            NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, gallery).setup().get();
            View photo = firstRow(activity, 0, R.id.gallery_list_view);
            RecyclerView grid = activity.findViewById(R.id.gallery_list_view);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals("Boat race", text(photo, R.id.gallery_head));
            // A date without a time is shown in the same day, month, year form.
            assertEquals("05 Sep 2026", text(photo, R.id.gallery_date));
            TestServer.await(() -> server.requests.contains("/boat.png"));

            photo.findViewById(R.id.img_gallery_item).performClick();
            // The image opens in a plain Dialog, not a fragment, so it is read from ShadowDialog.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(dialog.findViewById(R.id.img) != null);
        }
    }
}
