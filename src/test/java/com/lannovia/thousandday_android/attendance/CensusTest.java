/*
 * Robolectric tests of the attendance statistics screens, seeding punch rows into the server's
 * "signs" collection before opening CensusActivity through ClockInActivity's census link. Each
 * test walks nested view pagers (the my/team tab, then day/week/month, then each period's own
 * pager) and reads count tiles and detail screens. page, tapRow and tile fetch fragments straight
 * from an adapter and read the text after a tile's label, so settle must run after every tap or
 * page change. Expected figures are derived from the seeded times relative to today, so they hold
 * on any run day.
 */
package com.lannovia.thousandday_android.attendance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.CensusActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.ClockInActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census.PersonalCensusDetailActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail.TeamDayDetailActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail.TeamWeekDetailActivity;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CensusTest extends AttendanceTest {

    /**
     * Device state is set before the activity is built, as in ClockInTest, because the clock-in
     * screen reads it during setup; the census link is then tapped and the started CensusActivity
     * returned.
     */
    private CensusActivity openCensus(String phone, String role) {
        signInAs(phone, role);
        device(true, true, SITE_WIFI);
        ClockInActivity a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        settle();
        click(a, R.id.tv_census);
        return next(a, CensusActivity.class);
    }

    /** Replaces the user's stored punches with the given ones: date, then the on-duty and off-duty times ("" = missed). */
    private void punches(int uid, Object... dayOnOff) {
        // Rows are removed from the end backwards so that removing one does not shift the indices
        // still to be visited; only this uid's rows go, other users' punches stay.
        JsonArray signs = server.collection("signs");
        for (int i = signs.size() - 1; i >= 0; i--) {
            if (signs.get(i).getAsJsonObject().get("uid").getAsInt() == uid) signs.remove(i);
        }
        // Arguments are read as triples (day, on-duty time, off-duty time), so the count must be a
        // multiple of three or the index runs past the array; each triple becomes two rows, shift
        // 1 and shift 2.
        for (int i = 0; i < dayOnOff.length; i += 3) {
            for (int shift = 1; shift <= 2; shift++) {
                String t = (String) dayOnOff[i + shift];
                JsonObject o = new JsonObject();
                // Ids start at 100 plus the collection's current size, so rows added in one call
                // get increasing ids.
                o.addProperty("id", 100 + signs.size());
                o.addProperty("uid", uid);
                o.addProperty("date", dayOnOff[i].toString());
                o.addProperty("shift", shift);
                // An empty time is stored as issign 2 with an empty sign; any other time is issign
                // 1.
                o.addProperty("issign", t.isEmpty() ? 2 : 1);
                o.addProperty("sign", t);
                signs.add(o);
            }
        }
    }

    static Fragment page(View pager, int i) {
        // The later getView() calls only work if getItem hands back the fragment the pager already
        // attached, not a fresh one.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) ((ViewPager) pager).getAdapter()).getItem(i);
    }

    static void tapRow(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the
        // position must be on screen or this throws.
        click(rv.findViewHolderForAdapterPosition(position).itemView);
        settle();
    }

    /** The figure shown under a tile's label in the count grid. */
    static String tile(Fragment f, String label) {
        List<String> t = visibleTexts(f.getView().findViewById(R.id.rv_count));
        // If the label is absent, indexOf gives -1 and the first text is returned instead of
        // failing; a label that is the last text throws IndexOutOfBoundsException.
        return t.get(t.indexOf(label) + 1);
    }

    // H-4
    @Test
    public void myStatisticsByDayWeekAndMonth() {
        // first is the 1st of this month and last is the 1st of last month; the seed gives a full
        // day on the 1st, a full day on last month's 10th and a missed off-duty punch on its 11th.
        LocalDate first = LocalDate.now().withDayOfMonth(1), last = first.minusMonths(1);
        punches(1, first, "09:10", "18:05", last.withDayOfMonth(10), "08:50", "17:40", last.withDayOfMonth(11), "08:55", "");
        CensusActivity c = openCensus("13800000001", "110002");
        assertTrue(texts(c).containsAll(List.of("统计", "王芳", "阳光中心")));
        Fragment my = page(c.findViewById(R.id.view_pager), 0);

        // Day: the month grid, then the 1st of this month.
        Fragment day = page(my.getView().findViewById(R.id.view_pager), 0);
        click(day.getView().findViewById(R.id.tv_open));
        RecyclerView grid = day.getView().findViewById(R.id.rv_date);
        // The tap index assumes the grid starts on a Sunday: getValue() is 1 for Monday to 7 for
        // Sunday, so a Wednesday 1st taps cell 3 and a Sunday 1st taps cell 0.
        tapRow(grid, first.getDayOfWeek().getValue() % 7);
        List<String> records = visibleTexts(day.getView().findViewById(R.id.rv_info));
        // 09:10 is later than the 09:00 start shown in ClockInTest's rules, so it is late; 18:05
        // is after 18:00, so it is normal.
        assertEquals(List.of("上班 09:10", "迟到", "下班 18:05", "正常"), records);

        // Week: the first week of this month holds the 1st.
        click(my.getView().findViewById(R.id.radio_week));
        Fragment weeks = page(my.getView().findViewById(R.id.view_pager), 1);
        ViewPager weekPager = weeks.getView().findViewById(R.id.viewPager);
        // Row 0 of week page 5 is expected to be the week containing the 1st, whose Monday is
        // computed next.
        tapRow(page(weekPager, 5).getView().findViewById(R.id.recyclerView), 0);
        LocalDate monday = first.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY));
        // The label is year.month.day of that Monday, then month.day of the Sunday six days on.
        assertEquals(String.format("%d.%d.%d-%d.%d", monday.getYear(), monday.getMonthValue(), monday.getDayOfMonth(),
                monday.plusDays(6).getMonthValue(), monday.plusDays(6).getDayOfMonth()), ((android.widget.TextView) weeks.getView().findViewById(R.id.tv_date)).getText().toString());
        // Only the 1st falls in that week: 09:10 to 18:05 is 8 h 55 min, about 8.92 hours, shown
        // as 8.9.
        assertEquals("8.9", tile(weeks, "平均工时"));
        assertEquals("1", tile(weeks, "出勤天数"));
        assertEquals("1", tile(weeks, "迟到"));
        assertEquals("0", tile(weeks, "早退"));

        // Month: last month (on this half-year's page, or the previous one in January and July).
        click(my.getView().findViewById(R.id.radio_month));
        Fragment months = page(my.getView().findViewById(R.id.view_pager), 2);
        ViewPager monthPager = months.getView().findViewById(R.id.viewPager);
        // (month - 1) / 6 is 0 for January to June and 1 for July to December; when last month is
        // in the same half, page 5 is used, otherwise 4. For example, in July last month is June,
        // so the halves differ and page 4 is chosen.
        int p = (last.getMonthValue() - 1) / 6 == (first.getMonthValue() - 1) / 6 ? 5 : 4;
        monthPager.setCurrentItem(p);
        settle();
        // The row within the half-year page is the month's offset in it, e.g. June gives 5 and
        // August gives 1.
        tapRow(page(monthPager, p).getView().findViewById(R.id.recyclerView), (last.getMonthValue() - 1) % 6);
        assertEquals(last.getYear() + "." + last.getMonthValue(), ((android.widget.TextView) months.getView().findViewById(R.id.tv_date)).getText().toString());
        // 8.8 matches the 10th alone, 08:50 to 17:40 (8 h 50 min, about 8.83 hours); the 11th has
        // no off-duty punch.
        assertEquals("8.8", tile(months, "平均工时"));
        assertEquals("2", tile(months, "出勤天数"));
        assertEquals("2", tile(months, "出勤班次"));
        // Leaving at 17:40 is before 18:00, so the 10th is the early leave; the 11th's empty
        // off-duty time is the missed punch.
        assertEquals("1", tile(months, "早退"));
        assertEquals("1", tile(months, "缺卡"));
        // Every day of last month except the two punched days counts as absent; a 30-day month
        // gives 28.
        assertEquals(String.valueOf(last.lengthOfMonth() - 2), tile(months, "旷工"));

        // A tile opens the month's irregular punches.
        tapRow(months.getView().findViewById(R.id.rv_count), 5);
        PersonalCensusDetailActivity d = next(c, PersonalCensusDetailActivity.class);
        List<String> t = visibleTexts(d.findViewById(R.id.rv_census));
        // The missed off-duty punch on the 11th is listed at 18:00, the rule's off-duty time, not
        // at an empty time.
        assertTrue(t.toString(), t.containsAll(List.of("早退 1次", last.withDayOfMonth(10) + " 下班 17:40", "缺卡 1次", last.withDayOfMonth(11) + " 下班 18:00")));
        // Each tab leads to its own item: 旷工 is the eighth.
        com.google.android.material.tabs.TabLayout tabs = d.findViewById(R.id.tab_layout);
        tabs.getTabAt(7).select();
        settle();
        assertTrue(visibleTexts(d.findViewById(R.id.rv_census)).contains("旷工 " + (last.lengthOfMonth() - 2) + "天"));
    }

    // H-5
    @Test
    public void teamStatisticsForAnAdmin() throws Exception {
        // Every sign is cleared, not just one user's, because punches only removes its own uid's
        // rows and any other user's punch would change the team counts.
        JsonArray signs = server.collection("signs");
        while (signs.size() > 0) signs.remove(0);
        LocalDate today = LocalDate.now();
        punches(1, today, "08:55", "18:00");
        // uid 1 arrives before 09:00 and is normal; uid 3 arrives at 09:20, so is late, and has no
        // off-duty punch.
        punches(3, today, "09:20", "");
        CensusActivity c = openCensus("13800000005", "120001");
        assertTrue(texts(c).containsAll(List.of("我的统计", "团队统计")));
        Fragment team = page(c.findViewById(R.id.view_pager), 1);

        // Today: 7 in the attendance group, 2 clocked in, 1 late.
        Fragment day = page(team.getView().findViewById(R.id.view_pager), 0);
        assertEquals("2", tile(day, "打卡人数"));
        assertEquals("7", tile(day, "应到人数"));
        // Of the 7 expected members 2 punched today, so 7 - 2 = 5 have not.
        assertEquals("5", tile(day, "未打卡"));
        assertEquals("1", tile(day, "迟到"));
        tapRow(day.getView().findViewById(R.id.rv_count), 0);
        TeamDayDetailActivity d = next(c, TeamDayDetailActivity.class);
        assertTrue(texts(d).toString(), texts(d).containsAll(List.of("团队日统计", "已打卡 2", "未打卡 5", "已打卡(2)", "迟到(1)", "正常打卡(1)")));
        Fragment clockedIn = page(d.findViewById(R.id.view_pager), 0);
        ((TabLayout) clockedIn.getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        settle();
        RecyclerView late = page(clockedIn.getView().findViewById(R.id.view_pager), 2).getView().findViewById(R.id.recyclerView);
        assertTrue(visibleTexts(late).containsAll(List.of("赵敏", "迟到")));
        ((TabLayout) d.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        RecyclerView notIn = page(d.findViewById(R.id.view_pager), 1).getView().findViewById(R.id.recyclerView);
        assertTrue(visibleTexts(notIn).containsAll(List.of("刘强", "孙丽", "周杰", "吴敏", "郑华")));
        // A person opens their own statistics.
        tapRow(late, 1);
        Intent one = shadowOf(d).getNextStartedActivity();
        assertEquals(CensusActivity.class.getName(), one.getComponent().getClassName());
        assertEquals(3, one.getIntExtra("userId", 0));
        assertEquals(1, one.getIntExtra("isJoin", 0));

        // Picking last month shows the counts of its 1st, when nobody clocked in.
        LocalDate last = today.withDayOfMonth(1).minusMonths(1);
        click(day.getView().findViewById(R.id.tv_date));
        TimeSelectDialog pick = (TimeSelectDialog) ShadowDialog.getLatestDialog();
        // The first two wheels in the dialog's content are year and month; turning them selects
        // last month.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) pick.findViewById(R.id.rl_content)).getChildAt(0);
        ApplyTest.turn((WheelView) wheels.getChildAt(0), last.getYear());
        ApplyTest.turn((WheelView) wheels.getChildAt(1), last.getMonthValue());
        click(pick.findViewById(R.id.tv_confirm));
        settle();
        // Picking only a year and month lands on that month's 1st, hence the ".1" ending.
        assertEquals(last.getYear() + "." + last.getMonthValue() + ".1", ((TextView) day.getView().findViewById(R.id.tv_date)).getText().toString());
        // Last month's 1st has no rows because every sign was cleared and only today was seeded.
        assertEquals("0", tile(day, "打卡人数"));
        assertEquals("0", tile(day, "迟到"));

        // This week: one member was late; the tile lists who.
        click(team.getView().findViewById(R.id.radio_week));
        Fragment week = page(team.getView().findViewById(R.id.view_pager), 1);
        assertEquals("1", tile(week, "迟到"));
        // The tile at position 1 opens the week detail screen; its page 1 is the late tab.
        tapRow(week.getView().findViewById(R.id.rv_count), 1);
        TeamWeekDetailActivity w = next(c, TeamWeekDetailActivity.class);
        Fragment lateTab = page(w.findViewById(R.id.view_pager), 1);
        assertTrue(texts(w).contains("团队周统计"));
        assertTrue(visibleTexts(lateTab.getView()).toString(), visibleTexts(lateTab.getView()).containsAll(List.of("迟到1人", "赵敏", "迟到1次")));

        // This month: the same, as a month's figures.
        click(team.getView().findViewById(R.id.radio_month));
        Fragment month = page(team.getView().findViewById(R.id.view_pager), 2);
        assertEquals("1", tile(month, "迟到"));
        tapRow(month.getView().findViewById(R.id.rv_count), 1);
        // The month detail reuses TeamWeekDetailActivity and differs only in its title.
        TeamWeekDetailActivity m = next(c, TeamWeekDetailActivity.class);
        assertTrue(texts(m).contains("团队月统计"));
    }

    @Test
    public void monthPagersAppendTheNextHalfYear() {
        CensusActivity c = openCensus("13800000005", "120001");
        LocalDate next = LocalDate.now().withDayOfMonth(1).plusMonths(6);
        // Next is six months ahead; its half-year starts at month (m - 1) / 6 * 6 + 1. From March,
        // next is September, giving year.7; from November, next is May of the following year,
        // giving (year + 1).1.
        String expected = next.getYear() + "." + ((next.getMonthValue() - 1) / 6 * 6 + 1);
        // Tab 0 is my statistics and tab 1 is team statistics; both month pagers must behave the
        // same.
        for (int tab = 0; tab < 2; tab++) {
            Fragment census = page(c.findViewById(R.id.view_pager), tab);
            click(census.getView().findViewById(R.id.radio_month));
            Fragment months = page(census.getView().findViewById(R.id.view_pager), 2);
            ViewPager monthPager = months.getView().findViewById(R.id.viewPager);
            // Page 5 is this half-year; the page past it is the next one, starting on its first month.
            monthPager.setCurrentItem(6);
            settle();
            assertEquals(expected, ((TextView) months.getView().findViewById(R.id.tv_date)).getText().toString());
        }
    }
}
