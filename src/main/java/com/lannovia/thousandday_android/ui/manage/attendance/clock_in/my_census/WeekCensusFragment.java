/*
 * Shows one user's weekly attendance figures: a pager of month pages, each a WeekFragment listing
 * that month's weeks, sits above a three-column grid of counts. Picking a week on a page calls
 * onWeekDataLoaded, which updates the date header, stores the week as dateRange and asks
 * MyWeekCensusPresenter for figures. The presenter answers through onDetailSuccess, which refills
 * the grid. initView must run before initData, because initData adds pages to the list and adapter
 * that initView creates. Tapping any count opens the detail screen for the same user and range.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.content.Intent;
import android.os.Bundle;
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
import com.lannovia.thousandday_android.model.bean.manage.MyWeekCensusBean;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.CensusCountAdapter;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.ContentViewPager;
import com.lannovia.thousandday_android.widget.viewPager.LazyViewPager;

import app.base.BaseFragment;
import app.manage.MyWeekCensusPresenter;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的综合统计（周）
 */
public class WeekCensusFragment extends BaseFragment implements DetailView<MyWeekCensusBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.viewPager)
    ContentViewPager viewPager;
    @BindView(R.id.rv_count)
    RecyclerView rvCount;

    /**
     * Read from the "userId" argument in initView, sent with each census request and passed on to
     * the detail screen.
     */
    private int userId;
    private TabPagerAdapter pagerAdapter;
    /**
     * Backing list of pagerAdapter; each add must be followed by notifyDataSetChanged, as
     * addWeekPage does.
     */
    private List<Fragment> fragments;
    private CensusCountAdapter countAdapter;
    private List<CensusCountBean> censusCounts;
    /**
     * The selected week as two yyyy-MM-dd dates joined by a comma, set in onWeekDataLoaded; it
     * stays null until a page reports a week.
     */
    private String dateRange;
    private MyWeekCensusPresenter presenter;

    /**
     * Stores userId in the arguments, where initView reads it back under the same key.
     */
    public static WeekCensusFragment newInstance(int userId) {
        WeekCensusFragment fragment = new WeekCensusFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_week_census, container, false);
    }

    @Override
    public void initData() {
        presenter = new MyWeekCensusPresenter(this);

        // Builds six pages, one for the current month and one for each of the five before it. i=5
        // gives five months back at index 0, and i=0 gives the current month at index 5, so the
        // pages run from oldest to newest.
        for (int i = 5; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -i);
            Log.d("onPageSelected", TimeUtil.format(calendar.getTime(), "yyyy-M-d"));
            addWeekPage(calendar, 5 - i);
        }
        // Opens on the newest page, the current month.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    @Override
    public void initView() {
        userId = getArguments().getInt("userId");
        tvEndTime.setText(String.format("统计截至 %s", TimeUtil.toDateString(new Date())));

        fragments = new ArrayList<>();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Turns off the pager's own saved state, so the system does not restore its position;
        // initData sets the open page instead.
        viewPager.setSaveEnabled(false);
        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                Log.d("onPageSelected", "onPageSelected");
                // 滑到最后一页时追加一页
                if (fragments.size() == i + 1) {
                    Calendar calendar = Calendar.getInstance();
                    // The offset is i-4, so selecting index 5, the last of the six starting pages,
                    // appends next month. Selecting index 6 then appends the month after that, and
                    // so on.
                    calendar.add(Calendar.MONTH, i - 4);
                    Log.d("onPageSelected", TimeUtil.format(calendar.getTime(), "yyyy-M-d"));
                    addWeekPage(calendar, i - 4);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        censusCounts = new ArrayList<>();
        // Three counts per row.
        rvCount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        countAdapter = new CensusCountAdapter(censusCounts);
        rvCount.setAdapter(countAdapter);
        countAdapter.setOnItemClickListener((view, position, parameter) -> onCountItemClick(view, position, parameter));
    }

    /**
     * The listener is wired before the page is added, so the page can report a selected week as
     * soon as it makes one.
     */
    private void addWeekPage(Calendar calendar, int pagerIndex) {
        WeekFragment fragment = WeekFragment.newInstance(calendar, pagerIndex);
        fragment.setOnWeekSelectedListener(days -> onWeekDataLoaded(days));
        fragments.add(fragment);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Needs a list of at least seven days, because indexes 0 and 6 are the week's first and last
     * days. The header shows the first day as year.month.day and the last as month.day, both
     * unpadded; dateRange holds both days as padded full dates.
     */
    private void onWeekDataLoaded(List<DayBean> weekDays) {
        DayBean firstDay = weekDays.get(0);
        DayBean lastDay = weekDays.get(6);
        tvDate.setText(String.format("%d.%d.%d-%d.%d",
                firstDay.getYear(), firstDay.getMonth(), firstDay.getDay(),
                lastDay.getMonth(), lastDay.getDay()));
        dateRange = String.format("%s,%s",
                formatDate(firstDay.getYear(), firstDay.getMonth(), firstDay.getDay()),
                formatDate(lastDay.getYear(), lastDay.getMonth(), lastDay.getDay()));

        requestCensus();
    }

    /**
     * Pads month and day to two digits. For example, month 3 and day 9 become "03" and "09", while
     * 12 and 25 stay as they are.
     */
    private String formatDate(int year, int month, int day) {
        return String.format("%d-%s-%s", year,
                month < 10 ? "0" + month : month,
                day < 10 ? "0" + day : day);
    }

    @Override
    public void onDetailError() {

    }

    @OnClick({R.id.tv_date, R.id.tv_this_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Index 5 is the current month as laid out in initData, and selectWeek(-1) on that
            // page selects the week that holds today.
            case R.id.tv_this_week:
                viewPager.setCurrentItem(5);
                ((WeekFragment) fragments.get(5)).selectWeek(-1);
                break;
        }
    }

    private void requestCensus() {
        // Sends the last stored dateRange, so onWeekDataLoaded must have run before this.
        presenter.loadMyWeekCensus(userId, 2, dateRange);
    }

    @Override
    public void onDetailSuccess(MyWeekCensusBean data) {
        // Clearing first stops repeated responses from piling up. The eleven entries always come
        // in this order, and each label is paired with one field of the response.
        censusCounts.clear();
        censusCounts.add(new CensusCountBean("平均工时", data.getPjgs()));
        censusCounts.add(new CensusCountBean("出勤天数", data.getCqts()));
        censusCounts.add(new CensusCountBean("出勤班次", data.getCqbc()));
        censusCounts.add(new CensusCountBean("休息天数", data.getXxts()));
        censusCounts.add(new CensusCountBean("迟到", data.getCd()));
        censusCounts.add(new CensusCountBean("早退", data.getZt()));
        censusCounts.add(new CensusCountBean("缺卡", data.getQk()));
        censusCounts.add(new CensusCountBean("旷工", data.getKg()));
        censusCounts.add(new CensusCountBean("外勤", data.getWq()));
        censusCounts.add(new CensusCountBean("调休", data.getTx()));
        censusCounts.add(new CensusCountBean("补卡申请", data.getBksq()));
        countAdapter.notifyDataSetChanged();
    }

    private void onCountItemClick(View view, int position, CensusCountBean parameter) {
        // Sends the fragment's userId and current dateRange; the tapped item and position do not
        // change what is sent.
        startActivity(new Intent(getActivity(), PersonalCensusDetailActivity.class)
                .putExtra("userId", userId)
                .putExtra("date", dateRange));
    }
}
