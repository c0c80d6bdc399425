/*
 * Reports device facts: model and manufacturer from Build, the Wi-Fi MAC through WifiManager, and
 * a local IPv4 address found by walking the network interfaces. The Wi-Fi and IP lookups return an
 * empty string, never null, when the system gives no answer.
 */
package app.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备信息
 */
public class DeviceInfoUtils {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * The Wi-Fi MAC address as Android reports it (a fixed placeholder on Android 6 and later).
     */
    public static String getMacAddress(Context context) {
        // The application context is used so the system service does not hold on to an activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo == null || wifiInfo.getMacAddress() == null ? "" : wifiInfo.getMacAddress();
    }

    /**
     * The first IPv4 address of the device that is not the loopback, "" when there is none.
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are visited in the order the system lists them, so with
            // Wi-Fi and mobile data both up, that order picks which address is returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 addresses gets "".
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
