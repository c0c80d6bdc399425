/*
 * Shows whether the user's WeChat and QQ accounts are linked, lets the user link or unlink either
 * one through the Umeng social SDK, and opens the phone and password change screens. Two fields
 * carry state between the asynchronous steps: loginType tells onActionSuccess which server request
 * finished (1 profile fetch, 2 bind, 3 unbind), and platform says which account is affected. A row
 * tap either asks the SDK for the platform's user info or, after a confirm dialog, deletes its
 * authorization; authListener's onComplete then sends the matching request through the presenter,
 * whose result updates the bound flags and name labels. shareApi is assigned in initData, so the
 * WeChat and QQ taps depend on initData having run.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.base.BaseActivity;
import app.view.ActionView;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.Map;

public class SafetyActivity extends BaseActivity implements ActionView {

    /**
     * Umeng entry point used for install checks, fetching platform info and deleting
     * authorization.
     */
    private UMShareAPI shareApi;
    private ApiPresenter presenter;
    /**
     * Decides whether a WeChat tap unbinds or binds; set true from the profile or a successful
     * bind, false after a successful unbind.
     */
    private boolean weChatBound;
    private boolean qqBound;
    /**
     * Name returned by the platform during a bind, kept until the bind succeeds so it can be shown
     * in the label.
     */
    private String nickname;
    /**
     * Which presenter request is pending; set before each request so onActionSuccess can tell the
     * responses apart.
     */
    private int loginType;
    // 1 = WeChat, 2 = QQ
    private int platform;
    @BindView(R.id.tv_weChat_name)
    TextView tvWeChatName;
    @BindView(R.id.tv_qq_name)
    TextView tvQqName;

    /**
     * One listener serves both binding and unbinding; loginType, set before the SDK call, selects
     * what onComplete does.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The loading indicator stays up until onActionSuccess, onActionError, onError or
            // onCancel dismisses it.
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (loginType == 2) {
                // The platform's uid, name and icon URL are forwarded to the server; the name is
                // also saved for the label shown on success.
                String uid = data.get("uid");
                nickname = data.get("name");
                String profileUrl = data.get("iconurl");
                presenter.bindThirdParty(SafetyActivity.this.platform, uid, nickname, profileUrl);
            } else if (loginType == 3) {
                // Unbinding sends only the platform code; no account data from the SDK is used.
                presenter.unbindThirdParty(SafetyActivity.this.platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissLoading();
            ToastUtil.showToast("绑定失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoading();
            ToastUtil.showToast("绑定取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result back to the Umeng SDK so it can finish the authorization that began in
        // another app and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.rl_modify_phone, R.id.rl_modify_pwd, R.id.rl_weChat, R.id.rl_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_phone:
                startActivity(new Intent(this, ModifyPhoneActivity.class));
                break;
            case R.id.rl_modify_pwd:
                startActivity(new Intent(this, ModifyPwdActivity.class));
                break;
            case R.id.rl_weChat:
                // Set before either branch so both the unbind and the bind paths carry the WeChat
                // code into onComplete and onActionSuccess.
                platform = 1;
                if (weChatBound) {
                    // Confirm dialog: the first button does nothing, and only the second starts
                    // the unbind.
                    BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_tips, "是否确定解除绑定", "",
                            "取消", "确定");
                    dialog.setButtonListener(new BaseDialog.ButtonListener() {
                        @Override
                        public void onOneClicked() {
                        }

                        @Override
                        public void onTwoClicked() {
                            // loginType changes only on confirmation, so cancelling the dialog
                            // leaves the previous value in place.
                            loginType = 3;
                            shareApi.deleteOauth(SafetyActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        }
                    });
                    dialog.show();
                } else {
                    // Without the app installed the SDK call is skipped and loginType stays
                    // unchanged.
                    if (!shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        ToastUtil.showToast("您还未安装微信");
                        return;
                    }
                    loginType = 2;
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.rl_qq:
                // Same flow as the WeChat row, with platform code 2 and the QQ media type.
                platform = 2;
                if (qqBound) {
                    BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_tips, "是否确定解除绑定", "",
                            "取消", "确定");
                    dialog.setButtonListener(new BaseDialog.ButtonListener() {
                        @Override
                        public void onOneClicked() {
                        }

                        @Override
                        public void onTwoClicked() {
                            loginType = 3;
                            shareApi.deleteOauth(SafetyActivity.this, SHARE_MEDIA.QQ, authListener);
                        }
                    });
                    dialog.show();
                } else {
                    if (!shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                        ToastUtil.showToast("您还未安装QQ");
                        return;
                    }
                    loginType = 2;
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
        }
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);

        // Marks the pending request as the profile fetch so onActionSuccess parses the bound
        // account names.
        loginType = 1;
        showLoading();
        presenter.fetchProfile();
    }

    @Override
    public void initData() {
        setTitle("账号与安全");
        // shareApi is created here, not in initView, so every SDK call in onViewClicked relies on
        // this having run.
        shareApi = UMShareAPI.get(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safety;
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        switch (loginType) {
            case 1:
                // Reads the data object and its wechat and qq fields; a missing value or the text
                // "null" leaves that account shown as unbound. Example: wechat "Tom" and qq null
                // give a WeChat label of Tom in full-width brackets, and the QQ label is left as
                // it was.
                String data = JsonUtil.getStringField(result, "data");
                String wechat = JsonUtil.getStringField(data, "wechat");
                String qq = JsonUtil.getStringField(data, "qq");
                if (wechat != null && !wechat.equals("null")) {
                    weChatBound = true;
                    tvWeChatName.setText(String.format("（%s）", wechat));
                }
                if (qq != null && !qq.equals("null")) {
                    qqBound = true;
                    tvQqName.setText(String.format("（%s）", qq));
                }
                break;
            case 2:
                ToastUtil.showToast("绑定成功");
                // Any platform other than 1 is treated as QQ.
                if (platform == 1) {
                    weChatBound = true;
                    tvWeChatName.setText(String.format("（%s）", nickname));
                } else {
                    qqBound = true;
                    tvQqName.setText(String.format("（%s）", nickname));
                }
                break;
            case 3:
                ToastUtil.showToast("解绑成功");
                // Clearing the flag makes the next tap on this row start a bind again.
                if (platform == 1) {
                    weChatBound = false;
                    tvWeChatName.setText("");
                } else {
                    qqBound = false;
                    tvQqName.setText("");
                }
                break;
        }
    }

    @Override
    public void onActionError() {
        // Failure only hides the loading indicator; the bound flags and labels keep their previous
        // values.
        dismissLoading();
    }
}
