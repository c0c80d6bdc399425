/*
 * Shows the same collapsible Sunday-first month calendar as WorkCalendarActivity, but splits the
 * selected day's courses into offline and online tabs, each a fragment in a ViewPager. Picking a
 * day or receiving a month's day marks ends in requestCourses, which asks OffLineFragment for that
 * day. When OffLineFragment calls onRefreshOnLine, OnLineFragment is asked for the same day.
 * OnLineFragment's callback reports both counts, which become the tab titles and hide the loading
 * indicator. The mrid read from SpUtil goes with every request.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.DayNumberBean;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.DateAdapter;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseActivity;
import app.manage.schedule.DayNumberPresenter;
import app.util.SpUtil;
import app.view.CaretakerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WorkCalendarV4Activity extends BaseActivity implements CaretakerView<DayNumberBean> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private TimeSelectDialog timeDialog;

    private DateAdapter dateAdapter;

    private TabPagerAdapter pagerAdapter;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private OffLineFragment offLineFragment;
    private OnLineFragment onLineFragment;

    private List<DayBean> displayDays;
    private List<DayBean> monthDays;
    private List<DayBean> weekDays;

    private boolean expanded; //日历开关
    /**
     * Index into monthDays even while only one row is shown; weekIndex * 7 + column converts a row
     * column to it.
     */
    private int selectedIndex; //当前选中position
    private int weekIndex; //当前选中周num

    /**
     * Selected day with dashes instead of dots, set in requestCourses and reused when the online
     * tab is loaded.
     */
    private String dateStr;
    private DayNumberPresenter calendarPresenter;
    /**
     * Read once in initData and sent with every course request to both fragments.
     */
    private String mrid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_calendar_v4;
    }


    @Override
    public void initView() {
        // calendarPresenter must exist before fillDays, which requests the month's marks through
        // updateMonthTitle; fillDays also needs the monthDays list from initData.
        calendarPresenter = new DayNumberPresenter(this);

        showLoading();
        //初始化本月日历
        fillDays(Calendar.getInstance(), monthDays);
    }

    @Override
    public void initData() {
        setTitle("工作日历");

        mrid = SpUtil.getString("mrid");

        displayDays = new ArrayList<>();
        monthDays = new ArrayList<>();
        weekDays = new ArrayList<>();

        rvDate.setLayoutManager(new GridLayoutManager(this, 7));
        dateAdapter = new DateAdapter(displayDays);
        rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener((view, position, data) -> onDayClick(view, position, data));

        tabTitles = new ArrayList<>();
        // Zero counts until updateTabTitles receives the real ones.
        tabTitles.add("线下(0)");
        tabTitles.add("线上(0)");

        fragments = new ArrayList<>();
        offLineFragment = new OffLineFragment();
        // onRefreshOffLine does nothing; onRefreshOnLine loads the online tab with the dateStr and
        // mrid of the last offline request.
        offLineFragment.setCallback(new OffLineFragment.OffLineCallback() {
            @Override
            public void onRefreshOffLine() {

            }

            @Override
            public void onRefreshOnLine() {
                onLineFragment.requestCourses(dateStr, mrid);
            }
        });

        onLineFragment = new OnLineFragment();
        // The tab titles change only through this callback, which carries both counts.
        onLineFragment.setCallback((offLineNum, onLineNum) -> updateTabTitles(offLineNum, onLineNum));

        fragments.add(offLineFragment);
        fragments.add(onLineFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.tv_date, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "选择日期");
                    timeDialog.setMonthOffset(3);
                    timeDialog.setVisibleFields(true, true, false, false, false);
                    timeDialog.setOnTimeSelectListener(date -> onDateSelected(date));
                }
                timeDialog.show();
                break;
            case R.id.tv_open:
                // As in WorkCalendarActivity, expanding highlights selectedIndex in the full grid
                // and collapsing highlights its column in the row, e.g. index 16 gives row 2,
                // column 2.
                expanded = !expanded;
                if (expanded) {
                    tvOpen.setText("收起");
                    displayDays.clear();
                    displayDays.addAll(monthDays);
                    dateAdapter.setSelectedPosition(selectedIndex);
                    dateAdapter.notifyDataSetChanged();
                } else {
                    tvOpen.setText("展开");
                    displayDays.clear();
                    displayDays.addAll(buildWeekDays());
                    dateAdapter.setSelectedPosition(selectedIndex - weekIndex * 7);
                    dateAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选中哪一天
     *
     * @param date
     */
    private void onDateSelected(Date date) {
        //日历置为非扩展模式
        expanded = false;
        tvOpen.setText("展开");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentDay = (Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH))
                ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : 1;
        // Only the title uses this day: today's date when today's month is picked, day 1
        // otherwise, since fillDays moves the calendar to day 1 after setting the title.
        calendar.set(Calendar.DAY_OF_MONTH, currentDay);
        fillDays(calendar, monthDays);
    }

    /**
     * 点击某一天
     *
     * @param positon
     * @param day
     */
    private void onDayClick(View view, int positon, DayBean day) {
        // Padding cells from neighbouring months cannot be selected.
        if (!day.isCurrentMonth()) {
            return;
        }

        if (expanded) {
            selectedIndex = positon;
        } else {
            // In the week view, position is a column 0 to 6, e.g. column 3 of row 2 gives 17.
            selectedIndex = weekIndex * 7 + positon;
        }

        dateAdapter.setSelectedPosition(positon);
        dateAdapter.notifyDataSetChanged();

        tvDate.setText(day.getYear() + "." + day.getMonth() + "." + day.getDay());
        // This loading indicator is hidden in updateTabTitles, when the online fragment reports
        // its counts.
        showLoading();
        requestCourses();
    }


    /**
     * 填充指定月份的日历
     *
     * @param calendar
     * @param days
     */
    private void fillDays(Calendar calendar, List<DayBean> days) {
        // Fills trailing days of the previous month, all days of this month, then leading days of
        // the next month, so the list size is always a multiple of 7 and every row buildWeekDays
        // takes is complete. The calendar ends on day 1 of the filled month.
        days.clear();
        updateMonthTitle(calendar);
        //将当前设置为1号即新的一个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //判断上个月需要填几天 通过周日历来判断 周日为1 周一为2 。。。
        int lastMonthNum = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        // Defaults to day 1's cell, whose index equals the count of padding cells before it.
        selectedIndex = lastMonthNum;

        // E.g. if day 1 is a Tuesday, lastMonthNum is 2, and a 31-day previous month contributes
        // days 30 and 31; the lenient Calendar rolls back from January into the previous year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        int dayNum = getDaysInMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        for (int i = 0; i < lastMonthNum; i++) {
            DayBean day = new DayBean();
            day.setYear(calendar.get(Calendar.YEAR));
            day.setMonth(calendar.get(Calendar.MONTH) + 1);
            day.setDay(dayNum - lastMonthNum + i + 1);
            day.setCurrentDay(false);
            day.setCurrentMonth(false);
            days.add(day);
        }

        //填充本月日期
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        dayNum = getDaysInMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        for (int i = 0; i < dayNum; i++) {
            DayBean day = new DayBean();
            day.setYear(calendar.get(Calendar.YEAR));
            day.setMonth(calendar.get(Calendar.MONTH) + 1);
            day.setDay(i + 1);

            // Unpadded M and d on both sides make only today's cell match; that cell becomes
            // selectedIndex.
            if (formatDate("yyyy-M-d", Calendar.getInstance().getTime())
                    .contentEquals(formatDate("yyyy-M-", calendar.getTime()) + (i + 1))) {
                selectedIndex = lastMonthNum + i;
                day.setCurrentDay(true);
            } else {
                day.setCurrentDay(false);
            }

            day.setCurrentMonth(true);
            days.add(day);
        }

        //本月剩余天数
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        int nextMonthNum = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Log.d("Calendar", nextMonthNum + "");
        // An offset of 0 means the last row is already full; otherwise 7 - offset days of the next
        // month finish it, e.g. offset 3 adds days 1 to 4.
        if (nextMonthNum > 0) {
            for (int i = 0; i < 7 - nextMonthNum; i++) {
                DayBean day = new DayBean();
                day.setYear(calendar.get(Calendar.YEAR));
                day.setMonth(calendar.get(Calendar.MONTH) + 1);
                day.setDay(i + 1);
                day.setCurrentDay(false);
                day.setCurrentMonth(false);
                days.add(day);
            }
        }
        //恢复日期
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
    }

    /**
     * 获取当前选中日期所在的一周
     *
     * @return 周历
     */
    private List<DayBean> buildWeekDays() {
        // Both branches give selectedIndex / 7, e.g. 13 and 9 both give row 1; the shared weekDays
        // list is reused, so callers copy from it.
        weekDays.clear();
        if ((selectedIndex + 1) % 7 == 0) {
            //选中的是一行的最后一天
            weekIndex = (selectedIndex + 1) / 7 - 1;
        } else {
            weekIndex = (selectedIndex + 1) / 7;
        }
        weekDays.addAll(monthDays.subList(weekIndex * 7, weekIndex * 7 + 7));
        return weekDays;
    }

    //工具方法
    public int getDaysInMonth(int month, int year) {
        // Takes a 1-based month; values outside 1 to 12 give 31.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return (isLeapYear(year)) ? 29 : 28;
            default:
                break;
        }
        return 31;
    }

    public boolean isLeapYear(int year) {
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    public static String formatDate(String pattern, Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINESE);
        return simpleDateFormat.format(date);
    }

    /**
     * 加载查询日期内的课程信息
     */
    private void requestCourses() {
        // Only the offline tab is asked directly; the online tab loads when OffLineFragment calls
        // onRefreshOnLine, which reuses this dateStr.
        dateStr = tvDate.getText().toString().replaceAll("\\.", "-");
        offLineFragment.requestCourses(dateStr, mrid);
    }

    /**
     * 申请指定月份内哪几天有课程（yyyy-M格式），并显示日期
     */
    private void updateMonthTitle(Calendar calendar) {
        // Requests the month's marks as year-month with an unpadded month, and shows the
        // calendar's current day in the title that requestCourses later reads back.
        calendarPresenter.loadDayNumbers(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        tvDate.setText(calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "."
                + calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Rewrites the list passed to TabPagerAdapter in the same order, offline first, and notifies
     * the adapter so that the tab labels refresh.
     */
    private void updateTabTitles(int offLineNum, int onLineNum) {
        dismissLoading();
        tabTitles.clear();
        tabTitles.add("线下(" + offLineNum + ")");
        tabTitles.add("线上(" + onLineNum + ")");
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        // Without day marks the week view is still built and the courses still requested.
        showList(new ArrayList<>());
    }

    /**
     * Marks current-month cells whose day number matches an entry with value 1, skipping padding
     * cells so neighbouring months stay unmarked.
     */
    @Override
    public void showList(List<DayNumberBean> values) {
        //标记有课程的日期
        for (DayNumberBean item : values) {
            for (DayBean item1 : monthDays) {
                if (item.getValue() == 1 && item.getName() == item1.getDay() && item1.isCurrentMonth()) {
                    item1.setValue(1);
                }
            }
        }
        // Always shows the week row holding selectedIndex, then loads the offline courses for the
        // title date.
        displayDays.clear();
        displayDays.addAll(buildWeekDays());

        dateAdapter.setSelectedPosition(selectedIndex - weekIndex * 7);
        dateAdapter.notifyDataSetChanged();
        requestCourses();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        calendarPresenter.detachView(this);
    }

}
