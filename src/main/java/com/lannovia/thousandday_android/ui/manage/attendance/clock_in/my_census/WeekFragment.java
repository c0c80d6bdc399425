/*
 * Lays out one month as rows of seven days, Monday to Sunday, and pads the first and last rows
 * with days from the neighbouring months. The rows are shown in a four-column grid. The month
 * comes from the "calendar" argument. initView works out today's week of the month, builds the
 * weeks, and highlights today's row when the month is the current one. selectWeek highlights a row
 * and passes its seven days to the listener set by the parent; it runs on a row tap, when the page
 * becomes visible, or when the parent calls it.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.WeekAdapter;

import app.base.BaseFragment;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 第几周（统计周）
 */
public class WeekFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WeekAdapter adapter;
    /**
     * 当月第几周
     */
    private int currentWeekIndex;
    /**
     * 传入的日期是否为当月
     */
    private boolean isCurrentMonth;
    /**
     * List的List代表每周，List<DayBean>代表周内7天
     */
    private List<List<DayBean>> weeks;
    /**
     * 周选中的监听器
     */
    private OnWeekSelectedListener weekSelectedListener;

    public interface OnWeekSelectedListener {
        void onWeekSelected(List<DayBean> days);
    }

    public static WeekFragment newInstance(Calendar calendar, int pagerIndex) {
        WeekFragment fragment = new WeekFragment();
        Bundle args = new Bundle();
        args.putSerializable("calendar", calendar);
        args.putInt("position", pagerIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        Calendar calendar = (Calendar) bundle.getSerializable("calendar");

        Log.d("onPageSelected", "pagerIndex-->" + bundle.getInt("position"));

        Calendar current = Calendar.getInstance();
        // Weeks run Monday to Sunday here, as the rows below do.
        current.setFirstDayOfWeek(Calendar.MONDAY);
        current.setMinimalDaysInFirstWeek(1);
        // Weeks start on Monday and a one-day first week counts, so WEEK_OF_MONTH counts rows the
        // same way fillWeeks builds them, and currentWeekIndex - 1 is the row that holds today.
        // For example, if a month starts on Wednesday and today is the 10th, row 0 holds the 1st
        // to 5th, row 1 holds the 6th to 12th, and WEEK_OF_MONTH is 2.
        currentWeekIndex = current.get(Calendar.WEEK_OF_MONTH);
        isCurrentMonth = current.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                current.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
        Log.d("WEEK_OF_MONTH", "" + currentWeekIndex);
        weeks = new ArrayList<>();
        // Passes a clone, because fillWeeks changes the day and month and would otherwise alter
        // the calendar stored in the arguments.
        fillWeeks((Calendar) calendar.clone());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Sets the starting highlight: today's row in the current month, and none (-1) in any
        // other month.
        adapter = new WeekAdapter(weeks, isCurrentMonth ? currentWeekIndex - 1 : -1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, parameter) -> onWeekItemClick(view, position, parameter));
    }

    @Override
    public void initData() {

    }

    /**
     * 填充周
     *
     * @param calendar 日期
     */
    private void fillWeeks(Calendar calendar) {
        List<DayBean> days = new ArrayList<>();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 当月第1天是周几 周一为0
        int firstMondayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 2;
        Log.d("Calendar", (calendar.get(Calendar.MONTH) + 1) + "月");
        Log.d("Calendar", "上一个月的最后几天的天数:" + firstMondayIndex);

        // DAY_OF_WEEK gives Sunday as 1, so a month that starts on Sunday yields -1 and needs six
        // leading days.
        if (firstMondayIndex == -1) {
            firstMondayIndex = 6;
        }

        // 填上一个月末尾（第1周前几天）
        int dayIndex = 0;
        // The day is already 1, so stepping back a month cannot overflow the day; the lenient
        // Calendar turns month -1 into December of the year before.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        int maxDays = TimeUtil.getDaysOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        // Adds the previous month's last firstMondayIndex days in ascending order. With 2 leading
        // days and a 31-day previous month, maxDays - 2 + i + 1 gives 30 and then 31.
        for (int i = 0; i < firstMondayIndex; i++) {
            ++dayIndex;
            days.add(new DayBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    maxDays - firstMondayIndex + i + 1, false, false));
        }

        // 填充本月
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        int lastDayOfMonth = TimeUtil.getDaysOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        for (int i = 0; i < lastDayOfMonth; i++) {
            // Both sides are unpadded "yyyy-M-d" strings, so only the day equal to today matches.
            String today = TimeUtil.format(Calendar.getInstance().getTime(), "yyyy-M-d");
            String tmpDate = TimeUtil.format(calendar.getTime(), "yyyy-M-") + (i + 1);
            days.add(new DayBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    i + 1, true, today.contentEquals(tmpDate)));
            // dayIndex already counts the leading days, so the first row closes after 7 -
            // firstMondayIndex days of this month.
            if (++dayIndex == 7) {
                weeks.add(days);
                dayIndex = 0;
                days = new ArrayList<>();
            }
        }

        // The last days of the month make a week too, filled up with the next month's first days.
        if (dayIndex > 0) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
            // Fills the open row with the next month's days, starting from 1. With dayIndex at 3,
            // days 1 to 4 are added.
            for (int i = 0; dayIndex < 7; i++, dayIndex++) {
                days.add(new DayBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        i + 1, false, false));
            }
            weeks.add(days);
        }

        for (int i = 0; i < weeks.size(); i++) {
            Log.d("Calendar", "第" + (i + 1) + "周");
            Log.d("Calendar", weeks.get(i).get(0).getDay() + "-" + weeks.get(i).get(6).getDay());
        }
    }

    /**
     * 可见时选中本周（非当月则选第1周）
     */
    @Override
    protected void onUserVisible(boolean isVisibleToUser) {
        super.onUserVisible(isVisibleToUser);
        if (isVisibleToUser) {
            // Selecting on visibility makes the parent's header and counts follow the page on
            // screen: today's row in the current month, and the first row in any other.
            selectWeek(isCurrentMonth ? currentWeekIndex - 1 : 0);
        }
    }

    public void setOnWeekSelectedListener(OnWeekSelectedListener listener) {
        this.weekSelectedListener = listener;
    }

    private void onWeekItemClick(View view, int position, List days) {
        selectWeek(position);
    }

    /**
     * 选择周 -1代表选择本周（currentWeekIndex）
     */
    public void selectWeek(int position) {
        // position must be -1 or a valid row index. The adapter must already exist, so this page's
        // initView must have run.
        if (position == -1)
            position = currentWeekIndex - 1;
        adapter.setSelectedPosition(position);
        if (weekSelectedListener != null)
            weekSelectedListener.onWeekSelected(weeks.get(position));
    }
}
