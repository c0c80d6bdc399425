/*
 * Checks the system location settings through LocationManager. It reads provider state only and
 * never requests a location.
 */
package app.lib.core.util.permission;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务
 */
public class LocationUtil {

    /**
     * True when the device's location service is on (GPS or network).
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A device without a location service counts as location being off.
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
