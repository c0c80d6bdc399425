/*
 * Robolectric tests of service-schedule editing by a nurturer and by an admin. Each test opens a
 * weekly list of half-day slots with their site counts, opens SetSiteActivity for one slot, and
 * adds centres through addSites. addSites stands in for SelectCentreActivity by feeding back its
 * result, then the test checks the updated screen and the slot's row in the server's
 * "nurseschedules" collection.
 */
package com.lannovia.thousandday_android.attendance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.SetSiteActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.admin.ServiceScheduleSetAdminActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.admin.ServiceScheduleSetListActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.nurturer.ServiceScheduleSetActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends AttendanceTest {

    /** Taps 添加 and comes back from the centre picker (mode 2) with these centres chosen. */
    private void addSites(SetSiteActivity site, String ids, String names) {
        click(site, R.id.tv_add);
        // The picker must have been started for a result; the intent is captured so it can be
        // answered below.
        Intent pick = shadowOf(site).getNextStartedActivityForResult().intent;
        assertEquals(SelectCentreActivity.class.getName(), pick.getComponent().getClassName());
        // Mode 2 is the picker mode this screen must request.
        assertEquals(2, pick.getIntExtra("mode", 0));
        // idStr and nameStr are comma-separated and kept in the same order; selectData is sent as
        // an empty bean.
        shadowOf(site).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("idStr", ids).putExtra("nameStr", names)
                .putExtra("selectData", new SelectCentreBean()));
        // settle lets the save request finish before the caller reads the screen or the server
        // rows.
        settle();
    }

    /**
     * Finds the slot row by user id, weid (compared as text) and apm, where apm 1 and 2 are the
     * morning and afternoon of the same weid; null if absent.
     */
    private JsonObject schedule(int meid, String weid, int apm) {
        for (var e : server.collection("nurseschedules")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("meid").getAsInt() == meid && o.get("weid").getAsString().equals(weid) && o.get("apm").getAsInt() == apm) return o;
        }
        return null;
    }

    // H-11
    @Test
    public void nurturerSetsWeeklyServiceSites() {
        signInAs("13800000001", "110002");
        ActivityController<ServiceScheduleSetActivity> c = Robolectric.buildActivity(ServiceScheduleSetActivity.class).setup();
        ServiceScheduleSetActivity s = c.get();
        settle();
        RecyclerView rv = s.findViewById(R.id.recyclerView);
        // Each slot is followed by its site count in brackets; with slots present, the empty-list
        // message must not show.
        assertEquals(List.of("周一上午", "(1)", "周一下午", "(0)", "周三上午", "(0)"), visibleTexts(rv));
        assertFalse(texts(s).contains("暂未分配站点"));

        click(rv.findViewHolderForAdapterPosition(0).itemView);
        SetSiteActivity site = next(s, SetSiteActivity.class);
        assertTrue(texts(site).toString(), texts(site).containsAll(List.of("设置站点", "周一上午", "1", "阳光中心")));
        addSites(site, "1,2", "阳光中心,彩虹站点");
        assertTrue(texts(site).toString(), texts(site).containsAll(List.of("周一上午", "2", "阳光中心", "彩虹站点")));
        // The saved centres are the picked ids joined by commas, replacing the single site shown
        // before.
        assertEquals("1,2", schedule(1, "1", 1).get("centers").getAsString());

        // An afternoon with no sites yet.
        c.pause().resume();
        settle();
        assertEquals("(2)", visibleTexts(rv).get(1));
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        site = next(s, SetSiteActivity.class);
        // An empty slot shows a count of 0 and the no-sites message.
        assertTrue(texts(site).toString(), texts(site).containsAll(List.of("周一下午", "0", "暂未添加站点")));
        addSites(site, "3", "星星中心");
        assertTrue(texts(site).toString(), texts(site).containsAll(List.of("周一下午", "1", "星星中心")));
        assertEquals("3", schedule(1, "1", 2).get("centers").getAsString());
    }

    // H-12
    @Test
    public void adminSetsANurturersClassHourSites() {
        signInAs("13800000005", "120001");
        ServiceScheduleSetAdminActivity s = Robolectric.buildActivity(ServiceScheduleSetAdminActivity.class).setup().get();
        settle();
        RecyclerView rv = s.findViewById(R.id.recyclerView);
        assertTrue(visibleTexts(rv).toString(), visibleTexts(rv).containsAll(List.of("王芳", "13800000001", "阳光中心")));
        // Row 1 is expected to be the nurturer row checked above; its list is for user id 1, which
        // schedule reads below.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        ServiceScheduleSetListActivity l = next(s, ServiceScheduleSetListActivity.class);
        RecyclerView weeks = l.findViewById(R.id.recyclerView);
        assertTrue(visibleTexts(weeks).toString(), visibleTexts(weeks).containsAll(List.of("周一上午", "(1)", "周三上午", "(0)")));

        // Position 3 here is the 周三上午 slot, as the SetSiteActivity title then confirms.
        click(weeks.findViewHolderForAdapterPosition(3).itemView);
        SetSiteActivity site = next(l, SetSiteActivity.class);
        assertTrue(texts(site).toString(), texts(site).containsAll(List.of("设置站点", "周三上午", "0", "暂未添加站点")));
        addSites(site, "1,3", "阳光中心,星星中心");
        assertTrue(texts(site).toString(), texts(site).containsAll(List.of("周三上午", "2", "阳光中心", "星星中心")));
        // The admin's edit is stored under the nurturer's id, not the admin's.
        assertEquals("1,3", schedule(1, "2", 1).get("centers").getAsString());
    }
}
