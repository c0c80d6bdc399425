/*
 * Two independent changes to an activity's status bar made through its window and decor-view
 * flags: setTransparent draws the content under a see-through bar, and setLightMode switches the
 * icon colour. Both merge their bits into the existing flags instead of replacing them, so calling
 * one keeps what the other set.
 */
package app.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look of an activity.
 */
public class StatusBarUtils {

    /**
     * Makes the status bar transparent and lets the content draw underneath it.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status flag would stop setStatusBarColor from taking effect, so it is
        // cleared and the window is told to draw the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @param lightMode true for dark icons and text on a light status bar, false for light ones
     */
    public static void setLightMode(Activity activity, boolean lightMode) {
        // The light-status-bar flag exists only from API 23, so older systems are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
