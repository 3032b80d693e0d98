package project.com.k_live_truzt.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import project.com.k_live_truzt.ui.ResponseModel.LocationBasedResponseModel;

/**
 * Opens Google Maps; callers check CommonUtils.isGoogleMapsInstalled first.
 */
public final class MapUtils {

    private MapUtils() {

    }

    /**
     * Shows the entry's position, labelled with its name.
     */
    public static void locateOnMap(Context context, LocationBasedResponseModel item) {
        String position = item.getLattitude() + "," + item.getLongitude();
        openMap(context, "geo:" + position + "?q=" + position + "(" + Uri.encode(item.getName()) + ")");
    }

    /**
     * Searches for the word around the user, e.g. the ATMs nearby.
     */
    public static void ListPlaces(Context context, String word) {
        openMap(context, "geo:0,0?q=" + Uri.encode(word));
    }

    private static void openMap(Context context, String geoUri) {
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
        mapIntent.setPackage(CommonUtils.GOOGLE_MAPS_PACKAGE);
        context.startActivity(mapIntent);
    }
}
