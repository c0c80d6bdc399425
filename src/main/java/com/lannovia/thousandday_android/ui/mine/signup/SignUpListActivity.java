/*
 * Lists the user's sign-ups. ActivityDetailPresenter loads the list, and this activity receives it
 * through the CaretakerView callbacks and copies it into signUpList, the list the ActivityAdapter
 * was built on. Pull-to-refresh reloads the whole list, paging is switched off, and tapping a row
 * opens SignUpDetailActivity with that row's coid. initData builds the list and adapter that
 * onListSuccess fills, so it must run before any result arrives.
 */
package com.lannovia.thousandday_android.ui.mine.signup;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.ui.course.activity.ActivityAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import presenter.mine.ActivityDetailPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的报名
 */
public class SignUpListActivity extends BaseActivity implements CaretakerView<ActivityDetailBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Shared with the adapter; it is cleared and refilled in place rather than replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<ActivityDetailBean> signUpList;
    private ActivityAdapter adapter;

    private ActivityDetailPresenter signUpPresenter;

    @Override
    public void initView() {
        signUpPresenter = new ActivityDetailPresenter(this);
        showLoading();
        loadSignUpList();
    }

    @Override
    public void initData() {
        setTitle("我的报名");

        signUpList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is disabled, so onLoadMore below is left empty and only a refresh triggers a
        // reload.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadSignUpList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new ActivityAdapter(signUpList);
        adapter.setEmptyView(this, R.mipmap.empty_sign_up, "暂无报名");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) ->
                openSignUpDetail(view, position, bean));
    }

    @Override
    public void onListSuccess(List<ActivityDetailBean> data) {
        dismissLoading();
        recyclerView.refreshComplete();
        signUpList.clear();
        signUpList.addAll(data);
        // An empty result switches the adapter to the empty view that initData set up, with the
        // empty_sign_up image and the 暂无报名 text.
        if (signUpList.isEmpty()) {
            adapter.setShowEmpty(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListError() {
        dismissLoading();
        recyclerView.refreshComplete();
    }

    private void loadSignUpList() {
        signUpPresenter.loadActivityDetail();
    }

    private void openSignUpDetail(View view, int position, ActivityDetailBean bean) {
        Intent intent = new Intent(this, SignUpDetailActivity.class);
        // The key "coid" must match the extra that SignUpDetailActivity reads in its initData.
        intent.putExtra("coid", bean.getCoid());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }
}
