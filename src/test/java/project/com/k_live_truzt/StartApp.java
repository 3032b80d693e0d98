package project.com.k_live_truzt;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import project.com.k_live_truzt.ui.activity.SelectionScreenActivity;

/**
 * The host's part of start.sh: opens the launcher activity under Robolectric against the backend
 * that api.base.url names and prints the panchayaths its grid shows. The test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SelectionScreenActivity activity = Robolectric.setupActivity(SelectionScreenActivity.class);
        RecyclerView grid = activity.findViewById(R.id.list_view);
        TestServer.await(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getItemCount());
        System.out.println("SelectionScreenActivity shows:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.panchayath_name)).getText());
        }
    }
}
