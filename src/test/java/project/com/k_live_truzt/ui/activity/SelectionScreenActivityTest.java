/*
 * A Robolectric test drives SelectionScreenActivity against a TestServer that lists two
 * panchayaths. It waits until the list shows both, taps the second, and checks that its number was
 * stored in the default shared preferences and that HomeActivity was started.
 */
package project.com.k_live_truzt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SelectionScreenActivityTest {

    @Test
    public void showsThePanchayathsAndATapStoresOneAndOpensHome() throws Exception {
        try (TestServer server = new TestServer()) {
            // Panchayath values are JSON numbers, but the tap below must store them as strings.
            server.respond("/panchayathapi",
                    "[{\"Name\":\"Alpha\",\"Panchayath\":3,\"Img\":\"a.png\"},{\"Name\":\"Beta\",\"Panchayath\":7,\"Img\":\"b.png\"}]");
            SelectionScreenActivity activity = Robolectric.setupActivity(SelectionScreenActivity.class);
            RecyclerView list = activity.findViewById(R.id.list_view);
            // Waiting for row 1 ensures the whole answer is bound before the count and labels are
            // read.
            TestServer.await(() -> list.findViewHolderForAdapterPosition(1) != null);

            assertEquals(2, list.getAdapter().getItemCount());
            RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
            assertEquals("Beta", ((TextView) second.itemView.findViewById(R.id.panchayath_name)).getText().toString());

            second.itemView.performClick();
            // The tapped row's number 7 is saved under "sel_panchayath" as the string "7".
            assertEquals("7", PreferenceManager.getDefaultSharedPreferences(activity).getString("sel_panchayath", null));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
