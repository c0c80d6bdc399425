/*
 * Shows one team month or week attendance summary as nine tabs: average hours, late, early leave,
 * missing punch, absence, field work, time off in lieu, personal leave and sick leave. initData
 * reads the period type, date and summary bean from the launching intent and sets the title from
 * the type. It then builds a title list and a fragment list in the same order and hands both to a
 * TabPagerAdapter wired to the pager and tab strip. Each fragment loads its own staff list for its
 * category.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeamWeekCensusBean;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队月/周统计详情页面
 */

public class TeamWeekDetailActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_week_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing "type" extra defaults to 0 and gets the month title; only 2 selects the week
        // title.
        int type = intent.getIntExtra("type", 0);
        String date = intent.getStringExtra("date");
        // The "detail" extra must be present, because every tab's summary line below reads a
        // getter on it.
        TeamWeekCensusBean census = (TeamWeekCensusBean) intent.getSerializableExtra("detail");

        String actionTitle = "团队月统计";
        if (type == 2) {
            actionTitle = "团队周统计";
        }
        setTitle(actionTitle);

        // Both lists are built in the same order, so tab i shows titles[i] over fragments[i].
        // Fragment i gets classType i+1, so the first tab, "平均工时", carries classType 1.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("平均工时");
        titles.add("迟到");
        titles.add("早退");
        titles.add("缺卡");
        titles.add("旷工");
        titles.add("外勤");
        titles.add("调休");
        titles.add("事假");
        titles.add("病假");

        // %s accepts any value type. If getPjgs() gives 8.5, the header reads "平均工时8.5小时"; if
        // getCd() gives 3, the next tab's header reads "迟到3人".
        fragments.add(WeekCensusFragment.newInstance(type, 1, date,
                String.format("平均工时%s小时", census.getPjgs())));
        fragments.add(WeekCensusFragment.newInstance(type, 2, date,
                String.format("迟到%s人", census.getCd())));
        fragments.add(WeekCensusFragment.newInstance(type, 3, date,
                String.format("早退%s人", census.getZt())));
        fragments.add(WeekCensusFragment.newInstance(type, 4, date,
                String.format("缺卡%s人", census.getQk())));
        fragments.add(WeekCensusFragment.newInstance(type, 5, date,
                String.format("旷工%s人", census.getKg())));
        fragments.add(WeekCensusFragment.newInstance(type, 6, date,
                String.format("外勤%s人", census.getWq())));
        fragments.add(WeekCensusFragment.newInstance(type, 7, date,
                String.format("调休%s人", census.getTx())));
        fragments.add(WeekCensusFragment.newInstance(type, 8, date,
                String.format("事假%s人", census.getSj())));
        fragments.add(WeekCensusFragment.newInstance(type, 9, date,
                String.format("病假%s人", census.getBj())));

        // The adapter takes the fragment and title lists together, and setupWithViewPager then
        // builds the tabs from the adapter's page titles.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
