/*
 * Fills in and submits the three attendance request forms — leave, overtime and a missed-punch
 * make-up — each opened from the apply menu on the clock-in screen. Forms are filled as a user
 * would: dialogs are tapped, and the time picker's wheels are set by reflection through pickTime
 * and turn. The people picker's result is handed back through addCc. Each test then checks the
 * toasts in the order the form validates. After a successful submit it also checks the fields of
 * the newest record in the server's applies collection, written in the format at produces.
 */
package com.lannovia.thousandday_android.attendance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.ClockInActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveApplyActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpApplyActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.overtime.OverTimeApplyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The class needs RobolectricTestRunner to run; everything else comes from AttendanceTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest extends AttendanceTest {

    /** ClockInActivity's 申请 menu, then one of its entries. */
    private <T extends Activity> T openFromApplyMenu(int entry, Class<T> cls) {
        // The clock-in screen is given location permission, location on and the site's Wi-Fi
        // before it opens, so it loads normally and its apply menu is reachable.
        device(true, true, SITE_WIFI);
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        click(a, R.id.title_right_text);
        // The menu is a dialog, so the entry is looked up in the latest dialog, not in the
        // activity.
        click(ShadowDialog.getLatestDialog().findViewById(entry));
        return next(a, cls);
    }

    /** Taps the field, turns the time picker's wheels to the given time (each reporting where it stopped) and confirms. */
    static void pickTime(Activity a, int field, LocalDateTime t) throws Exception {
        click(a, field);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof TimeSelectDialog);
        // The five wheels sit inside the first child of rl_content, in the same year, month, day,
        // hour, minute order as values.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) d.findViewById(R.id.rl_content)).getChildAt(0);
        int[] values = {t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute()};
        for (int i = 0; i < values.length; i++) {
            turn((WheelView) wheels.getChildAt(i), values[i]);
        }
        click(d.findViewById(R.id.tv_confirm));
        // Lets the form react to the confirmed time, including the toast and clearing when the
        // range is invalid.
        settle();
    }

    @SuppressWarnings("unchecked")
    static void turn(WheelView wheel, int value) throws Exception {
        // The wheel's adapter and listener are private fields, so they are read by reflection.
        Field adapter = WheelView.class.getDeclaredField("adapter"), listener = WheelView.class.getDeclaredField("onItemSelectedListener");
        adapter.setAccessible(true);
        listener.setAccessible(true);
        // indexOf is given the boxed int, so the wheel must hold the plain number; a missing value
        // fails the assert and is never set.
        int index = ((WheelAdapter<Object>) adapter.get(wheel)).indexOf(value);
        assertTrue("no " + value + " on the wheel", index >= 0);
        wheel.setCurrentItem(index);
        // The selection listener is called by hand with the new index so the dialog records the
        // chosen item; a wheel with no listener is only moved.
        if (listener.get(wheel) != null) ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(index);
    }

    /** Taps 添加 for CC people and comes back from the people picker with these chosen. */
    static void addCc(Activity a, String ids, String names) {
        click(a, R.id.rl_add);
        // The picker must have been started for a result, and with type 4.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CheckboxPeopleActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(4, pick.getIntExtra("type", 0));
        // The result goes back to the form as if the picker had returned these ids and names.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("idStr", ids).putExtra("nameStr", names));
    }

    /**
     * The text is set directly, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the newest apply, which is the one just submitted; an empty collection makes get(-1)
     * throw.
     */
    private JsonObject lastApply() {
        JsonArray all = server.collection("applies");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /**
     * Matches how the forms and server show a time: four-digit year, then two-digit month, day,
     * hour and minute, dot-separated before the space; for example hour 9 and minute 5 give
     * "09:05", and month 3 gives "03".
     */
    static String at(LocalDateTime t) {
        return String.format("%d.%02d.%02d %02d:%02d", t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute());
    }

    // H-6
    @Test
    public void applyForLeave() throws Exception {
        signInAs("13800000001", "110002");
        LeaveApplyActivity l = openFromApplyMenu(R.id.tv_leave, LeaveApplyActivity.class);
        // The form opens already showing the approver and a preset CC from the user's work team.
        assertTrue(texts(l).toString(), texts(l).containsAll(List.of("请假调休申请", "吴敏", "刘强")));
        click(l, R.id.ft_type);
        settle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertTrue(visibleTexts(types).containsAll(List.of("事假", "病假", "调休")));
        // Row 1 is the second leave type; the stored type below is 2.
        click(types.findViewHolderForAdapterPosition(1).itemView);
        // Three days ahead at 9:00 to 18:30, a span of 9 hours 30 minutes, which the form is
        // expected to show as 10 hours.
        LocalDateTime start = LocalDate.now().plusDays(3).atTime(9, 0), end = start.plusHours(9).plusMinutes(30);
        pickTime(l, R.id.ft_start_time, start);
        pickTime(l, R.id.ft_end_time, end);
        type(l, R.id.edit_reason, "发烧去医院");
        addCc(l, "7", "周杰");
        // The joined text list is passed as the message so a failure shows what was on screen.
        assertTrue(texts(l).toString(), texts(l).containsAll(List.of("病假", at(start), at(end), "10小时", "刘强", "周杰")));

        click(l, R.id.tv_submit);
        settle();
        assertEquals("提交成功", toast());
        // A successful submit closes the form.
        assertTrue(l.isFinishing());
        JsonObject a = lastApply();
        assertEquals(2, a.get("type").getAsInt());
        assertEquals("病假", a.get("leaveTypeName").getAsString());
        assertEquals(at(start), a.get("starttime").getAsString());
        assertEquals(at(end), a.get("endtime").getAsString());
        assertEquals("10", a.get("duration").getAsString());
        assertEquals("发烧去医院", a.get("info").getAsString());
        assertEquals("吴敏", a.get("checker").getAsString());
        // The stored CC list keeps the preset CC's id before the one picked in addCc.
        assertEquals("5,7", a.get("CcList").getAsString());
        assertEquals(1, a.get("status").getAsInt());
    }

    // H-6 rules: the form's checks in order, the time range both ways, no approver
    @Test
    public void leaveFormChecks() throws Exception {
        signInAs("13800000001", "110002");
        LeaveApplyActivity l = openFromApplyMenu(R.id.tv_leave, LeaveApplyActivity.class);
        // Each submit shows only the first missing field: type, then start, end and reason.
        click(l, R.id.tv_submit);
        assertEquals("请选择请假类型", toast());
        click(l, R.id.ft_type);
        settle();
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        click(l, R.id.tv_submit);
        assertEquals("请选择开始时间", toast());
        LocalDateTime start = LocalDate.now().plusDays(3).atTime(9, 0);
        pickTime(l, R.id.ft_start_time, start);
        click(l, R.id.tv_submit);
        assertEquals("请选择结束时间", toast());
        // An end before the start is refused at once and the end field is cleared.
        pickTime(l, R.id.ft_end_time, start.minusHours(1));
        assertEquals("结束时间不能小于开始时间", toast());
        assertEquals("", text(l, R.id.ft_end_time));
        pickTime(l, R.id.ft_end_time, start.plusHours(2));
        // The reverse case: a start after an already chosen end is refused and the start field is
        // cleared.
        pickTime(l, R.id.ft_start_time, start.plusHours(3));
        assertEquals("开始时间不能大于结束时间", toast());
        assertEquals("", text(l, R.id.ft_start_time));
        pickTime(l, R.id.ft_start_time, start);
        click(l, R.id.tv_submit);
        assertEquals("请填写请假事由", toast());
        // None of the refused submits added an apply; only the seeded ones remain.
        assertEquals(2, server.collection("applies").size());

        // Someone whose work team has no approver yet.
        JsonArray teams = server.collection("teams");
        while (teams.size() > 0) teams.remove(0);
        // With the teams array emptied above, a fresh form finds no approver and must refuse even
        // a complete submit.
        l = openFromApplyMenu(R.id.tv_leave, LeaveApplyActivity.class);
        click(l, R.id.ft_type);
        settle();
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        pickTime(l, R.id.ft_start_time, start);
        pickTime(l, R.id.ft_end_time, start.plusHours(2));
        type(l, R.id.edit_reason, "事");
        click(l, R.id.tv_submit);
        assertEquals("暂无审批人、抄送人", toast());
    }

    // H-7
    @Test
    public void applyForOvertime() throws Exception {
        signInAs("13800000001", "110002");
        OverTimeApplyActivity o = openFromApplyMenu(R.id.tv_overtime, OverTimeApplyActivity.class);
        assertTrue(texts(o).toString(), texts(o).containsAll(List.of("加班申请", "吴敏", "刘强")));
        // Yesterday 18:00 to 21:00, so the form works out a duration of 3.
        LocalDateTime start = LocalDate.now().minusDays(1).atTime(18, 0), end = start.plusHours(3);
        click(o, R.id.tv_submit);
        assertEquals("请选择开始时间", toast());
        pickTime(o, R.id.ft_start_time, start);
        pickTime(o, R.id.ft_end_time, end);
        assertEquals("3", text(o, R.id.ft_duration));
        click(o, R.id.ft_mode);
        // The first overtime mode row, stored as ottype 1.
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        // Choosing "no" for the holiday question is stored as 2 in isLegalHolidays.
        click(o, R.id.radio_no);
        click(o, R.id.tv_submit);
        assertEquals("请填写加班原因", toast());
        type(o, R.id.edit_reason, "准备家长会");
        click(o, R.id.tv_submit);
        settle();
        assertEquals("提交成功", toast());
        assertTrue(o.isFinishing());
        JsonObject a = lastApply();
        assertEquals(3, a.get("type").getAsInt());
        assertEquals("王芳", a.get("uname").getAsString());
        assertEquals(at(start), a.get("starttime").getAsString());
        assertEquals(at(end), a.get("endtime").getAsString());
        assertEquals(1, a.get("ottype").getAsInt());
        assertEquals(2, a.get("isLegalHolidays").getAsInt());
        assertEquals("准备家长会", a.get("info").getAsString());
        assertEquals("吴敏", a.get("checker").getAsString());
    }

    // H-7 rule: the end before the start
    @Test
    public void overtimeEndBeforeStart() throws Exception {
        signInAs("13800000001", "110002");
        OverTimeApplyActivity o = openFromApplyMenu(R.id.tv_overtime, OverTimeApplyActivity.class);
        LocalDateTime start = LocalDate.now().minusDays(1).atTime(18, 0);
        pickTime(o, R.id.ft_start_time, start);
        pickTime(o, R.id.ft_end_time, start.minusHours(1));
        assertEquals("结束时间不能小于开始时间", toast());
        assertEquals("", text(o, R.id.ft_end_time));
    }

    // H-8
    @Test
    public void applyToMakeUpAMissedPunch() throws Exception {
        signInAs("13800000001", "110002");
        // The seeded punch records are read so the test picks a day with a known missed punch.
        JsonObject missed = server.collection("signs").get(1).getAsJsonObject(); // uid 1, off duty, not punched
        LocalDate day = LocalDate.parse(missed.get("date").getAsString());
        MakesUpApplyActivity m = openFromApplyMenu(R.id.tv_makes_up, MakesUpApplyActivity.class);
        assertTrue(texts(m).toString(), texts(m).containsAll(List.of("补卡申请", "吴敏")));
        click(m, R.id.tv_submit);
        assertEquals("请选择缺卡记录", toast());

        // Choosing a time looks up that day's missed punches and shows them in a dialog to
        // confirm.
        pickTime(m, R.id.ft_time, day.atTime(18, 0));
        Dialog shifts = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(shifts.findViewById(R.id.recyclerView)).toString(),
                visibleTexts(shifts.findViewById(R.id.recyclerView)).contains(day + " 下班 18:00"));
        click(shifts.findViewById(R.id.button));
        // The chosen missed punch is shown as a tip and is what gets submitted.
        assertEquals(day + " 下班 18:00", text(m, R.id.tv_tip));
        click(m, R.id.tv_submit);
        assertEquals("请填写补卡理由", toast());
        type(m, R.id.edit_reason, "忘记打卡");
        click(m, R.id.tv_submit);
        settle();
        assertEquals("提交成功", toast());
        JsonObject a = lastApply();
        assertEquals(1, a.get("type").getAsInt());
        // The apply names the punch record through its id, in siid.
        assertEquals(missed.get("id").getAsString(), a.get("siid").getAsString());
        assertEquals("忘记打卡", a.get("reason").getAsString());
        // Only date, hour and minute are compared; the first 16 characters cut off the seconds.
        assertEquals(day + " 18:00", a.get("supplytime").getAsString().substring(0, 16));

        // A day without missed punches (both punched, one early).
        LocalDate full = LocalDate.parse(server.collection("signs").get(2).getAsJsonObject().get("date").getAsString());
        m = openFromApplyMenu(R.id.tv_makes_up, MakesUpApplyActivity.class);
        pickTime(m, R.id.ft_time, full.atTime(9, 0));
        // No missed punch on that day, so the form shows a toast instead of the dialog.
        assertEquals("当前时间暂无缺卡", toast());
    }
}
