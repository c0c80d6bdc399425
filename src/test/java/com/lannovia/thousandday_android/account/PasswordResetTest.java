package com.lannovia.thousandday_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.login.ForgetActivity;
import com.lannovia.thousandday_android.ui.login.InputCodeActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.login.SetPwdActivity;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Forgotten password and the protocols, both reached from LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends AccountTest {

    // A-4, S-3 (the guest's reset screens are not covered)
    @Test
    public void resetForgottenPassword() {
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.tv_switch);
        tap(login, R.id.tv_forget);
        ForgetActivity forget = follow(login, ForgetActivity.class);
        assertFalse(covered(forget));
        type(forget, R.id.et_phone, "13800000001");
        tap(forget, R.id.tv_get_code);
        InputCodeActivity input = follow(forget, InputCodeActivity.class);
        assertTrue(visibleTexts(input.getWindow().getDecorView()).contains("下一步"));
        type(input, R.id.edit_text_view, server.lastCode("13800000001"));
        tap(input, R.id.tv_complete);
        SetPwdActivity setPwd = follow(input, SetPwdActivity.class);
        assertFalse(covered(setPwd));
        type(setPwd, R.id.et_pwd, "abc12345");
        type(setPwd, R.id.et_again_pwd, "abc12345");
        tap(setPwd, R.id.tv_complete);
        assertEquals("设置成功", toast());
        Intent back = next(setPwd, LoginActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("abc12345", user("13800000001").get("password").getAsString());
    }

    // A-4 rules: empty or unknown phone, empty and different passwords
    @Test
    public void resetChecks() {
        openLoginAsGuest();
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        tap(forget, R.id.tv_get_code);
        assertEquals("请输入手机号", toast());
        type(forget, R.id.et_phone, "13912345678");
        tap(forget, R.id.tv_get_code);
        assertEquals("该手机号未注册", toast());
        assertNull(shadowOf(forget).getNextStartedActivity());

        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class,
                new Intent().putExtra("phone", "13800000001").putExtra("safety_code", "x")).setup().get();
        tap(setPwd, R.id.tv_complete);
        assertEquals("请输入密码", toast());
        type(setPwd, R.id.et_pwd, "abc12345");
        type(setPwd, R.id.et_again_pwd, "abc1234");
        tap(setPwd, R.id.tv_complete);
        assertEquals("两次密码输入不一致", toast());
        assertEquals("123456", user("13800000001").get("password").getAsString());
    }

    //
    @Test
    public void readTheProtocols() {
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.tv_privacy);
        ProtocolActivity privacy = follow(login, ProtocolActivity.class);
        settle();
        assertTrue(visibleTexts(privacy.getWindow().getDecorView()).containsAll(
                List.of("隐私政策", "隐私政策：我们重视您的隐私。")));
        tap(login, R.id.tv_service);
        ProtocolActivity service = follow(login, ProtocolActivity.class);
        settle();
        assertTrue(visibleTexts(service.getWindow().getDecorView()).containsAll(
                List.of("服务协议", "服务协议：使用前请阅读本协议。")));
    }
}
