/*
 * Lists the user's collected activities in a paged, pull-to-refresh list where each row can be
 * opened or removed. initView builds dataList, the adapter that reads it, and the gesture and row
 * listeners. initData creates one presenter for pages and one for removals, then asks for page 1.
 * Page replies arrive through showData, appendData, showEmpty, showNoMore and showError; a removal
 * reply arrives through onActionSuccess or onActionError. Replies that change rows edit dataList
 * and then notify the adapter, while pageIndex and selectedPosition link each request to its
 * reply.
 */
package com.lannovia.thousandday_android.ui.mine.collect;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.lannovia.thousandday_android.ui.mine.collect.adapter.CollectActivityAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.slidingbutton.IonSlidingViewClickListener;

import app.base.BaseFragment;
import app.presenter.ApiPresenter;
import app.activity.presenter.ActivityListPresenter;
import app.view.ActionView;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectFragment extends BaseFragment implements ListView<ActivityDetailBean>, ActionView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ActivityListPresenter presenter;
    private ApiPresenter collectPresenter;

    private List<ActivityDetailBean> dataList;
    private CollectActivityAdapter adapter;

    /**
     * Row index of the last delete tap, read by onActionSuccess to drop that row.
     */
    private int selectedPosition;

    /**
     * Page last requested. Refresh resets it to 1, load-more raises it before asking, and
     * showError lowers it so a failed page is asked for again. With pages 1 and 2 shown, load-more
     * asks for 3; if that fails it falls back to 2, and the next load-more asks for 3 again.
     */
    private int pageIndex = 1;

    private void loadPage(int pageIndex) {
        presenter.loadActivityList(pageIndex);
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        presenter = new ActivityListPresenter(this);
        collectPresenter = new ApiPresenter(this);
        loadPage(pageIndex);
    }

    @Override
    public void appendData(List<ActivityDetailBean> list) {
        // Adds the next page below the rows already shown and ends the footer's loading state.
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onActionError() {
        hideLoading();
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CollectActivityAdapter(dataList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_collect, "暂无收藏");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadPage(pageIndex);
            }
        });
        adapter.setSlidingListener(new IonSlidingViewClickListener() {
            // Item click: open the detail page
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), ActivityDetailActivity.class)
                        .putExtra("coid", dataList.get(position).getCoid()));
            }

            // Delete click: remove the item from the collection
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // The loading dialog opened here is closed by onActionSuccess or onActionError;
                // the row's coid names the entry to remove.
                selectedPosition = position;
                showLoading(getActivity());
                collectPresenter.fetchDetail(dataList.get(position).getCoid());
            }
        });
    }

    @Override
    public void showEmpty() {
        dataList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
        collectPresenter.detachView(this);
    }

    @Override
    public void showData(List<ActivityDetailBean> list) {
        // Replaces the rows, so a refresh drops every page loaded before it.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showError() {
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Both states are ended because the error does not say whether a refresh or a load-more
        // failed.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    /**
     * 取消收藏成功后
     */
    @Override
    public void onActionSuccess(String msg) {
        hideLoading();
        dataList.remove(selectedPosition);
        if (dataList.isEmpty()) {
            adapter.setShowEmpty(true);
        }
        adapter.notifyDataSetChanged();
    }
}
