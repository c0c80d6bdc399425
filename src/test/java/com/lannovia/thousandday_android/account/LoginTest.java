package com.lannovia.thousandday_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.InputCodeActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.role.RoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in on LoginActivity: SMS code, password, and the login gate for a guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTest {

    //
    @Test
    public void signInWithSmsCode() {
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.cb_protocol);
        type(login, R.id.et_phone, "138 0000 0002");
        tap(login, R.id.tv_get_code);
        InputCodeActivity input = follow(login, InputCodeActivity.class);
        assertTrue(visibleTexts(input.getWindow().getDecorView()).contains("已发送至138 0000 0002"));
        assertFalse(covered(input));

        type(input, R.id.edit_text_view, server.lastCode("13800000002"));
        tap(input, R.id.tv_complete);
        assertEquals("登录成功", toast());
        next(input, MainActivity.class);
        assertEquals(2, MyApplication.getInstance().getUserId());
        assertEquals("110006", AppConstants.roleId);
        assertEquals("110006", MyApplication.getRoleId());
    }

    // A-1 rules: protocol box, empty phone, empty and wrong code
    @Test
    public void smsCodeChecks() {
        LoginActivity login = openLoginAsGuest();
        type(login, R.id.et_phone, "13800000002");
        tap(login, R.id.tv_get_code);
        assertEquals("请先同意并勾选协议", toast());
        tap(login, R.id.cb_protocol);
        type(login, R.id.et_phone, "");
        tap(login, R.id.tv_get_code);
        assertEquals("请输入手机号", toast());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_phone, "13800000002");
        tap(login, R.id.tv_get_code);
        InputCodeActivity input = follow(login, InputCodeActivity.class);
        tap(input, R.id.tv_complete);
        assertEquals("请输入短信验证码", toast());
        type(input, R.id.edit_text_view, server.lastCode("13800000002").equals("000000") ? "111111" : "000000");
        tap(input, R.id.tv_complete);
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(input).getNextStartedActivity());
        assertTrue(MyApplication.getInstance().isTokenEmpty());
    }

    //
    @Test
    public void signInWithPassword() {
        LoginActivity login = openLoginAsGuest();
        assertFalse(login.findViewById(R.id.et_pwd).isShown());
        tap(login, R.id.tv_switch);
        assertTrue(login.findViewById(R.id.et_pwd).isShown());
        tap(login, R.id.cb_protocol);
        type(login, R.id.et_phone, "13800000005");
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.tv_get_code);
        assertEquals("登录成功", toast());
        // 刘主任 holds two roles and picks one.
        next(login, RoleActivity.class);
        assertEquals(5, MyApplication.getInstance().getUserId());
    }

    // A-2 rules: inert below 6 characters, empty phone, wrong password
    @Test
    public void passwordChecks() {
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.tv_switch);
        tap(login, R.id.cb_protocol);
        type(login, R.id.et_phone, "13800000005");
        type(login, R.id.et_pwd, "12345");
        String before = toast();
        tap(login, R.id.tv_get_code);
        assertEquals(before, toast());
        type(login, R.id.et_phone, "");
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.tv_get_code);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "13800000005");
        type(login, R.id.et_pwd, "654321");
        tap(login, R.id.tv_get_code);
        assertEquals("密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(MyApplication.getInstance().isTokenEmpty());
    }

    // S-3: the guest's login screens are not covered by the logged-out overlay
    @Test
    public void guestCanUseTheLoginScreens() {
        LoginActivity login = openLoginAsGuest();
        assertFalse(covered(login));
        // 随便看看 leaves without signing in.
        tap(login, R.id.title_right_text);
        assertTrue(login.isFinishing());
        assertTrue(MyApplication.getInstance().isTokenEmpty());
    }
}
