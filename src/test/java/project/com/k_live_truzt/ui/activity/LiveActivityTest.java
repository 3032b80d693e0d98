/*
 * Robolectric tests drive LiveActivity against a TestServer that answers its search request with a
 * JSON page of videos. video() builds one item with an id, a description and a medium thumbnail on
 * the test server. Player loads are read back from log entries under the "YouTubePlayer" tag, one
 * "loadVideo <id>" message per load in the order they happened. The tests check listing, the
 * automatic first load, loading on tap, toolbar hiding on rotation, and that a failed or empty
 * search loads nothing.
 */
package project.com.k_live_truzt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    private static String video(TestServer server, String id, String description) {
        return "{\"id\":{\"videoId\":\"" + id + "\"},\"snippet\":{\"description\":\"" + description + "\","
                + "\"thumbnails\":{\"medium\":{\"url\":\"" + server.url() + id + ".png\"}}}}";
    }

    private static List<String> loadedVideos() {
        // Only the message text is kept, so whole load histories can be compared as strings.
        return ShadowLog.getLogsForTag("YouTubePlayer").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void listsTheChannelsVideosLoadsTheFirstAndATappedOne() throws Exception {
        try (TestServer server = new TestServer()) {
            server.respond("/search", "{\"pageInfo\":{\"totalResults\":2},\"items\":["
                    + video(server, "v1", "Festival live") + "," + video(server, "v2", "Boat race") + "]}");
            ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class).setup();
            LiveActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.video_list_view);
            // The second row being bound means the whole two-item answer has reached the list.
            TestServer.await(() -> list.findViewHolderForAdapterPosition(1) != null);
            // The first request the server saw must carry the channelId query parameter with this
            // value.
            assertTrue(server.requests.get(0).contains("channelId=YOUR_CHANNEL_ID"));
            assertEquals("Festival live", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.news_heading)).getText().toString());
            // The first video is loaded without any tap.
            assertEquals("[loadVideo v1]", loadedVideos().toString());

            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.news_item_layout).performClick();
            // Tapping the second row adds a load for v2 after v1.
            assertEquals("[loadVideo v1, loadVideo v2]", loadedVideos().toString());

            View toolbar = activity.findViewById(R.id.toolbar);
            // The current configuration is copied so that only the copy's orientation changes.
            Configuration turned = new Configuration(activity.getResources().getConfiguration());
            turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
            controller.configurationChange(turned);
            // The same instance comes back, so the activity handles rotation itself and is not
            // recreated; that is why the toolbar reference taken earlier stays valid.
            assertEquals(activity, controller.get());
            // In landscape the toolbar is hidden; turning back to portrait shows it again.
            assertEquals(View.GONE, toolbar.getVisibility());
            turned.orientation = Configuration.ORIENTATION_PORTRAIT;
            controller.configurationChange(turned);
            assertEquals(View.VISIBLE, toolbar.getVisibility());
        }
    }

    @Test
    public void anErrorOrAnEmptyVideoListLoadsNothing() throws Exception {
        try (TestServer server = new TestServer()) {
            // with no search answer the server replies 404
            RecyclerView failed = Robolectric.setupActivity(LiveActivity.class).findViewById(R.id.video_list_view);
            // The first screen's answer is awaited before the search answer is registered, so its
            // request is sure to get the 404.
            TestServer.awaitAnswers();
            server.respond("/search", "{\"pageInfo\":{\"totalResults\":0},\"items\":[]}");
            RecyclerView empty = Robolectric.setupActivity(LiveActivity.class).findViewById(R.id.video_list_view);
            TestServer.awaitAnswers();
            // A failed search leaves the list with no adapter, while an empty result sets an
            // adapter with zero items; neither loads a video.
            assertNull(failed.getAdapter());
            assertEquals(0, empty.getAdapter().getItemCount());
            assertTrue(loadedVideos().isEmpty());
        }
    }
}
