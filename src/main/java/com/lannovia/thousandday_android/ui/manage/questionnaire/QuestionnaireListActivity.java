/*
 * Lists all questionnaires and opens BabyQuestionnaireListActivity for the one tapped, passing its
 * id. initView creates the presenter and initData sets up the list and adapter. Each onResume
 * shows the loading indicator and requests the list, and pull-to-refresh reloads it the same way.
 * The presenter reports back through onListSuccess or onListError. onDestroy detaches this view
 * from the presenter.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.QuestionnaireBean;
import com.lannovia.thousandday_android.ui.manage.questionnaire.adapter.QuestionnaireAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import presenter.questionnaire.QuestionnaireListPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireListActivity extends BaseActivity implements CaretakerView<QuestionnaireBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private QuestionnaireAdapter adapter;
    /**
     * The adapter shares this list, so refilling it in onListSuccess is how new data reaches the
     * screen.
     */
    private List<QuestionnaireBean> items;
    private QuestionnaireListPresenter presenter;

    @Override
    public void initView() {
        presenter = new QuestionnaireListPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("问卷填写");
        items = new ArrayList<>();
        // Load-more is off because the list arrives in a single response and is only refreshed as
        // a whole.
        recyclerView.setLoadingMoreEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QuestionnaireAdapter(items);
        adapter.setEmptyView(this, R.mipmap.empty_questionnaire, "暂无问卷信息");
        recyclerView.setAdapter(adapter);
        // onRefresh() reloads the full list; onLoadMore() does nothing.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        adapter.setOnItemClickListener((view, position, questionnaireBean) -> onItemClick(view, position, questionnaireBean));
    }

    private void onItemClick(View view, int position, QuestionnaireBean questionnaireBean) {

        // BabyQuestionnaireListActivity reads this "id" extra as the questionnaire to list.
        startActivity(new Intent(this, BabyQuestionnaireListActivity.class).putExtra("id", questionnaireBean.getId()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the detail
        // screens.
        showLoading();
        loadData();
    }

    private void loadData() {
        presenter.loadQuestionnaireList();
    }


    @Override
    public void onListSuccess(List<QuestionnaireBean> data) {
        dismissLoading();
        items.clear();
        // The previous contents are dropped and replaced. An empty result switches the adapter to
        // its empty view.
        items.addAll(data);
        if (data.isEmpty()) {
            adapter.setShowEmpty(true);
        }
        adapter.notifyDataSetChanged();
        // Ends any pull-to-refresh started through onRefresh.
        recyclerView.refreshComplete();
    }

    /**
     * On failure the loading indicator and refresh are ended; the items shown last stay on screen.
     */
    @Override
    public void onListError() {
        dismissLoading();
        recyclerView.refreshComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter so responses stop reaching it after
        // destruction.
        presenter.detachView(this);
    }
}
