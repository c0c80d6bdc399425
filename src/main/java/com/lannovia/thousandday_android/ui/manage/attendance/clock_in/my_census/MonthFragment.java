/*
 * Shows one half-year as a row of six month cells and reports the chosen one through
 * DaySelectListener. initView reads the page's Calendar and the "year.month" text of today's month
 * from its arguments. It then builds six entries with fillDays and remembers which one is the
 * current month. Whenever the page becomes visible, that remembered index is selected again, so
 * the parent reloads its totals for the page in view.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.MonthAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<DayBean> dayList;
    private MonthAdapter adapter;

    private DaySelectListener dayListener;

    private String thisMonth;
    /**
     * Position of the current month among the six entries. It stays 0 when this half-year does not
     * contain it.
     */
    private int currentIndex;

    public static MonthFragment newInstance(Calendar calendar, String thisMonth) {
        MonthFragment fragment = new MonthFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("calendar", calendar);
        bundle.putString("thisMonth", thisMonth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        Calendar date = (Calendar) bundle.getSerializable("calendar");
        thisMonth = bundle.getString("thisMonth");

        dayList = new ArrayList<>();

        fillDays(date);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter = new MonthAdapter(dayList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, bean) -> onDayClicked(view, position, bean));
    }

    @Override
    protected void onUserVisible(boolean isVisible) {
        super.onUserVisible(isVisible);
        if (isVisible) {
            // Selecting on visibility fires the listener, so swiping to another page changes the
            // loaded range.
            selectDay(currentIndex);
        }
    }

    private void fillDays(Calendar calendar) {
        // 前六月 0 - 6 < 0 true
        int week = calendar.get(Calendar.MONTH) + 1 - 6 > 0 ? 7 : 1;
        for (int i = 0; i < 6; i++) {
            // Each entry is built from the page's year, week + i and 1.
            DayBean bean = new DayBean(calendar.get(Calendar.YEAR), week + i, 1,
                    false, false);
            // An entry counts as current when its getYear and getMonth, formatted like thisMonth,
            // equal that text.
            bean.setCurrentMonth(thisMonth.equals(String.format("%d.%d", bean.getYear(),
                    bean.getMonth())));
            if (bean.isCurrentMonth()) {
                currentIndex = i;
            }
            dayList.add(bean);
        }
    }

    private void onDayClicked(View view, int position, DayBean bean) {
        selectDay(position);
    }

    public void setDayListener(DaySelectListener dayListener) {
        this.dayListener = dayListener;
    }

    /**
     * -1 stands for currentIndex. Any other position must lie within 0 to 5. The adapter must
     * exist, so this may only be called after initView.
     */
    public void selectDay(int position) {
        if (position == -1) {
            position = currentIndex;
        }
        adapter.setSelectedPosition(position);
        if (dayListener != null) {
            dayListener.onDaySelected(dayList.get(position));
        }
    }

    public interface DaySelectListener {
        void onDaySelected(DayBean bean);
    }
}
