/*
 * Signs a user in by phone number, either by requesting a verification code or with phone plus
 * password, or through WeChat or QQ authorization, and then routes them to the next screen. The
 * field isPasswordMode decides which phone flow the tv_get_code button runs, and tv_switch flips
 * it along with the visible controls. Replies come back through onActionSuccess, which reads
 * nextStep to tell which request finished, and through showDetail, which receives a UserInfo.
 * Fields such as phone, loginType, openid, nickname and avatar are filled before a request so the
 * reply handlers can pass them on.
 */
package com.lannovia.thousandday_android.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.identity.IdentityActivity;
import com.lannovia.thousandday_android.ui.mine.role.RoleActivity;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;
import com.lannovia.thousandday_android.widget.editText.PhoneNumberFormatWatcher;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.base.BaseActivity;
import app.network.api.ApiClient;
import app.presenter.ApiPresenter;
import app.presenter.user.LoginPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.DetailView;

import java.util.Map;

public class LoginActivity extends BaseActivity implements ActionView, DetailView<UserInfo> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;

    /**
     * Runs the code request, the temporary token fetch and the role selection; nextStep is set
     * before each of these calls so that onActionSuccess can tell which step a reply belongs to.
     */
    private ApiPresenter loginPresenter;
    /**
     * Runs the password request and the third-party request; unlike loginPresenter's calls, these
     * do not set nextStep.
     */
    private LoginPresenter thirdPartyPresenter;
    private UMShareAPI shareApi;
    // 1: code requested, 2: temporary token fetched, 3: single role selected
    private int nextStep;
    /**
     * Set to 1 for WeChat or 2 for QQ just before authorization starts, then forwarded both to
     * loginByVerifyCode and to BindActivity.
     */
    private int loginType;
    private String phone;
    private String openid;
    private String avatar;
    private String nickname;

    /**
     * Starts true. While it is true, a tv_get_code click requests a verification code; while it is
     * false, the click submits phone and password. Each tv_switch click inverts it after updating
     * the views.
     */
    private boolean isPasswordMode = true;

    /**
     * Only the background and text color change; the view stays clickable, so the click handler
     * repeats the six-character check itself.
     */
    private void setGetCodeButtonEnabled(boolean enabled) {
        tvGetCode.setBackgroundResource(enabled ? R.drawable.circle24_ffd508 : R.drawable.circle24_eceaf6);
        tvGetCode.setTextColor(getResources().getColor(enabled ? R.color.color_965700 : R.color.color_555555));
    }

    @OnClick({R.id.iv_delete, R.id.iv_weixin, R.id.iv_qq, R.id.tv_get_code,
            R.id.tv_forget, R.id.tv_privacy, R.id.tv_service, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.iv_weixin:
                // The third-party buttons and the phone button all refuse to proceed until the
                // agreement checkbox is ticked.
                if (!cbProtocol.isChecked()) {
                    ToastUtil.showToast("请先同意并勾选协议");
                    return;
                }
                // loginType is set only after the install check passes, so a failed check leaves
                // any earlier value in place.
                if (shareApi.isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                    loginType = 1;
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    ToastUtil.showToast("您还未安装微信");
                }
                break;
            case R.id.iv_qq:
                if (!cbProtocol.isChecked()) {
                    ToastUtil.showToast("请先同意并勾选协议");
                    return;
                }
                if (shareApi.isInstall(LoginActivity.this, SHARE_MEDIA.QQ)) {
                    loginType = 2;
                    shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                } else {
                    ToastUtil.showToast("您还未安装QQ");
                }
                break;
            case R.id.tv_get_code:
                // With isPasswordMode false, a password shorter than six characters makes the
                // click do nothing, matching the grey button drawn by setGetCodeButtonEnabled.
                if (!isPasswordMode && etPwd.length() < 6) {
                    return;
                }
                if (!cbProtocol.isChecked()) {
                    ToastUtil.showToast("请先同意并勾选协议");
                    return;
                }
                // The displayed number may contain spaces, so "138 0000 0000" becomes
                // "13800000000" before it is checked and sent.
                phone = etPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (isPasswordMode) {
                    // nextStep must be 1 before this request, so that a successful reply opens
                    // InputCodeActivity with this phone.
                    nextStep = 1;
                    showLoading();
                    loginPresenter.removeItem(phone, 2);
                } else {
                    String password = etPwd.getText().toString();
                    if (password.isEmpty()) {
                        ToastUtil.showToast("请输入密码");
                        return;
                    }
                    showLoading();
                    thirdPartyPresenter.resetPassword(phone, password);
                }
                break;
            case R.id.tv_forget:
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                break;
            case R.id.tv_privacy:
                // Both protocol links open the same screen and differ only in the "type" extra,
                // 150001 or 150002.
                startActivity(new Intent(LoginActivity.this, ProtocolActivity.class).putExtra("type", 150001));
                break;
            case R.id.tv_service:
                startActivity(new Intent(LoginActivity.this, ProtocolActivity.class).putExtra("type", 150002));
                break;
            case R.id.tv_switch:
                // Every label and visibility is chosen from the old value of isPasswordMode, which
                // is flipped only at the end. For example, leaving true shows the password row and
                // forget link and greys the button, because the password was just cleared.
                tvTitle.setText(isPasswordMode ? "密码登录" : "登录/注册");
                rlPwd.setVisibility(isPasswordMode ? View.VISIBLE : View.GONE);
                tvForget.setVisibility(isPasswordMode ? View.VISIBLE : View.GONE);
                tvGetCode.setText(isPasswordMode ? "登录" : "获取验证码");
                tvSwitch.setText(isPasswordMode ? "验证码登录" : "密码登录");
                // Clearing the password on every switch means password mode always starts below
                // the six-character minimum.
                etPwd.setText("");
                setGetCodeButtonEnabled(!isPasswordMode);
                isPasswordMode = !isPasswordMode;
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        loginPresenter = new ApiPresenter(this);
        thirdPartyPresenter = new LoginPresenter(this);
        // A temporary token is fetched only when there is neither a saved login token nor an
        // earlier temporary one. Setting nextStep to 2 makes onActionSuccess store the reply's
        // "data" field in AppConstants.tempToken.
        if (MyApplication.getInstance().isTokenEmpty() && AppConstants.tempToken.isEmpty()) {
            nextStep = 2;
            loginPresenter.fetchStats();
        }
    }

    @Override
    public void initData() {
        setTitle("");
        setBackImageResource(R.mipmap.icon_close);
        setRightText("随便看看");
        setRightTextColorRes(getResources().getColor(R.color.color_b6b6b6));
        // The right-hand text closes the screen the same way the back button does.
        setRightTextClickListener(v -> onBackClicked(v));
        // The callback runs after the phone text changes and shows the delete icon only while the
        // field has text.
        etPhone.addTextChangedListener(new PhoneNumberFormatWatcher(etPhone, () -> updateClearButton()));
        cbEye.setOnCheckedChangeListener((buttonView, isChecked) -> onPwdVisibilityChanged(buttonView, isChecked));
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button color tracks password length only in password mode; otherwise the
                // button keeps whatever state tv_switch gave it.
                if (!isPasswordMode) {
                    setGetCodeButtonEnabled(etPwd.length() >= 6);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        shareApi = UMShareAPI.get(this);
        MyApplication.getInstance().saveUserInfo(null);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void updateClearButton() {
        ivDelete.setVisibility(etPhone.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onPwdVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        etPwd.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        etPwd.setSelection(etPwd.length());
    }

    @Override
    public void onActionSuccess(String result) {
        // Loading is dismissed first for every step, including a value of nextStep that no case
        // handles.
        dismissLoading();
        switch (nextStep) {
            case 1:
                startActivity(new Intent(LoginActivity.this, InputCodeActivity.class).putExtra("phone", phone).putExtra("type", 1));
                break;
            case 2:
                AppConstants.tempToken = JsonUtil.getStringField(result, "data");
                break;
            case 3:
                // Step 3 follows a single-role selection in showDetail. finish removes the login
                // screen so that pressing back does not return to it.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void showDetail(UserInfo userInfo) {
        dismissLoading();
        // A null UserInfo leads to BindActivity, which receives the loginType, openid, nickname
        // and avatar collected in authListener.onComplete.
        if (userInfo == null) {
            startActivity(new Intent(LoginActivity.this, BindActivity.class)
                    .putExtra("loginType", loginType)
                    .putExtra("openid", openid)
                    .putExtra("nickname", nickname)
                    .putExtra("avatar", avatar));
        } else {
            // On a non-null user, the temporary token is emptied, the user saved and ApiClient
            // reset, all before any navigation.
            AppConstants.tempToken = "";
            MyApplication.getInstance().saveUserInfo(userInfo);
            ApiClient.reset();
            ToastUtil.showToast("登录成功");
            // Identity 0 or 110001 opens IdentityActivity, with isIntentCourseType true only when
            // getLogin_num() is 0. This screen is not finished in that case.
            if (userInfo.getIdentity() == 0 || userInfo.getIdentity() == 110001) {
                startActivity(new Intent(this, IdentityActivity.class)
                        .putExtra("isIntentCourseType", userInfo.getLogin_num() == 0));
            } else {
                // Otherwise the role count decides: more than one opens RoleActivity, exactly one
                // is selected here and finishes through nextStep 3, and none simply closes the
                // screen.
                if (userInfo.getRole().size() > 1) {
                    startActivity(new Intent(this, RoleActivity.class));
                    finish();
                } else if (userInfo.getRole().size() == 1) {
                    nextStep = 3;
                    loginPresenter.selectRole(userInfo.getRole().get(0));
                } else {
                    onBackPressed();
                }
            }
        }
    }


    @Override
    public void onActionError() {
        dismissLoading();
    }


    /**
     * onStart shows the loading indicator and onError and onCancel hide it. onComplete leaves it
     * showing, because the follow-up request's handlers dismiss it.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The keys "uid", "iconurl" and "name" are read from the platform info map, and the
            // values are passed on unchanged.
            openid = map.get("uid");
            avatar = map.get("iconurl");
            nickname = map.get("name");
            thirdPartyPresenter.loginByVerifyCode(loginType, openid);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismissLoading();
            ToastUtil.showToast("登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismissLoading();
            ToastUtil.showToast("登录取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every activity result so that the WeChat or QQ authorization can
        // report back to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were created with this activity in initView and are detached from it
        // here.
        loginPresenter.detachView(this);
        thirdPartyPresenter.detachView(this);
    }
}
