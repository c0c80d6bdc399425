/*
 * Reads the connected access point's BSSID for attendance check-in, and lists the location
 * permissions a caller must request beforehand.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi信息（考勤打卡）
 */
public class WifiUtils {

    /**
     * Android returns the real BSSID only while the location permission is granted.
     */
    public static String[] getRequiredPermissions() {
        // Both are returned together so a caller can request them in a single system prompt.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * BSSID (router MAC) of the connected Wi-Fi, "" when not connected.
     */
    public static String getBssid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Without location permission, Android reports a fixed placeholder BSSID rather than null,
        // so a non-empty result alone does not show that the real router was read.
        if (wifiInfo == null || wifiInfo.getBSSID() == null) {
            return "";
        }
        return wifiInfo.getBSSID();
    }
}
