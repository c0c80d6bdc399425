/*
 * Hosts a tab strip and pager of to-do lists for one status, with tabs that depend on whether the
 * user is a nurse. newInstance stores status and isNurse in the arguments, and initView reads them
 * back and builds parallel title and fragment lists. Both lists go to a TabPagerAdapter, and the
 * tab strip is linked to the pager. A nurse gets four NurseToDoListFragment pages and anyone else
 * gets three MomToDoListFragment pages, and every page receives the same status.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom.MomToDoListFragment;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.nurse.NurseToDoListFragment;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CompleteFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Create instances through this factory, because initView reads the arguments bundle and needs
     * it to be present.
     */
    public static CompleteFragment newInstance(int status, boolean isNurse) {
        CompleteFragment completeFragment = new CompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putBoolean("isNurse", isNurse);
        completeFragment.setArguments(bundle);
        return completeFragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        int status = bundle.getInt("status");
        boolean isNurse = bundle.getBoolean("isNurse");

        // titles.get(i) labels the page at fragments.get(i), so both lists must keep the same
        // order and length: four for a nurse, three otherwise.
        titles = new ArrayList<>();
        if (isNurse) {
            titles.add("全部");
            titles.add("课程");
            titles.add("视频");
            titles.add("衔接课");
        } else {
            titles.add("全部");
            titles.add("玩教具");
            titles.add("视频");
        }
        fragments = new ArrayList<>();
        if (isNurse) {
            // The second argument is the page index: 0 to 3 here and 0 to 2 for the mom list,
            // matching the title at the same position.
            fragments.add(NurseToDoListFragment.newInstance(status, 0));
            fragments.add(NurseToDoListFragment.newInstance(status, 1));
            fragments.add(NurseToDoListFragment.newInstance(status, 2));
            fragments.add(NurseToDoListFragment.newInstance(status, 3));
        } else {
            fragments.add(MomToDoListFragment.newInstance(status, 0));
            fragments.add(MomToDoListFragment.newInstance(status, 1));
            fragments.add(MomToDoListFragment.newInstance(status, 2));
        }
        // The child fragment manager is used because these pages live inside this fragment, not
        // directly in the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        vpCourse.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so this call must come after setAdapter.
        tabLayout.setupWithViewPager(vpCourse);
    }

    @Override
    public void initData() {

    }
}
