/*
 * Exposes the app's generated styleable arrays through a separate class that cannot be
 * instantiated, so widgets read them through AppRes.
 */
package app;

import com.lannovia.thousandday_android.R;

/**
 * The app's styleable attribute arrays under the names the widgets read them by.
 */
public final class AppRes {

    private AppRes() {
    }

    public static final class Styleable {

        /**
         * Read by index: 0 corner radius, 1 shadow margin, 2 shadow color, 3 shadow radius, 4 dx,
         * 5 dy, 6 draw shadow.
         */
        public static final int[] ShadowContainer = R.styleable.ShadowContainer;
    }
}
