/*
 * Shows a team's attendance totals for one month, chosen in a pager of month pages that grows as
 * the user reaches its end. initData builds six pages whose start months run from thirty months
 * back to the current month in six-month steps. onPageSelected appends a further page whenever the
 * last one is selected. Each page reports the picked day to onMonthSelected, which turns it into a
 * first-to-last-day range and asks the presenter. showDetail stores the result and rebuilds the
 * nine tiles, and onCountClick passes both the range and the result to the detail screen.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CensusCountBean;
import com.lannovia.thousandday_android.model.bean.manage.TeamWeekCensusBean;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.CensusCountAdapter;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census.MonthFragment;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail.TeamWeekDetailActivity;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.ContentViewPager;
import com.lannovia.thousandday_android.widget.viewPager.LazyViewPager;

import app.manage.TeamWeekCensusPresenter;
import app.base.BaseFragment;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthCensusFragment extends BaseFragment implements DetailView<TeamWeekCensusBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.viewPager)
    ContentViewPager viewPager;
    @BindView(R.id.rv_count)
    RecyclerView rvCount;

    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;
    /**
     * Set once from today's year and month and given to every page.
     */
    private String monthTitle;
    /**
     * The index of the current-month page among the initial pages, and the base of the six-month
     * offsets: page k starts (k - 5) * 6 months from now.
     */
    private int centerPage = 5;
    /**
     * The first and last day of the selected month joined by a comma, such as
     * 2023-04-01,2023-04-30.
     */
    private String dateRange;
    private List<CensusCountBean> countList;
    private CensusCountAdapter countAdapter;

    private TeamWeekCensusPresenter presenter;
    /**
     * The latest presenter result, passed on to the detail screen; it is null until the first
     * showDetail.
     */
    private TeamWeekCensusBean censusBean;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_month_census_team, container, false);
    }

    @Override
    public void initView() {
        tvEndTime.setText(String.format("统计截至 %s", TimeUtil.formatDateTime(new Date())));

        Calendar calendar = Calendar.getInstance();
        monthTitle = String.format("%d.%d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1);

        fragments = new ArrayList<>();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSaveEnabled(false);
        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "onPageSelected");
                // Only the last page makes the pager grow. The new page starts (position -
                // centerPage + 1) * 6 months from now, keeping the initial spacing: selecting page
                // 5 adds page 6, starting six months ahead.
                if (fragments.size() == position + 1) {
                    Calendar current = Calendar.getInstance();
                    // Moving to the 1st before shifting the month stops the shift from spilling
                    // over, since the 31st moved into a 30-day month would roll into the month
                    // after.
                    current.set(Calendar.DAY_OF_MONTH, 1);
                    int offset = position - centerPage + 1;
                    current.set(Calendar.MONTH, current.get(Calendar.MONTH) + offset * 6);
                    Log.d("onPageSelected", TimeUtil.format(current.getTime(), "yyyy-M-d"));
                    addMonthPage(current);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        countList = new ArrayList<>();
        rvCount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        countAdapter = new CensusCountAdapter(countList);
        rvCount.setAdapter(countAdapter);
        countAdapter.setOnItemClickListener((view, position, object) ->
                onCountClick(view, position, object));
    }

    @Override
    public void initData() {
        presenter = new TeamWeekCensusPresenter(this);
        // Pages are added oldest first, at offsets -30, -24, -18, -12, -6 and 0 months, so the
        // list ends with the current month at index centerPage.
        for (int i = centerPage; i >= 0; i--) {
            Calendar current = Calendar.getInstance();
            current.set(Calendar.DAY_OF_MONTH, 1);
            int offset = -i;
            current.set(Calendar.MONTH, current.get(Calendar.MONTH) + offset * 6);
            Log.d("onPageSelected", TimeUtil.format(current.getTime(), "yyyy-M-d"));
            addMonthPage(current);
        }
        // Opens on the last page, which is the current month.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    @OnClick({R.id.tv_this_month})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_this_month) {
            viewPager.setCurrentItem(centerPage);
            // The cast holds because addMonthPage is the only place this class adds pages.
            MonthFragment fragment = (MonthFragment) fragments.get(centerPage);
            fragment.selectDay(-1);
        }
    }

    /**
     * Appends a page and notifies the adapter; the listener sends the page's day picks back to
     * onMonthSelected.
     */
    private void addMonthPage(Calendar calendar) {
        MonthFragment monthFragment = MonthFragment.newInstance(calendar, monthTitle);
        monthFragment.setDayListener(day -> onMonthSelected(day));
        fragments.add(monthFragment);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Only the year and month of the picked day are used.
     */
    private void onMonthSelected(DayBean day) {
        tvDate.setText(String.format("%d.%d", day.getYear(), day.getMonth()));
        String start = formatDate(day.getYear(), day.getMonth(), 1);
        // The end day comes from TimeUtil.getDaysOfMonth, so the range covers the whole month.
        String end = formatDate(day.getYear(), day.getMonth(), TimeUtil.getDaysOfMonth(day.getYear(), day.getMonth()));
        dateRange = String.format("%s,%s", start, end);
        requestCensus();
    }

    /**
     * Zero-pads month and day: (2023, 4, 1) gives 2023-04-01.
     */
    private String formatDate(int year, int month, int date) {
        return String.format("%d-%s-%s", year,
                (month < 10 ? "0" + month : month),
                (date < 10 ? "0" + date : date));
    }

    private void requestCensus() {
        // The 3 here is also sent as the type extra in onCountClick, so the two must stay equal.
        presenter.loadTeamWeekCensus(3, dateRange);
    }

    private void onCountClick(View view, int position, CensusCountBean countBean) {
        startActivity(new Intent(getActivity(), TeamWeekDetailActivity.class)
                .putExtra("type", 3)
                .putExtra("date", dateRange)
                .putExtra("detail", censusBean));
    }

    @Override
    public void showDetail(TeamWeekCensusBean censusBean) {
        // Stored before the tiles are rebuilt, so a tile tap sends the result that is on screen.
        this.censusBean = censusBean;
        countList.clear();
        countList.add(new CensusCountBean("平均工时", censusBean.getPjgs()));
        countList.add(new CensusCountBean("迟到", censusBean.getCd()));
        countList.add(new CensusCountBean("早退", censusBean.getZt()));
        countList.add(new CensusCountBean("缺卡", censusBean.getQk()));
        countList.add(new CensusCountBean("旷工", censusBean.getKg()));
        countList.add(new CensusCountBean("外勤", censusBean.getWq()));
        countList.add(new CensusCountBean("调休", censusBean.getTx()));
        countList.add(new CensusCountBean("事假", censusBean.getSj()));
        countList.add(new CensusCountBean("病假", censusBean.getBj()));
        countAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailed() {

    }
}
