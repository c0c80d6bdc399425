/*
 * Shows one user's clock-in records for a chosen day, under a calendar grid that shows either one
 * week or the whole month. fillCalendar builds monthDays as whole weeks and stores the selected
 * cell's index in todayPosition. buildCurrentWeek copies the row holding that cell into weekDays.
 * displayDays, the list the DateAdapter draws, is refilled from one or the other. Each day change
 * sets selectedDate and then calls loadRecords, and the presenter answers through onListSuccess.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ClockInRecordBean;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.ClockInAdapter;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.DateAdapter;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpApplyActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpDetailActivity;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;

import app.base.BaseFragment;
import app.manage.ClockInRecordPresenter;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 天统计
 */
public class DayCensusFragment extends BaseFragment implements CaretakerView<ClockInRecordBean> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Read from the arguments set by newInstance; passed to ClockInAdapter and to each presenter
     * request.
     */
    private int userId;

    private TimeSelectDialog timeDialog;
    private DateAdapter dateAdapter;
    private ClockInAdapter clockInAdapter;
    private ClockInRecordPresenter presenter;

    /**
     * Left on the 1st of the displayed month after fillCalendar, which onDateSelected relies on to
     * find the 1st's column.
     */
    private Calendar calendar;
    /**
     * Backs the DateAdapter, so it is cleared and refilled rather than replaced.
     */
    private List<DayBean> displayDays;
    private List<DayBean> monthDays;
    private List<DayBean> weekDays;
    private List<ClockInRecordBean> records;

    private String selectedDate;
    /**
     * True when the full month is shown. Decides whether a clicked position is already a monthDays
     * index or must be offset by weekRow.
     */
    private boolean expanded = false;
    /**
     * Index into monthDays of the selected cell, not an index into displayDays when the grid is
     * collapsed.
     */
    private int todayPosition; // 日期下标
    private int weekRow; // 当前所在周

    public static DayCensusFragment newInstance(int userId) {
        DayCensusFragment fragment = new DayCensusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_day_census, container, false);
    }

    @Override
    public void initView() {
        userId = getArguments().getInt("userId");
        tvEndTime.setText(String.format("统计截至 %s", TimeUtil.formatDate(new Date())));

        displayDays = new ArrayList<>();
        monthDays = new ArrayList<>();
        weekDays = new ArrayList<>();
        rvDate.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        dateAdapter = new DateAdapter(displayDays);
        rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener((view, position, data) ->
                onDateClicked(view, position, data));

        records = new ArrayList<>();
        rvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        clockInAdapter = new ClockInAdapter(records, userId);
        clockInAdapter.setEmptyView(getActivity(), R.mipmap.empty_clock_in, "当天没有打卡记录");
        rvInfo.setAdapter(clockInAdapter);
        clockInAdapter.setListener(position -> onRecordClicked(position));
    }


    @Override
    public void initData() {
        presenter = new ClockInRecordPresenter(this);
        calendar = Calendar.getInstance();
        // Builds the current month. This also sets selectedDate to today and todayPosition to
        // today's cell.
        fillCalendar(calendar, monthDays);
        displayDays.addAll(buildCurrentWeek());
        // The adapter selection is relative to displayDays, so the month index is turned into a
        // column: todayPosition 17 with weekRow 2 selects column 3.
        dateAdapter.setSelectedPosition(todayPosition - weekRow * 7);
        dateAdapter.notifyDataSetChanged();

        loadRecords();
    }

    @Override
    public void onListError() {

    }

    /**
     * Refills dates with whole weeks around the calendar's month: filler days from the previous
     * month, the month itself, then filler days from the next. todayPosition ends on today's cell
     * if today is in the month, otherwise on the 1st. calendar is left on the 1st. updateDateText
     * runs first so selectedDate takes the calendar's day before it is moved.
     */
    private void fillCalendar(Calendar calendar, List<DayBean> dates) {
        // 获取当前日历对象的日期文本
        dates.clear();
        updateDateText(calendar);
        // 设置当前时间为月初
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置上一个月补齐的日期数量
        // 日期单位 中国日历第一位是星期天，为0
        int firstDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        todayPosition = firstDay;
        // Stepping back from January relies on the lenient Calendar rolling over to December of
        // the year before; the later steps forward roll over the same way.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        int lastDayOfLastMonth = getDaysInMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        // 补齐上月日期
        for (int i = 0; i < firstDay; i++) {
            DayBean date = new DayBean();
            date.setYear(calendar.get(Calendar.YEAR));
            date.setMonth(calendar.get(Calendar.MONTH) + 1);
            // Fills the last firstDay days of the previous month: with firstDay 3 and a 30-day
            // month the cells are 28, 29 and 30.
            date.setDay(lastDayOfLastMonth - (firstDay - i) + 1);
            date.setCurrentDay(false);
            date.setCurrentMonth(false);
            dates.add(date);
        }
        // 添加当前月
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        int daysInMonth = getDaysInMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        for (int i = 0; i < daysInMonth; i++) {
            DayBean date = new DayBean();
            date.setYear(calendar.get(Calendar.YEAR));
            date.setMonth(calendar.get(Calendar.MONTH) + 1);
            date.setDay(i + 1);
            // Both sides use an unpadded month and day, so today matches when its "yyyy-M-d" text
            // equals this month's "yyyy-M-" prefix plus the day number.
            if (formatByPattern("yyyy-M-d", Calendar.getInstance().getTime()).contentEquals(formatByPattern("yyyy-M-", calendar.getTime()) + (i + 1))) {
                todayPosition = i + firstDay;
                date.setCurrentDay(true);
            } else {
                date.setCurrentDay(false);
            }
            date.setCurrentMonth(true);
            dates.add(date);
        }
        // 添加下月，补齐日期
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        // Column of the next month's 1st. 0 means the month ended on a Saturday and needs no
        // filler; otherwise 7 - endDay days complete the last row, e.g. 4 days when endDay is 3.
        int endDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Log.d("Calendar", "" + endDay);
        if (endDay > 0) {
            for (int i = 0; i < (7 - endDay); i++) {
                DayBean date = new DayBean();
                date.setYear(calendar.get(Calendar.YEAR));
                date.setMonth(calendar.get(Calendar.MONTH) + 1);
                date.setDay(i + 1);
                date.setCurrentDay(false);
                date.setCurrentMonth(false);
                dates.add(date);
            }
        }
        // Returns calendar to the displayed month, on its 1st.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
    }

    /**
     * month is 1-based here; any value outside 1 to 12 falls to the default of 31.
     */
    public int getDaysInMonth(int month, int year) {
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
                if (isLeapYear(year)) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                return 31;
        }
    }

    public boolean isLeapYear(int year) {
        // Gregorian rule: divisible by 4, except centuries, which qualify only when divisible by
        // 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * Pads month and day to two digits for the presenter query; month 3 and day 7 give "-03-07"
     * after the year.
     */
    private String formatDate(int year, int month, int day) {
        return String.format("%d-%s-%s", year,
                month < 10 ? "0" + month : month,
                day < 10 ? "0" + day : day);
    }

    public static String formatByPattern(String pattern, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        return format.format(date);
    }

    /**
     * Both branches equal todayPosition / 7: position 13 gives 14/7 - 1 = 1, and position 15 gives
     * 16/7 = 2. Because monthDays holds whole weeks, the seven-item subList stays inside it while
     * todayPosition indexes monthDays.
     */
    private List<DayBean> buildCurrentWeek() {
        weekDays.clear();
        if ((todayPosition + 1) % 7 == 0) { // 周六
            weekRow = (todayPosition + 1) / 7 - 1;
        } else {
            weekRow = (todayPosition + 1) / 7;
        }
        weekDays.addAll(monthDays.subList(weekRow * 7, weekRow * 7 + 7));
        return weekDays;
    }

    /**
     * Filler days from neighbouring months are ignored. position is relative to displayDays, so in
     * week view it is offset by weekRow * 7 to give the monthDays index; column 4 of row 2 becomes
     * 18.
     */
    private void onDateClicked(View view, int position, DayBean bean) {
        if (!bean.isCurrentMonth()) {
            return;
        }
        if (expanded) {
            todayPosition = position;
        } else {
            todayPosition = weekRow * 7 + position;
        }
        dateAdapter.setSelectedPosition(position);
        dateAdapter.notifyDataSetChanged();
        selectedDate = formatDate(bean.getYear(), bean.getMonth(), bean.getDay());
        tvDate.setText(bean.getYear() + "." + bean.getMonth() + "." + bean.getDay());
        loadRecords();
    }

    /**
     * bukaStatus 0 opens the make-up application. It passes the record's date and rule joined as
     * one "yyyy-MM-dd HH:mm:ss" string, plus the same moment in seconds as supplyTime. Any other
     * status opens the existing make-up's detail by bukaId, with request code 1000.
     */
    private void onRecordClicked(int position) {
        ClockInRecordBean bean = records.get(position);
        if (bean.getBukaStatus() == 0) { // 未补卡
            String dateTime = String.format("%s %s", bean.getDate(), bean.getRule());
            startActivity(new Intent(getActivity(), MakesUpApplyActivity.class)
                    .putExtra("id", bean.getId())
                    .putExtra("time", dateTime)
                    .putExtra("supplyTime", TimeUtil.parseToMillis(dateTime, "yyyy-MM-dd HH:mm:ss").longValue() / 1000L));
        } else {
            startActivityForResult(new Intent(getActivity(), MakesUpDetailActivity.class)
                    .putExtra("id", bean.getBukaId()), 1000);
        }
    }

    /**
     * Switches to month view for the picked month, selects its 1st and reloads the records for
     * that day.
     */
    private void onDateSelected(Date date) {
        expanded = true;
        tvOpen.setText("收起");
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        fillCalendar(calendar, monthDays);
        // fillCalendar leaves calendar on the 1st, so this is the 1st's column. It replaces
        // today's cell even when the picked month is the current one.
        todayPosition = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        displayDays.clear();
        displayDays.addAll(monthDays);
        dateAdapter.setSelectedPosition(todayPosition);
        dateAdapter.notifyDataSetChanged();
        loadRecords();
    }

    private void loadRecords() {
        // selectedDate must already be set; the answer arrives through onListSuccess or
        // onListError.
        presenter.loadClockInRecords(userId, selectedDate);
    }

    private void updateDateText(Calendar calendar) {
        selectedDate = formatDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        tvDate.setText(calendar.get(Calendar.YEAR) + "." +
                (calendar.get(Calendar.MONTH) + 1) + "." +
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * tv_open switches between month and week view without reloading, since the selected day does
     * not change. tv_today rebuilds the current month from a fresh Calendar, shows it expanded and
     * reloads today's records.
     */
    @OnClick({R.id.tv_date, R.id.tv_open, R.id.tv_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(getActivity(), "选择日期");
                    timeDialog.setVisibleFields(true, true, false, false, false);
                    timeDialog.setOnTimeSelectListener(date -> onDateSelected(date));
                }
                timeDialog.show();
                break;
            case R.id.tv_open:
                expanded = !expanded;
                if (expanded) {
                    tvOpen.setText("收起");
                    displayDays.clear();
                    displayDays.addAll(monthDays);
                    dateAdapter.setSelectedPosition(todayPosition);
                    dateAdapter.notifyDataSetChanged();
                } else {
                    tvOpen.setText("展开");
                    displayDays.clear();
                    displayDays.addAll(buildCurrentWeek());
                    // Collapsing rebuilds the week from todayPosition, so it shows the row of the
                    // last selected day.
                    dateAdapter.setSelectedPosition(todayPosition - weekRow * 7);
                    dateAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_today:
                expanded = true;
                calendar = Calendar.getInstance();
                fillCalendar(calendar, monthDays);
                displayDays.clear();
                displayDays.addAll(monthDays);
                dateAdapter.setSelectedPosition(todayPosition);
                dateAdapter.notifyDataSetChanged();
                loadRecords();
                break;
        }
    }

    @Override
    public void onListSuccess(List<ClockInRecordBean> data) {
        records.clear();
        records.addAll(data);
        clockInAdapter.setShowEmpty(records.isEmpty());
        clockInAdapter.notifyDataSetChanged();
    }

}
