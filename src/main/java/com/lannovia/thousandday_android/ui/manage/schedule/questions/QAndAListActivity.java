/*
 * Shows a searchable list of conversations and opens a chat screen when one is tapped.
 * NewsDetailPresenter is created in initView and queried through loadConversations, which runs on
 * resume, on pull-to-refresh and on each edit of the search box. Results come back through the
 * DetailView callbacks showDetail or showError, and both stop the loading indicator and end the
 * refresh. showDetail refills the list that was handed to QAndAAdapter and then redraws it. The
 * presenter is detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.questions;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.news.ConversationBean;
import com.lannovia.thousandday_android.model.bean.news.NewsDetailBean;
import com.lannovia.thousandday_android.ui.manage.schedule.questions.adapter.QAndAAdapter;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.view.DetailView;

import app.base.BaseActivity;
import app.presenter.news.NewsDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class QAndAListActivity extends BaseActivity implements DetailView<NewsDetailBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rv_chat)
    XRecyclerView rvChat;

    private NewsDetailPresenter presenter;
    /**
     * Holds the trimmed search text. It starts empty, so a query made before anything is typed
     * sends an empty keyword.
     */
    private String searchKeyword = "";
    private QAndAAdapter adapter;
    private List<ConversationBean> conversations;

    /**
     * Passes the tapped conversation's getMe_MrId as "otherUid" and a fixed version of 2 to
     * ChatActivity.
     */
    private void openChat(View view, int pos, ConversationBean bean){
        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("otherUid", bean.getMe_MrId())
                .putExtra("version", 2));
    }

    private void loadConversations(){
        presenter.queryConversations(searchKeyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qanda_list;
    }

    @Override
    public void initView() {
        // The presenter must exist before loadConversations runs, since every query goes through
        // it, including the one from onResume.
        presenter = new NewsDetailPresenter(this);
        showLoading();
    }

    @Override
    public void initData() {
        // This same list object is passed to the adapter below, and showDetail refills it in place
        // instead of replacing the reference.
        conversations = new ArrayList<>();

        rvChat.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QAndAAdapter(conversations);
        adapter.setEmptyView(this, R.mipmap.empty_news, "暂无消息");
        rvChat.setAdapter(adapter);
        rvChat.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadConversations();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter.setOnItemClickListener((view, pos, bean) -> openChat(view, pos, bean));

        // 搜索关键词变更监听
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed so that, for example, " abc " and "abc" search for the same keyword;
                // each change to the text issues a new query.
                searchKeyword = s.toString().trim();
                loadConversations();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.backImg, R.id.tv_search})
    public void onViewClicked(View view) {
        // The back image closes the screen through the normal back handling.
        if (view.getId() == R.id.backImg) {
            onBackPressed();
        }
    }


    @Override
    public void showDetail(NewsDetailBean newsDetailBean) {
        dismissLoading();
        // Clearing before addAll makes each result replace the rows instead of appending, so
        // repeated queries do not duplicate conversations.
        conversations.clear();
        conversations.addAll(newsDetailBean.getMessage());
        // Tells the adapter to show its empty placeholder when the query returned no
        // conversations.
        adapter.setShowEmpty(conversations.isEmpty());
        adapter.notifyDataSetChanged();
        rvChat.refreshComplete();
    }

    @Override
    public void showError() {
        dismissLoading();
        // The refresh is ended on failure as well, so the pull-to-refresh spinner does not stay
        // visible after an error.
        rvChat.refreshComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this view from the presenter created in initView.
        presenter.detachView(this);
    }
}
