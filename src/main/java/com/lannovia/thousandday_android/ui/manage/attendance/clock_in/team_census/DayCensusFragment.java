/*
 * Shows a team's attendance counts for one day, picked from a calendar grid that shows either the
 * whole month or only the week holding the selected day. fillMonth builds monthDays as complete
 * seven-day rows, padded with the last days of the previous month and the first days of the next.
 * displayDays then holds either all of those cells or the one row that getCurrentWeekDays cuts
 * out. selectedPosition is the highlighted cell's index in monthDays and weekRow is its row, so
 * the adapter's highlight is selectedPosition in the month view and selectedPosition minus
 * weekRow*7 in the week view. Every change of day ends in requestStatistics, and the presenter
 * answers through onDetailSuccess.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CensusCountBean;
import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusBean;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.CensusCountAdapter;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.DateAdapter;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail.TeamDayDetailActivity;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;

import app.manage.TeamDayCensusPresenter;
import app.base.BaseFragment;
import app.util.TimeUtil;
import app.view.DetailView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DayCensusFragment extends BaseFragment implements DetailView<TeamDayCensusBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_count)
    RecyclerView rvCount;

    /**
     * After each fillMonth this is left on the 1st of the month being shown.
     */
    private Calendar calendar;
    /**
     * The date sent to the presenter and to the detail screen, as zero-padded yyyy-MM-dd; showDate
     * and onDateClick set it.
     */
    private String selectedDate;
    /**
     * Index of the highlighted cell in monthDays, not in displayDays; 0 is the top-left cell.
     */
    private int selectedPosition;
    /**
     * The row of monthDays shown in the collapsed week view, as set by getCurrentWeekDays.
     */
    private int weekRow;
    /**
     * True while the grid shows the whole month and false while it shows one week; it starts
     * false.
     */
    private boolean expanded;

    /**
     * The date adapter is built with this list, and the code only clears and refills it, never
     * replaces it.
     */
    private List<DayBean> displayDays;
    private List<DayBean> monthDays;
    /**
     * A reused buffer for the seven cells of the selected week.
     */
    private List<DayBean> weekDays;
    private DateAdapter dateAdapter;
    private List<CensusCountBean> countList;
    private CensusCountAdapter countAdapter;

    private TimeSelectDialog timeDialog;
    private TeamDayCensusPresenter presenter;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_day_census_team, container, false);
    }

    @Override
    public void initView() {
        tvEndTime.setText(String.format("统计截至 %s", TimeUtil.formatDateTime(new Date())));

        displayDays = new ArrayList<>();
        monthDays = new ArrayList<>();
        weekDays = new ArrayList<>();
        // Seven columns make each row of monthDays one calendar week starting on Sunday, since
        // fillMonth puts Sunday at column 0.
        rvDate.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        dateAdapter = new DateAdapter(displayDays);
        rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener((view, position, object) ->
                onDateClick(view, position, object));

        countList = new ArrayList<>();
        rvCount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        countAdapter = new CensusCountAdapter(countList);
        rvCount.setAdapter(countAdapter);
        countAdapter.setOnItemClickListener((view, position, object) ->
                onCountClick(view, position, object));
    }

    @Override
    public void initData() {
        presenter = new TeamDayCensusPresenter(this);
        calendar = Calendar.getInstance();
        // Fills monthDays for the current month and points selectedPosition at today's cell, which
        // getCurrentWeekDays needs before it can pick the row.
        fillMonth(calendar, monthDays);
        displayDays.addAll(getCurrentWeekDays());
        // The week view highlights the cell's column within its row: selectedPosition 17 gives
        // weekRow 2 and adapter position 3.
        dateAdapter.setSelectedPosition(selectedPosition - weekRow * 7);
        dateAdapter.notifyDataSetChanged();
        requestStatistics();
    }

    @OnClick({R.id.tv_date, R.id.tv_open, R.id.tv_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The dialog is built on the first tap and reused on later taps.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(getActivity(), "选择日期");
                    timeDialog.setVisibleFields(true, true, false, false, false);
                    timeDialog.setOnTimeSelectListener(this::onDatePicked);
                }
                timeDialog.show();
                break;
            case R.id.tv_open:
                // Toggling only changes what displayDays holds; selectedPosition is kept, so the
                // same day stays highlighted in both views.
                expanded = !expanded;
                if (expanded) {
                    tvOpen.setText("收起");
                    displayDays.clear();
                    displayDays.addAll(monthDays);
                    dateAdapter.setSelectedPosition(selectedPosition);
                    dateAdapter.notifyDataSetChanged();
                } else {
                    tvOpen.setText("展开");
                    displayDays.clear();
                    displayDays.addAll(getCurrentWeekDays());
                    dateAdapter.setSelectedPosition(selectedPosition - weekRow * 7);
                    dateAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_today:
                // Goes back to the current month in the full-month view, with today selected by
                // fillMonth, and reloads.
                expanded = true;
                calendar = Calendar.getInstance();
                fillMonth(calendar, monthDays);
                displayDays.clear();
                displayDays.addAll(monthDays);
                dateAdapter.setSelectedPosition(selectedPosition);
                dateAdapter.notifyDataSetChanged();
                requestStatistics();
                break;
        }
    }

    /**
     * Rebuilds days as complete weeks for calendar's month. As side effects it sets selectedDate
     * and the label from calendar's day on entry, points selectedPosition at today's cell if today
     * is in this month and at the 1st otherwise, and leaves calendar on the 1st. Example: a 30-day
     * month starting on a Wednesday gives flag 3, so three previous-month cells, then 30 days,
     * then two next-month cells because the next 1st is a Friday (nextFlag 5). That makes 35
     * cells, or five rows.
     */
    private void fillMonth(Calendar calendar, List<DayBean> days) {
        days.clear();
        // This must run before the date moves to the 1st, so the label shows the day calendar held
        // on entry.
        showDate(calendar);
        calendar.set(Calendar.DATE, 1);
        // The column of the 1st, 0 for Sunday through 6 for Saturday, which is also the number of
        // previous-month cells needed.
        int flag = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        selectedPosition = flag;
        // Stepping back from January works as well, because the default lenient Calendar turns
        // month -1 into December of the year before.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        // 上月
        int lastMaxDayOfMonth = getDaysInMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        for (int i = 0; i < flag; i++) {
            DayBean day = new DayBean();
            day.setYear(calendar.get(Calendar.YEAR));
            day.setMonth(calendar.get(Calendar.MONTH) + 1);
            // Counts back from the month's last day: flag 3 with a 31-day previous month gives 29,
            // 30, 31.
            day.setDay(lastMaxDayOfMonth - flag + i + 1);
            day.setCurrentDay(false);
            day.setCurrentMonth(false);
            days.add(day);
        }
        // Returns to the month being shown before its days are listed.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);

        // 本月
        int currentMaxDayOfMonth = getDaysInMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        for (int i = 0; i < currentMaxDayOfMonth; i++) {
            DayBean day = new DayBean();
            day.setYear(calendar.get(Calendar.YEAR));
            day.setMonth(calendar.get(Calendar.MONTH) + 1);
            day.setDay(i + 1);
            // Today is compared as unpadded yyyy-M-d text, so currentDay is built the same way
            // from the month prefix and i+1.
            String today = formatWithPattern("yyyy-M-d", Calendar.getInstance().getTime());
            String currentDay = formatWithPattern("yyyy-M-", calendar.getTime()) + (i + 1);
            if (today.contentEquals(currentDay)) {
                selectedPosition = i + flag;
                day.setCurrentDay(true);
            } else {
                day.setCurrentDay(false);
            }
            day.setCurrentMonth(true);
            days.add(day);
        }
        // Moves to the 1st of the next month to find its weekday.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);

        // 下月
        int nextFlag = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Log.d("Calendar", nextFlag + "");
        // nextFlag 0 means the next month starts on a Sunday, so the last row is already full and
        // no cells are added. Both branches step the month back, leaving calendar on the 1st of
        // the shown month.
        if (nextFlag <= 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        } else {
            int k = 7 - nextFlag;
            for (int i = 0; i < k; i++) {
                DayBean day = new DayBean();
                day.setYear(calendar.get(Calendar.YEAR));
                day.setMonth(calendar.get(Calendar.MONTH) + 1);
                day.setDay(i + 1);
                day.setCurrentDay(false);
                day.setCurrentMonth(false);
                days.add(day);
            }
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        }
    }

    /**
     * Taps on padding cells from other months are ignored. In the week view the position counts
     * from the start of the row, so weekRow*7 turns it back into a monthDays index. The adapter
     * always gets the position exactly as tapped.
     */
    private void onDateClick(View view, int position, DayBean day) {
        if (!day.isCurrentMonth()) {
            return;
        }
        if (expanded) {
            selectedPosition = position;
        } else {
            selectedPosition = weekRow * 7 + position;
        }
        dateAdapter.setSelectedPosition(position);
        dateAdapter.notifyDataSetChanged();
        selectedDate = formatDate(day.getYear(), day.getMonth(), day.getDay());
        tvDate.setText(day.getYear() + "." + day.getMonth() + "." + day.getDay());
        requestStatistics();
    }

    private void showDate(Calendar calendar) {
        // The request value is zero-padded, while the label uses unpadded y.M.d.
        selectedDate = formatDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));
        tvDate.setText(calendar.get(Calendar.YEAR) + "."
                + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DATE));
    }

    /**
     * Pads month and day to two digits: (2024, 3, 5) gives 2024-03-05, while (2024, 11, 20) passes
     * the numbers through unchanged.
     */
    private String formatDate(int year, int month, int date) {
        return String.format("%d-%s-%s", year,
                (month < 10 ? "0" + month : month),
                (date < 10 ? "0" + date : date));
    }

    /**
     * Shows the whole month of the picked date with its 1st selected, whatever day was picked;
     * showDate inside fillMonth also sets selectedDate and the label to that 1st.
     */
    private void onDatePicked(Date date) {
        expanded = true;
        tvOpen.setText("收起");
        calendar.setTime(date);
        calendar.set(Calendar.DATE, 1);
        fillMonth(calendar, monthDays);
        // fillMonth leaves calendar on the 1st, so this is the cell of the 1st.
        selectedPosition = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        displayDays.clear();
        displayDays.addAll(monthDays);
        dateAdapter.setSelectedPosition(selectedPosition);
        dateAdapter.notifyDataSetChanged();
        requestStatistics();
    }

    /**
     * Copies the row holding selectedPosition from monthDays into weekDays and records it in
     * weekRow. Both branches come to selectedPosition / 7: position 13 takes the first, 14/7-1 =
     * 1, and position 15 the second, 16/7 = 2. The slice fits because monthDays is whole rows and
     * selectedPosition lies inside it.
     */
    private List<DayBean> getCurrentWeekDays() {
        weekDays.clear();
        if ((selectedPosition + 1) % 7 == 0) {
            weekRow = (selectedPosition + 1) / 7 - 1;
        } else {
            weekRow = (selectedPosition + 1) / 7;
        }
        weekDays.addAll(monthDays.subList(weekRow * 7, weekRow * 7 + 7));
        return weekDays;
    }

    /**
     * Sends whatever selectedDate holds, so callers set it first.
     */
    private void requestStatistics() {
        presenter.loadTeamDayCensus(selectedDate);
    }

    /**
     * Every tile opens the same detail screen; only the selected day is passed on, not which tile
     * was tapped.
     */
    private void onCountClick(View view, int position, CensusCountBean countBean) {
        startActivity(new Intent(getActivity(), TeamDayDetailActivity.class)
                .putExtra("date", selectedDate));
    }

    @Override
    public void onDetailSuccess(TeamDayCensusBean detailBean) {
        // Cleared first so each answer replaces the five tiles instead of adding to them.
        countList.clear();
        countList.add(new CensusCountBean("打卡人数", detailBean.getDkrs()));
        countList.add(new CensusCountBean("应到人数", detailBean.getYdrs()));
        countList.add(new CensusCountBean("未打卡", detailBean.getWdk()));
        countList.add(new CensusCountBean("迟到", detailBean.getCd()));
        countList.add(new CensusCountBean("外勤", detailBean.getWq()));
        countAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailError() {
    }

    /**
     * Builds a new formatter on each call; fillMonth uses it to compare days as text.
     */
    public static String formatWithPattern(String pattern, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
        return sdf.format(date);
    }

    /**
     * The month here is 1-based, unlike Calendar.MONTH, which is why callers add 1; any value
     * outside 1 to 12 gets 31.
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
                return isLeapYear(year) ? 29 : 28;
            default:
                return 31;
        }
    }

    /**
     * Gregorian rule: 2024 and 2000 are leap years and 1900 is not.
     */
    public boolean isLeapYear(int year) {
        return ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
    }
}
