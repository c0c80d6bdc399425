/*
 * Covers the approver's audit screens and the applicant's own leave list. The approver's badge
 * counts lead into the list for each request type, then a detail page where the request is agreed
 * or refused. The server's status field is checked after each action. Lists and details talk back
 * through activity results, so back returns the detail's result to the list by hand, and the
 * list's tab count and rows refresh from it. withdrawMyLeaveAndApplyAgain switches the signed-in
 * user in the middle of the test to show an approver acting on a request the applicant has since
 * withdrawn.
 */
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

/**
 * The class needs RobolectricTestRunner to run; everything else comes from AttendanceTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditTest extends AttendanceTest {

    static RecyclerView list(Activity a, int page) {
        Fragment f = CensusTest.page(a.findViewById(R.id.view_pager), page);
        // Each tab of the view pager holds a fragment whose list is recyclerView.
        return f.getView().findViewById(R.id.recyclerView);
    }

    static String tab(Activity a, int i) {
        // Tab titles carry the pending count, so this reads the whole title.
        return ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(i).getText().toString();
    }

    /** Taps a row (XRecyclerView: row i is adapter position i + 1), opens what it started for a result. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openRow(Activity from, RecyclerView rv, int i, Class<T> cls) {
        // The list has a header row, so row 0 is at adapter position 1.
        click(rv.findViewHolderForAdapterPosition(i + 1).itemView);
        // Peeking leaves the intent in place for next to consume, and the assert makes sure the
        // row was started for a result.
        ShadowActivity.IntentForResult r = shadowOf(from).peekNextStartedActivityForResult();
        assertNotNull(r);
        return next(from, cls);
    }

    /** The user leaves the screen with back; its result goes to the screen that opened it. */
    static void back(Activity detail, Activity opener, Intent opened) {
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // The back press only sets the result; it reaches the opener when receiveResult is called
        // with the intent that opened the detail.
        shadowOf(opener).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle();
    }

    /**
     * Appends a pending make-up request; the seeded collection holds two applies, so this one sits
     * at index 2, which refuseAMakeUpAndSeeTheOvertimeList reads back.
     */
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
        a.addProperty("supplytime", "2026-01-04 18:00:00");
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
        // The badges show the pending counts; make-up has none, so its badge is hidden.
        assertEquals("1", text(audit, R.id.tv_leave));
        assertEquals("1", text(audit, R.id.tv_overtime));
        assertEquals(View.GONE, audit.findViewById(R.id.tv_makes_up).getVisibility());

        click(audit, R.id.rl_leave);
        LeaveActivity leaves = next(audit, LeaveActivity.class);
        assertEquals("待审核 1", tab(leaves, 0));
        RecyclerView pending = list(leaves, 0);
        assertTrue(visibleTexts(pending).toString(), visibleTexts(pending).containsAll(List.of("赵敏", "待审核", "事假", "家中有事")));

        click(pending.findViewHolderForAdapterPosition(1).itemView);
        // The intent is kept because back needs it to deliver the detail's result to this list.
        Intent opened = shadowOf(leaves).peekNextStartedActivityForResult().intent;
        LeaveDetailActivity d = next(leaves, LeaveDetailActivity.class);
        assertTrue(texts(d).toString(), texts(d).containsAll(List.of("请假调休审核", "赵敏", "待审核", "QJ0001", "阳光中心", "事假", "9", "家中有事", "吴敏", "拒绝", "同意")));
        click(d, R.id.tv_agree);
        settle();
        assertEquals("已同意", text(d, R.id.tv_status));
        // Once handled, the agree and refuse bar is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(2, server.collection("applies").get(0).getAsJsonObject().get("status").getAsInt());

        back(d, leaves, opened);
        // After the result comes back, the pending tab drops its count and the list shows its
        // empty message.
        assertEquals("待审核", tab(leaves, 0));
        assertTrue(visibleTexts(list(leaves, 0)).contains("暂无请假调休申请记录"));
        ((TabLayout) leaves.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        assertTrue(visibleTexts(list(leaves, 1)).containsAll(List.of("赵敏", "已同意")));

        // Pausing and resuming the audit screen makes it reload the counts, and the leave badge
        // disappears.
        ac.pause().resume();
        settle();
        assertEquals(View.GONE, audit.findViewById(R.id.tv_leave).getVisibility());
    }

    // H-9 (make-up refused, overtime listed)
    @Test
    public void refuseAMakeUpAndSeeTheOvertimeList() {
        pendingMakeUp();
        signInAs("13800000008", "120004");
        AuditManageActivity audit = Robolectric.buildActivity(AuditManageActivity.class).setup().get();
        settle();
        // pendingMakeUp ran before sign-in, so the make-up badge now shows.
        assertEquals("1", text(audit, R.id.tv_makes_up));
        click(audit, R.id.rl_makes_up);
        MakesUpActivity makesUp = next(audit, MakesUpActivity.class);
        assertEquals("待审核 1", tab(makesUp, 0));
        RecyclerView pending = list(makesUp, 0);
        assertTrue(visibleTexts(pending).toString(), visibleTexts(pending).contains("王芳"));
        click(pending.findViewHolderForAdapterPosition(1).itemView);
        Intent opened = shadowOf(makesUp).peekNextStartedActivityForResult().intent;
        MakesUpDetailActivity d = next(makesUp, MakesUpDetailActivity.class);
        assertTrue(texts(d).toString(), texts(d).containsAll(List.of("补卡审核", "王芳", "待审核", "BK0003", "忘记打卡", "吴敏")));
        click(d, R.id.tv_refuse);
        settle();
        assertEquals("已拒绝", text(d, R.id.tv_status));
        // A refusal is stored as status 3, where agreeing stored 2.
        assertEquals(3, server.collection("applies").get(2).getAsJsonObject().get("status").getAsInt());
        back(d, makesUp, opened);
        assertEquals("待审核", tab(makesUp, 0));

        // The audit screen stays open underneath, so it can start the overtime list next.
        click(audit, R.id.rl_overtime);
        OverTimeActivity overtime = next(audit, OverTimeActivity.class);
        assertEquals("待审核 1", tab(overtime, 0));
        assertTrue(visibleTexts(list(overtime, 0)).toString(), visibleTexts(list(overtime, 0)).containsAll(List.of("孙丽", "整理教具")));
    }

    /** The applicant's own leave list (the workbench's 请假调休 entry opens it) and the detail of its first row. */
    private LeaveDetailActivity myLeave(int page) {
        // Built without isAuditIntent, the list shows the signed-in user's own requests.
        LeaveActivity mine = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        settle();
        assertTrue(texts(mine).contains("请假调休"));
        ((TabLayout) mine.findViewById(R.id.tab_layout)).getTabAt(page).select();
        settle();
        // The first row of the chosen tab, at adapter position 1 because of the header.
        click(list(mine, page).findViewHolderForAdapterPosition(1).itemView);
        return next(mine, LeaveDetailActivity.class);
    }

    // H-10 (withdraw, re-apply; the approver's screen, still open, then finds it handled)
    @Test
    public void withdrawMyLeaveAndApplyAgain() {
        signInAs("13800000008", "120004");
        // The approver's detail for the first seeded leave is opened and kept open while the
        // applicant acts.
        LeaveDetailActivity approver = Robolectric.buildActivity(LeaveDetailActivity.class,
                new Intent().putExtra("isAuditIntent", true).putExtra("id", 1)).setup().get();
        settle();
        assertEquals(View.VISIBLE, approver.findViewById(R.id.tv_agree).getVisibility());

        signInAs("13800000003", "110007");
        LeaveDetailActivity d = myLeave(0);
        assertTrue(texts(d).toString(), texts(d).containsAll(List.of("请假调休详情", "撤回", "审核中", "事假", "家中有事")));
        // The applicant's detail has no agree and refuse bar; withdrawing uses the title's
        // right-hand text.
        assertEquals(View.GONE, d.findViewById(R.id.rl_bottom).getVisibility());
        click(d, R.id.title_right_text);
        settle();
        assertEquals("作废", text(d, R.id.tv_status));
        // Withdrawing stores status 4, and the withdraw action disappears.
        assertEquals(4, server.collection("applies").get(0).getAsJsonObject().get("status").getAsInt());
        assertFalse(texts(d).contains("撤回"));
        click(d, R.id.tv_again_apply);
        next(d, LeaveApplyActivity.class);

        signInAs("13800000008", "120004");
        // The approver's screen still shows the request as pending, so the server must refuse the
        // late agree.
        click(approver, R.id.tv_agree);
        settle();
        assertEquals("该申请已处理", toast());
        // The refused agree leaves the withdrawn status untouched.
        assertEquals(4, server.collection("applies").get(0).getAsJsonObject().get("status").getAsInt());
    }

    // H-10 (refuse, then the applicant sees it refused)
    @Test
    public void refuseALeave() {
        signInAs("13800000008", "120004");
        // isAuditIntent opens the approver's list, with count giving the pending number for the
        // tab title.
        LeaveActivity leaves = Robolectric.buildActivity(LeaveActivity.class, new Intent().putExtra("isAuditIntent", true).putExtra("count", 1)).setup().get();
        settle();
        click(list(leaves, 0).findViewHolderForAdapterPosition(1).itemView);
        LeaveDetailActivity d = next(leaves, LeaveDetailActivity.class);
        click(d, R.id.tv_refuse);
        settle();
        assertEquals("已拒绝", text(d, R.id.tv_status));
        assertEquals(3, server.collection("applies").get(0).getAsJsonObject().get("status").getAsInt());

        signInAs("13800000003", "110007");
        // The refused request is now on the applicant's second tab, with re-apply offered.
        d = myLeave(1);
        assertEquals("已拒绝", text(d, R.id.tv_status));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_again_apply).getVisibility());
        click(d, R.id.tv_again_apply);
        next(d, LeaveApplyActivity.class);
    }
}
