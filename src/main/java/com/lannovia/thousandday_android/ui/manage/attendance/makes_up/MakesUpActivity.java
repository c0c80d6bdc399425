/*
 * Hosts two tabs of make-up clock-in requests, pending and reviewed. Each tab is a
 * MakesUpListFragment given the audit flag and its status. The pending tab's title carries the
 * pending count from the starting intent. onActivityResult lowers that count each time a request
 * with code 1000 returns RESULT_OK, then has the pager adapter refresh the tab titles.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:补卡申请列表
 */

public class MakesUpActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    /**
     * Starts from the "count" extra, or 0 if it is absent. For example, 3 gives the title "待审核 3",
     * and two successful results later the title reads "待审核 1".
     */
    private int pendingCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_makes_up;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        boolean isAudit = intent.getBooleanExtra("isAuditIntent", false);
        pendingCount = intent.getIntExtra("count", 0);
        setTitle(isAudit ? "补卡审核" : "补卡");
        titles = new ArrayList<>();
        // The count appears only when reviewing and when it is non-zero.
        titles.add(isAudit && pendingCount != 0 ? "待审核 " + pendingCount : "待审核");
        titles.add("已审核");

        fragments = new ArrayList<>();
        // Tab order matters: index 0 is the pending tab, whose title onActivityResult rewrites.
        fragments.add(MakesUpListFragment.newInstance(isAudit, 1));
        fragments.add(MakesUpListFragment.newInstance(isAudit, 2));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            pendingCount--;
            titles.set(0, pendingCount == 0 ? "待审核" : "待审核 " + pendingCount);
            // The tab layout was set up with this pager, so it rebuilds its tabs when the adapter
            // reports a change, and that is how the new title appears.
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
