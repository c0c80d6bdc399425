/*
 * Shows the comment messages as a paged list. NewsListPresenter.loadNewsList is called with
 * listType 2 and the current page, and it answers through the ListView callbacks. showData
 * replaces the rows after a refresh, appendData adds a later page, showEmpty and showNoMoreData
 * mark the ends, and showError undoes a page step that failed. The comments list and adapter are
 * created in initData, and they must exist before the presenter calls back, because every callback
 * changes that shared list in place.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.news.NewsBean;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.mine.news.adapter.CommentListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.presenter.news.NewsListPresenter;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentListActivity extends BaseActivity implements ListView<NewsBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private CommentListAdapter adapter;
    private List<NewsBean> comments;

    /**
     * Passed unchanged to every loadNewsList call. ZanListActivity passes 3 through the same
     * presenter method.
     */
    private int listType = 2;
    /**
     * Page number, starting at 1, used by the next request. Refresh resets it, load-more raises
     * it, and a failure lowers it again.
     */
    private int page = 1;

    private NewsListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }

    @Override
    public void initView() {
        presenter = new NewsListPresenter(this);
        showLoading();
        loadData();
    }

    @Override
    public void initData() {
        setTitle("评论");
        comments = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentListAdapter(comments);
        // The adapter shows this empty view only after showEmpty(true) is called on it.
        adapter.setEmptyView(this, R.mipmap.empty_news, "暂无评论");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before loadData so that the request asks for the next page.
                // If that request fails, showError lowers it again.
                page++;
                loadData();
            }
        });
        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
    }

    /**
     * 点击事件
     */
    private void onItemClick(View view, int position, NewsBean bean) {
        // A missing circle id means the post is gone. A non-zero remark type with no reply id
        // means the comment is gone. Type 0 skips the second check. isReply is true only for type
        // 2; for example, type 1 with a reply id opens the detail with isReply false.
        if (TextUtils.isEmpty(bean.getMs_ClId())) {
            ToastUtil.showToast("该动态已被删除");
            return;
        }
        if (bean.getMs_Remark_Type() != 0 && TextUtils.isEmpty(bean.getMs_RlId())) {
            ToastUtil.showToast("该评论已被删除");
            return;
        }
        startActivity(new Intent(this, CircleDetailActivity.class)
                .putExtra("clId", bean.getMs_ClId())
                .putExtra("msRlId", bean.getMs_RlId())
                .putExtra("isReply", bean.getMs_Remark_Type() == 2));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        presenter.loadNewsList(listType, page);
    }

    @Override
    public void appendData(List<NewsBean> data) {
        // Only the load-more spinner is stopped here. The initial loading dialog is closed by the
        // refresh-path callbacks.
        comments.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Old rows are cleared first so they do not stay visible behind the empty view.
        comments.clear();
        adapter.showEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<NewsBean> data) {
        dismissLoading();
        comments.clear();
        comments.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showError() {
        dismissLoading();
        // For example, if load-more fails while asking for page 3, page goes back to 2 and the
        // next load-more asks for 3 again. Page 1 is never lowered below 1.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped because either a refresh or a load-more may have been in
        // progress.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
