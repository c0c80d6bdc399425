/*
 * Hosts two FollowFragment tabs, following (type 1) and followers (type 2), in a ViewPager linked
 * to a TabLayout, and opens the member search screen from the add button. The optional int extra
 * position chooses the starting tab, defaulting to 0.
 */
package com.lannovia.thousandday_android.ui.mine.follow;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注和粉丝
 */
public class FollowActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_collect)
    ViewPager vpCollect;

    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        int position = getIntent().getIntExtra("position", 0);

        // titles and fragments are parallel lists: the entry at each index pairs a tab label with
        // its fragment.
        titles = new ArrayList<>();
        titles.add("关注");
        titles.add("粉丝");

        fragments = new ArrayList<>();
        fragments.add(FollowFragment.newInstance(1));
        fragments.add(FollowFragment.newInstance(2));

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpCollect.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpCollect);
        // Position 0 shows the following tab and 1 the followers tab.
        vpCollect.setCurrentItem(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @OnClick({R.id.backImg, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_add:
                startActivity(new Intent(this, AddFollowActivity.class));
                break;
        }
    }
}
