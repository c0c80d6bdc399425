package com.lannovia.thousandday_android.attendance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.ClockInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ClockInTest extends AppTest {

    // H-1
    @Test
    public void clockIn() {
        signInAs("13800000001", "110002");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv_info);
        System.out.println(rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " " + rv.getHeight()+" "+rv.isLayoutRequested());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println(rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " " + rv.getHeight()+" "+rv.isLayoutRequested());
        System.out.println(visibleTexts(a.getWindow().getDecorView()));
        for (android.view.View v = rv; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) System.out.println(v.getClass().getSimpleName()+" "+v.getWidth()+"x"+v.getHeight());
        a.findViewById(R.id.ll_clock_in).performClick();
        settle();
        System.out.println(((TextView) ShadowToast.getLatestToast().getView()).getText());
        System.out.println(visibleTexts(a.getWindow().getDecorView()));
    }
}
