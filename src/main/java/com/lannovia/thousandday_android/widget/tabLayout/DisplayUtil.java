/*
 * Converts dp to whole pixels using the system display density, rounding to the nearest pixel.
 */
package com.lannovia.thousandday_android.widget.tabLayout;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    /**
     * dp转px
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
