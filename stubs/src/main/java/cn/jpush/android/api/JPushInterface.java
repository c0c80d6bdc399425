// Stands in for JPush Android (cn.jpush.android, not served by any registry). No push server is reached:
// the registration id is this device's ANDROID_ID.
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Does nothing here, while JPush's init starts its push service.
     */
    public static void init(Context context) {
    }

    /** This device's id, or "" when the device has none. */
    public static String getRegistrationID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
