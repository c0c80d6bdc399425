/*
 * Hosts a tab bar over a pager that holds a course tab and an activity tab, or only the activity
 * tab when the application's role id equals one fixed value. initView builds the titles and
 * fragments in matching order and hands them to TabPagerAdapter. initData passes refreshFragments
 * to runWhenReady to start the first loading. selectTabDelayed lets callers switch pages after a
 * short delay.
 */
package com.lannovia.thousandday_android.ui.course;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.course.activity.ActivityListFragment;
import com.lannovia.thousandday_android.ui.course.course.CourseFragment;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    /**
     * titles and fragments are parallel lists: entry i of each forms page i of the pager.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Stays null when the course tab is hidden, which is why refreshFragments checks it.
     */
    private CourseFragment courseFragment;
    private ActivityListFragment activityFragment;
    private Handler handler;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_home_course, container, false);
    }

    @Override
    public void initData() {
        runWhenReady(this::refreshFragments);
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // For this id only the activity tab is shown
        if (!"110006".equals(MyApplication.getRoleId())) {
            titles.add("课程");
            courseFragment = new CourseFragment();
            fragments.add(courseFragment);
        } else {
            // With a single tab, the selection indicator is hidden by giving it zero height.
            tabLayout.setSelectedTabIndicatorHeight(0);
        }

        titles.add("活动");
        activityFragment = ActivityListFragment.newInstance("");
        fragments.add(activityFragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        vpCourse.setAdapter(adapter);

        tabLayout.setupWithViewPager(vpCourse);
    }

    private void refreshFragments() {
        if (null != courseFragment) {
            courseFragment.loadIfEmpty();
        }

        activityFragment.loadData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    /**
     * index follows fragment order: with both tabs, 0 is courses and 1 is activities, while with
     * only the activity tab, 0 is the sole page. The Handler is created lazily on the calling
     * thread, and the switch runs 100 ms later.
     */
    public void selectTabDelayed(int index) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(() -> selectTab(index), 100);
    }

    private void selectTab(int index) {
        // The delayed call can arrive after vpCourse has been cleared, in which case it does
        // nothing.
        if (vpCourse == null) {
            return;
        }
        vpCourse.setCurrentItem(index);
    }
}
