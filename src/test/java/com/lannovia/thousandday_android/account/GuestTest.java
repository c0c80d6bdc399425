package com.lannovia.thousandday_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConfig;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.set.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.api.ApiClient;

/** Browsing as a guest, the overlay of a screen opened before any token, and logging out to be a guest again. */
@RunWith(RobolectricTestRunner.class)
public class GuestTest extends AccountTest {

    //
    @Test
    public void guestBrowsesTheCircleAndIsSentToLogin() {
        MainActivity main = openMain();
        View circle = openTab(main, "circle").getView();
        RecyclerView posts = layOut(circle.findViewById(R.id.rv_circle));
        List<String> texts = visibleTexts(posts);
        assertTrue(texts.toString(), texts.containsAll(List.of("今天和宝宝们一起做了感统游戏。", "宝宝第一次自己吃米粉！")));
        int likes = server.collection("likes").size();

        View row = null;
        for (int i = 0; row == null && i < posts.getChildCount(); i++) {
            if (posts.getChildAt(i).findViewById(R.id.cb_zan) != null) row = posts.getChildAt(i);
        }
        row.findViewById(R.id.cb_zan).performClick();
        settle();
        next(main, LoginActivity.class);
        row.findViewById(R.id.tv_comment_num).performClick();
        next(main, LoginActivity.class);
        assertEquals(likes, server.collection("likes").size());
    }

    // S-3: a login screen opened before the guest token exists is covered until the token is in
    @Test
    public void loginScreenBeforeTheGuestToken() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(covered(login));
        settle();
        assertFalse(AppConstants.tempToken.isEmpty());
        login.getRootLayout().getChildAt(2).performClick();
        assertFalse(covered(login));
    }

    //
    @Test
    public void logOutToGuest() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "reg0001");
        signInAs("13800000001", "110002");
        MainActivity main = openMain();
        assertEquals("reg0001", user("13800000001").get("jpush_reg_id").getAsString());
        openTab(main, "mine").getView().findViewById(R.id.rl_set).performClick();
        SetActivity set = follow(main, SetActivity.class);
        tap(set, R.id.tv_quit);
        assertEquals("退出登录", toast());
        assertTrue(set.isFinishing());
        next(set, MainActivity.class);
        assertTrue(MyApplication.getInstance().isTokenEmpty());
        assertEquals("", MyApplication.getRoleId());
        assertEquals("", user("13800000001").get("jpush_reg_id").getAsString());

        // The next start is a guest's: it fetches the guest token.
        openMain();
        assertFalse(AppConstants.tempToken.isEmpty());
    }

    // A-10 rule: on an error the user stays signed in
    @Test
    public void failedLogOutKeepsTheUser() {
        signInAs("13800000001", "110002");
        MainActivity main = openMain();
        openTab(main, "mine").getView().findViewById(R.id.rl_set).performClick();
        SetActivity set = follow(main, SetActivity.class);
        AppConfig.baseUrl = server.baseUrl() + "gone/";
        ApiClient.reset();
        tap(set, R.id.tv_quit);
        assertFalse(set.isFinishing());
        assertNull(shadowOf(set).getNextStartedActivity());
        assertFalse(MyApplication.getInstance().isTokenEmpty());
        assertEquals("110002", MyApplication.getRoleId());
    }
}
