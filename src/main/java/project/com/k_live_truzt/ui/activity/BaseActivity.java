package project.com.k_live_truzt.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import project.com.k_live_truzt.R;

/**
 * Shared by the app's screens: the connection check that guards each request, the dialog shown
 * instead of the request when offline, and the plain page of the drawer's info screens.
 */
public class BaseActivity extends AppCompatActivity {

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Callers show it; its button only closes it.
     */
    public AlertDialog.Builder buildDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection");
        builder.setMessage("Turn on mobile data or Wi-Fi and try again.");
        builder.setPositiveButton("OK", null);
        return builder;
    }

    protected void showPlainPage(String title) {
        setContentView(R.layout.activity_plain_page);
        ((TextView) findViewById(R.id.page_title)).setText(title);
    }
}
