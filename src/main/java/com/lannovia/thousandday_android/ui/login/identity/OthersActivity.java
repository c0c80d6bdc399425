/*
 * Offers three further identities in a list and submits the chosen one. initData builds the fixed
 * list, attaches IdentityAdapter and sets up the title-bar save action. A row click stores that
 * row's identity id and moves the adapter's check mark. Save sends the id through
 * ApiPresenter.fetchCount while a loading indicator shows. The presenter answers with
 * onActionSuccess, which goes to MainActivity, or with onActionError, which only closes the
 * indicator.
 */
package com.lannovia.thousandday_android.ui.login.identity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.user.IdentityBean;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;
import app.view.ActionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他身份
 */
public class OthersActivity extends BaseActivity implements ActionView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ApiPresenter presenter;
    private IdentityAdapter adapter;
    private List<IdentityBean> identityList;

    /**
     * Zero until a row is clicked; onSaveClicked refuses to send while it is zero.
     */
    private int identityId;

    private void onSaveClicked(View view) {
        if (identityId == 0) {
            ToastUtil.showToast("请选择您的身份");
            return;
        }
        showLoading();
        presenter.fetchCount(identityId);
    }

    private void onItemClicked(View view, int position, IdentityBean bean) {
        identityId = bean.getIdentity_id();
        // Keeps the visible check in step with identityId.
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this view from the presenter created in initView.
        presenter.detachView(this);
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("其他身份");
        setRightText("保存");
        setRightTextColorRes(getResources().getColor(R.color.color_333333));
        setRightTextClickListener(view -> onSaveClicked(view));

        identityList = new ArrayList<>();
        identityList.add(new IdentityBean(110003, "宝宝家长"));
        identityList.add(new IdentityBean(110004, "公益伙伴"));
        identityList.add(new IdentityBean(110005, "学术机构"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IdentityAdapter(identityList);
        recyclerView.setAdapter(adapter);
        // The listener is set after setAdapter, so clicks reach onItemClicked with the clicked
        // row's bean.
        adapter.setOnItemClickListener((view, position, bean) -> onItemClicked(view, position, bean));
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }
}
