/*
 * First step of changing the phone number: it verifies the current number by code before moving on
 * to NewPhoneActivity. tv_send asks the presenter for a code on AppConstants.phone, and the next
 * button calls presenter.login with that number and the code. step records which of the two is
 * pending, so onActionSuccess either starts the 60-second countdown on tvSend or opens
 * NewPhoneActivity.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.widget.CodeCountDownTimer;
import com.lannovia.thousandday_android.widget.editText.PhoneNumberFormatWatcher;

import app.base.BaseActivity;
import app.view.ActionView;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;

/**
 * 修改手机号 - 验证身份
 */

public class ModifyPhoneActivity extends BaseActivity implements ActionView {

    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private ApiPresenter presenter;
    // 发送验证码倒计时
    private CodeCountDownTimer countDownTimer;
    private int step;

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String json) {
        dismissLoading();
        if (step == 1) {
            if (countDownTimer == null) {
                countDownTimer = new CodeCountDownTimer(60000, 1000,tvSend);
            }
            countDownTimer.start();
        } else {
            // There is no finish call, so this screen stays below NewPhoneActivity in the back
            // stack.
            startActivity(new Intent(this, NewPhoneActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("修改手机号");

        editPhone.addTextChangedListener(new PhoneNumberFormatWatcher(editPhone, null));
        // The disabled field only displays the stored number; both requests read
        // AppConstants.phone directly.
        editPhone.setText(AppConstants.phone);
        editPhone.setEnabled(false);

        btn.setText("下一步");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @OnClick({R.id.tv_send, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                step = 1;
                showLoading();
                // Same request as the other verification screens, with 5 as the second argument.
                presenter.removeItem(AppConstants.phone, 5);
                break;
            case R.id.btn:
                String code = editCode.getText().toString();
                // An empty code is rejected locally with a toast before step changes, so no
                // request or loading indicator starts.
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                step = 2;
                showLoading();
                presenter.login(AppConstants.phone, code);
                break;
        }
    }
}
