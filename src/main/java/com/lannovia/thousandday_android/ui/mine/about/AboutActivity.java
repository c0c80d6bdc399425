/*
 * Shows one text page fetched from the server: initView shows a loading indicator and asks
 * ApiPresenter for item 150004. The presenter answers through onActionSuccess or onActionError,
 * and both close the indicator.
 */
package com.lannovia.thousandday_android.ui.mine.about;

import android.widget.TextView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;

import app.base.BaseActivity;
import app.view.ActionView;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;

public class AboutActivity extends BaseActivity implements ActionView {

    @BindView(R.id.tv_content)
    TextView tvContent;

    private ApiPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
        showLoading();
        presenter.fetchItem(150004);
    }

    @Override
    public void initData() {
        setTitle("关于我们");
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        dismissLoading();
        // The reply nests its payload, so the text is read in two steps: first the "data" field of
        // the reply, then the "content" field inside it.
        data = JsonUtil.getStringField(data, "data");
        tvContent.setText(JsonUtil.getStringField(data, "content"));
    }
}
