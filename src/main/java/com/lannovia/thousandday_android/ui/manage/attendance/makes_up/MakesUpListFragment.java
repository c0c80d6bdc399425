/*
 * Lists one tab of make-up clock-in requests, loaded page by page. The arguments from newInstance
 * fix the mode and the status, and loadData picks the presenter call for that mode. The ListView
 * callbacks fill the shared makesUpList that the adapter displays. The page field ties these
 * together: refresh and resume reset it to 1, load-more raises it, and an error rolls it back.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CardReplacementBean;

import app.base.BaseFragment;
import app.manage.CardReplacementListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * des:补卡申请列表, one tab of MakesUpActivity: status 1 pending, 2 reviewed. A reviewer
 * ("isAuditIntent") sees the approval list, everyone else their own requests.
 */
public class MakesUpListFragment extends BaseFragment implements ListView<CardReplacementBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private boolean isAudit;
    private int status;
    /**
     * Pages start at 1. Every load sends the current value, so the value must be updated before
     * loadData is called.
     */
    private int page = 1;

    private CardReplacementListPresenter presenter;
    private List<CardReplacementBean> makesUpList;
    private MakesUpAdapter makesUpAdapter;

    public static MakesUpListFragment newInstance(boolean isAudit, int status) {
        MakesUpListFragment fragment = new MakesUpListFragment();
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
        presenter = new CardReplacementListPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        isAudit = bundle.getBoolean("isAuditIntent");
        status = bundle.getInt("status");
        makesUpList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // makesUpList is created once here and is only cleared and refilled later, never replaced.
        makesUpAdapter = new MakesUpAdapter(makesUpList, isAudit);
        makesUpAdapter.setEmptyView(getContext(), R.mipmap.empty_leave, "暂无补卡申请记录");
        recyclerView.setAdapter(makesUpAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the call so the request asks for the next page; onLoadError lowers
                // it again if the request fails.
                page++;
                loadData();
            }
        });
        // Each row tap opens the detail in the same mode as this tab.
        makesUpAdapter.setOnItemClickListener((view, position, bean) -> openDetail(bean));
    }

    private void loadData() {
        if (isAudit) {
            presenter.loadReplacementPage(page, status);
        } else {
            presenter.loadReplacementRecords(page, status);
        }
    }

    /**
     * Started through the activity so MakesUpActivity receives the result (request 1000) and
     * lowers its pending count.
     */
    private void openDetail(CardReplacementBean bean) {
        getActivity().startActivityForResult(new Intent(getContext(), MakesUpDetailActivity.class)
                .putExtra("isAuditIntent", isAudit)
                .putExtra("id", bean.getId()), 1000);
    }

    @Override
    public void onRefreshData(List<CardReplacementBean> list) {
        // A refresh replaces the whole list and turns the empty view off; onEmptyData is the only
        // path that turns it back on.
        makesUpList.clear();
        makesUpList.addAll(list);
        makesUpAdapter.setShowEmpty(false);
        makesUpAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreData(List<CardReplacementBean> list) {
        makesUpList.addAll(list);
        makesUpAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onEmptyData() {
        makesUpList.clear();
        makesUpAdapter.setShowEmpty(true);
        makesUpAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onLoadError() {
        // Example: load-more raises page from 2 to 3, the request fails, page returns to 2, and
        // the next load-more asks for 3 again. A failed refresh leaves page at 1. Both indicators
        // are stopped because the error can follow either kind of load.
        if (page > 1) {
            page--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    /**
     * Reloads page 1 on every resume, so a change made on the detail screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
