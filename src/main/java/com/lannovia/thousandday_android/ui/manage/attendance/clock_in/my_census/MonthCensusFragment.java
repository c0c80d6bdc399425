/*
 * Shows one user's monthly attendance totals: a paged strip of half-year month pickers above a
 * three-column grid of eleven counts. Each pager page is a MonthFragment covering one half-year.
 * Selecting a month on a page calls onDaySelected, which builds a first-to-last-day range and asks
 * the presenter for totals; onDetailSuccess then refills the grid. initView must run before
 * initData, because initData adds pages to the fragments list and adapter that initView creates.
 * Tapping any count opens PersonalCensusDetailActivity for the same user and range.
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
 * Description: 我的统计-月统计
 */
public class MonthCensusFragment extends BaseFragment implements DetailView<MyWeekCensusBean> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.viewPager)
    ContentViewPager viewPager;
    @BindView(R.id.rv_count)
    RecyclerView rvCount;

    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private CensusCountAdapter countAdapter;
    private List<CensusCountBean> censusList;

    private MyWeekCensusPresenter presenter;

    /**
     * Current year and 1-based month as "year.month" with no zero padding. Every MonthFragment
     * compares its own months against this text to find the current one.
     */
    private String thisMonth;
    /**
     * Selected month as "yyyy-MM-dd,yyyy-MM-dd", passed to the presenter and to the detail screen.
     * It stays null until a month is first selected.
     */
    private String dateRange;

    /**
     * Index of the page holding the current half-year. Each earlier page steps back six months, so
     * page p lies (p - preloadCount) * 6 months from now.
     */
    private int preloadCount = 5;

    private int userId;

    /**
     * userId travels in the arguments under "userId" and is read back in initView.
     */
    public static MonthCensusFragment newInstance(int userId) {
        MonthCensusFragment fragment = new MonthCensusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_month_census, container, false);
    }

    @Override
    public void initData() {
        presenter = new MyWeekCensusPresenter(this);

        // Builds six pages, oldest first, with i counting down from 5 to 0 and moving back i * 6
        // months. For example, with the current month at index 2, i = 1 sets the month to -4,
        // which the lenient Calendar rolls to index 8 of the previous year.
        for (int i = preloadCount; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            // Day 1 is set before the month moves, so a day such as the 31st cannot spill into the
            // following month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - i * 6);
            Log.d("onPageSelected", TimeUtil.format(calendar.getTime(), "yyyy-M-d"));
            addMonthPage(calendar);
        }
        // Opens on the last page built, which is the current half-year.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    @Override
    public void initView() {
        userId = getArguments().getInt("userId");

        tvEndTime.setText(String.format("统计截至 %s", TimeUtil.dateToString(new Date())));

        Calendar calendar = Calendar.getInstance();
        thisMonth = String.format("%d.%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        fragments = new ArrayList<>();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The pager saves no state of its own, so it cannot restore a page index against the list
        // that initData rebuilds.
        viewPager.setSaveEnabled(false);
        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "onPageSelected");
                // 滑到最后一页时再追加一页
                if (fragments.size() == position + 1) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    // Only reached on the newest page. With preloadCount 5, reaching page 5 gives
                    // (5 + 1 - 5) * 6 = +6 months, so the following half-year is appended. This
                    // keeps page p at (p - 5) * 6 months.
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + (position + 1 - preloadCount) * 6);
                    Log.d("onPageSelected", TimeUtil.format(calendar.getTime(), "yyyy-M-d"));
                    addMonthPage(calendar);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        censusList = new ArrayList<>();
        rvCount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        countAdapter = new CensusCountAdapter(censusList);
        rvCount.setAdapter(countAdapter);
        countAdapter.setOnItemClickListener((view, position, bean) -> onCountClicked(view, position, bean));
    }

    /**
     * Appends a page for the half-year containing calendar and routes its month selection to
     * onDaySelected. The adapter is notified so the pager sees the new page count.
     */
    private void addMonthPage(Calendar calendar) {
        MonthFragment monthFragment = MonthFragment.newInstance(calendar, thisMonth);
        monthFragment.setDayListener(bean -> onDaySelected(bean));
        fragments.add(monthFragment);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * On error the grid keeps the counts it last showed.
     */
    @Override
    public void onDetailError() {

    }

    private void onDaySelected(DayBean bean) {
        tvDate.setText(String.format("%d.%d", bean.getYear(), bean.getMonth()));
        // The range runs from day 1 to the day count given by TimeUtil.getDaysInMonth. For
        // example, month 2 with 28 days gives "Y-02-01,Y-02-28".
        dateRange = String.format("%s,%s",
                formatDate(bean.getYear(), bean.getMonth(), 1),
                formatDate(bean.getYear(), bean.getMonth(), TimeUtil.getDaysInMonth(bean.getYear(),
                        bean.getMonth())));
        loadCensus();
    }

    /**
     * Zero-pads month and day below 10, so (Y, 3, 5) gives "Y-03-05", while 12 stays "12". The
     * year is not padded.
     */
    private String formatDate(int year, int month, int day) {
        return String.format("%d-%s-%s", year,
                (month < 10 ? ("0" + month) : month),
                (day < 10 ? ("0" + day) : day));
    }

    /**
     * The clicked position and bean are ignored; the detail screen always receives the whole
     * selected range. If no month has been selected yet, the range is null.
     */
    private void onCountClicked(View view, int position, CensusCountBean bean) {
        startActivity(new Intent(getActivity(), PersonalCensusDetailActivity.class)
                .putExtra("userId", userId)
                .putExtra("date", dateRange));
    }

    private void loadCensus() {
        // The 3 goes to the presenter unchanged, together with the user and the range.
        presenter.loadMyWeekCensus(userId, 3, dateRange);
    }

    @Override
    public void onDetailSuccess(MyWeekCensusBean item) {
        // The grid is rebuilt in a fixed order of eleven entries, the same order as the tabs in
        // PersonalCensusDetailActivity.
        censusList.clear();
        censusList.add(new CensusCountBean("平均工时", item.getPjgs()));
        censusList.add(new CensusCountBean("出勤天数", item.getCqts()));
        censusList.add(new CensusCountBean("出勤班次", item.getCqbc()));
        censusList.add(new CensusCountBean("休息天数", item.getXxts()));
        censusList.add(new CensusCountBean("迟到", item.getCd()));
        censusList.add(new CensusCountBean("早退", item.getZt()));
        censusList.add(new CensusCountBean("缺卡", item.getQk()));
        censusList.add(new CensusCountBean("旷工", item.getKg()));
        censusList.add(new CensusCountBean("外勤", item.getWq()));
        censusList.add(new CensusCountBean("调休", item.getTx()));
        censusList.add(new CensusCountBean("补卡申请", item.getBksq()));
        countAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_this_month})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_this_month) {
            // Jumps to the current half-year page and reselects its current month. -1 tells
            // selectDay to use that page's currentIndex, and the listener then reloads the counts.
            viewPager.setCurrentItem(preloadCount);
            ((MonthFragment) fragments.get(preloadCount)).selectDay(-1);
        }
    }
}
