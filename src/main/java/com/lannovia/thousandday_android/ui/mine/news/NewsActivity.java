/*
 * Shows the message centre: four entry rows with unread badges, and a list of conversations. All
 * of it is filled from one NewsDetailBean that NewsDetailPresenter delivers to showDetail. The
 * data is requested in onResume each time the screen returns to the front, and again on
 * pull-to-refresh. Load-more does nothing because the whole detail comes in one response. Tapping
 * a row opens the notice, @-mention, comment or like list, and tapping a conversation opens
 * ChatActivity.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.news.ConversationBean;
import com.lannovia.thousandday_android.model.bean.news.NewsDetailBean;
import com.lannovia.thousandday_android.ui.mine.news.adapter.NewsAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.presenter.news.NewsDetailPresenter;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class NewsActivity extends BaseActivity implements DetailView<NewsDetailBean> {
    @BindView(R.id.tv_notice_num)
    TextView tvNoticeNum;
    @BindView(R.id.tv_aite_num)
    TextView tvAiteNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.rv_news)
    XRecyclerView rvNews;

    private List<ConversationBean> conversations;
    private NewsAdapter adapter;
    private NewsDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initView() {
        // Only the presenter is created here. The first load happens in onResume.
        presenter = new NewsDetailPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("消息");
        conversations = new ArrayList<>();
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsAdapter(conversations);
        adapter.setEmptyView(this, R.mipmap.empty_news, "暂无消息");
        rvNews.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
        rvNews.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.loadNewsDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 点击事件
     */
    private void onItemClick(View view, int position, ConversationBean bean) {
        // The conversation's getR() value is passed to ChatActivity under the key otherUid.
        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("otherUid", bean.getR()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadNewsDetail();
    }

    @OnClick({R.id.rl_notice, R.id.rl_aite, R.id.rl_comment, R.id.rl_zan})
    public void onViewClicked(View view) {
        // Only the four row ids listed in @OnClick reach this method. Any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_notice:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.rl_aite:
                startActivity(new Intent(this, AiTeListActivity.class));
                break;
            case R.id.rl_comment:
                startActivity(new Intent(this, CommentListActivity.class));
                break;
            case R.id.rl_zan:
                startActivity(new Intent(this, ZanListActivity.class));
                break;
        }
    }

    @Override
    public void showDetail(NewsDetailBean data) {
        // A badge is hidden when its count is 0.
        tvNoticeNum.setVisibility(data.getSystem_count() == 0 ? View.GONE : View.VISIBLE);
        tvAiteNum.setVisibility(data.getCall_count() == 0 ? View.GONE : View.VISIBLE);
        tvCommentNum.setVisibility(data.getRemark_count() == 0 ? View.GONE : View.VISIBLE);
        tvZanNum.setVisibility(data.getThumb_count() == 0 ? View.GONE : View.VISIBLE);
        // Counts above 99 are capped for display: for example, 150 shows as "99+" and 7 shows as
        // "7".
        tvNoticeNum.setText(data.getSystem_count() > 99 ? "99+" : String.valueOf(data.getSystem_count()));
        tvAiteNum.setText(data.getCall_count() > 99 ? "99+" : String.valueOf(data.getCall_count()));
        tvCommentNum.setText(data.getRemark_count() > 99 ? "99+" : String.valueOf(data.getRemark_count()));
        tvZanNum.setText(data.getThumb_count() > 99 ? "99+" : String.valueOf(data.getThumb_count()));
        // The list is refilled in place because the adapter holds this same list instance.
        conversations.clear();
        conversations.addAll(data.getMessage());
        if (conversations.isEmpty()) {
            adapter.showEmpty(true);
        }
        adapter.notifyDataSetChanged();
        rvNews.refreshComplete();
    }

    @Override
    public void showError() {
        // On failure only the refresh spinner stops. The badges and rows from the last successful
        // load stay on screen.
        rvNews.refreshComplete();
    }
}
