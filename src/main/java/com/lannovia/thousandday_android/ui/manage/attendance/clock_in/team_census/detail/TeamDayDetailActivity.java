/*
 * Shows a team's attendance for one day in two tabs, clocked in and not clocked in. initData reads
 * the day from the date extra. initView shows a loading state and asks the presenter for that day,
 * and onDetailSuccess builds the tabs from the answer. onDetailError only hides the loading state,
 * which leaves the pager empty. initView relies on initData having set date first.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusDetailBean;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseActivity;
import app.manage.TeamDayCensusDetailPresenter;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class TeamDayDetailActivity extends BaseActivity implements DetailView<TeamDayCensusDetailBean> {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;
    private TeamDayCensusDetailPresenter presenter;
    private TabPagerAdapter pagerAdapter;
    private String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_day_detail;
    }

    @Override
    public void initData() {
        date = getIntent().getStringExtra("date");
        setTitle("团队日统计");

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public void initView() {
        presenter = new TeamDayCensusDetailPresenter(this);
        showLoading();
        presenter.loadTeamDayCensusDetail(date);
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initView, where the presenter was given this activity as its view.
        presenter.detachView(this);
    }

    @Override
    public void onDetailSuccess(TeamDayCensusDetailBean data) {
        dismissLoading();

        // Each of these counts sits after a space in its title, for example 已打卡 12.
        int yidaka = data.getYidaka().getCount();
        int weidaka = data.getWeidaka().getCount();

        titles.add(String.format("已打卡 %d", yidaka));
        titles.add(String.format("未打卡 %d", weidaka));

        // The clocked-in tab gets the whole bean and splits it into five tabs itself, while the
        // other tab gets only the weidaka list.
        fragments.add(ClockInFragment.newInstance(data));
        fragments.add(NoClockInFragment.newInstance(data.getWeidaka()));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter so the tabs take the titles built above.
        tabLayout.setupWithViewPager(viewPager);
    }
}
