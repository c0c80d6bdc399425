/*
 * Second step of changing the phone number: the user types a new number, requests a code for it
 * and confirms with presenter.submitAddress. Each click re-reads the field into newPhone. step
 * tells onActionSuccess whether to start the 60-second countdown on tvSend or, after the confirm,
 * store newPhone in AppConstants.phone and show a dialog that returns to SafetyActivity. A delete
 * icon empties the field.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import app.util.ToastUtil;

/**
 * 修改手机号 - 输入新号码
 */

public class NewPhoneActivity extends BaseActivity implements ActionView {

    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private ApiPresenter presenter;
    // 发送验证码倒计时
    private CodeCountDownTimer countDownTimer;
    private int step;
    // 手机号
    private String newPhone;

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
            // Updates the shared number that other screens read, such as LogoutActivity's masked
            // label and the verification screens' read-only field.
            AppConstants.phone = newPhone;

            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_phone,
                    "修改成功", "", "", "我知道了");

            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onOneClicked() {
                }

                @Override
                public void onTwoClicked() {
                    // CLEAR_TOP finishes every activity above an existing SafetyActivity in the
                    // task, this one included, rather than stacking a new copy.
                    startActivity(new Intent(NewPhoneActivity.this, SafetyActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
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
        setTitle("修改手机号");

        // updateClearIcon is handed to the watcher as its callback; the other screens pass null
        // here.
        editPhone.addTextChangedListener(new PhoneNumberFormatWatcher(editPhone, this::updateClearIcon));
        editPhone.setHint("请输入新手机号");
        btn.setText("确认");

        ivDelete.setOnClickListener(this::clearPhoneInput);
    }

    private void updateClearIcon() {
        // An empty field gives length 0 and hides the icon with GONE, freeing its space; any text
        // shows it.
        ivDelete.setVisibility(editPhone.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void clearPhoneInput(View view) {
        editPhone.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @OnClick({R.id.tv_send, R.id.btn})
    public void onViewClicked(View view) {
        newPhone = editPhone.getText().toString().replaceAll(" ", "");
        // Checked before the switch, so both the code request and the confirm need a non-empty
        // number.
        if (newPhone.isEmpty()) {
            ToastUtil.showToast("请输入新手机号");
            return;
        }

        switch (view.getId()) {
            case R.id.tv_send:
                step = 1;
                showLoading();
                // Requests a code for the typed new number, not the stored one, with the same
                // second argument 5 as ModifyPhoneActivity.
                presenter.removeItem(newPhone, 5);
                break;
            case R.id.btn:
                String code = editCode.getText().toString();
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                step = 2;
                showLoading();
                presenter.submitAddress(newPhone, code);
                break;
        }
    }
}
