/*
 * Shows the likes the user received as a paged list, using NewsListPresenter with listType 3. It
 * follows the same refresh, append, empty, no-more and error flow as the comment list: page resets
 * to 1 on refresh, rises before load-more, and drops back after a failed request. Tapping a row
 * opens CircleDetailActivity unless the post, or the liked comment, no longer has an id.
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
import com.lannovia.thousandday_android.ui.mine.news.adapter.ZanListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.presenter.news.NewsListPresenter;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 赞
 */
public class ZanListActivity extends BaseActivity implements ListView<NewsBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ZanListAdapter adapter;
    private List<NewsBean> list;

    /**
     * Sent unchanged with every loadNewsList request. CommentListActivity sends 2 to the same
     * method.
     */
    private int listType = 3;
    /**
     * Page number, starting at 1, used by the next request.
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
        setTitle("赞");
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZanListAdapter(list);
        adapter.setEmptyView(this, R.mipmap.empty_zan, "暂无点赞");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request. showError lowers it again if that page
                // fails.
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
        // A missing circle id means the post was removed. A non-zero remark type with an empty
        // reply id means the comment was removed. Unlike the comment list, no isReply extra is
        // sent.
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
                .putExtra("msRlId", bean.getMs_RlId()));
    }


    /**
     * 加载数据
     */
    private void loadData() {
        presenter.loadNewsList(listType, page);
    }

    @Override
    public void appendData(List<NewsBean> data) {
        // A later page is appended here. A refresh replaces the list in showData.
        list.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // The list is cleared before the empty view is shown so stale rows are not left behind.
        dismissLoading();
        list.clear();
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
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showError() {
        // For example, a failed load-more for page 2 resets page to 1, so the next load-more asks
        // for page 2 again.
        if (page > 1) {
            page--;
        }
        dismissLoading();
        // Both spinners are stopped because the failed call could have been either a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
