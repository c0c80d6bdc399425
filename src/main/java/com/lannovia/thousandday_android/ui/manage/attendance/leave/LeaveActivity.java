/*
 * Hosts the leave and time-off screen with two tabs, pending and processed, each backed by a
 * LeaveListFragment. The "isAuditIntent" extra picks the title and is passed to both fragments.
 * The "count" extra seeds pendingCount, which is shown on the pending tab only in audit mode.
 * onActivityResult lowers the count by one for each successful result with request code 1000 and
 * relabels the tab through the kept adapter.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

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

public class LeaveActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;
    private TabPagerAdapter adapter;
    /**
     * The number of items still awaiting audit; it only goes down here, by one per successful
     * result with request code 1000.
     */
    private int pendingCount;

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
        boolean isAuditIntent = intent.getBooleanExtra("isAuditIntent", false);
        pendingCount = intent.getIntExtra("count", 0);
        String auditTitle;
        if (isAuditIntent) {
            auditTitle = "请假调休审核";
        } else {
            auditTitle = "请假调休";
        }
        setTitle(auditTitle);

        titles = new ArrayList<>();
        // A count of 3 gives "待审核 3". A count of 0, or non-audit mode, gives a plain "待审核".
        if (isAuditIntent && pendingCount != 0) {
            titles.add("待审核 " + pendingCount);
        } else {
            titles.add("待审核");
        }
        titles.add("已审核");

        fragments = new ArrayList<>();
        // The second argument, 1 or 2, matches the tab position: 1 for pending, 2 for processed.
        fragments.add(LeaveListFragment.newInstance(isAuditIntent, 1));
        fragments.add(LeaveListFragment.newInstance(isAuditIntent, 2));

        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // With count 2, one result gives "待审核 1" and the next gives the plain "待审核". The list
        // handed to the adapter is changed, and the adapter is notified so the tab can relabel.
        if (requestCode == 1000) {
            pendingCount--;
            titles.set(0, pendingCount == 0 ? "待审核" : "待审核 " + pendingCount);
            adapter.notifyDataSetChanged();
        }
    }
}
