/*
 * Fetches and shows an agreement text by type code. initData reads the type, defaulting to 150001,
 * and sets the title; initView creates the ApiPresenter, shows the loading indicator and requests
 * that type. The reply arrives in onActionSuccess or onActionError, and both dismiss the loading
 * indicator.
 */
package com.lannovia.thousandday_android.ui.other;

import android.widget.TextView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.view.ActionView;

/**
 * Shows one of the server's agreements, chosen by the "type" extra: 150001 the privacy policy,
 * 150002 the service agreement, 150003 the account-cancellation notice.
 */
public class ProtocolActivity extends BaseActivity implements ActionView {

    @BindView(R.id.tv_content)
    TextView tvContent;

    private ApiPresenter presenter;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData() {
        // An unknown type matches no case, so no title is set here, but it is still fetched.
        type = getIntent().getIntExtra("type", 150001);
        switch (type) {
            case 150001:
                setTitle("隐私政策");
                break;
            case 150002:
                setTitle("服务协议");
                break;
            case 150003:
                setTitle("注销须知");
                break;
        }
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
        showLoading();
        presenter.fetchItem(type);
    }

    @Override
    public void onActionSuccess(String response) {
        dismissLoading();
        // The text sits one level down, e.g. {"data":{"content":"..."}}.
        String data = JsonUtil.getStringField(response, "data");
        tvContent.setText(JsonUtil.getStringField(data, "content"));
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the presenter created in initView.
        presenter.detachView(this);
    }
}
