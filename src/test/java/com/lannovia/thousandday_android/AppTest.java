package com.lannovia.thousandday_android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.thousandday_android.app.AppConfig;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.base.ApiResponse;
import app.network.api.ApiClient;
import app.util.SpUtil;
import app.util.TimeUtil;
import stubs.server.StubServer;

/** Starts the backend stand-in on a free port and points the app at it through the base-URL setting. */
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.fromDefaultData().start(0);
        AppConfig.baseUrl = server.baseUrl();
        ApiClient.reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Signs in through the app's own API with a seeded account of the stand-in (password 123456) and, when a role is
     * given, selects it as RoleActivity does.
     */
    protected UserInfo signInAs(String phone, String role) {
        ApiResponse<UserInfo> reply = ApiClient.getUserApi()
                .loginByPassword("", phone, "123456", "", TimeUtil.getTimestamp(), "").blockingFirst();
        assertEquals(reply.getMsg(), 200, reply.getCode());
        MyApplication.getInstance().saveUserInfo(reply.getData());
        ApiClient.reset();
        if (role != null) {
            ApiClient.getUserApi().saveMyRoleInfo(role).blockingFirst();
            SpUtil.putString("KEY_ROLE_ID", AppConstants.roleId = role);
        }
        return reply.getData();
    }

    /** Runs the main looper until the replies of the app's requests have come back (0.3 s with nothing new, 5 s at most). */
    public static void settle() {
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            quiet = ShadowLooper.shadowMainLooper().isIdle() ? quiet + 1 : 0;
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
