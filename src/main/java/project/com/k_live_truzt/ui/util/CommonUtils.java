package project.com.k_live_truzt.ui.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import project.com.k_live_truzt.ui.net.ApiClient;

public final class CommonUtils {

    static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";

    /**
     * The backend sends dates as "2026-12-01" or with a time after it, which is not shown.
     */
    private static final String SENT_DATE = "yyyy-MM-dd";
    private static final String SHOWN_DATE = "dd MMM yyyy";

    private CommonUtils() {

    }

    /**
     * The backend stores image paths relative to its own address.
     */
    public static String getImageUrl(String path) {
        return ApiClient.getBaseUrl() + path;
    }

    public static boolean isGoogleMapsInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(GOOGLE_MAPS_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * "2026-12-01T10:30:00" becomes "01 Dec 2026"; a date it cannot read is returned as it came.
     */
    public static String convertDate(String date) {
        if (date != null) {
            SimpleDateFormat sent = new SimpleDateFormat(SENT_DATE, Locale.ENGLISH);
            sent.setLenient(false);
            try {
                return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(sent.parse(date));
            } catch (ParseException e) {
                // shown as it came
            }
        }
        return date;
    }
}
