package com.lannovia.thousandday_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.gson.JsonElement;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.login.BindActivity;
import com.lannovia.thousandday_android.ui.login.InputCodeActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** WeChat and QQ sign-in through the Umeng stand-in, and binding a phone for a new third-party user. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest extends AccountTest {

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    //
    @Test
    public void weChatSignInBindsAPhone() {
        install("com.tencent.mm");
        UMShareAPI.setTestAuthResult(Map.of("uid", "wx-openid-1", "name", "微信用户", "iconurl", "http://img/a.png"));
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.cb_protocol);
        tap(login, R.id.iv_weixin);
        Intent bindIntent = next(login, BindActivity.class);
        assertEquals("wx-openid-1", bindIntent.getStringExtra("openid"));
        assertEquals(1, bindIntent.getIntExtra("loginType", 0));

        BindActivity bind = Robolectric.buildActivity(BindActivity.class, bindIntent).setup().get();
        assertFalse(covered(bind));
        type(bind, R.id.et_phone, "13800000003");
        tap(bind, R.id.tv_get_code);
        InputCodeActivity input = follow(bind, InputCodeActivity.class);
        type(input, R.id.edit_text_view, server.lastCode("13800000003"));
        tap(input, R.id.tv_complete);
        assertEquals("登录成功", toast());
        next(input, MainActivity.class);
        assertEquals(3, MyApplication.getInstance().getUserId());
        assertEquals("110007", AppConstants.roleId);
        JsonElement bound = server.collection("binds").get(server.collection("binds").size() - 1);
        assertEquals("wx-openid-1", bound.getAsJsonObject().get("openid").getAsString());

        // The next WeChat sign-in with that account goes straight in.
        MyApplication.getInstance().saveUserInfo(null);
        login = openLoginAsGuest();
        tap(login, R.id.cb_protocol);
        tap(login, R.id.iv_weixin);
        assertEquals("登录成功", toast());
        next(login, MainActivity.class);
        assertEquals(3, MyApplication.getInstance().getUserId());
    }

    // A-3 rules: protocol box, app missing, authorisation refused, bind with no phone
    @Test
    public void thirdPartyChecks() {
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.iv_qq);
        assertEquals("请先同意并勾选协议", toast());
        tap(login, R.id.cb_protocol);
        tap(login, R.id.iv_qq);
        assertEquals("您还未安装QQ", toast());
        tap(login, R.id.iv_weixin);
        assertEquals("您还未安装微信", toast());
        install("com.tencent.mobileqq");
        tap(login, R.id.iv_qq);
        assertEquals("登录失败", toast());
        assertNull(shadowOf(login).getNextStartedActivity());

        BindActivity bind = Robolectric.buildActivity(BindActivity.class,
                new Intent(login, BindActivity.class).putExtra("loginType", 2).putExtra("openid", "qq-1")).setup().get();
        tap(bind, R.id.tv_get_code);
        assertEquals("请输入手机号", toast());
        assertTrue(MyApplication.getInstance().isTokenEmpty());
    }
}
