/*
 * Lists one tab of overtime requests page by page, in a reviewer or applicant mode fixed by the
 * newInstance arguments. loadData chooses the presenter call from the mode, and the ListView
 * callbacks fill overTimeList in place for the adapter. The page field is reset to 1 on refresh
 * and on every resume, raised on load-more, and rolled back on error.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.OverTimeBean;

import app.base.BaseFragment;
import app.manage.OverTimeListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：加班申请列表, one tab of OverTimeActivity: status 1 pending, 2 reviewed. A reviewer
 * ("isAuditIntent") sees the approval list, everyone else their own requests.
 */
public class OverTimeListFragment extends BaseFragment implements ListView<OverTimeBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private boolean isAudit;
    private int status;
    /**
     * loadData sends this value as it stands, so every path updates it before the load.
     */
    private int page = 1;

    private OverTimeListPresenter presenter;
    private List<OverTimeBean> overTimeList;
    private OverTimeAdapter overTimeAdapter;

    public static OverTimeListFragment newInstance(boolean isAudit, int status) {
        OverTimeListFragment fragment = new OverTimeListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAuditIntent", isAudit);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        presenter = new OverTimeListPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        isAudit = bundle.getBoolean("isAuditIntent");
        status = bundle.getInt("status");
        // Created once and then only cleared or extended, never replaced.
        overTimeList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        overTimeAdapter = new OverTimeAdapter(overTimeList, isAudit);
        overTimeAdapter.setEmptyView(getContext(), R.mipmap.empty_leave, "暂无加班申请记录");
        recyclerView.setAdapter(overTimeAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so it asks for the next page; a failure lowers it
                // again in onLoadError.
                page++;
                loadData();
            }
        });
    }

    private void loadData() {
        if (isAudit) {
            presenter.loadOverTimePage(page, status);
        } else {
            presenter.loadOverTimeRecords(page, status);
        }
    }

    @Override
    public void onRefreshData(List<OverTimeBean> list) {
        // A refresh replaces all rows and hides the empty view; only onEmptyData shows the empty
        // view again.
        overTimeList.clear();
        overTimeList.addAll(list);
        overTimeAdapter.setShowEmpty(false);
        overTimeAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreData(List<OverTimeBean> list) {
        overTimeList.addAll(list);
        overTimeAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onEmptyData() {
        overTimeList.clear();
        overTimeAdapter.setShowEmpty(true);
        overTimeAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onLoadError() {
        // Example: a failed load of page 4 falls back to 3, so the next load-more retries 4. Page
        // 1 never drops to 0.
        if (page > 1) {
            page--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onResume() {
        // Reloads page 1 each time the tab resumes, so the list is refreshed on return from
        // another screen.
        super.onResume();
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached when the fragment is destroyed, matching its creation in
        // initData.
        presenter.detachView(this);
    }
}
