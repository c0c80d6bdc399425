/*
 * Tells whether a context can still be used for UI work such as starting an image load.
 */
package app.picker.lib.core.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Context状态
 */
public class ContextUtils {

    /**
     * False for a null context and for an activity that is finishing or destroyed, where an image
     * load must not start.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        // Only an Activity carries a lifecycle here; any other context, such as the application
        // context, counts as alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
