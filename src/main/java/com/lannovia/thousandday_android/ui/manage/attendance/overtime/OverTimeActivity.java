/*
 * Shows overtime requests as two tabs, pending and reviewed, each an OverTimeListFragment built
 * with the audit flag from the launching intent. initData reads the intent, builds the titles list
 * and the fragment list in the same order, and hands both to one TabPagerAdapter that the
 * TabLayout follows. The pending count lives in pendingCount and in the first title.
 * onActivityResult lowers it when a request under code 1000 returns RESULT_OK, then refreshes the
 * tabs.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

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
 * 描述：加班申请 待审核 已审核
 */
public class OverTimeActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    /**
     * Count shown beside the first tab title. It is read from the "count" extra and defaults to 0.
     */
    private int pendingCount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // 审核后待审核数量减一
                pendingCount--;
                // Example: a count of 3 becomes 2 and the first tab reads "待审核 2"; once the count
                // reaches 0 the number is dropped.
                titles.set(0, pendingCount == 0 ? "待审核" : "待审核 " + pendingCount);
                // The TabLayout was attached with setupWithViewPager, so notifying the adapter
                // makes it rebuild its tabs and show the new title.
                pagerAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_makes_up;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Both extras fall back to defaults: not in audit mode, and a count of 0.
        boolean isAudit = intent.getBooleanExtra("isAuditIntent", false);
        pendingCount = intent.getIntExtra("count", 0);
        setTitle(isAudit ? "加班审核" : "加班");

        titles = new ArrayList<>();
        titles.add((isAudit && pendingCount != 0) ? "待审核 " + pendingCount : "待审核");
        titles.add("已审核");
        fragments = new ArrayList<>();
        // The second argument differs per tab: 1 for the pending tab and 2 for the reviewed tab,
        // matching the order of titles.
        fragments.add(OverTimeListFragment.newInstance(isAudit, 1));
        fragments.add(OverTimeListFragment.newInstance(isAudit, 2));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

}
