/*
 * Verifies an SMS code for four flows chosen by the type extra, then acts on the reply. initData
 * reads the phone and third-party extras and sets the complete button's label by type. It shows an
 * 11-character phone as 3-4-4 and starts a 60-second countdown on the resend button. Resend and
 * complete call a different presenter method for each type. ApiPresenter replies reach
 * onActionSuccess and are told apart by the step field, while showDetail receives a UserInfo,
 * saves it and routes to the identity, role or main screen.
 */
package com.lannovia.thousandday_android.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.identity.IdentityActivity;
import com.lannovia.thousandday_android.ui.mine.role.RoleActivity;
import com.lannovia.thousandday_android.widget.CodeCountDownTimer;
import com.lannovia.thousandday_android.widget.editText.VerifyCodeView;

import app.base.BaseActivity;
import app.network.api.ApiClient;
import app.presenter.ApiPresenter;
import app.presenter.user.LoginPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.DetailView;

/**
 * @desc 输入短信验证码
 */
public class InputCodeActivity extends BaseActivity implements ActionView, DetailView<UserInfo> {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private ApiPresenter presenter;
    private LoginPresenter loginPresenter;

    // 来源页面类型（2：忘记密码，3：绑定手机号）
    private int type;
    // 当前请求（1：获取验证码，2：验证验证码，3：选择角色）
    private int step;

    /**
     * Must be non-null, since initData calls phone.length() directly.
     */
    private String phone;

    // 第三方登录
    private int loginType;
    private String openid;
    private String nickname;
    private String avatar;

    /**
     * Started once in initData and again after each successful resend (step 1). It uses tvGetCode
     * as its display.
     */
    private CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_code;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("");

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        type = intent.getIntExtra("type", 0);
        loginType = intent.getIntExtra("loginType", 0);
        openid = intent.getStringExtra("openid");
        nickname = intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("avatar");

        switch (type) {
            case 1:
                tvComplete.setText("完成");
                break;
            case 2:
                tvComplete.setText("下一步");
                break;
            case 3:
                tvComplete.setText("完成");
                break;
            case 4:
                tvComplete.setText("确定");
                break;
        }

        // For example, "13800138000" is shown as "已发送至138 0013 8000"; other lengths are shown
        // unsplit.
        if (phone.length() == 11) {
            tvPhone.setText(String.format("已发送至%s %s %s",
                    phone.substring(0, 3), phone.substring(3, 7), phone.substring(7)));
        } else {
            tvPhone.setText(String.format("已发送至%s", phone));
        }

        // The countdown runs 60 000 ms in total and ticks every 1 000 ms.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000, tvGetCode);
        countDownTimer.start();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    /**
     * @desc 按 step 处理请求成功：1 获取验证码，2 验证验证码，3 选择角色
     * @param result 返回数据
     */
    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        switch (step) {
            // 获取验证码完成
            case 1:
                countDownTimer.start();
                break;
            // 验证验证码完成
            case 2:
                // data holds a JSON string, which is parsed again below for safety_code; it is
                // only used when type is not 4.
                String safetyCode = JsonUtil.getStringField(result, "data");
                // Type 4 only needs the code confirmed. The caller gets RESULT_OK, and this screen
                // closes through onBackPressed.
                if (type == 4) {
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                } else {
                    // Only type 2 reaches this branch, because step 2 is set only for types 2 and
                    // 4.
                    startActivity(new Intent(this, SetPwdActivity.class)
                            .putExtra("phone", phone)
                            .putExtra("safety_code", JsonUtil.getStringField(safetyCode, "safety_code")));
                }
                break;
            case 3:
                // Reached after showDetail calls selectRole for a user with exactly one role.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                showLoading();
                // Set before the request, so onActionSuccess restarts the countdown instead of
                // treating the reply as a verification.
                step = 1;
                // Types 1 and 3 call removeItem with 2, type 2 calls checkAccount as
                // ForgetActivity did, and type 4 calls removeItem with 5.
                switch (type) {
                    case 1:
                    case 3:
                        presenter.removeItem(phone, 2);
                        break;
                    case 2:
                        presenter.checkAccount(phone);
                        break;
                    case 4:
                        presenter.removeItem(phone, 5);
                        break;
                }
                break;
            case R.id.tv_complete:
                String code = verifyCodeView.getEditContent();
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入短信验证码");
                    return;
                }
                showLoading();
                // Types 1 and 3 go through LoginPresenter and end in showDetail, so step is left
                // unchanged for them. Types 2 and 4 use ApiPresenter's login and are handled in
                // onActionSuccess as step 2.
                switch (type) {
                    case 1:
                        loginPresenter.loginByPassword(phone, code);
                        break;
                    case 2:
                    case 4:
                        step = 2;
                        presenter.login(phone, code);
                        break;
                    case 3:
                        loginPresenter.register(phone, code, loginType, openid, nickname, avatar);
                        break;
                }
                break;
        }
    }


    @Override
    public void showDetail(UserInfo userInfo) {
        dismissLoading();
        // The temporary token is cleared and the user is saved before ApiClient.reset runs, so the
        // reset happens with the new user already stored.
        AppConstants.tempToken = "";
        MyApplication.getInstance().saveUserInfo(userInfo);
        ApiClient.reset();
        ToastUtil.showToast("登录成功");
        // Identity 0 or 110001 opens IdentityActivity without finishing this screen.
        // isIntentCourseType is true only when login_num is 0.
        if (userInfo.getIdentity() == 0 || userInfo.getIdentity() == 110001) {
            // 跳转身份选择
            startActivity(new Intent(this, IdentityActivity.class)
                    .putExtra("isIntentCourseType", userInfo.getLogin_num() == 0 ? true : false));
            return;
        }
        // The size of the role list decides the route. More than one role opens RoleActivity.
        // Exactly one is selected automatically (step 3, then MainActivity from onActionSuccess).
        // None goes straight to MainActivity with CLEAR_TOP.
        if (userInfo.getRole().size() > 1) {
            // 跳转角色选择
            startActivity(new Intent(this, RoleActivity.class));
            finish();
        } else if (userInfo.getRole().size() == 1) {
            // 调用选择角色接口，跳转首页
            step = 3;
            presenter.selectRole(userInfo.getRole().get(0));
        } else {
            // 跳转首页
            startActivity(new Intent(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were created with this activity and are released on destroy.
        presenter.detachView(this);
        loginPresenter.detachView(this);
    }
}
