/*
 * Tests of the to-do list for a nurse account and a mother account, run against the server
 * collections that AppTest provides. The list screen nests two pagers: the outer one holds the
 * pending and done sides, and each side's fragment holds an inner pager of type tabs with a
 * RecyclerView per tab. shown and shownList walk those two levels to reach the list on screen, and
 * ToyTaskTest reuses them. Row taps start detail activities, which the tests build from the
 * started intent. After acting in them, the tests check the changed records in the server
 * collections.
 */
package com.lannovia.thousandday_android.todo;

import static com.lannovia.thousandday_android.questionnaire.Steps.*;
import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.ToDoListActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.nurse.ToDoListConnectCourseActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.nurse.ToDoListCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToDoTest extends AppTest {

    /** The fragment a pager shows. */
    static Fragment shown(View root, int pagerId) {
        // Works only for the two support pager adapters; any other adapter fails the cast in the
        // second branch.
        ViewPager pager = root.findViewById(pagerId);
        // getItem must hand back the fragment instance already attached at that position, because
        // callers read its view; a newly made fragment would have a null view.
        return pager.getAdapter() instanceof FragmentPagerAdapter
                ? ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                : ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The list on the to-do tab the user is looking at (未完成/已完成, then the type tab). */
    static RecyclerView shownList(ToDoListActivity a) {
        // The outer pager is found under android.R.id.content; its current page is the pending or
        // done side, as radio_complete switches.
        Fragment page = shown(a.findViewById(android.R.id.content), R.id.viewPager);
        // The inner pager vp_course lives in that side's view, and its current fragment holds the
        // list.
        return shown(page.getView(), R.id.vp_course).getView().findViewById(R.id.recyclerView);
    }

    private ToDoListActivity openToDoList(String phone, String role) {
        // The account is signed in before the activity is built, so the screen is set up under
        // that account from its first lifecycle step.
        signInAs(phone, role);
        ToDoListActivity a = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
        settle();
        return a;
    }

    /**
     * getTabAt returns null for an index past the last tab, and the select call then throws.
     */
    private static void selectTab(Fragment page, int index) {
        ((TabLayout) page.getView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        settle();
    }

    // N-1 nurse: every pending to-do, then the 衔接课 tab, then the done side
    @Test
    public void nurseWorksThroughToDoList() {
        ToDoListActivity a = openToDoList("13800000001", "110002");
        List<String> rows = rowTexts(shownList(a));
        // The row list is used as the failure message so a wrong count shows what was listed.
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("李小花 衔接课") && rows.get(1).contains("王小宝 课程")
                && rows.get(1).contains("约课时间：6月龄第2周"));

        // The pending side's fragment is kept, so its tabs can be selected again without looking
        // it up.
        Fragment pending = shown(a.findViewById(android.R.id.content), R.id.viewPager);
        // Tab 3 holds only the linked-course to-do and tab 1 only the course one; the first tab
        // shows both.
        selectTab(pending, 3);
        assertEquals(1, rows(shownList(a)).size());
        assertTrue(rowTexts(shownList(a)).get(0).contains("李小花"));
        selectTab(pending, 1);
        assertTrue(rowTexts(shownList(a)).get(0).contains("王小宝"));

        tap(a.findViewById(R.id.radio_complete));
        // With nothing done, the done side still shows a single row carrying the empty-state text,
        // so rowTexts returns one string, not an empty list.
        assertEquals(List.of("暂无待办事务"), rowTexts(shownList(a)));
    }

    // N-2 confirm a course booking: the detail shows the booking, 确认 agrees to it; reopened, the list has it under 已完成 as 已同意
    @Test
    public void nurseConfirmsCourseBooking() {
        ToDoListActivity a = openToDoList("13800000001", "110002");
        // Row 1 is the course booking, by the order checked in nurseWorksThroughToDoList.
        tap(rows(shownList(a)).get(1));
        // The detail is started without a result request, so getNextStartedActivity and not the
        // for-result queue holds its intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ToDoListCourseActivity.class.getName(), next.getComponent().getClassName());
        ToDoListCourseActivity detail = Robolectric.buildActivity(ToDoListCourseActivity.class, next).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("王小宝", "男", "阳光中心", "李娜", "13800000002", "周五", "14:00-15:00")));
        // The status line is hidden while the booking is still undecided.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_status).getVisibility());

        tap(detail.findViewById(R.id.tv_confirm));
        assertEquals("已同意", withText(detail.getWindow().getDecorView(), "已同意").getText().toString());
        // Confirming writes reservationStatus 1 on the second reservation record; refusing, in the
        // next test, writes 3.
        assertEquals(1, server.collection("reservations").get(1).getAsJsonObject().get("reservationStatus").getAsInt());

        // A newly built list reloads from the server; the pending side drops from two rows to one
        // because the confirmed booking has moved to the done side.
        ToDoListActivity again = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
        settle();
        assertEquals(1, rows(shownList(again)).size());
        tap(again.findViewById(R.id.radio_complete));
        List<String> done = rowTexts(shownList(again));
        assertTrue(done.toString(), done.size() == 1 && done.get(0).contains("王小宝") && done.get(0).contains("已同意"));
    }

    // N-2 refuse a booking, and follow up a linked course (衔接课)
    @Test
    public void nurseRefusesBookingAndFollowsUpLinkedCourse() {
        ToDoListActivity a = openToDoList("13800000001", "110002");
        // The same row order as in the first test is assumed: row 1 is the course booking and row
        // 0 the linked course.
        tap(rows(shownList(a)).get(1));
        ToDoListCourseActivity course = Robolectric.buildActivity(ToDoListCourseActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        tap(course.findViewById(R.id.tv_refuse));
        withText(course.getWindow().getDecorView(), "已拒绝");
        assertEquals(3, server.collection("reservations").get(1).getAsJsonObject().get("reservationStatus").getAsInt());

        // The original list activity is reused after the refusal, and its row 0 still opens the
        // linked course.
        tap(rows(shownList(a)).get(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ToDoListConnectCourseActivity.class.getName(), next.getComponent().getClassName());
        ToDoListConnectCourseActivity linked = Robolectric.buildActivity(ToDoListConnectCourseActivity.class, next).setup().get();
        settle();
        assertTrue(visibleTexts(linked.getWindow().getDecorView()).containsAll(List.of("李小花", "女", "刘梅")));
        tap(linked.findViewById(R.id.tv_confirm));
        // Confirming a linked course sets need_status to 1 on the second nursetodos record.
        assertEquals(1, server.collection("nursetodos").get(1).getAsJsonObject().get("need_status").getAsInt());
    }

    // N-1 TB mom: the toy task and the video task, each on its tab
    @Test
    public void momSeesHerToDoList() {
        ToDoListActivity a = openToDoList("13800000003", "110007");
        List<String> rows = rowTexts(shownList(a));
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.toString(), rows.toString().contains("王小宝 玩教具") && rows.toString().contains("李小花 视频"));
        // For the mother account, tab 1 of the pending side holds only the toy task.
        selectTab(shown(a.findViewById(android.R.id.content), R.id.viewPager), 1);
        assertEquals(1, rows(shownList(a)).size());
        assertTrue(rowTexts(shownList(a)).get(0).contains("王小宝"));
    }
}
