package com.lannovia.thousandday_android.attendance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.attendance.audit.AuditManageActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveApplyActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveDetailActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpDetailActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.overtime.OverTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuditTest extends AttendanceTest {

    static RecyclerView list(Activity a, int page) {
        Fragment f = CensusTest.page(a.findViewById(R.id.view_pager), page);
        return f.getView().findViewById(R.id.recyclerView);
    }

    static String tab(Activity a, int i) {
        return ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(i).getText().toString();
    }

    /** Taps a row (XRecyclerView: row i is adapter position i + 1), opens what it started for a result. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openRow(Activity from, RecyclerView rv, int i, Class<T> cls) {
        click(rv.findViewHolderForAdapterPosition(i + 1).itemView);
        ShadowActivity.IntentForResult r = shadowOf(from).peekNextStartedActivityForResult();
        assertNotNull(r);
        return next(from, cls);
    }

    /** The user leaves the screen with back; its result goes to the screen that opened it. */
    static void back(Activity detail, Activity opener, Intent opened) {
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        shadowOf(opener).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle();
    }

    private void pendingMakeUp() {
        JsonObject a = new JsonObject();
        a.addProperty("id", 3);
        a.addProperty("type", 1);
        a.addProperty("uid", 1);
        a.addProperty("uname", "王芳");
        a.addProperty("applyuser", "王芳");
        a.addProperty("applytime", "2026-01-05 10:00:00");
        a.addProperty("codes", "BK0003");
        a.addProperty("siid", 2);
        a.addProperty("supplytime", "1700000000");
        a.addProperty("reason", "忘记打卡");
        a.addProperty("checker_id", 8);
        a.addProperty("checker", "吴敏");
        a.addProperty("status", 1);
        a.addProperty("tab", 1);
        server.collection("applies").add(a);
    }

    // H-9, H-10 (view, agree)
    @Test
    public void approveALeaveAndThePendingCountGoesDown() {
        signInAs("13800000008", "120004");
        ActivityController<AuditManageActivity> ac = Robolectric.buildActivity(AuditManageActivity.class).setup();
        AuditManageActivity audit = ac.get();
        settle();
        assertEquals(View.VISIBLE, audit.findViewById(R.id.tv_leave).getVisibility());
        assertEquals("1", text(audit, R.id.tv_leave));
        assertEquals("1", text(audit, R.id.tv_overtime));
        assertEquals(View.GONE, audit.findViewById(R.id.tv_makes_up).getVisibility());

        click(audit, R.id.rl_leave);
        LeaveActivity leaves = next(audit, LeaveActivity.class);
        assertEquals("待审核 1", tab(leaves, 0));
        RecyclerView pending = list(leaves, 0);
        assertTrue(visibleTexts(pending).toString(), visibleTexts(pending).containsAll(List.of("赵敏", "待审核", "事假", "家中有事")));

        click(pending.findViewHolderForAdapterPosition(1).itemView);
        Intent opened = shadowOf(leaves).peekNextStartedActivityForResult().intent;
        LeaveDetailActivity d = next(leaves, LeaveDetailActivity.class);
        assertTrue(texts(d).toString(), texts(d).containsAll(List.of("请假调休审核", "赵敏", "待审核", "QJ0001", "阳光中心", "事假", "9", "家中有事", "吴敏", "拒绝", "同意")));
        click(d, R.id.tv_agree);
        settle();
        assertEquals("已同意", text(d, R.id.tv_status));
        assertEquals(View.GONE, d.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(2, server.collection("applies").get(0).getAsJsonObject().get("status").getAsInt());

        back(d, leaves, opened);
        assertEquals("待审核", tab(leaves, 0));
        assertTrue(visibleTexts(list(leaves, 0)).contains("暂无请假调休申请记录"));
        ((TabLayout) leaves.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        assertTrue(visibleTexts(list(leaves, 1)).containsAll(List.of("赵敏", "已同意")));

        ac.pause().resume();
        settle();
        assertEquals(View.GONE, audit.findViewById(R.id.tv_leave).getVisibility());
    }
}
