/*
 * Robolectric tests of the clock-in screen: each one signs in as a seeded user, sets the device
 * state with device(...) before building ClockInActivity, and checks the shown texts and toasts.
 * Successful punches are checked by reading the row written to the server's "signs" collection
 * through todaysPunch. The Wi-Fi punch stores fp 1 and the field punch stores fp 2 with its remark
 * and uploaded image path.
 */
package com.lannovia.thousandday_android.attendance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.ClockInActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.FieldClockInActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.RuleActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ClockInTest extends AttendanceTest {

    /**
     * Finds the row for one user, shift (1 on-duty, 2 off-duty) and today's date, returning the
     * first match.
     */
    private JsonObject todaysPunch(int uid, int shift) {
        for (var e : server.collection("signs")) {
            JsonObject o = e.getAsJsonObject();
            // The date is matched as LocalDate's ISO text, the same form CensusTest's punches
            // stores.
            if (o.get("uid").getAsInt() == uid && o.get("shift").getAsInt() == shift
                    && LocalDate.now().toString().equals(o.get("date").getAsString())) return o;
        }
        // Callers dereference the result directly, so a punch that was never written shows up as a
        // NullPointerException.
        return null;
    }

    // H-1
    @Test
    public void clockInOnTheSiteWifi() {
        signInAs("13800000001", "110002");
        device(true, true, SITE_WIFI);
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("王芳", "阳光中心", "已进入考勤范围", "上班打卡", "上班 未打卡", "下班 未打卡")));

        click(a, R.id.ll_clock_in);
        settle();
        assertEquals("打卡成功", toast());
        JsonObject punch = todaysPunch(1, 1);
        assertEquals(1, punch.get("issign").getAsInt());
        assertEquals(1, punch.get("fp").getAsInt());
        // After the on-duty punch the button switches to the off-duty action and the record line
        // shows the stored time.
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("下班打卡", "上班 " + punch.get("sign").getAsString())));
    }

    // H-1 rules: a BSSID that isn't the site's is out of range; no group; location service off; the bssid toast
    @Test
    public void clockInRules() {
        signInAs("13800000001", "110002");
        // Any BSSID other than SITE_WIFI puts the user out of range and offers a field punch
        // instead.
        device(true, true, "11:22:33:44:55:66");
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        assertTrue(texts(a).containsAll(List.of("未进入考勤范围", "外勤打卡")));
        click(a, R.id.tv_info);
        // Tapping the info text toasts the BSSID the screen saw, prefixed with "bssid:".
        assertEquals("bssid:11:22:33:44:55:66", toast());

        // With location service off, the dialog appears during setup, with no settle needed; its
        // tv_two button opens the system location settings.
        device(true, false, SITE_WIFI);
        a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.tv_two));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // This user belongs to no attendance group, so clock-in, rules, census and the title
        // button each give the same toast.
        signInAs("13800000004", "110008");
        device(true, true, SITE_WIFI);
        a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        click(a, R.id.ll_clock_in);
        assertEquals("您还未加入考勤组，不能打卡哦~", toast());
        click(a, R.id.tv_rule);
        assertEquals("您还未加入考勤组，不能打卡哦~", toast());
        click(a, R.id.tv_census);
        assertEquals("您还未加入考勤组，不能打卡哦~", toast());
        click(a, R.id.title_right_text);
        assertEquals("您还未加入考勤组，不能打卡哦~", toast());
        // None of those four taps may start an activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // H-2
    @Test
    public void fieldClockInAwayFromTheSite() throws Exception {
        signInAs("13800000001", "110002");
        // A null Wi-Fi value makes the screen start in field mode.
        device(true, true, null);
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        assertEquals("外勤打卡", text(a, R.id.tv_type));
        click(a, R.id.ll_clock_in);
        FieldClockInActivity f = next(a, FieldClockInActivity.class);

        click(f, R.id.ll_clock_in);
        // The photo is checked before the remark, so this toast comes first.
        assertEquals("请上传照片", toast());
        // Camera and storage permissions are granted before the photo tap so the picker opens
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker ignores taps in its first 600 ms
        click(f, R.id.iv_photo);
        // The camera's answer: a photo taken, handed back by the picker, which then closes its camera page.
        File photo = File.createTempFile("field", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(m)));
        // The picker's camera fragment is popped so the following tap reaches the clock-in button.
        f.getSupportFragmentManager().popBackStackImmediate();
        click(f, R.id.ll_clock_in);
        assertEquals("请填写说明信息", toast());

        ((EditText) f.findViewById(R.id.edit_remarks)).setText("去彩虹站点上课");
        click(f, R.id.ll_clock_in);
        settle();
        assertEquals("打卡成功", toast());
        assertTrue(f.isFinishing());
        JsonObject punch = todaysPunch(1, 1);
        assertEquals(1, punch.get("issign").getAsInt());
        assertEquals(2, punch.get("fp").getAsInt());
        assertEquals("去彩虹站点上课", punch.get("info").getAsString());
        // The image is uploaded and its stored path, starting with "files/", is saved on the
        // punch.
        assertTrue(punch.get("img").getAsString().startsWith("files/"));
    }

    // H-3
    @Test
    public void readTheRules() {
        signInAs("13800000001", "110002");
        device(true, true, SITE_WIFI);
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        click(a, R.id.tv_rule);
        RuleActivity r = next(a, RuleActivity.class);
        // The rules screen shows the working days, the 09:00 and 18:00 times, the site and a
        // combined summary line.
        assertTrue(texts(r).toString(), texts(r).containsAll(List.of("考勤规则", "周一,周二,周三,周四,周五", "09:00", "18:00", "阳光中心", "周一至周五 09:00-18:00")));
    }
}
