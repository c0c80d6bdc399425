/*
 * Shows attendance statistics for the current user, the team, or both, depending on the membership
 * and admin flags that ClockInActivity passes in the intent. initData builds parallel title and
 * fragment lists, hands them to a TabPagerAdapter on the pager, and links the tabs to it. With two
 * pages the tab strip is shown; with one page, a plain title replaces it.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census.MyCensusFragment;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.TeamCensusFragment;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CensusActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    private List<String> titles;
    private List<Fragment> fragments;

    @OnClick(R.id.backImg)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_census;

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Missing int extras read as 0 and missing strings as null; the strings go unchanged to
        // MyCensusFragment.
        int isJoin = intent.getIntExtra("isJoin", 0);
        int isAdmin = intent.getIntExtra("isAdmin", 0);
        int userId = intent.getIntExtra("userId", 0);
        String name = intent.getStringExtra("name");
        String centre = intent.getStringExtra("centre");
        String header = intent.getStringExtra("header");


        // titles and fragments are indexed together, so each add to one list is paired with an add
        // to the other in the same order.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Only the exact combinations isJoin/isAdmin 1/1, 1/0 and 0/1 add pages. With both flags
        // at 0, or any other values, the lists stay empty and the pager gets no pages;
        // ClockInActivity blocks the both-0 case before opening this screen.
        if (isJoin == 1 && isAdmin == 1) {
            tabLayout.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            titles.add("我的统计");
            titles.add("团队统计");
            fragments.add(MyCensusFragment.newInstance(name, centre, header, userId));
            fragments.add(new TeamCensusFragment());
        }
        if (isJoin == 1 && isAdmin == 0) {
            tabLayout.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("统计");
            titles.add("我的统计");
            fragments.add(MyCensusFragment.newInstance(name, centre, header, userId));
        }
        if (isJoin == 0 && isAdmin == 1) {
            tabLayout.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("团队统计");
            titles.add("团队统计");
            fragments.add(new TeamCensusFragment());
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
