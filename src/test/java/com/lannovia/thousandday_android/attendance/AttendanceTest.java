/*
 * Holds the shared setup for the attendance tests: the class-level tall screen, a work rule that
 * makes every day a workday, and device answers for location and Wi-Fi. It also provides the small
 * helpers the tests use to act like a user. click runs the main looper after each tap so handlers
 * and toasts have run before the next assert. next follows the last started activity and lets its
 * requests come back. The Wi-Fi bssid set through device is what the clock-in screen sees as the
 * current network.
 */
package com.lannovia.thousandday_android.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;


/**
 * Attendance tests: a tall screen (the pages stack their lists under the title), every day a working day in the
 * site's rule (so today has slots to punch whatever the weekday), and the device's answers for location and Wi-Fi.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class AttendanceTest extends AppTest {

    /**
     * The bssid that device sets when a test places the phone on the site's network.
     */
    static final String SITE_WIFI = "aa:bb:cc:dd:ee:01";

    @Before
    public void everyDayIsAWorkday() {
        // All seven weekday numbers are set, so today always has slots to punch.
        server.collection("rules").get(0).getAsJsonObject().addProperty("workdays", "1,2,3,4,5,6,7");
    }

    /** Taps a view of the activity as a user does (the main looper runs between taps). */
    static void click(Activity a, int id) {
        // Looks up the view by id; a missing id gives null and fails inside the click.
        click(a.findViewById(id));
    }

    static void click(View v) {
        v.performClick();
        // Without idling, posted work such as a dialog or a toast would not have run when the test
        // reads it.
        ShadowLooper.idleMainLooper();
    }

    /** The device: location permission as given, location service on or off, connected to the Wi-Fi bssid (null: none). */
    static void device(boolean permitted, boolean locationOn, String bssid) {
        Context app = RuntimeEnvironment.getApplication();
        if (permitted) {
            // Permission is only ever granted here; passing false does not revoke a grant made
            // earlier.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS and network providers are switched together, so the app sees location as wholly on
        // or off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn);
        // A fresh WifiInfo is set each time, so a null bssid means connected to no known network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // FormTextView is not a TextView, so its own getText is used.
        return (v instanceof FormTextView ? ((FormTextView) v).getText() : ((TextView) v).getText()).toString();
    }

    static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** Starts the activity the given one started last (asserting its class) and lets its requests come back. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Fails with the starting screen's name when nothing was started.
        org.junit.Assert.assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        org.junit.Assert.assertEquals(cls.getName(), i.getComponent().getClassName());
        // The new screen is built from the captured intent, so the extras the previous screen set
        // reach it.
        T a = Robolectric.buildActivity(cls, i).setup().get();
        settle();
        return a;
    }
}
