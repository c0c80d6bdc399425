/*
 * Shows one paged list of leave and time-off requests for a single status, either as a reviewer's
 * queue or as the user's own records. The arguments stored by newInstance are read back in
 * initView. initView builds the adapter over leaveList and wires pull-to-refresh and load-more to
 * loadData. loadData picks the presenter call by isAudit, and the presenter answers through the
 * ListView callbacks, which edit leaveList in place and stop the list's spinners. No load starts
 * in initView; onResume restarts from page 1 each time the fragment resumes.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.LeaveBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.manage.LeaveListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * des:请假调休申请列表
 */
public class LeaveListFragment extends BaseFragment implements ListView<LeaveBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Chooses between the review queue and the user's own records, both for loading and for the
     * detail screen opened on click.
     */
    private boolean isAudit;
    private int status;
    /**
     * 1-based number of the page to request next: onRefresh and onResume reset it to 1, onLoadMore
     * advances it, and onLoadError steps it back.
     */
    private int page = 1;

    private LeaveListPresenter presenter;
    private List<LeaveBean> leaveList;
    private LeaveAdapter leaveAdapter;

    /**
     * The keys "isAuditIntent" and "status" must match the ones initView reads.
     */
    public static LeaveListFragment newInstance(boolean isAudit, int status) {
        LeaveListFragment fragment = new LeaveListFragment();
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
        presenter = new LeaveListPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        isAudit = bundle.getBoolean("isAuditIntent");
        status = bundle.getInt("status");
        leaveList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leaveAdapter = new LeaveAdapter(leaveList, isAudit);
        leaveAdapter.setEmptyView(getContext(), R.mipmap.empty_leave, "暂无请假调休申请记录");

        recyclerView.setAdapter(leaveAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
        leaveAdapter.setOnItemClickListener((view, i, entity) -> openDetail(view, i, entity));
    }

    private void loadData() {
        if (isAudit) {
            presenter.loadLeavePage(page, status);
        } else {
            presenter.loadLeaveRecords(page, status);
        }
    }

    @Override
    public void onRefreshData(List<LeaveBean> list) {
        // A refresh answer replaces the whole list; for example, 3 old rows and 10 new ones leave
        // 10.
        leaveList.clear();
        leaveList.addAll(list);
        leaveAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreData(List<LeaveBean> list) {
        // Load-more appends, so rows from earlier pages stay in place.
        leaveList.addAll(list);
        leaveAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page: a failed page 3
        // leaves page at 2, and the next load-more asks for 3 again. Page 1 is never lowered to 0.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onEmptyData() {
        // Old rows are dropped and the adapter is told to show its empty view instead.
        leaveList.clear();
        leaveAdapter.setShowEmpty(true);
        leaveAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets paging on every resume, which also reloads the list when returning from the
        // detail screen.
        page = 1;
        loadData();
    }

    /**
     * Uses request code 1000. The "id" extra is the clicked entry's id. Started from the activity,
     * whose onActivityResult counts the pending requests down.
     */
    private void openDetail(View view, int i, LeaveBean entity) {
        // getActivity() is used here, so this must only run while the fragment is attached.
        getActivity().startActivityForResult(new Intent(getContext(), LeaveDetailActivity.class).putExtra("isAuditIntent", isAudit)
                .putExtra("id", entity.getId()), 1000);
    }
}
