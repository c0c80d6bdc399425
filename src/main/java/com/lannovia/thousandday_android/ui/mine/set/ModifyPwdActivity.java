/*
 * Resets the account password with an SMS code. The stored phone is shown read-only, tv_send
 * requests a code, and tv_confirm checks the code and both password fields before calling
 * presenter.updateAccount. step tells onActionSuccess whether a reply belongs to the code request,
 * which starts a 60-second countdown on tvSend, or to the update, which shows a result dialog
 * whose button goes back. Each eye checkbox switches its own password field between hidden and
 * visible text.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.widget.CodeCountDownTimer;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.editText.PhoneNumberFormatWatcher;

import app.base.BaseActivity;
import app.view.ActionView;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;

/**
 * 修改密码
 */

public class ModifyPwdActivity extends BaseActivity implements ActionView {

    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.edit_again_pwd)
    EditText editAgainPwd;
    @BindView(R.id.cb_again_eye)
    CheckBox cbAgainEye;
    @BindView(R.id.edit_code)
    EditText editCode;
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
                countDownTimer = new CodeCountDownTimer(60000, 1000, tvSend);
            }
            countDownTimer.start();
        } else {
            // The reply's code field picks the title: 1006 gives the new-equals-old message, and
            // any other value gives the success message; both dialogs offer the same button.
            int code = JsonUtil.getIntField(json, "code");
            String title = code == 1006 ? "新密码与旧密码一致" : "密码修改成功";
            BaseDialog dialog = new BaseDialog(this,
                    R.mipmap.dialog_pwd, title, "", "", "我知道了");
            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onOneClicked() {
                }

                @Override
                public void onTwoClicked() {
                    // Leaves the screen through normal back handling, whichever title was shown.
                    onBackPressed();
                }
            });

            dialog.show();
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
        setTitle("修改密码");

        editPhone.addTextChangedListener(new PhoneNumberFormatWatcher(editPhone, null));
        editPhone.setText(AppConstants.phone);
        editPhone.setEnabled(false);
        // 设置密码输入框的联动事件
        cbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            togglePwdVisibility(buttonView, isChecked);
        });
        // Each checkbox drives only its own field, so the two fields can be shown or hidden
        // independently.
        cbAgainEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleAgainPwdVisibility(buttonView, isChecked);
        });
    }

    /**
     * 根据选中状态变更密码输入框的显示状态
     *
     * @param buttonView 选择按钮
     * @param isChecked  模式状态
     */
    private void togglePwdVisibility(CompoundButton buttonView, boolean isChecked) {
        // The text class is combined with the visible variation when checked, otherwise with the
        // password variation.
        editPwd.setInputType(
                isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT
        );
        // Changing the input type can move the caret, so it is put back at the end of the text.
        editPwd.setSelection(editPwd.length());
    }

    /**
     * Same toggle as togglePwdVisibility, applied to the confirmation field.
     */
    private void toggleAgainPwdVisibility(CompoundButton buttonView, boolean isChecked) {
        editAgainPwd.setInputType(
                isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT
        );
        editAgainPwd.setSelection(editAgainPwd.length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @OnClick({R.id.tv_send, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Any spaces in the displayed text are removed before the check and before both requests.
        String phone = editPhone.getText().toString().replaceAll(" ", "");
        // Checked before the switch, so an empty number blocks both the code request and the
        // submission.
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send:
                step = 1;
                showLoading();
                // The code request goes to the number read from the field, with 3 as the second
                // argument.
                presenter.removeItem(phone, 3);
                break;
            case R.id.tv_confirm:
                String code = editCode.getText().toString();
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                String pwd = editPwd.getText().toString();
                String againPwd = editAgainPwd.getText().toString();
                // Only the first field is checked for emptiness; an empty confirmation next to a
                // non-empty password fails the equality test below instead.
                if (pwd.isEmpty()) {
                    ToastUtil.showToast("请输入新密码");
                    return;
                }
                // Example: "abc123" and "abc124" differ, so this shows a toast and returns before
                // step or loading change.
                if (!pwd.equals(againPwd)) {
                    ToastUtil.showToast("两次密码输入不一致");
                    return;
                }
                step = 2;
                showLoading();
                // Both values are sent, although they are equal at this point.
                presenter.updateAccount(phone, code, pwd, againPwd);
                break;
        }
    }
}
