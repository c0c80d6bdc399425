/*
 * Base class for the Robolectric tests. Before each test it starts a StubServer, points
 * AppConfig.baseUrl at it, rebuilds ApiClient, and clears statics a previous test left behind.
 * After each test it stops the server. Helpers let a test sign in through the app's own API, pump
 * the main looper until replies arrive, read the latest toast, and collect visible texts.
 */
package com.lannovia.thousandday_android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lannovia.thousandday_android.app.AppConfig;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.base.ApiResponse;
import app.network.api.ApiClient;
import app.util.SpUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import butterknife.internal.DebouncingOnClickListener;
import stubs.server.StubServer;

/** Starts the backend stand-in on a free port and points the app at it through the base-URL setting. */
public abstract class AppTest {

    /**
     * A new server is made for each test; subclasses read its collections to check what the app
     * sent.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl then reports the one chosen.
        server = StubServer.fromDefaultData().start(0);
        AppConfig.baseUrl = server.baseUrl();
        // Reset after the URL change, so API calls from here on are built for this server's
        // address.
        ApiClient.reset();
        // Statics an earlier test of the class leaves: ToastUtil's toast (made on that test's application) and
        // ButterKnife's click gate (its re-opening post went with that test's looper).
        ReflectionHelpers.setStaticField(ToastUtil.class, "mToast", null);
        rearmClicks();
    }

    /** Opens ButterKnife's one-click-at-a-time gate, which stays shut while its re-opening post has not run. */
    public static void rearmClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The text of the latest toast (ToastUtil shows its text in a custom view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast has been shown in this test.
        if (t == null) return null;
        View v = t.getView();
        // Tries three places in order: a plain TextView as the toast view, then a tv_content child
        // inside it, then Robolectric's recorded text for toasts without a custom view.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v != null && v.findViewById(R.id.tv_content) != null) return ((TextView) v.findViewById(R.id.tv_content)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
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
        // The reply's message is the failure text, so a rejected sign-in reports the server's
        // reason.
        assertEquals(reply.getMsg(), 200, reply.getCode());
        MyApplication.getInstance().saveUserInfo(reply.getData());
        // Reset between saving the user and the role call, so that call goes through a client
        // created after the sign-in.
        ApiClient.reset();
        if (role != null) {
            ApiClient.getUserApi().saveMyRoleInfo(role).blockingFirst();
            // One expression sets AppConstants.roleId and stores the same value in preferences.
            SpUtil.putString("KEY_ROLE_ID", AppConstants.roleId = role);
        }
        return reply.getData();
    }

    /** Runs the main looper until the replies of the app's requests have come back (0.3 s with nothing new, 5 s at most). */
    public static void settle() {
        // Counts consecutive idle checks: ten idle passes of 30 ms each make the 0.3 s quiet
        // period, and any busy check restarts the count. For example, a reply landing at 100 ms
        // resets quiet, and the loop then ends at about 400 ms.
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // The sleep gives replies from network threads time to be posted to the main
                // looper before it is checked again.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting it continue with replies still
                // pending.
                throw new AssertionError(e);
            }
            quiet = ShadowLooper.shadowMainLooper().isIdle() ? quiet + 1 : 0;
        }
        // One last idle runs anything posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so nothing beneath it is collected.
        // Only the visibility flags are checked, not on-screen bounds.
        if (v.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are left out of the list.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
