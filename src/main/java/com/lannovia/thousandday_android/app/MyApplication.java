/*
 * At process start this application object restores the signed-in user and the shared values from
 * SpUtil, then starts the push and sharing SDKs only if the privacy protocol was accepted. The
 * restored UserInfo lives in a field and backs getToken, getUserId and isTokenEmpty. saveUserInfo
 * updates that field and storage together, while getRoleId reads storage on every call. The static
 * instance is set in onCreate, so getInstance and getAppContext return null until the application
 * has been created.
 */
package com.lannovia.thousandday_android.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.buildinfo.BuildInfo;
import app.util.ChannelUtils;
import app.util.JsonUtil;
import app.util.SpUtil;

/**
 * The signed-in user (token, id, role) is kept in SpUtil and read back at start, so the app stays
 * signed in across restarts until saveUserInfo(null) signs out.
 */
public class MyApplication extends Application {

    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_ROLE_ID = "KEY_ROLE_ID";

    private static MyApplication instance;

    private UserInfo userInfo;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run below that reaches getInstance already sees this object.
        instance = this;

        // 恢复登录信息
        userInfo = JsonUtil.fromJsonSafe(SpUtil.getString2(KEY_USER_INFO), UserInfo.class);
        AppConstants.roleId = SpUtil.getString2(KEY_ROLE_ID);
        AppConstants.resourcesUrl = SpUtil.getString2("resources_url");
        UserBaseBean baseInfo = JsonUtil.fromJsonSafe(SpUtil.getString2("baseInfo"), UserBaseBean.class);
        // Without cached base info, phone and realName keep their empty start values.
        if (baseInfo != null) {
            AppConstants.phone = baseInfo.getPhone();
            AppConstants.realName = baseInfo.getRealname();
        }

        // The SDKs start only after the privacy protocol has been agreed to (ProtocolDialog).
        if (SpUtil.getBooleanFromFile("protocol", "isAgree", false)) {
            // Otherwise the SDKs stay off until initSdk is called after the user agrees.
            initSdk();
        }
    }

    /**
     * 初始化推送、分享SDK。同意隐私协议后调用
     */
    public void initSdk() {
        // The debug flag follows the build and is set before the push SDK starts.
        JPushInterface.setDebugMode(BuildInfo.DEBUG);
        JPushInterface.init(this);

        // Started with the build's channel; the three sharing platforms are then configured from
        // AppConfig.
        UMConfigure.init(this, AppConfig.UMENG_APP_KEY, ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(AppConfig.WECHAT_APP_ID, AppConfig.WECHAT_APP_SECRET);
        PlatformConfig.setQQZone(AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        PlatformConfig.setSinaWeibo(AppConfig.SINA_APP_KEY, AppConfig.SINA_APP_SECRET, AppConfig.SINA_REDIRECT_URL);
    }

    /**
     * Saves the signed-in user, or signs out with null: the user, the selected role and the
     * cached base info are removed.
     */
    public void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            SpUtil.removeKey(KEY_USER_INFO);
            // The role and base info are removed as well, so a later sign-in starts without the
            // previous user's role or profile; resources_url is kept.
            SpUtil.removeKey(KEY_ROLE_ID);
            SpUtil.removeKey("baseInfo");
            AppConstants.roleId = "";
            AppConstants.phone = "";
            AppConstants.realName = "";
        } else {
            // Only the user is stored here; the role is saved separately.
            SpUtil.putString(KEY_USER_INFO, JsonUtil.toJson(userInfo));
        }
    }

    /**
     * Null while signed out.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Null while signed out, so no token parameter is sent.
     */
    public String getToken() {
        return userInfo == null ? null : userInfo.getToken();
    }

    /**
     * 0 while signed out.
     */
    public int getUserId() {
        return userInfo == null ? 0 : userInfo.getId();
    }

    public boolean isTokenEmpty() {
        return TextUtils.isEmpty(getToken());
    }

    /**
     * The role chosen after sign-in (saved by ApiPresenter.selectRole), "" before.
     */
    public static String getRoleId() {
        // Reads storage rather than AppConstants.roleId, so it returns the saved value even if the
        // static has been changed.
        return SpUtil.getString2(KEY_ROLE_ID);
    }
}
