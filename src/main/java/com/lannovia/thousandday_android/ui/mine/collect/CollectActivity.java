/*
 * Shows the user's collections as pages in a ViewPager with a tab bar. initData builds matching
 * lists of tab titles and fragments, where title i names fragment i, hands both to a
 * TabPagerAdapter and links the tab bar to the pager. The role check decides whether the course
 * and chapter pages appear at all.
 */
package com.lannovia.thousandday_android.ui.mine.collect;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_collect)
    ViewPager vpCollect;

    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // This role only gets the activity tab
        if ("110006".equals(MyApplication.getRoleId())) {
            // With a single page there is nothing to switch to, so the tab bar is hidden.
            tabLayout.setVisibility(View.GONE);
            titles.add("活动");
            fragments.add(new ActivityCollectFragment());
        } else {
            titles.add("课程");
            titles.add("小节");
            titles.add("活动");
            fragments.add(new CourseCollectFragment());
            fragments.add(new ChapterCollectFragment());
            fragments.add(new ActivityCollectFragment());
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpCollect.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpCollect);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.backImg)
    public void onViewClicked() {
        // The back image closes this screen the same way as the system back button.
        onBackPressed();
    }
}
