/*
 * Converts between dp, px and sp, reads the screen width, and helps with views that are measured
 * or moved outside normal layout.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    /**
     * dp转px，四舍五入
     */
    public static int dpToPxRounded(float dp) {
        // Uses the system resources' density, so no context is needed. At density 2.75, 10 dp
        // gives 27.5, rounded to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * px转sp
     */
    public static float pxToSp(Context context, float px) {
        // scaledDensity includes the user's font scale, so the same px gives a smaller sp when
        // large text is on.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Measures a view that has not been laid out yet, so getMeasuredWidth/Height can be read
     * right after.
     */
    public static void measureView(View view) {
        // UNSPECIFIED with size 0 puts no limit on the view, so it measures to its preferred size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * 从父布局中移除
     */
    public static void removeFromParent(View view) {
        // A detached view, or one whose parent is not a ViewGroup, is left alone; a view must be
        // removed from its parent before it can be added to another.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
