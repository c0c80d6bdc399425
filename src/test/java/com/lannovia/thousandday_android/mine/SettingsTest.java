/*
 * Robolectric tests for feedback, report and the settings screens reached from 我的: cache clearing,
 * third-party binding, phone and password change, and account cancellation. Each test calls
 * signIn, which also opens the 我的 tab into the shared mine field, then walks the screens by
 * tapping and following the activities each tap started. Outcomes are checked on screen, in the
 * server's collections, and for credentials by a password login through ApiClient, where reply
 * code 200 means accepted. The @After hook resets UMShareAPI's scripted auth result so that one
 * test's answer never leaks into the next.
 */
package com.lannovia.thousandday_android.mine;

import static com.lannovia.thousandday_android.mine.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.mine.feedback.FeedbackActivity;
import com.lannovia.thousandday_android.ui.mine.report.ReportActivity;
import com.lannovia.thousandday_android.ui.mine.set.LogoutActivity;
import com.lannovia.thousandday_android.ui.mine.set.LogoutVerifyActivity;
import com.lannovia.thousandday_android.ui.mine.set.ModifyPhoneActivity;
import com.lannovia.thousandday_android.ui.mine.set.ModifyPwdActivity;
import com.lannovia.thousandday_android.ui.mine.set.NewPhoneActivity;
import com.lannovia.thousandday_android.ui.mine.set.SafetyActivity;
import com.lannovia.thousandday_android.ui.mine.set.SetActivity;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.base.ApiResponse;
import app.network.api.ApiClient;
import app.util.TimeUtil;

