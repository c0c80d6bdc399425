/*
 * Shows a paged, pull-to-refresh list of MomToDoListBean items filtered by the status and type
 * given to newInstance. initView reads those arguments and wires up the adapter and the refresh
 * and load-more callbacks. initData creates the presenter and requests page 1. The presenter
 * answers through the ListView callbacks below, which replace, append, clear or stop paging.
 * Tapping an item opens a screen chosen by that item's own type.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBean;
import com.lannovia.thousandday_android.ui.caretaker.UploadVideoActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.adapter.MomToDoListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import presenter.todo.MomToDoListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class MomToDoListFragment extends BaseFragment implements ListView<MomToDoListBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private MomToDoListAdapter adapter;
    private List<MomToDoListBean> dataList;
    /**
     * Page to request next: reset to 1 on refresh, incremented on load-more, and stepped back by
     * onLoadError so a failed page is asked for again.
     */
    private int pageNumber = 1;
    private int status;
    private int type;
    private MomToDoListPresenter presenter;

    /**
     * The values go through the arguments Bundle so they survive fragment re-creation; initView
     * reads them back with the same keys.
     */
    public static MomToDoListFragment newInstance(int status, int type) {
        MomToDoListFragment fragment = new MomToDoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        presenter = new MomToDoListPresenter(this);
        showLoading(getActivity());
        pageNumber = 1;
        requestData();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        status = bundle.getInt("status");
        type = bundle.getInt("type");

        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MomToDoListAdapter(dataList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_todolist, "暂无待办事务");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                requestData();
            }
        });
        adapter.setOnItemClickListener((view, position, itemData) -> onItemClicked(view, position, itemData));
    }

    /**
     * Type 1 opens the toy detail screen with the item's need_number and status. Type 2 opens
     * video upload, where isCompleted comes from this fragment's status (true only when it is 1),
     * not from the item. Any other type does nothing.
     */
    private void onItemClicked(View view, int position, MomToDoListBean itemData) {
        if (itemData.getType() == 1) {
            startActivity(new Intent(getActivity(), ToyToDoListDetailActivity.class)
                    .putExtra("need_number", itemData.getNeed_number()).putExtra("status", itemData.getStatus()));
        } else if (itemData.getType() == 2) {
            startActivity(new Intent(getActivity(), UploadVideoActivity.class).putExtra("babyLongId", itemData.getBaby_id())
                    .putExtra("week_id", itemData.getWeek_id()).putExtra("isCompleted", status == 1));
        }
    }

    /**
     * Relies on presenter from initData and on status and type from initView, so both must have
     * run before any refresh or load-more.
     */
    private void requestData() {
        presenter.loadMomToDoList(pageNumber, status, type);
    }

    @Override
    public void onRefreshData(List<MomToDoListBean> all) {
        hideLoading();
        dataList.clear();
        dataList.addAll(all);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    /**
     * Appends without clearing, so later pages follow earlier rows. No hideLoading call is made
     * here; in the shown code only initData shows the loading dialog.
     */
    @Override
    public void onLoadMoreData(List<MomToDoListBean> all) {
        dataList.addAll(all);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onEmptyData() {
        hideLoading();
        dataList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    /**
     * Example: a load-more for page 3 fails, pageNumber goes from 3 back to 2, and the next
     * load-more asks for page 3 again. A failed page-1 refresh stays at 1. Both completion calls
     * are made because nothing here records which gesture was running.
     */
    @Override
    public void onLoadError() {
        hideLoading();
        if (pageNumber > 1) {
            pageNumber--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }
}
