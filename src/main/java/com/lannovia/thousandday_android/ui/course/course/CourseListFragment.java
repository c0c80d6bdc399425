/*
 * Shows a paged, pull-to-refresh list of courses for one taid and opens CourseDetailActivity with
 * the tapped course's reid. CourseListPresenter fetches pages and reports back through showCourses
 * or showEmpty for first pages, appendCourses for later pages, showNoMore at the end, and
 * onLoadFailed on errors. The page field is shared by the refresh and load-more listeners and by
 * onLoadFailed. The callbacks use the list and adapter created in initView.
 */
package com.lannovia.thousandday_android.ui.course.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.ui.course.course.adapter.CourseAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseAdapter;
import app.base.BaseFragment;
import app.course.CourseListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements ListView<CourseDetailBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private String taid;
    private CourseAdapter adapter;
    private List<CourseDetailBean> courses;
    private CourseListPresenter presenter;
    /**
     * Holds the number of the page most recently requested, starting at 1.
     */
    private int page = 1;

    /**
     * Stores taid under the "taid" key, which initData reads back. CourseFragment passes "" for
     * its all-courses tab.
     */
    public static Fragment newInstance(String taid) {
        Fragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taid", taid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadPage(int page) {
        presenter.loadCoursesByPage(page, taid);
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        // Unlike the activity list, there is no null check here, so the fragment must be created
        // through newInstance.
        taid = getArguments().getString("taid");
        presenter = new CourseListPresenter(this);
        //初始化页面数据
        loadPage(page);
    }

    @Override
    public void appendCourses(List<CourseDetailBean> list) {
        // Later pages are appended to the list the adapter already holds.
        courses.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void initView() {
        courses = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CourseAdapter(courses);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_course, "暂无相关课程哦");
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1, and its reply replaces the list in showCourses
                // or showEmpty.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request. For example, page 3 that fails is set back
                // to 2 by onLoadFailed, and the next load-more asks for 3 again.
                page++;
                loadPage(page);
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<CourseDetailBean>() {
            @Override
            public void onItemClick(View over, int position, CourseDetailBean data) {
                // The reid extra is what CourseDetailActivity reads in initData to load the
                // course.
                startActivity(new Intent(getActivity(), CourseDetailActivity.class).putExtra("reid", data.getReid()));
            }
        });
    }

    @Override
    public void showEmpty() {
        // Old courses are cleared so that only the empty view set in initView shows.
        courses.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showCourses(List<CourseDetailBean> list) {
        // Replaces the whole list, since this answers a first-page or refresh load.
        courses.clear();
        courses.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        // Both indicators are ended because the failed request may have been either a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // A failed load-more did not deliver its page, so the next attempt requests it again.
        if (page > 1) {
            page--;
        }
    }

}
