/*
 * Builds a tab bar of activity lists from tags loaded through TagPresenter. initData starts the
 * load and shows a loading indicator. showList turns the result into one ActivityListFragment per
 * tab, placed in a ViewPager that is linked to the TabLayout.
 */
package com.lannovia.thousandday_android.ui.course.activity;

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

public class ActivityFragment extends BaseFragment implements CaretakerView<TagListBean> {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    private List<Fragment> fragments;
    private List<String> titles;
    private TagPresenter presenter;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void initData() {
        presenter = new TagPresenter(this);
        showLoading(getActivity());
        // The loading indicator stays until showList or showError hides it.
        presenter.loadTags(0);
    }

    @Override
    public void showError() {
        hideLoading();
    }

    @Override
    public void showList(List<TagListBean> list) {
        hideLoading();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // The first tab, 全部, always exists and gets an empty tag id. Each loaded tag follows in
        // list order with its taid, so an empty list leaves just that one tab.
        titles.add("全部");
        fragments.add(ActivityListFragment.newInstance(""));
        for (TagListBean tag : list) {
            titles.add(tag.getTitle());
            fragments.add(ActivityListFragment.newInstance(tag.getTaid()));
        }
        // The pages live inside this fragment, so its child fragment manager owns them.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        vpCourse.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(vpCourse);
    }

    @Override
    public void initView() {
        //Empty method
    }
}
