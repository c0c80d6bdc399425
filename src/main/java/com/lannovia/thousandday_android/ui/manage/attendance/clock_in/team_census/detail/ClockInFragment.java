/*
 * Splits a team day's figures into five tabs: clocked in, missing punch, late, normal and field
 * work. initView reads the TeamDayCensusDetailBean from the arguments. It builds one title and one
 * ClockInChildFragment per category from the matching CensusBean, then hands both lists to a
 * TabPagerAdapter that the TabLayout follows.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusDetailBean;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//已经打卡
public class ClockInFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * putSerializable needs the bean to be Serializable; initView reads it back under the same
     * "detail" key.
     */
    public static ClockInFragment newInstance(TeamDayCensusDetailBean detail) {
        ClockInFragment fragment = new ClockInFragment();
        Bundle args = new Bundle();
        args.putSerializable("detail", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_clock_in_census, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        TeamDayCensusDetailBean detail = (TeamDayCensusDetailBean) getArguments().getSerializable("detail");

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // A title shows its count in parentheses only when the count is nonzero: a count of 3
        // gives 已打卡(3), and a count of 0 gives just 已打卡.
        titles.add(detail.getYidaka().getCount() == 0 ?
                "已打卡" : String.format("已打卡(%d)", detail.getYidaka().getCount()));
        titles.add(detail.getQueka().getCount() == 0 ?
                "缺卡" : String.format("缺卡(%d)", detail.getQueka().getCount()));
        titles.add(detail.getChidao().getCount() == 0 ?
                "迟到" : String.format("迟到(%d)", detail.getChidao().getCount()));
        titles.add(detail.getZhengchang().getCount() == 0 ?
                "正常打卡" : String.format("正常打卡(%d)", detail.getZhengchang().getCount()));
        titles.add(detail.getWaiqin().getCount() == 0 ?
                "外勤" : String.format("外勤(%d)", detail.getWaiqin().getCount()));

        // Pages are added in the same order as the titles, so title i labels page i.
        fragments.add(ClockInChildFragment.newInstance(detail.getYidaka()));
        fragments.add(ClockInChildFragment.newInstance(detail.getQueka()));
        fragments.add(ClockInChildFragment.newInstance(detail.getChidao()));
        fragments.add(ClockInChildFragment.newInstance(detail.getZhengchang()));
        fragments.add(ClockInChildFragment.newInstance(detail.getWaiqin()));

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
