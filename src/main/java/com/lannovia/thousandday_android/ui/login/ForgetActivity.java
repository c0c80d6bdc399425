/*
 * First step of password recovery. The user enters a phone number, which is stripped of spaces,
 * checked for emptiness and sent to the presenter's checkAccount. On success InputCodeActivity
 * opens with the number and type 2, the flow whose complete step leads to SetPwdActivity.
 * PhoneNumberFormatWatcher's callback keeps the delete icon visible only while the field is
 * non-empty.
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
 * @desc 输入手机号
 */
public class ForgetActivity extends BaseActivity implements ActionView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private ApiPresenter presenter;

    /**
     * Captured when the request is sent, so the next screen receives the submitted number rather
     * than whatever the field holds later.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("");

        // 清除按钮显示
        etPhone.addTextChangedListener(new PhoneNumberFormatWatcher(etPhone,
                this::updateDeleteVisibility));
    }

    private void updateDeleteVisibility() {
        ivDelete.setVisibility(etPhone.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActionError() {
        // Only the dialog is hidden; the typed number stays so the user can retry.
        dismissLoading();
    }

    @OnClick({R.id.iv_delete, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.tv_get_code:
                // Space removal turns a displayed "138 0013 8000" into "13800138000" before the
                // empty check.
                phone = etPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                showLoading();
                presenter.checkAccount(phone);
                break;
        }
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        startActivity(new Intent(this, InputCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("type", 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initView.
        presenter.detachView(this);
    }
}
