/*
 * Lists the baby questionnaires for the questionnaire id passed in the intent. Each entry opens
 * QuestionnaireWriteActivity with that entry's id. initView creates the presenter. initData builds
 * the list and its adapter. Every onResume shows the loading indicator and asks the presenter for
 * the list again, and pull-to-refresh does the same. The presenter answers through onListSuccess
 * or onListError, which both end the loading indicator and the refresh. onDestroy detaches the
 * activity from the presenter.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyQuestionnaireBean;
import com.lannovia.thousandday_android.ui.manage.questionnaire.adapter.BabyQuestionnaireAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import presenter.questionnaire.BabyQuestionnaireListPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class BabyQuestionnaireListActivity extends BaseActivity implements CaretakerView<BabyQuestionnaireBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private BabyQuestionnaireAdapter adapter;
    private List<BabyQuestionnaireBean> items;
    private BabyQuestionnaireListPresenter presenter;
    /**
     * Taken from the intent extra "id" and sent with every load request. It is null if the extra
     * was not supplied.
     */
    private String questionId;

    @Override
    public void initView() {
        presenter = new BabyQuestionnaireListPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("宝宝问卷填写");
        questionId = getIntent().getStringExtra("id");
        // The adapter gets this same list, so clearing and refilling it below changes what the
        // adapter shows.
        items = new ArrayList<>();
        // Only pull-to-refresh is used, since the whole list comes back in one response.
        recyclerView.setLoadingMoreEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BabyQuestionnaireAdapter(items);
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

        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
    }

    private void onItemClick(View view, int position, BabyQuestionnaireBean babyQuestionnaireBean) {
        // The chosen entry's id travels to the next screen under the extra key "id".
        startActivity(new Intent(this, QuestionnaireWriteActivity.class).putExtra("id", babyQuestionnaireBean.getId()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, so the list reloads after the user comes back from
        // filling in a questionnaire.
        showLoading();
        loadData();
    }

    private void loadData() {
        presenter.loadBabyQuestionnaireList(questionId);
    }

    @Override
    public void onListSuccess(List<BabyQuestionnaireBean> data) {
        dismissLoading();
        items.clear();
        // The old items are replaced entirely, not merged. An empty response turns on the
        // adapter's empty view.
        items.addAll(data);
        if (data.isEmpty()) {
            adapter.setShowEmpty(true);
        }
        adapter.notifyDataSetChanged();
        // Stops the pull-to-refresh indicator that onRefresh may have started.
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
        // Unregisters this view from the presenter, so a late response is not delivered to the
        // destroyed activity.
        presenter.detachView(this);
    }
}
