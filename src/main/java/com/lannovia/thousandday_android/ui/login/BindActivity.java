/*
 * Collects a phone number to link to a third-party login, then hands off to code entry. initData
 * reads loginType, openid, nickname and avatar from the launching intent and keeps them until the
 * request succeeds. Input is filtered through PhoneNumberFormatWatcher, and its callback shows the
 * delete icon only while the field holds text. A get-code tap strips spaces, rejects an empty
 * number, shows the loading dialog and calls the presenter's removeItem with the number and 2.
 * onActionSuccess forwards the number and all four stored extras to InputCodeActivity, and
 * onActionError only hides the dialog.
 */
package com.lannovia.thousandday_android.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.PhoneNumberFormatWatcher;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;
import app.view.ActionView;

/**
 * @desc 绑定手机号
 */
public class BindActivity extends BaseActivity implements ActionView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private ApiPresenter presenter;

    /**
     * When the extra is absent, loginType defaults to 0 and the strings stay null. All four values
     * are passed on unchanged.
     */
    private int loginType;
    private String openid;
    private String nickname;
    private String avatar;

    /**
     * Captured at click time, so onActionSuccess sends the number that was submitted even if the
     * field is edited while loading.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("");

        Intent intent = getIntent();
        loginType = intent.getIntExtra("loginType", 0);
        openid = intent.getStringExtra("openid");
        nickname = intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("avatar");

        // 清除按钮显示
        etPhone.addTextChangedListener(new PhoneNumberFormatWatcher(etPhone,
                this::updateDeleteVisibility));
    }

    private void updateDeleteVisibility() {
        ivDelete.setVisibility(etPhone.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @OnClick({R.id.iv_delete, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.tv_get_code:
                // Any spaces in the displayed text are removed, so "138 0013 8000" is sent as
                // "13800138000".
                phone = etPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                showLoading();
                presenter.removeItem(phone, 2);
                break;
        }
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        // Type 3 selects the bind flow in InputCodeActivity, where the complete button calls
        // register with the carried third-party data.
        startActivity(new Intent(this, InputCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("type", 3)
                .putExtra("loginType", loginType)
                .putExtra("openid", openid)
                .putExtra("nickname", nickname)
                .putExtra("avatar", avatar));
    }
}
