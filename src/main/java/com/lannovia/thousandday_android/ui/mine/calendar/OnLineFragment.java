/*
 * Lists the online courses for the host's date and record. It waits for the host to call
 * requestCourses, which happens after the offline list loads. The presenter replies through
 * showDetail or onLoadFailed. showDetail passes both course counts from the response to the
 * OnLineCallback, so the host must call setCallback before any result arrives.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarOnLineBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.OnLineOneToOneDetailActivity;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.view.DetailView;
import app.manage.schedule.WorkCalendarOnLinePresenter;

import java.util.ArrayList;
import java.util.List;

public class OnLineFragment extends BaseFragment implements DetailView<WorkCalendarOnLineBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<WorkCalendarOnLineBean.Data> courseList;
    private WorkOnLineCourseAdapter adapter;
    private WorkCalendarOnLinePresenter presenter;
    private OnLineCallback listener;


    /**
     * The host must be a BaseActivity. On failure only the loading indicator is closed, and the
     * tab titles keep their previous counts.
     */
    @Override
    public void onLoadFailed() {
        ((BaseActivity) getActivity()).dismissLoading();
    }

    public interface OnLineCallback {
        void onCountsChanged(int offLineCount, int onLineCount);
    }

    public void setCallback(OnLineCallback listener) {
        this.listener = listener;
    }


    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    /**
     * Unlike the offline tab, nothing is requested here. The first query comes from the host
     * through requestCourses.
     */
    @Override
    public void initData() {
        presenter = new WorkCalendarOnLinePresenter(this);
    }

    @Override
    public void initView() {
        courseList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkOnLineCourseAdapter(courseList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_activity, "暂无排课信息哦");
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, data) -> openDetail(view, position, data));
    }

    /**
     * The detail screen is keyed by the baby's id and the month-week number, not by a course id.
     */
    private void openDetail(View view, int position, WorkCalendarOnLineBean.Data data) {

        startActivity(new Intent(getActivity(), OnLineOneToOneDetailActivity.class)
                .putExtra("babyId", data.getBaby_id())
                .putExtra("month_week_number", data.getMonth_week_number()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void showDetail(WorkCalendarOnLineBean bean) {
        // The list is replaced as a whole on each response, so repeated refreshes do not pile up
        // rows.
        courseList.clear();
        courseList.addAll(bean.getData());

        adapter.setShowEmpty(courseList.isEmpty());
        adapter.notifyDataSetChanged();
        // Both counts come from the response fields, not from the list size, so the offline tab
        // title also reflects server totals.
        listener.onCountsChanged(bean.getOffline_count(), bean.getOnline_count());
    }

    public void requestCourses(String date, String recordId) {
        presenter.queryCourses(date, recordId);
    }

}
