/*
 * Covers the work calendars and the management centre reached from the mine tab. wangCourses
 * computes expected counts from the server's parentings (offline) and sessions (online)
 * collections. Tests that need a course on another day rewrite subjectDate before signing in, so
 * the screens load the changed records. page switches a calendar's ViewPager and returns that
 * page's list. The management test taps every tile and compares the set of started activities with
 * the menus ManageMenuProvider declares.
 */
package com.lannovia.thousandday_android.mine;

import static com.lannovia.thousandday_android.mine.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.ManageActivity;
import com.lannovia.thousandday_android.ui.manage.ManageMenuProvider;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.OnLineOneToOneDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingEnterActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.ToDoListActivity;
import com.lannovia.thousandday_android.ui.mine.calendar.NurturerCourseActivity;
import com.lannovia.thousandday_android.ui.mine.calendar.WorkCalendarActivity;
import com.lannovia.thousandday_android.ui.mine.calendar.WorkCalendarV4Activity;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/** F-19 (the work calendars) and F-20 (the management centre), reached from 我的. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest extends AppTest {

    static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null tab text into "null" rather than failing.
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /** How many courses nurturer 王芳 has on a day in the stand-in: one-to-one (parentings) or online (sessions). */
    int wangCourses(String coll, LocalDate day) {
        // The two collections name their fields differently: sessions use nurse_uid and
        // baby_class_time, parentings use nurturid and subjectDate.
        boolean online = coll.equals("sessions");
        int n = 0;
        for (var e : server.collection(coll)) {
            JsonObject o = e.getAsJsonObject();
            // Counts records for uid 1 whose date parses to day; LocalDate.parse needs a plain ISO
            // date, so any other text throws.
            if (o.get(online ? "nurse_uid" : "nurturid").getAsInt() == 1
                    && LocalDate.parse(o.get(online ? "baby_class_time" : "subjectDate").getAsString()).equals(day)) n++;
        }
        return n;
    }

    List<String> wangTabs(LocalDate day) {
        // If today has 2 offline and 0 online courses, this gives ["线下(2)", "线上(0)"].
        return List.of("线下(" + wangCourses("parentings", day) + ")", "线上(" + wangCourses("sessions", day) + ")");
    }

    static RecyclerView page(ViewPager pager, int index) {
        // Takes the pager itself because the calendar pagers have a different id from vp_collect.
        pager.setCurrentItem(index);
        settle();
        Fragment f = ((TabPagerAdapter) pager.getAdapter()).getItem(index);
        return f.getView().findViewById(R.id.recyclerView);
    }

    // F-19: a nurturer's calendar, a week strip that opens to the month, the chosen day's offline and online courses.
    @Test
    public void nurturerWorkCalendar() {
        // other is a week away and in the same month: a week back if that stays in the month, else
        // a week forward. On the 5th, the 5th minus 7 falls in the previous month, so other is the
        // 12th.
        LocalDate today = LocalDate.now(), other = today.minusDays(7).getMonth() == today.getMonth() ? today.minusDays(7) : today.plusDays(7);
        // Moves the first parentings record to other before sign-in, so the calendar loads it
        // there.
        server.collection("parentings").get(0).getAsJsonObject().addProperty("subjectDate", other.toString());   // its recorded course, another day of this month
        signInAs("13800000001", "110002");
        Fragment mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.iv_calendar));
        WorkCalendarV4Activity calendar = follow(mine.getActivity(), WorkCalendarV4Activity.class);
        RecyclerView days = calendar.findViewById(R.id.rv_date);
        // Collapsed, the strip shows one week of 7 cells.
        assertEquals(7, rows(days).size());
        tap(calendar.findViewById(R.id.tv_open));
        assertEquals("收起", ((TextView) calendar.findViewById(R.id.tv_open)).getText().toString());
        // Expanded, the label reads 收起 and the grid holds at least a month of cells.
        assertTrue(rows(days).size() >= 28);
        tap(calendar.findViewById(R.id.tv_open));
        assertEquals(7, rows(days).size());

        // Today's counts are taken after the date rewrite, so they leave out the moved course.
        assertEquals(wangTabs(today), tabTitles(calendar.findViewById(R.id.tabLayout)));
        ViewPager pager = calendar.findViewById(R.id.viewPager);
        RecyclerView offline = page(pager, 0);
        assertEquals(rowTexts(offline).toString(), wangCourses("parentings", today), rows(offline).size());
        tap(row(offline, "待记录"));
        // The 待记录 row opens the entry screen for record id 2.
        assertEquals(2, next(calendar, ParentingEnterActivity.class).getIntExtra("id", 0));
        RecyclerView online = page(pager, 1);
        tap(row(online, "王小宝"));
        Intent detail = next(calendar, OnLineOneToOneDetailActivity.class);
        // The online row's detail intent carries the session's month_week_number.
        assertEquals("6-2", detail.getStringExtra("month_week_number"));

        // Another day of the month, another list.
        tap(calendar.findViewById(R.id.tv_open));
        List<View> cells = rows(days);
        int first = 0;
        while (!visibleTexts(cells.get(first)).contains("1")) first++;
        tap(cells.get(first + other.getDayOfMonth() - 1));
        // After the day is tapped, the tabs show that day's counts.
        assertEquals(wangTabs(other), tabTitles(calendar.findViewById(R.id.tabLayout)));
        offline = page(pager, 0);
        assertEquals(rowTexts(offline).toString(), wangCourses("parentings", other), rows(offline).size());
        tap(row(offline, "已记录"));
        // The 已记录 row on that day opens the detail screen for record id 1.
        assertEquals(1, next(calendar, ParentingDetailActivity.class).getIntExtra("id", 0));
    }

    // F-19: the head of a centre (120004) sees the nurturers and opens one's courses.
    @Test
    public void headOfCentreSeesNurturers() {
        signInAs("13800000008", "120004");
        Fragment mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.iv_calendar));
        // Role 120004 gets WorkCalendarActivity, a list of nurturers, instead of the day strip.
        WorkCalendarActivity calendar = follow(mine.getActivity(), WorkCalendarActivity.class);
        RecyclerView list = calendar.findViewById(R.id.recyclerView);
        View wang = row(list, "王芳");
        // The row shows today's offline count followed by 节课.
        assertTrue(visibleTexts(wang).toString(), visibleTexts(wang).contains(wangCourses("parentings", LocalDate.now()) + "节课"));
        tap(wang);
        Intent open = next(calendar, NurturerCourseActivity.class);
        assertEquals("101", open.getStringExtra("mrid"));
        assertEquals("王芳", open.getStringExtra("name"));
        // The activity is built straight from the intent, because next has already taken it from
        // the shadow.
        NurturerCourseActivity courses = org.robolectric.Robolectric.buildActivity(NurturerCourseActivity.class, open).setup().get();
        settle();
        assertEquals(wangTabs(LocalDate.now()), tabTitles(courses.findViewById(R.id.tabLayout)));
        // The first page lists one row per offline course today.
        assertEquals(wangCourses("parentings", LocalDate.now()), rows(page(courses.findViewById(R.id.viewPager), 0)).size());
    }

    // F-19: a day with two courses is marked; the head of a centre's count for a day without courses is 0.
    @Test
    public void twoCourseDayMarkedEmptyDayCountsNone() {
        LocalDate today = LocalDate.now(), other = today.minusDays(7).getMonth() == today.getMonth() ? today.minusDays(7) : today.plusDays(7);
        // Moves the first two parentings records to other, giving that day two courses.
        for (int i = 0; i < 2; i++) server.collection("parentings").get(i).getAsJsonObject().addProperty("subjectDate", other.toString());
        signInAs("13800000001", "110002");
        Fragment mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.iv_calendar));
        WorkCalendarV4Activity calendar = follow(mine.getActivity(), WorkCalendarV4Activity.class);
        tap(calendar.findViewById(R.id.tv_open));
        List<View> cells = rows(calendar.findViewById(R.id.rv_date));
        int first = 0;
        while (!visibleTexts(cells.get(first)).contains("1")) first++;
        // tv_tag is the mark on a day cell, and it must be visible for the two-course day.
        assertEquals(View.VISIBLE, cells.get(first + other.getDayOfMonth() - 1).findViewById(R.id.tv_tag).getVisibility());

        // A second sign-in in the same test; openTab then builds a new MainActivity under the new
        // role.
        signInAs("13800000008", "120004");
        mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.iv_calendar));
        WorkCalendarActivity head = follow(mine.getActivity(), WorkCalendarActivity.class);
        // After both records move off today, the head's list shows 0 for this nurturer.
        assertTrue(visibleTexts(row(head.findViewById(R.id.recyclerView), "王芳")).contains("0节课"));
    }

    // F-20: a manager reaches every management screen from 我的.
    @Test
    public void managerReachesEveryManagementScreen() {
        signInAs("13800000005", "120001");
        Fragment mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.tv_mine_manage));
        ManageActivity manage = follow(mine.getActivity(), ManageActivity.class);
        RecyclerView groups = manage.findViewById(R.id.recyclerView);
        List<View> rows = rows(groups);
        // The manage screen shows five menu groups.
        assertEquals(5, rows.size());
        Set<String> reached = new HashSet<>();
        for (View group : rows) {
            // Each group nests its own rv_child list of tiles, which rows lays out in the same
            // way.
            for (View tile : rows(group.findViewById(R.id.rv_child))) {
                tap(tile);
                // Read from the shadow directly because the target differs from tile to tile. Each
                // intent is taken off the shadow, so the next tile's start is read fresh, and a
                // tile that starts nothing fails with its texts as the message.
                Intent next = shadowOf(manage).getNextStartedActivity();
                assertNotNull(visibleTexts(tile).toString(), next);
                reached.add(next.getComponent().getClassName());
            }
        }
        Set<String> all = new HashSet<>();
        // Expected targets are the classes of every menu except id "10". Set equality means no
        // tile is missing and none is extra, though duplicate targets collapse into one.
        ManageMenuProvider.createManageMenus().forEach((id, bean) -> {
            if (!id.equals("10")) all.add(bean.getIntent().getName());
        });
        assertEquals(all, reached);
    }

    // F-20: the head of a centre also gets the 待办 tile.
    @Test
    public void headOfCentreGetsToDo() {
        signInAs("13800000008", "120004");
        Fragment mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.tv_mine_manage));
        ManageActivity manage = follow(mine.getActivity(), ManageActivity.class);
        // For this role the second group holds the 待办 tile.
        View base = rows(manage.findViewById(R.id.recyclerView)).get(1);
        tap(row(base.findViewById(R.id.rv_child), "待办"));
        // Only next's checks are wanted, so the intent it returns is unused.
        next(manage, ToDoListActivity.class);
    }
}
