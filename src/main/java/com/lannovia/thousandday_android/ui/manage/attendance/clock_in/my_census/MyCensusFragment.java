/*
 * Shows a person's avatar, name and centre above three statistic pages (day, week and month), each
 * created with the same userId. The pages sit in a pager whose position follows the radio group:
 * onTabChecked maps each radio id to a page index. Every displayed value comes from the arguments
 * that newInstance stores.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseFragment;
import app.image.glide.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的统计
 */
public class MyCensusFragment extends BaseFragment {
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private List<Fragment> fragments;

    /**
     * The four values are stored under keys that initView reads back.
     */
    public static MyCensusFragment newInstance(String name, String centre, String header, int userId) {
        MyCensusFragment fragment = new MyCensusFragment();

        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("centre", centre);
        bundle.putString("header", header);
        bundle.putInt("userId", userId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_my_census, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        String name = bundle.getString("name");
        String centre = bundle.getString("centre");
        String header = bundle.getString("header");
        int userId = bundle.getInt("userId");

        ImageUtils.loadImageWithPlaceholder(ivHeader, header);
        tvName.setText(name);
        tvCentre.setText(centre);

        // Order in this list sets the page index that onTabChecked uses: 0 is day, 1 is week, 2 is
        // month. Reordering here means changing that switch too.
        fragments = new ArrayList<>();
        fragments.add(DayCensusFragment.newInstance(userId));
        fragments.add(WeekCensusFragment.newInstance(userId));
        fragments.add(MonthCensusFragment.newInstance(userId));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabPagerAdapter);

        radioGroup.setOnCheckedChangeListener((radioGroup, id) -> onTabChecked(radioGroup, id));
    }

    private void onTabChecked(RadioGroup radioGroup, int id) {
        // Any id other than the three radios leaves the current page unchanged.
        switch (id) {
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
