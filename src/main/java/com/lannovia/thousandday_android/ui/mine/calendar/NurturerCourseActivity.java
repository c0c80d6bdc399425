/*
 * Shows one day's courses in two tabs, offline and online, for the record and date passed in the
 * intent. Loading runs as a chain. The offline fragment's initData calls onRefreshOffLine, which
 * opens the loading indicator and queries offline courses. The offline result, or its failure,
 * calls onRefreshOnLine, which queries online courses. The online result reports both counts, and
 * updateTabTitles rewrites the tab titles and closes the indicator. Because of this chain, both
 * fragments must have their callbacks set before either loads.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NurturerCourseActivity extends BaseActivity {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String selectedDate;
    private String recordId;

    private TabPagerAdapter pagerAdapter;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private OffLineFragment offLineFragment;
    private OnLineFragment onLineFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nurturer_course;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        recordId = intent.getStringExtra("mrid");
        selectedDate = intent.getStringExtra("dateStr");
        setTitle(intent.getStringExtra("name"));

        tvDate.setText(selectedDate);

        tabTitles = new ArrayList<>();
        // Both tabs show zero until the online query returns the real counts.
        tabTitles.add("线下(0)");
        tabTitles.add("线上(0)");

        fragments = new ArrayList<>();
        offLineFragment = new OffLineFragment();
        // This callback uses onLineFragment, which is assigned just below. That is safe only
        // because the callback runs later, once the offline fragment loads.
        offLineFragment.setCallback(new OffLineFragment.OffLineCallback() {
            @Override
            public void onRefreshOnLine() {
                // 刷新线上孕婴课程课 并更新tab标题数量
                onLineFragment.requestCourses(selectedDate, recordId);
            }

            @Override
            public void onRefreshOffLine() {
                showLoading();
                // 刷新线下孕婴课程课 并更新tab标题数量
                offLineFragment.requestCourses(selectedDate, recordId);
            }
        });

        onLineFragment = new OnLineFragment();
        // Only the online response carries both counts, so it alone updates the titles.
        onLineFragment.setCallback((offLineCount, onLineCount) -> updateTabTitles(offLineCount, onLineCount));

        fragments.add(offLineFragment);
        fragments.add(onLineFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initView() {

    }

    /**
     * Example: counts 3 and 5 give 线下(3) and 线上(5). The list is changed in place and the adapter
     * is then notified. This also closes the indicator opened in onRefreshOffLine.
     */
    private void updateTabTitles(int offLineCount, int onLineCount) {
        dismissLoading();
        tabTitles.clear();
        tabTitles.add("线下(" + offLineCount + ")");
        tabTitles.add("线上(" + onLineCount + ")");
        pagerAdapter.notifyDataSetChanged();
    }

}
