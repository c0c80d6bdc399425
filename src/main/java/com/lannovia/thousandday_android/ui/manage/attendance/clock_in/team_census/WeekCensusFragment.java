/*
 * Shows a team's attendance counts for one chosen week in a nine-cell grid, above a pager of month
 * tabs. The pager holds WeekFragment pages, one per month. When a page reports a selected week,
 * updateDateRange writes the date label, builds the "start,end" range string in date and asks the
 * presenter for that week. The presenter answers through showDetail, which refills the grid, and
 * tapping any grid cell opens TeamWeekDetailActivity with that range and the last loaded data.
 * initView must run before initData, since initData adds tabs to the list and adapter that
 * initView creates.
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
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census.WeekFragment;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail.TeamWeekDetailActivity;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.ContentViewPager;
import com.lannovia.thousandday_android.widget.viewPager.LazyViewPager;

import app.base.BaseFragment;
import app.manage.TeamWeekCensusPresenter;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//团队中周日统计
public class WeekCensusFragment extends BaseFragment implements DetailView<TeamWeekCensusBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.viewPager)
    ContentViewPager viewPager;
    @BindView(R.id.rv_count)
    RecyclerView rvCount;

    /**
     * Latest data from showDetail, passed on to the detail screen; it stays null until the first
     * answer arrives.
     */
    private TeamWeekCensusBean detail;
    private TeamWeekCensusPresenter presenter;
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;
    //当前选中的一周数据
    private String date;

    private CensusCountAdapter countAdapter;
    /**
     * Backing list of countAdapter. showDetail clears and refills it in place, so the adapter
     * keeps holding the same list object.
     */
    private List<CensusCountBean> censusCounts;

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void showDetail(TeamWeekCensusBean data) {
        detail = data;
        // Nine cells in a fixed order; with the three-column grid set in initView they form three
        // rows of three.
        censusCounts.clear();
        censusCounts.add(new CensusCountBean("平均工时", data.getPjgs()));
        censusCounts.add(new CensusCountBean("迟到", data.getCd()));
        censusCounts.add(new CensusCountBean("早退", data.getZt()));
        censusCounts.add(new CensusCountBean("缺卡", data.getQk()));
        censusCounts.add(new CensusCountBean("旷工", data.getKg()));
        censusCounts.add(new CensusCountBean("外勤", data.getWq()));
        censusCounts.add(new CensusCountBean("调休", data.getTx()));
        censusCounts.add(new CensusCountBean("事假", data.getSj()));
        censusCounts.add(new CensusCountBean("病假", data.getBj()));
        countAdapter.notifyDataSetChanged();
    }

    /**
     * Only the this-week view acts here. It jumps to page 5, which initData built for the current
     * month (i = 0, offset 5), and calls selectWeek(-1) on that WeekFragment. The cast holds
     * because every page is added through addWeekTab.
     */
    @OnClick({R.id.tv_date, R.id.tv_this_week})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_this_week) {
            //本周
            viewPager.setCurrentItem(5);
            ((WeekFragment) fragments.get(5)).selectWeek(-1);
        }
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_week_census_team, container, false);
    }

    @Override
    public void initData() {
        presenter = new TeamWeekCensusPresenter(this);
        // 添加内部数据
        for (int i = 5; i >= 0; i--) {
            // A fresh Calendar on each pass, so the month shifts don't add up across iterations.
            Calendar rightNow = Calendar.getInstance();
            // The lenient Calendar carries a negative month into the previous year, so month 1
            // minus 5 gives month 8 of last year. On the 31st, a shorter target month keeps its
            // own last day.
            rightNow.add(Calendar.MONTH, -i);
            Log.d("onPageSelected", TimeUtil.format(rightNow.getTime(), "yyyy-M-d"));
            addWeekTab(rightNow, 5 - i);
        }

        // Opens on the last tab, index 5, the current month.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    @Override
    public void initView() {
        // The footer shows today's date, formatted by TimeUtil.formatDate, as the cut-off of the
        // figures.
        tvEndTime.setText(String.format("统计截至 %s", TimeUtil.formatDate(new Date())));

        fragments = new ArrayList<>();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The pager doesn't save its own state; its tabs come only from initData and the listener
        // below.
        viewPager.setSaveEnabled(false);
        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "onPageSelected");
                // Runs only when the last page is selected, and appends one more tab for the month
                // position - 4 away from now. With the six starting tabs, selecting page 5 gives
                // offset 1: the month after the current one, with 1 passed to WeekFragment as its
                // offset.
                if (fragments.size() == position + 1) {
                    Calendar rightNow = Calendar.getInstance();
                    int month = rightNow.get(Calendar.MONTH);
                    int offset = position - 4;
                    rightNow.add(Calendar.MONTH, offset);
                    Log.d("onPageSelected", TimeUtil.format(rightNow.getTime(), "yyyy-M-d"));

                    addWeekTab(rightNow, offset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        censusCounts = new ArrayList<>();
        // Three columns, so the nine counts from showDetail fill three rows.
        rvCount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        countAdapter = new CensusCountAdapter(censusCounts);
        rvCount.setAdapter(countAdapter);
        // Every cell leads to the same detail screen, because openDetail ignores the tapped
        // position and item.
        countAdapter.setOnItemClickListener((view, position, item) -> openDetail(view, position, item));
    }

    /**
     * Creates the WeekFragment for the month in rightNow and hooks its week selection to
     * updateDateRange. It then appends the fragment and refreshes the pager so the new page
     * appears.
     */
    private void addWeekTab(Calendar rightNow, int offset) {
        WeekFragment fragment = WeekFragment.newInstance(rightNow, offset);
        fragment.setOnWeekSelectedListener(list -> updateDateRange(list));
        fragments.add(fragment);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Expects at least seven DayBean entries, taking index 0 as the first day and index 6 as the
     * last; a shorter list throws IndexOutOfBoundsException. The label drops the end year: month 3
     * day 2 to month 3 day 8 of year Y prints as Y.3.2-3.8.
     */
    private void updateDateRange(List list) {
        DayBean beanStart = (DayBean) list.get(0);
        DayBean beanEnd = (DayBean) list.get(6);
        tvDate.setText(String.format("%d.%d.%d-%d.%d",
                beanStart.getYear(), beanStart.getMonth(), beanStart.getDay(),
                beanEnd.getMonth(), beanEnd.getDay()));
        // date holds both days zero-padded and joined by a comma. requestCensus sends this value,
        // and openDetail forwards it.
        date = String.format("%s,%s",
                formatDate(beanStart.getYear(), beanStart.getMonth(), beanStart.getDay()),
                formatDate(beanEnd.getYear(), beanEnd.getMonth(), beanEnd.getDay()));
        requestCensus();
    }

    /**
     * Pads month and day to two digits: month 3 and day 12 become "03" and "12", giving
     * "year-03-12". Values of 10 and up pass through unchanged.
     */
    private String formatDate(int year, int month, int day) {
        return String.format("%d-%s-%s",
                year, month < 10 ? "0" + month : month, day < 10 ? "0" + day : day);
    }

    /**
     * date and detail are whatever the last week selection and the last answer left; both are null
     * before those happen.
     */
    private void openDetail(View view, int position, CensusCountBean item) {
        startActivity(new Intent(getActivity(), TeamWeekDetailActivity.class)
                .putExtra("type", 2)
                .putExtra("date", date)
                .putExtra("detail", detail));
    }

    /**
     * Asks for the week held in date. The first argument, 2, matches the type value that
     * openDetail passes to the detail screen.
     */
    private void requestCensus() {
        presenter.loadTeamWeekCensus(2, date);
    }
}
