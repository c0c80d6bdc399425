/*
 * Lists the offline courses for the host's date and record and reports progress back to the host
 * through OffLineCallback. The host must call setCallback before initData runs, because initData
 * immediately calls onRefreshOffLine. In that chain the host calls requestCourses, the presenter
 * replies through showDetail or onLoadFailed, and both then call onRefreshOnLine so the online tab
 * loads next.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarOffLineBean;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingEnterActivity;

import app.base.BaseFragment;
import app.view.DetailView;
import app.manage.schedule.WorkCalendarOffLinePresenter;

import java.util.ArrayList;
import java.util.List;

public class OffLineFragment extends BaseFragment implements DetailView<WorkCalendarOffLineBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<WorkCalendarBean.ListBean> courseList;
    private WorkCourseInfoAdapter adapter;
    private WorkCalendarOffLinePresenter presenter;
    private OffLineCallback listener;

    /**
     * The online query is started even when this one fails. That keeps the chain going, so the
     * online result can still update the titles and close the host's indicator.
     */
    @Override
    public void onLoadFailed() {
        listener.onRefreshOnLine();
    }

    public interface OffLineCallback {
        void onRefreshOnLine();
        void onRefreshOffLine();
    }

    public void setCallback(OffLineCallback listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    /**
     * The presenter must exist before the callback runs, because the host answers onRefreshOffLine
     * by calling requestCourses, which uses it.
     */
    @Override
    public void initData() {
        presenter = new WorkCalendarOffLinePresenter(this);
        // 刷新线下孕婴课程课 并更新tab标题数量
        listener.onRefreshOffLine();
    }

    @Override
    public void initView() {
        courseList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkCourseInfoAdapter(courseList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_activity, "暂无排课信息哦");
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, bean) -> openDetail(view, position, bean));
    }

    /**
     * Courses with statusB 1 open the detail screen. Every other value opens the entry screen, and
     * both receive the course id.
     */
    private void openDetail(View view, int position, WorkCalendarBean.ListBean bean) {
        if (bean.getStatusB() == 1) {
            startActivity(new Intent(getActivity(), ParentingDetailActivity.class).putExtra("id", bean.getId()));
        } else {
            startActivity(new Intent(getActivity(), ParentingEnterActivity.class).putExtra("id", bean.getId()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void showDetail(WorkCalendarOffLineBean bean) {
        courseList.clear();
        // Each offline record is converted into the row type the adapter uses. Example: month 3,
        // week 2 and title "A" become the label "3-2 A".
        for (WorkCalendarOffLineBean.Data data : bean.getData()) {
            courseList.add(new WorkCalendarBean.ListBean(
                    data.getId(),
                    data.getStatusB(),
                    data.getTime(),
                    data.getStatus(),
                    String.format("%d-%d %s", data.getMonth(), data.getWeek(), data.getTitle()),
                    data.getBaby(),
                    data.getBabySignIsStatus()
            ));
        }

        // The empty placeholder is shown only when the response held no records.
        adapter.setShowEmpty(courseList.isEmpty());
        adapter.notifyDataSetChanged();

        // The online list is requested only after the offline list has been shown, which keeps the
        // two loads in sequence.
        listener.onRefreshOnLine();
    }

    public void requestCourses(String date, String recordId) {
        presenter.queryCourses(date, recordId);
    }

}
