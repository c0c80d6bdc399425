/*
 * Lists the user's collected chapters in a paged, pull-to-refresh list where a row can be opened
 * or removed. initView sets up dataList, the gesture listener and the adapter that reads dataList.
 * initData creates a page presenter and a removal presenter, opens the loading dialog and asks for
 * page 1. The page presenter replies through onRefreshData, onLoadMoreData, onEmptyData,
 * onNoMoreData and onLoadError, and the removal presenter through onActionSuccess or
 * onActionError. pageIndex and selectedPosition carry each request's page or row to the reply that
 * handles it.
 */
package com.lannovia.thousandday_android.ui.mine.collect;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.ChapterBean;
import com.lannovia.thousandday_android.ui.course.course.chapter.ChapterDetailActivity;
import com.lannovia.thousandday_android.ui.mine.collect.adapter.CollectChapterAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.slidingbutton.IonSlidingViewClickListener;

import app.base.BaseFragment;
import app.presenter.ApiPresenter;
import presenter.mine.ChapterListPresenter;
import app.view.ActionView;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ChapterCollectFragment extends BaseFragment implements ListView<ChapterBean>, ActionView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ChapterListPresenter presenter;
    private ApiPresenter collectPresenter;

    private List<ChapterBean> dataList;
    private CollectChapterAdapter adapter;

    /**
     * Row whose delete was tapped last; onActionSuccess removes this index.
     */
    private int selectedPosition;

    /**
     * Page last requested: 1 after a refresh, one higher per load-more, and one lower again after
     * onLoadError unless already 1. For example, a failed load of page 4 leaves 3, so the next
     * load-more retries 4.
     */
    private int pageIndex = 1;

    private void loadPage(int pageIndex) {
        presenter.loadChapterList(pageIndex);
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        presenter = new ChapterListPresenter(this);
        collectPresenter = new ApiPresenter(this);
        // Closed by onRefreshData, onEmptyData or onLoadError, whichever answers this first load.
        showLoading(getActivity());
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMoreData(List<ChapterBean> list) {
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

        adapter = new CollectChapterAdapter(dataList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_collect, "暂无收藏");
        recyclerView.setAdapter(adapter);

        adapter.setSlidingListener(new IonSlidingViewClickListener() {
            // Item click: open the detail page
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), ChapterDetailActivity.class)
                        .putExtra("rvid", dataList.get(position).getRvid()));
            }

            // Delete click: remove the item from the collection
            @Override
            public void onDeleteBtnClick(View view, int position) {
                selectedPosition = position;
                showLoading(getActivity());
                // The row's rvid names the entry to remove; the dialog opened above stays until
                // onActionSuccess or onActionError.
                collectPresenter.fetchDetail(dataList.get(position).getRvid());
            }
        });
    }

    @Override
    public void onEmptyData() {
        hideLoading();
        dataList.clear();
        // The adapter shows the empty image and text set in initView instead of rows.
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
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
        collectPresenter.detachView(this);
    }

    @Override
    public void onRefreshData(List<ChapterBean> list) {
        hideLoading();
        dataList.clear();
        // Replaces all rows, so pages loaded before a refresh are dropped.
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadError() {
        if (pageIndex > 1) {
            pageIndex--;
        }
        hideLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onActionSuccess(String msg) {
        hideLoading();
        // Drops the row saved at tap time; when none remain, the adapter falls back to its empty
        // view.
        dataList.remove(selectedPosition);
        if (dataList.isEmpty()) {
            adapter.setShowEmpty(true);
        }
        adapter.notifyDataSetChanged();
    }
}