/** F-11, F-12, F-14 to F-18: feedback, report, and the settings screens reached from 我的. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /**
     * Set by signIn; the helpers below read it, so signIn must run before them.
     */
    Fragment mine;

    @After
    public void noThirdPartyAnswer() {
        // setTestAuthResult is static, so clearing it matters; bindingFails depends on this empty
        // default to get a refused authorisation.
        UMShareAPI.setTestAuthResult(null);
    }

    void signIn(String phone, String role) {
        signInAs(phone, role);
        mine = openTab("mine");
    }

    SetActivity openSettings() {
        tap(mine.getView().findViewById(R.id.rl_set));
        return follow(mine.getActivity(), SetActivity.class);
    }

    SafetyActivity openSafety() {
        SetActivity set = openSettings();
        tap(set.findViewById(R.id.rl_safety));
        return follow(set, SafetyActivity.class);
    }

    /**
     * Signs in through the app's own API client and blocks for the first reply, so credentials are
     * checked on the server without any screen; only the reply code is returned.
     */
    int passwordLogin(String phone, String password) {
        ApiResponse<?> reply = ApiClient.getUserApi()
                .loginByPassword("", phone, password, "", TimeUtil.getTimestamp(), "").blockingFirst();
        return reply.getCode();
    }

    /**
     * The feedbacks collection may not exist yet; a null collection yields an empty list. Reports
     * are stored in the same collection.
     */
    List<JsonElement> feedbacks() {
        List<JsonElement> out = new java.util.ArrayList<>();
        if (server.collection("feedbacks") != null) server.collection("feedbacks").forEach(out::add);
        return out;
    }

    // F-11
    @Test
    public void feedbackWithTwoPictures() throws Exception {
        signIn("13800000001", "110002");
        tap(mine.getView().findViewById(R.id.rl_feedback));
        FeedbackActivity feedback = follow(mine.getActivity(), FeedbackActivity.class);
        // Camera and storage permissions are granted before the picker opens, so it starts without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = feedback.findViewById(R.id.rv_feedback);
        // The picker is opened from the first slot; two picked photos plus the add slot give three
        // rows.
        openPicker(rows(pictures).get(0));
        pick("photo1", "photo2");
        assertEquals(3, rows(pictures).size());
        tap(feedback.findViewById(R.id.radio_bug));
        type(feedback, R.id.edit_content, "视频播放时偶尔卡住");
        // The counter shows the typed length out of 300: the nine characters typed give 9/300.
        assertEquals("9/300", ((TextView) feedback.findViewById(R.id.tv_number)).getText().toString());
        tap(feedback.findViewById(R.id.tv_confirm));
        Dialog done = dialog();
        assertTrue(texts(done).contains("提交成功"));
        // The newest feedback is the last entry in the collection.
        JsonObject saved = feedbacks().get(feedbacks().size() - 1).getAsJsonObject();
        assertEquals("视频播放时偶尔卡住", saved.get("content").getAsString());
        // radio_bug is sent as type 160002.
        assertEquals(160002, saved.get("type").getAsInt());
        // Feedback images are joined with @, so two uploads give two parts.
        String[] images = saved.get("image").getAsString().split("@");
        assertEquals(2, images.length);
        assertTrue(images[0].startsWith("files/"));
        tap(done.findViewById(R.id.tv_two));
        assertTrue(feedback.isFinishing());
    }

    // F-11, F-12 rule: blank text is refused on both screens.
    @Test
    public void feedbackAndReportNeedText() {
        signIn("13800000001", "110002");
        tap(mine.getView().findViewById(R.id.rl_feedback));
        FeedbackActivity feedback = follow(mine.getActivity(), FeedbackActivity.class);
        // Three spaces count as blank, so the text is trimmed before the check.
        type(feedback, R.id.edit_content, "   ");
        tap(feedback.findViewById(R.id.tv_confirm));
        assertEquals("不能为空！", toast());
        tap(mine.getView().findViewById(R.id.rl_report));
        ReportActivity report = follow(mine.getActivity(), ReportActivity.class);
        tap(report.findViewById(R.id.tv_confirm));
        assertEquals("不能为空！", toast());
        // Neither refused form sent anything, so no record exists.
        assertTrue(feedbacks().isEmpty());
    }

    // F-12
    @Test
    public void reportIsSubmitted() {
        signIn("13800000001", "110002");
        tap(mine.getView().findViewById(R.id.rl_report));
        ReportActivity report = follow(mine.getActivity(), ReportActivity.class);
        type(report, R.id.edit_content, "有人发布广告");
        tap(report.findViewById(R.id.tv_confirm));
        assertEquals("提交成功", toast());
        assertTrue(report.isFinishing());
        JsonObject saved = feedbacks().get(0).getAsJsonObject();
        // A report is stored in feedbacks with type 3.
        assertEquals(3, saved.get("type").getAsInt());
        assertEquals("有人发布广告", saved.get("content").getAsString());
    }

    // F-14, with its rule: once cleared (size 0) the row does nothing.
    @Test
    public void clearTheCache() throws Exception {
        signIn("13800000001", "110002");
        // A 2048-byte file in the app cache and a 1024-byte file in the download dir make the
        // shown size non-zero; clearing deletes both.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        Files.write(cached.toPath(), new byte[2048]);
        File download = new File(app.util.DirUtils.getDir("download"), "course.pdf");
        Files.write(download.toPath(), new byte[1024]);
        SetActivity set = openSettings();
        assertNotEquals("0B", ((TextView) set.findViewById(R.id.tv_cache)).getText().toString());
        tap(set.findViewById(R.id.rl_clear));
        Dialog ask = dialog();
        assertTrue(texts(ask).contains("是否清除缓存？"));
        tap(ask.findViewById(R.id.tv_two));
        assertEquals("清除成功", toast());
        assertEquals("0B", ((TextView) set.findViewById(R.id.tv_cache)).getText().toString());
        assertFalse(cached.exists());
        assertFalse(download.exists());
        tap(set.findViewById(R.id.rl_clear));
        // With the size at 0B the row does nothing: the latest dialog is still the earlier one,
        // and it stays hidden.
        assertSame(ask, dialog());
        assertFalse(ask.isShowing());
    }

    // F-15: WeChat is bound through the Umeng stand-in, then unbound; QQ is not installed.
    @Test
    public void bindAndUnbindWeChat() {
        signIn("13800000001", "110002");
        SafetyActivity safety = openSafety();
        // No client package is installed yet, so both rows refuse before any authorisation is
        // tried.
        tap(safety.findViewById(R.id.rl_qq));
        assertEquals("您还未安装QQ", toast());
        tap(safety.findViewById(R.id.rl_weChat));
        assertEquals("您还未安装微信", toast());

        // Installing a package named com.tencent.mm makes the app treat that client as present.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(safety.getPackageManager()).installPackage(weChat);
        // The scripted uid becomes the bind's openid, and name is shown inside full-width
        // brackets.
        UMShareAPI.setTestAuthResult(Map.of("uid", "wx-openid-1", "name", "王芳微信", "iconurl", ""));
        tap(safety.findViewById(R.id.rl_weChat));
        assertEquals("绑定成功", toast());
        assertEquals("（王芳微信）", ((TextView) safety.findViewById(R.id.tv_weChat_name)).getText().toString());
        JsonObject bind = record(server, "binds", "openid", "wx-openid-1");
        // The bind is stored for user 1, the signed-in account.
        assertEquals(1, bind.get("uid").getAsInt());

        // A new Safety screen reads the binding back from the server.
        SafetyActivity again = openSafety();
        assertEquals("（王芳微信）", ((TextView) again.findViewById(R.id.tv_weChat_name)).getText().toString());
        tap(again.findViewById(R.id.rl_weChat));
        // Tapping a bound row asks to unbind; tv_two confirms it.
        tap(dialog().findViewById(R.id.tv_two));
        assertEquals("解绑成功", toast());
        assertEquals("", ((TextView) again.findViewById(R.id.tv_weChat_name)).getText().toString());
        // record returns null once no bind has that openid.
        assertNull(record(server, "binds", "openid", "wx-openid-1"));
    }

    // F-15 rule: the platform refuses the authorisation.
    @Test
    public void bindingFails() {
        signIn("13800000001", "110002");
        SafetyActivity safety = openSafety();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(safety.getPackageManager()).installPackage(qq);
        // No auth result is scripted, so authorisation fails and no name is shown.
        tap(safety.findViewById(R.id.rl_qq));
        assertEquals("绑定失败", toast());
        assertEquals("", ((TextView) safety.findViewById(R.id.tv_qq_name)).getText().toString());
    }

    // F-16
    @Test
    public void changePhoneNumber() {
        signIn("13800000001", "110002");
        SafetyActivity safety = openSafety();
        tap(safety.findViewById(R.id.rl_modify_phone));
        ModifyPhoneActivity verify = follow(safety, ModifyPhoneActivity.class);
        // The current number is filled in, grouped with spaces.
        assertEquals("138 0000 0001", ((TextView) verify.findViewById(R.id.edit_phone)).getText().toString());
        // Submitting without a code is refused before any request.
        tap(verify.findViewById(R.id.btn));
        assertEquals("请输入验证码", toast());
        tap(verify.findViewById(R.id.tv_send));
        // lastCode reads the code the server issued for that number once tv_send was tapped.
        type(verify, R.id.edit_code, server.lastCode("13800000001"));
        tap(verify.findViewById(R.id.btn));
        NewPhoneActivity newPhone = follow(verify, NewPhoneActivity.class);
        tap(newPhone.findViewById(R.id.tv_send));
        // The send button checks for a new number first.
        assertEquals("请输入新手机号", toast());
        type(newPhone, R.id.edit_phone, "13912345678");
        tap(newPhone.findViewById(R.id.tv_send));
        type(newPhone, R.id.edit_code, server.lastCode("13912345678"));
        tap(newPhone.findViewById(R.id.btn));
        Dialog done = dialog();
        assertTrue(texts(done).contains("修改成功"));
        // The server record for user 1 now holds the new number.
        assertEquals("13912345678", record(server, "users", "id", "1").get("phone").getAsString());
        tap(done.findViewById(R.id.tv_two));
        next(newPhone, SafetyActivity.class);
        // The password is unchanged, so 123456 signs in under the new number.
        assertEquals(200, passwordLogin("13912345678", "123456"));
    }

    // F-16 rule: a wrong code is refused by the stand-in and the screen stays.
    @Test
    public void wrongCodeKeepsThePhone() {
        signIn("13800000001", "110002");
        SafetyActivity safety = openSafety();
        tap(safety.findViewById(R.id.rl_modify_phone));
        ModifyPhoneActivity verify = follow(safety, ModifyPhoneActivity.class);
        tap(verify.findViewById(R.id.tv_send));
        // Picks a code that cannot match the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        type(verify, R.id.edit_code, "000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        tap(verify.findViewById(R.id.btn));
        // No next screen was started, so the refusal keeps the user on the verify screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    // F-17: the new password signs in, the old one no longer.
    @Test
    public void changePassword() {
        signIn("13800000001", "110002");
        SafetyActivity safety = openSafety();
        tap(safety.findViewById(R.id.rl_modify_pwd));
        ModifyPwdActivity pwd = follow(safety, ModifyPwdActivity.class);
        tap(pwd.findViewById(R.id.tv_send));
        type(pwd, R.id.edit_code, server.lastCode("13800000001"));
        type(pwd, R.id.edit_pwd, "abc12345");
        type(pwd, R.id.edit_again_pwd, "abc12345");
        tap(pwd.findViewById(R.id.tv_confirm));
        Dialog done = dialog();
        assertTrue(texts(done).contains("密码修改成功"));
        tap(done.findViewById(R.id.tv_two));
        assertTrue(pwd.isFinishing());
        assertEquals(200, passwordLogin("13800000001", "abc12345"));
        // The old password is refused once it has been replaced.
        assertNotEquals(200, passwordLogin("13800000001", "123456"));
    }

    // F-17 rules: code, new password and its repetition are checked before sending.
    @Test
    public void changePasswordChecks() {
        signIn("13800000001", "110002");
        SafetyActivity safety = openSafety();
        tap(safety.findViewById(R.id.rl_modify_pwd));
        ModifyPwdActivity pwd = follow(safety, ModifyPwdActivity.class);
        tap(pwd.findViewById(R.id.tv_confirm));
        assertEquals("请输入验证码", toast());
        type(pwd, R.id.edit_code, "123456");
        tap(pwd.findViewById(R.id.tv_confirm));
        assertEquals("请输入新密码", toast());
        type(pwd, R.id.edit_pwd, "abc12345");
        // The repeat has one more digit than the new password, which triggers the mismatch check.
        type(pwd, R.id.edit_again_pwd, "abc123456");
        tap(pwd.findViewById(R.id.tv_confirm));
        assertEquals("两次密码输入不一致", toast());
        // None of the refused attempts changed the password.
        assertEquals(200, passwordLogin("13800000001", "123456"));
    }

    // F-18
    @Test
    public void cancelTheAccount() {
        signIn("13800000007", "120003");
        SetActivity set = openSettings();
        tap(set.findViewById(R.id.rl_logout));
        LogoutActivity notice = follow(set, LogoutActivity.class);
        // The notice shows the account's phone with its middle four digits masked.
        assertTrue(visibleTexts(notice.getWindow().getDecorView()).contains("将138****0007绑定的账号注销"));
        tap(notice.findViewById(R.id.tv_protocol));
        // The protocol link opens ProtocolActivity with type 150003.
        assertEquals(150003, next(notice, ProtocolActivity.class).getIntExtra("type", 0));
        tap(notice.findViewById(R.id.tv_confirm));
        LogoutVerifyActivity verify = follow(notice, LogoutVerifyActivity.class);
        tap(verify.findViewById(R.id.btn));
        assertEquals("请输入验证码", toast());
        tap(verify.findViewById(R.id.tv_send));
        type(verify, R.id.edit_code, server.lastCode("13800000007"));
        tap(verify.findViewById(R.id.btn));
        Dialog done = dialog();
        assertTrue(texts(done).contains("提交成功"));
        tap(done.findViewById(R.id.tv_two));
        next(verify, SetActivity.class);
        // The user record is removed from the server, and its password no longer signs in.
        assertNull(record(server, "users", "phone", "13800000007"));
        assertNotEquals(200, passwordLogin("13800000007", "123456"));
    }
}
