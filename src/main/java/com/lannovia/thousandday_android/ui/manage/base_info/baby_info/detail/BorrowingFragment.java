/*
 * Lists one baby's borrowing and return records in a paged XRecyclerView. newInstance stores the
 * baby id in the arguments, and initView turns it into a filter and sets up the list.
 * initPresenter requests page 1, and each load-more asks for the next page. The presenter answers
 * through the ListView callbacks, which replace the list, append to it, mark it empty or roll back
 * the page.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingScreenParam;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingDetailActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BorrowingAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.manage.inventory.BorrowingPresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 借阅归还
 */

public class BorrowingFragment extends BaseFragment implements ListView<BorrowingBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private BorrowingAdapter adapter;

    private BorrowingPresenter presenter;
    /**
     * The page number starts at 1; load-more raises it before the request and onLoadFailed undoes
     * that.
     */
    private int pageNo = 1;
    /**
     * Sent as JSON with every request; only the baby id is set.
     */
    private BorrowingScreenParam screenParam;

    private List<BorrowingBean> borrowingList;

    public static BorrowingFragment newInstance(int bid) {

        BorrowingFragment fragment = new BorrowingFragment();
        Bundle args = new Bundle();
        args.putInt("id", bid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initView() {
        // The id is 0 if the fragment was made without newInstance.
        int id = getArguments().getInt("id", 0);
        screenParam = new BorrowingScreenParam();
        screenParam.setBid(String.valueOf(id));

        borrowingList = new ArrayList<>();
        // Pull-to-refresh is off, so onRefresh stays empty and data changes only through load-more
        // pages.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BorrowingAdapter(borrowingList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_borrowing, "暂无借阅归还信息");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                loadData();
            }

            @Override
            public void onRefresh() {
            }
        });
        adapter.setOnItemClickListener((view, position, data) -> onItemClick(view, position, data));
    }


    private void onItemClick(View view, int position, BorrowingBean data) {
        startActivity(new Intent(getActivity(), BorrowingDetailActivity.class)
                .putExtra("id", data.getId()));
    }

    @Override
    public void initPresenter() {
        presenter = new BorrowingPresenter(this);
        loadData();
    }

    /**
     * 加载借阅归还信息
     */
    private void loadData() {
        // Reads screenParam from initView, so it must not run earlier.
        presenter.loadPage(pageNo, JsonUtil.toJson(screenParam));
    }

    @Override
    public void showEmpty() {
        borrowingList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showList(List<BorrowingBean> data) {
        // Replaces whatever was shown with the first page.
        borrowingList.clear();
        borrowingList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<BorrowingBean> data) {
        // Keeps the earlier pages and ends the load-more spinner.
        borrowingList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onLoadFailed() {
        // If page 3 fails, pageNo goes back to 2 and the next load-more asks for 3 again; page 1
        // stays 1.
        if (pageNo > 1) {
            pageNo--;
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    public View getScrollableView() {
        // Handed to the header pager so it can follow this list's scrolling.
        return recyclerView;
    }


}
