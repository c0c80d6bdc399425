/*
 * Shows paged course search results in a pull-to-refresh list and opens a course's detail screen
 * on tap. It mirrors the activity search fragment step for step but uses the course presenter and
 * the course callback names. setKeyword and the list gestures request a page through loadCourses
 * with the stored keyword. The ListView callbacks then replace or extend courseList, and they end
 * the refresh or load-more indicator.
 */
package com.lannovia.thousandday_android.ui.find.search;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.adapter.CourseAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.course.CourseListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchFragment extends BaseFragment implements ListView<CourseDetailBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * The adapter holds this same list instance, so rows are changed here and then announced with
     * notifyDataSetChanged.
     */
    private List<CourseDetailBean> courseList;
    private CourseAdapter adapter;
    private CourseListPresenter presenter;

    /**
     * Page of the latest request. It starts at 1, goes up on load-more, goes down on failure, and
     * resets for a refresh or a new keyword.
     */
    private int pageNo = 1;
    private String keyword;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        presenter = new CourseListPresenter(this);
    }

    @Override
    public void initView() {
        courseList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CourseAdapter(courseList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_search, "暂无相关结果哦");
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadCourses(pageNo);
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadCourses(pageNo);
            }
        });

        adapter.setOnItemClickListener((view, position, bean) -> openCourseDetail(view, position, bean));
    }

    private void loadCourses(int pageNo) {
        // Every request carries the current keyword, so refresh and load-more keep filtering by
        // the last search.
        presenter.loadCoursesByPageFiltered(pageNo, keyword);
    }

    @Override
    public void appendCourses(List<CourseDetailBean> data) {
        // Appends below the existing rows. Only the load-more indicator is completed here.
        courseList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        courseList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showCourses(List<CourseDetailBean> data) {
        courseList.clear();
        courseList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        // Rolls back the load-more increment so retrying asks for the same page. If page 2 fails,
        // pageNo returns to 1 and the next load-more requests 2 again.
        if (pageNo > 1) {
            pageNo--;
        }
        // The failed request could have been either kind, so both spinners are stopped.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    private void openCourseDetail(View view, int position, CourseDetailBean bean) {
        // The detail screen reads the course id from the extra key "reid".
        startActivity(new Intent(getActivity(), CourseDetailActivity.class).putExtra("reid", bean.getReid()));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // A new keyword always starts again from the first page.
        pageNo = 1;
        loadCourses(pageNo);
    }


}
