/*
 * Shows system notices as a paged list that is loaded through NewsPresenter.loadNews(page).
 * Results come back through the ListView callbacks: onRefreshData replaces the rows,
 * onLoadMoreData appends a page, onEmptyData and onNoMoreData mark the ends, and onLoadError
 * undoes a failed page step. Pull-to-refresh resets the page to 1, and load-more raises it before
 * each request.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.NewsListBean;
import com.lannovia.thousandday_android.ui.mine.news.adapter.NoticeAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import presenter.mine.NewsPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知
 */
public class NoticeActivity extends BaseActivity implements ListView<NewsListBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private NoticeAdapter adapter;
    private List<NewsListBean> notices;
    private NewsPresenter presenter;
    /**
     * Page number, starting at 1, used by the next request. It is raised on load-more and lowered
     * again on error.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }

    @Override
    public void initView() {
        presenter = new NewsPresenter(this);
        showLoading();
        loadData(page);
    }

    @Override
    public void initData() {
        setTitle("通知");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        notices = new ArrayList<>();
        // The cast succeeds because notices was just created as an ArrayList. The adapter and the
        // activity share this one list, so changes made in place show up after
        // notifyDataSetChanged.
        adapter = new NoticeAdapter((ArrayList<NewsListBean>) notices);
        adapter.setEmptyView(this, R.mipmap.empty_news, "暂无消息");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData(page);
            }
        });
    }

    /**
     * The parameter hides the field of the same name. Every caller passes the field's current
     * value.
     */
    private void loadData(int page) {
        presenter.loadNews(page);
    }

    @Override
    public void onLoadMoreData(List<NewsListBean> data) {
        notices.addAll(data);
        adapter.notifyDataSetChanged();
        // Only the load-more spinner is stopped here. The loading dialog is closed on the refresh
        // and empty paths.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onEmptyData() {
        dismissLoading();
        notices.clear();
        adapter.showEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onRefreshData(List<NewsListBean> data) {
        dismissLoading();
        notices.clear();
        notices.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadError() {
        // For example, a failed request for page 4 sets page back to 3, so the next load-more
        // retries page 4. A failed page-1 request leaves page at 1.
        if (page > 1) {
            page--;
        }
        dismissLoading();
        // Both spinners are stopped because either kind of load may have failed.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }
}
