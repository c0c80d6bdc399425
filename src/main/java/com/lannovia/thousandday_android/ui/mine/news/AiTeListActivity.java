/*
 * Lists the user's @-mention notices from a paged source and opens the related circle post when
 * one is tapped. initData builds the list, adapter and empty view and hooks up pull-to-refresh and
 * load-more. initView creates the NewsListPresenter and asks for the first page. The presenter
 * answers through the ListView callbacks, which replace, append to or clear the shared items list
 * and end the XRecyclerView's refresh or load-more state; those callbacks rely on initData having
 * set items and adapter. page is the only paging state: refresh sets it to 1, load-more increments
 * it, and a failed load rolls it back.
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
import com.lannovia.thousandday_android.ui.mine.news.adapter.AiTeListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.presenter.news.NewsListPresenter;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class AiTeListActivity extends BaseActivity implements ListView<NewsBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private NewsListPresenter presenter;
    private List<NewsBean> items;
    private AiTeListAdapter adapter;
    /**
     * startPage stays 1 for the whole activity and is sent with page on every request.
     */
    private int startPage = 1;
    private int page = 1;

    /**
     * The checks run in order. A missing Ms_ClId rejects the item outright; after that, a missing
     * Ms_RlId is rejected only when Ms_Remark_Type is not 0. Example: type 2 with both ids opens
     * the detail with isReply true, while type 1 with a post id but no RlId shows the
     * comment-deleted toast.
     */
    private void openCircleDetail(View view, int pos, NewsBean item) {
        if (TextUtils.isEmpty(item.getMs_ClId())) {
            ToastUtil.showToast("该动态已被删除");
            return;
        } else if (item.getMs_Remark_Type() != 0 && TextUtils.isEmpty(item.getMs_RlId())) {
            ToastUtil.showToast("该评论已被删除");
            return;
        }
        startActivity(new Intent(this, CircleDetailActivity.class)
                .putExtra("clId", item.getMs_ClId())
                .putExtra("msRlId", item.getMs_RlId())
                .putExtra("isReply", item.getMs_Remark_Type() == 2));
    }

    private void loadData() {
        presenter.loadNewsList(startPage, page);
    }

    @Override
    public void appendData(List<NewsBean> data) {
        items.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        items.clear();
        // Sets the adapter's empty flag so it shows the placeholder set up in initData instead of
        // rows.
        adapter.setShowEmpty(true);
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
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showError() {
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page: a
        // failed page 3 leaves page at 2, and the next scroll asks for 3 again. Page 1 is never
        // decremented, so a failed refresh retries page 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void initView() {
        presenter = new NewsListPresenter(this);
        showLoading();
        loadData();
    }

    @Override
    public void initData() {
        setTitle("@我的");
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AiTeListAdapter(items);
        adapter.setEmptyView(this, R.mipmap.empty_aite, "暂无@提到你");
        recyclerView.setAdapter(adapter);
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
        adapter.setOnItemClickListener((view, pos, item) -> openCircleDetail(view, pos, item));
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }
}
