/*
 * Shows the user's learning progress: three study counters and a paged list of LearnListBean
 * requested through LearnPresenter. It implements LearnView, so the presenter answers with
 * showCourses to replace the list, appendCourses to add to it, and showNoMore, showEmpty or
 * onLoadFailed. pageNum is shared between the load-more listener, resume and the failure rollback.
 * Requests are made only while a token exists; without one, onResume shows a zeroed empty state
 * and a login prompt.
 */
package com.lannovia.thousandday_android.ui.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.LearnListBean;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.course.LearnPresenter;
import app.view.LearnView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends BaseFragment implements LearnView<LearnListBean> {

    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_test_num)
    TextView tvTestNum;
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.rv_schedule)
    XRecyclerView rvSchedule;
    @BindView(R.id.linear_empty)
    LinearLayout linearEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ScheduleAdapter adapter;
    private List<LearnListBean> items;
    /**
     * 1-based page last requested. It is reset to 1 on refresh, start and resume, incremented by
     * load-more and stepped back on failure.
     */
    private int pageNum = 1;
    private LearnPresenter presenter;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_schedule, container, false);
    }

    @Override
    public void initView() {
        // The list must exist before the adapter, which keeps this same instance.
        items = new ArrayList<>();
        rvSchedule.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSchedule.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadPage(pageNum);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                loadPage(pageNum);
            }
        });
        // Pull-to-refresh is off, so the user cannot trigger onRefresh by pulling; paging comes
        // through onLoadMore.
        rvSchedule.setPullRefreshEnabled(false);
        adapter = new ScheduleAdapter(items);
        rvSchedule.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter = new LearnPresenter(this);
        if (!MyApplication.getInstance().isTokenEmpty()) {
            // The spinner only appears when a load will actually run, and showCourses, showEmpty
            // or onLoadFailed hide it.
            showLoading(getActivity());
        }
        runWhenReady(() -> loadScheduleOnStart());
    }

    /**
     * 加载学习情况
     */
    private void loadScheduleOnStart() {
        if (!MyApplication.getInstance().isTokenEmpty()) {
            pageNum = 1;
            loadPage(pageNum);
        }
    }

    /**
     * 请求接口
     */
    private void loadPage(int pageNum) {
        // A first-page request clears the end-of-list state, so load-more works again after an
        // earlier showNoMore.
        if (pageNum == 1) {
            rvSchedule.setNoMore(false);
        }
        presenter.loadSchedule(pageNum);
    }

    @Override
    public void showEmpty() {
        hideLoading();
        rvSchedule.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        linearEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoMore() {
        rvSchedule.setNoMore(true);
    }

    @Override
    public void showCourses(List<LearnListBean> data) {
        hideLoading();
        rvSchedule.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        linearEmpty.setVisibility(View.GONE);
        // The contents are replaced in place rather than the list being reassigned, because the
        // adapter still refers to this instance.
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendCourses(List<LearnListBean> data) {
        items.addAll(data);
        adapter.notifyDataSetChanged();
        // Ends the footer's loading state so the next scroll to the bottom can request another
        // page.
        rvSchedule.loadMoreComplete();
    }

    @Override
    public void onLoadFailed() {
        // Undoes the page step: if loading page 3 fails, pageNum goes back to 2, so the next
        // load-more asks for page 3 again. Page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        hideLoading();
        rvSchedule.loadMoreComplete();
    }

    @OnClick(R.id.tv_study)
    public void onViewClicked() {
        // Without a token the user is sent to login; otherwise the host is cast to MainActivity to
        // open the course page.
        if (MyApplication.getInstance().isTokenEmpty()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            ((MainActivity) getActivity()).openCourseFirstPage();
        }
    }

    @Override
    public void showStudyStats(int dayNum, int courseNum, int testNum) {
        tvCourseNum.setText(String.valueOf(courseNum));
        tvDayNum.setText(String.valueOf(dayNum));
        tvTestNum.setText(String.valueOf(testNum));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The logged-out state zeroes the counters and labels the button "去登录" (go to login). When
        // logged in, the label is "去学习" (go study) and page 1 is reloaded on every resume.
        if (MyApplication.getInstance().isTokenEmpty()) {
            rvSchedule.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            linearEmpty.setVisibility(View.VISIBLE);
            tvCourseNum.setText("0");
            tvDayNum.setText("0");
            tvTestNum.setText("0");
            tvStudy.setText("去登录");
        } else {
            tvStudy.setText("去学习");
            pageNum = 1;
            loadPage(pageNum);
        }
    }
}
