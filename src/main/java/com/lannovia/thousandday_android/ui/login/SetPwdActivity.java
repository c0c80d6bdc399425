/*
 * Sets a password for the phone and safety code received in the starting intent. Completing checks
 * that the first field is not empty and that both fields match, then sends both to registerUser.
 * The reply in onActionSuccess either returns to LoginActivity or shows a dialog. Each eye
 * checkbox toggles plain-text display of its own field only.
 */
package com.lannovia.thousandday_android.ui.login;

import android.content.Intent;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.view.ActionView;

public class SetPwdActivity extends BaseActivity implements ActionView {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.et_again_pwd)
    EditText etAgainPwd;
    @BindView(R.id.cb_again_eye)
    CheckBox cbAgainEye;

    private ApiPresenter presenter;
    private String phone;
    private String safetyCode;

    /**
     * Only the first field is tested for empty, since a matching second field must then be
     * non-empty too. For example, "abc" and "abd" stop at the mismatch toast and no request is
     * sent.
     */
    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        String pwd = etPwd.getText().toString();
        if (pwd.isEmpty()) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        String againPwd = etAgainPwd.getText().toString();
        if (!pwd.equals(againPwd)) {
            ToastUtil.showToast("两次密码输入不一致");
            return;
        }
        showLoading();
        presenter.registerUser(phone, pwd, againPwd, safetyCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("");
        Intent intent = getIntent();
        // Both extras are read once here and used unchanged in every later registerUser call.
        safetyCode = intent.getStringExtra("safety_code");
        phone = intent.getStringExtra("phone");
        cbEye.setOnCheckedChangeListener((buttonView, isChecked) -> onPwdVisibilityChanged(buttonView, isChecked));
        cbAgainEye.setOnCheckedChangeListener((buttonView, isChecked) -> onAgainPwdVisibilityChanged(buttonView, isChecked));
    }

    private void onPwdVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        etPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        etPwd.setSelection(etPwd.length());
    }

    private void onAgainPwdVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        etAgainPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etAgainPwd.setSelection(etAgainPwd.length());
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        // Success is judged only by a "code" field equal to 200; every other code shows the same
        // dialog.
        if (JsonUtil.getIntField(result, "code") == 200) {
            ToastUtil.showToast("设置成功");
            // CLEAR_TOP returns to LoginActivity if it is already in the task and finishes the
            // activities above it, including this one.
            startActivity(new Intent(SetPwdActivity.this, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_pwd,
                    "新密码与旧密码一致", "", "", "去登录");
            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onOneClicked() {
                    startActivity(new Intent(SetPwdActivity.this, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }

                @Override
                public void onTwoClicked() {

                }
            });
            dialog.show();
        }
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
