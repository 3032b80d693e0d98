package project.com.k_live_truzt.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CallUtils {

    private CallUtils() {

    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void generateCall(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
