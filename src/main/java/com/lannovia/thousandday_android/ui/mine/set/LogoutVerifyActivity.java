/*
 * Runs the account-deletion verification: the stored phone is shown read-only, tv_send asks the
 * presenter for a code, and the confirm button submits the code with that phone. Both requests
 * answer through the ActionView callbacks. step is set just before each request and tells
 * onActionSuccess whether to start the 60-second resend countdown or show the submitted dialog,
 * whose button returns to SetActivity.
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
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.CodeCountDownTimer;
import com.lannovia.thousandday_android.widget.editText.PhoneNumberFormatWatcher;

import app.base.BaseActivity;
import app.view.ActionView;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;

/**
 * 注销验证
 */

public class LogoutVerifyActivity extends BaseActivity implements ActionView {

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
    /**
     * 1 while a code request is pending, 2 for the final submission; only onActionSuccess reads
     * it.
     */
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
                // Built once and reused: 60000 ms total with 1000 ms ticks, so each later send
                // restarts the same 60-tick countdown on tvSend.
                countDownTimer = new CodeCountDownTimer(60000, 1000, tvSend);
            }
            countDownTimer.start();
        } else {
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_logout,
                    "提交成功", "工作人员将在3个工作日内进行审核", "", "我知道了");

            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onOneClicked() {
                }

                @Override
                public void onTwoClicked() {
                    // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing
                    // SetActivity in the task, this one included, instead of pushing a new copy on
                    // top.
                    startActivity(new Intent(LogoutVerifyActivity.this, SetActivity.class)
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
        setTitle("注销验证");

        // The watcher is attached before setText so the stored number is formatted as soon as it
        // appears; the field is then disabled, and requests read AppConstants.phone rather than
        // the field text.
        editPhone.addTextChangedListener(new PhoneNumberFormatWatcher(editPhone, null));
        editPhone.setText(AppConstants.phone);
        editPhone.setEnabled(false);

        btn.setText("确定注销");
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
                // Sends the stored number with 6 as the second argument.
                presenter.removeItem(AppConstants.phone, 6);
                break;
            case R.id.btn:
                String code = editCode.getText().toString();
                // An empty code stops here with a toast, before step changes or loading starts.
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                step = 2;
                showLoading();
                presenter.submitPhone(AppConstants.phone, code);
                break;
        }
    }
}
