/*
 * Pages through the user's test courses. CourseListPresenter.loadUserCourses is called with a page
 * number and answers through the ListView callbacks, which replace, empty or append to the courses
 * list that CourseAdapter shows. pageNo tracks the last requested page: a refresh resets it to 1,
 * load-more advances it, and a failure steps it back. Tapping a course opens MyNewTestListActivity
 * with its reid and title.
 */
package com.lannovia.thousandday_android.ui.mine.test;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.ui.course.course.adapter.CourseAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.course.CourseListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的测试课程列表
 */
public class MyTestCourseActivity extends BaseActivity implements ListView<CourseDetailBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private List<CourseDetailBean> courses;
    private CourseAdapter adapter;
    private CourseListPresenter coursePresenter;

    /**
     * The page last requested; refresh sets it to 1 and onLoadFailed never lowers it below 1.
     */
    private int pageNo = 1;

    @Override
    public void initView() {
        coursePresenter = new CourseListPresenter(this);
        showLoading();
        loadCourses(pageNo);
    }

    @Override
    public void initData() {
        setTitle("我的测试");
        courses = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseAdapter(courses);
        adapter.setEmptyView(this, R.mipmap.empty_test, "暂无测试");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadCourses(pageNo);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if that page fails, onLoadFailed moves
                // it back.
                pageNo++;
                loadCourses(pageNo);
            }
        });
        adapter.setOnItemClickListener((view, position, bean) ->
                openTestList(view, position, bean));
    }

    @Override
    public void showCourses(List<CourseDetailBean> data) {
        dismissLoading();
        courses.clear();
        courses.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        courses.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendCourses(List<CourseDetailBean> data) {
        // Adds the next page after the existing items; unlike showCourses, it neither dismisses
        // the loading indicator nor ends a refresh.
        courses.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showNoMore() {
        // Marks the XRecyclerView as having no further pages.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
        // Undoes the increment from onLoadMore. If page 3 fails, pageNo returns to 2, so the next
        // load-more asks for page 3 again; a failure on page 1 leaves it at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        // Both states are ended because the failed request may have been either a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        coursePresenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }

    private void loadCourses(int page) {
        coursePresenter.loadUserCourses(page);
    }

    private void openTestList(View view, int position, CourseDetailBean bean) {
        // MyNewTestListActivity reads these back as examId and the header title.
        startActivity(new Intent(this, MyNewTestListActivity.class)
                .putExtra("reid", bean.getReid())
                .putExtra("title", bean.getTitle()));
    }
}
