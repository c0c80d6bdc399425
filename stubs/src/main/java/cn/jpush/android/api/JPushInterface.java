// Stands in for JPush Android (cn.jpush.android, not served by any registry). No push server is reached:
// the registration id is this device's ANDROID_ID, and alias and tag operations succeed locally and are
// reported to the app's JPushMessageReceiver by a broadcast within the app.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** This device's id, or "" when the device has none. */
    public static String getRegistrationID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        report(context, JPushMessageReceiver.OPERATION_ALIAS, sequence, alias, null);
    }

    public static void deleteAlias(Context context, int sequence) {
        report(context, JPushMessageReceiver.OPERATION_ALIAS, sequence, null, null);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        report(context, JPushMessageReceiver.OPERATION_TAGS, sequence, null, tags);
    }

    private static void report(Context context, String operation, int sequence, String alias, Set<String> tags) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, operation)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias);
        if (tags != null) {
            intent.putStringArrayListExtra(JPushMessageReceiver.EXTRA_TAGS, new ArrayList<>(tags));
        }
        context.sendBroadcast(intent);
    }
}
