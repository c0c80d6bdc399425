/*
 * Top-level course screen that loads the course tags and shows one CourseListFragment per tag in a
 * ViewPager linked to a TabLayout. TagPresenter calls back showList, or showError on failure. An
 * extra leading "全部" tab uses an empty taid. Loading is triggered only while titles is empty, and
 * only showList fills it, so once tags arrive later resumes do not reload them.
 */
package com.lannovia.thousandday_android.ui.course.course;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.TagListBean;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;

import app.base.BaseFragment;
import app.presenter.common.TagPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment implements CaretakerView<TagListBean> {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    private List<String> titles;
    private List<Fragment> fragments;
    private TagPresenter presenter;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void initData() {
        // The presenter is created here, but the first request is made in onResume or loadIfEmpty.
        presenter = new TagPresenter(this);
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * Uses the same empty-titles check as onResume, so calling it after the tabs exist does
     * nothing.
     */
    public void loadIfEmpty() {
        if (titles.isEmpty()) {
            showLoading(getActivity());
            presenter.loadTags(0);
        }
    }

    @Override
    public void showError() {
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (titles.isEmpty()) {
            showLoading(getActivity());
            presenter.loadTags(0);
        }
    }

    @Override
    public void showList(List<TagListBean> tags) {
        // Tags are appended to the lists rather than replacing them, and the pager adapter is
        // built from both lists.
        hideLoading();

        titles.add("全部");
        // The empty taid gives the first tab a course list without a tag.
        fragments.add(CourseListFragment.newInstance(""));
        for (TagListBean bean : tags) {
            titles.add(bean.getTitle());
            fragments.add(CourseListFragment.newInstance(bean.getTaid()));
        }

        // Child pages are managed by the child fragment manager, so they belong to this fragment
        // and not to the activity.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        vpCourse.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(vpCourse);
    }
}
