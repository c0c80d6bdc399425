/*
 * Shows a Sunday-first month grid that can collapse to the one week row holding the selected day,
 * and lists the work schedule for that day below it. fillDays rebuilds monthDays for a month, and
 * updateMonthTitle asks DayNumberPresenter for that month's day marks. showList applies the marks,
 * rebuilds the week row and calls requestCourses. requestCourses sends the title date to
 * WorkCalendarPresenter, and showDetail puts the result into one of two list adapters.
 * selectedIndex always indexes monthDays while displayDays holds either all of monthDays or one
 * row of it, so every switch between the two views converts between grid and row positions.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.DayNumberBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarBean;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.DateAdapter;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingEnterActivity;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;

import app.base.BaseActivity;
import app.manage.schedule.DayNumberPresenter;
import app.manage.schedule.WorkCalendarPresenter;
import app.util.TimeUtil;
import app.view.CaretakerView;
import app.view.DetailView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements both view interfaces so that it can be handed as the view to both presenters created
 * in initView.
 */
public class WorkCalendarActivity extends BaseActivity implements DetailView<WorkCalendarBean>, CaretakerView<DayNumberBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    private TimeSelectDialog timeDialog;

    private DateAdapter dateAdapter;
    private WorkCalendarPresenter coursePresenter;
    private WorkCourseInfoAdapter courseInfoAdapter;
    private List<WorkCalendarBean.ListBean> courseList;
    private WorkNurturerAdapter nurturerAdapter;

    private List<DayBean> displayDays;
    private List<DayBean> monthDays;
    private List<DayBean> weekDays;

    /**
     * False for the single week row, which is also the state set after a month is picked in the
     * dialog.
     */
    private boolean expanded; //日历开关
    /**
     * Index into monthDays, not displayDays; fillDays resets it to today's cell, or in other
     * months to the cell of day 1.
     */
    private int selectedIndex; //当前选中position
    /**
     * Row of monthDays holding selectedIndex, set by buildWeekDays; in the week view a cell's
     * index in monthDays is weekIndex * 7 + its column.
     */
    private int weekIndex; //当前选中周num

    /**
     * Selected day with dashes instead of dots, set by requestCourses and handed on to
     * NurturerCourseActivity.
     */
    private String dateStr;
    private DayNumberPresenter calendarPresenter;
    /**
     * Seconds since the epoch at midnight of the selected day, as sent to loadWorkCalendar.
     */
    private String timestamp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_calendar;
    }


    @Override
    public void initView() {
        // Both presenters must exist before fillDays runs, because fillDays calls
        // updateMonthTitle, which uses calendarPresenter; fillDays also needs the monthDays list
        // created in initData.
        coursePresenter = new WorkCalendarPresenter(this);
        calendarPresenter = new DayNumberPresenter(this);

        showLoading();
        //初始化本月日历
        fillDays(Calendar.getInstance(), monthDays);
    }

    @Override
    public void initData() {
        setTitle("工作日历");

        displayDays = new ArrayList<>();
        monthDays = new ArrayList<>();
        weekDays = new ArrayList<>();

        // Seven columns, one per weekday starting with Sunday, matching the rows fillDays builds.
        rvDate.setLayoutManager(new GridLayoutManager(this, 7));
        dateAdapter = new DateAdapter(displayDays);
        rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener((view, position, data) -> onDayClick(view, position, data));

        courseList = new ArrayList<>();
        // No adapter is set here; showDetail picks one on the first result, depending on the
        // isAdmin flag.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @OnClick({R.id.tv_date, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The dialog is built once and reused; its listener passes the picked date to
                // onDateSelected.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "选择日期");
                    timeDialog.setMonthOffset(3);
                    timeDialog.setVisibleFields(true, true, false, false, false);
                    timeDialog.setOnTimeSelectListener(date -> onDateSelected(date));
                }
                timeDialog.show();
                break;
            case R.id.tv_open:
                // Toggling keeps the same selected day: the expanded view highlights selectedIndex
                // directly, and the collapsed view rebuilds the row containing it and highlights
                // its column.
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
                    // Convert the monthDays index to a column, e.g. selectedIndex 16 lies in row
                    // 2, so column 16 - 14 = 2 is highlighted.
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

        // Only the title uses this day: fillDays hands it to updateMonthTitle before moving to day
        // 1, so the title shows today's date when today's month is picked, and day 1 of any other
        // month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentDay = (Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH))
                ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : 1;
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
        // Cells from the previous or next month are padding and cannot be selected.
        if (!day.isCurrentMonth()) {
            return;
        }

        // Convert the clicked position to a monthDays index; in the week view the position is a
        // column 0 to 6, so column 3 of row 2 gives 17.
        if (expanded) {
            selectedIndex = positon;
        } else {
            selectedIndex = weekIndex * 7 + positon;
        }

        dateAdapter.setSelectedPosition(positon);
        dateAdapter.notifyDataSetChanged();

        // The title doubles as the query date: requestCourses parses it back, so it must keep the
        // year.month.day form.
        tvDate.setText(day.getYear() + "." + day.getMonth() + "." + day.getDay());
        requestCourses();
    }


    /**
     * 打开托育教案
     *
     * @param position
     * @param item
     */
    private void openCourseDetail(View view, int position, WorkCalendarBean.ListBean item) {
        if (item.getStatusB() == 1) {
            startActivity(new Intent(this, ParentingDetailActivity.class)
                    .putExtra("id", item.getId()));
        } else {
            startActivity(new Intent(this, ParentingEnterActivity.class)
                    .putExtra("id", item.getId()));
        }
    }

    /**
     * 打开托育老师课表
     */
    private void openNurturerCourse(View view, int position, WorkCalendarBean.ListBean item) {
        // dateStr carries the day last requested by requestCourses, so the extra matches the day
        // shown here.
        startActivity(new Intent(this, NurturerCourseActivity.class)
                .putExtra("mrid", item.getMrid())
                .putExtra("dateStr", dateStr)
                .putExtra("name", item.getName()));
    }



    /**
     * 填充指定月份的日历
     *
     * @param calendar
     * @param days
     */
    private void fillDays(Calendar calendar, List<DayBean> days) {
        // Builds the grid in three runs: the last days of the previous month up to day 1's
        // weekday, every day of the month, then the first days of the next month to finish the
        // last row. As a result days.size() is always a multiple of 7, which buildWeekDays'
        // subList depends on. The title is set before the calendar moves, and the calendar ends on
        // day 1 of the filled month.
        days.clear();
        updateMonthTitle(calendar);
        //将当前设置为1号即新的一个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //判断上个月需要填几天 通过周日历来判断 周日为1 周一为2 。。。
        int lastMonthNum = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        // Default selection is day 1, whose index equals the number of padding cells before it.
        selectedIndex = lastMonthNum;

        // If day 1 is a Tuesday, DAY_OF_WEEK is 3, so lastMonthNum is 2 and, for a 31-day previous
        // month, the loop adds days 30 and 31. A default Calendar is lenient, so stepping back
        // from January lands in December of the previous year.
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

            // Compares unpadded text, e.g. for the 15th both sides end in -15; because both sides
            // use M and d without leading zeros, only today's cell matches and becomes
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
        // Weekday offset of the next month's day 1. An offset of 0 means this month ended on a
        // Saturday and the row is already full; otherwise 7 - offset cells are added, e.g. offset
        // 3 (a Wednesday) adds days 1 to 4.
        int nextMonthNum = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Log.d("Calendar", nextMonthNum + "");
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
        // Both branches equal selectedIndex / 7: for 13, (13 + 1) % 7 is 0, so weekIndex is 14 / 7
        // - 1 = 1; for 9 it is 10 / 7 = 1. Either way the row is monthDays 7 to 13. The same
        // weekDays list is cleared and returned each call, so callers copy from it at once.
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
        // month is 1-based, and callers pass Calendar.MONTH + 1; any value outside 1 to 12 falls
        // through to 31.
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
        // Divisible by 4 and not by 100, or divisible by 400: 1900 gives false and 2000 gives
        // true.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    public static String formatDate(String pattern, Date date) {
        // A new formatter is made on each call; the unpadded M and d patterns are what the string
        // comparison in fillDays relies on.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINESE);
        return simpleDateFormat.format(date);
    }

    /**
     * 加载查询日期内的课程信息
     */
    private void requestCourses() {
        // Appends 00:00 to the title text and parses it with the matching pattern, then divides by
        // 1000 to get seconds; dateStr turns the dots into dashes, so a title ending .3.5 gives a
        // string ending -3-5.
        timestamp = String.valueOf(TimeUtil.dateToMillis(String.format("%s 00:00", tvDate.getText().toString()),
                "yyyy.M.d HH:mm") / 1000);
        dateStr = tvDate.getText().toString().replaceAll("\\.", "-");
        coursePresenter.loadWorkCalendar(0, timestamp);
    }

    /**
     * 申请指定月份内哪几天有课程（yyyy-M格式），并显示日期
     */
    private void updateMonthTitle(Calendar calendar) {
        // Requests marks for the month as year-month with an unpadded month; the week row and the
        // day's course request come only from showList, so the grid stays empty until showList
        // runs or the view is toggled.
        calendarPresenter.loadDayNumbers(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        tvDate.setText(calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "."
                + calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void onListError() {

    }

    @Override
    public void showDetail(WorkCalendarBean item) {
        // Both adapters are built over the one courseList and set only once; later results refill
        // that list in place and just notify, so courseList must never be replaced. isAdmin 1
        // selects WorkNurturerAdapter, whose rows go to openNurturerCourse; any other value
        // selects WorkCourseInfoAdapter, whose rows go to openCourseDetail.
        dismissLoading();

        courseList.clear();
        courseList.addAll(item.getList());

        if (item.getIsAdmin() == 1) {  //管理员
            if (nurturerAdapter == null) {
                nurturerAdapter = new WorkNurturerAdapter(courseList);
                nurturerAdapter.setEmptyView(
                        this, R.mipmap.empty_activity, "暂无排课信息哦");
                // The empty state is recomputed on each result because the adapter is reused.
                nurturerAdapter.setShowEmpty(courseList.isEmpty());
                recyclerView.setAdapter(nurturerAdapter);

                nurturerAdapter.setOnItemClickListener((view, position1, data1) -> openNurturerCourse(view, position1, data1));
            } else {
                nurturerAdapter.setShowEmpty(courseList.isEmpty());
                nurturerAdapter.notifyDataSetChanged();
            }
        } else {
            if (courseInfoAdapter == null) {
                courseInfoAdapter = new WorkCourseInfoAdapter(courseList);
                courseInfoAdapter.setEmptyView(
                        this, R.mipmap.empty_activity, "暂无排课信息哦");
                courseInfoAdapter.setShowEmpty(courseList.isEmpty());
                recyclerView.setAdapter(courseInfoAdapter);

                courseInfoAdapter.setOnItemClickListener((view, position1, data1) -> openCourseDetail(view, position1, data1));
            } else {
                courseInfoAdapter.setShowEmpty(courseList.isEmpty());
                courseInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadFailed() {
        // Only hides the loading indicator; the calendar and the list keep their previous
        // contents.
        dismissLoading();
    }

    /**
     * Marks each current-month cell whose day number equals an entry's name when that entry's
     * value is 1; padding cells are skipped, so the same number in a neighbouring month stays
     * unmarked. Marks are only ever set, but fillDays creates fresh cells for each month.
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
        // Always falls back to the week row holding selectedIndex, then loads the courses for the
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

        coursePresenter.detachView(this);
        calendarPresenter.detachView(this);
    }


}
