/*
 * Hosts the team day, week and month census screens as pages of a NoScrollViewPager, with a radio
 * group that chooses the page.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TeamCensusFragment extends BaseFragment {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private List<Fragment> fragments;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_team_census, container, false);
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();

        // This order sets the page indices used in onRadioChecked: 0 for day, 1 for week and 2 for
        // month.
        fragments.add(new DayCensusFragment());
        fragments.add(new WeekCensusFragment());
        fragments.add(new MonthCensusFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> onRadioChecked(radioGroup, checkId));
    }

    @Override
    public void initData() {
    }

    /**
     * Any other id leaves the current page unchanged.
     */
    private void onRadioChecked(RadioGroup radioGroup, int checkId) {
        switch (checkId) {
            case R.id.radio_day:
                viewPager.setCurrentItem(0);
                break;
            case R.id.radio_week:
                viewPager.setCurrentItem(1);
                break;
            case R.id.radio_month:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
