/*
 * Drives the app's start-up and main screen under Robolectric for several signed-in roles,
 * checking which bottom tabs, 我的 rows and 发现 tiles each role gets. Each test signs in with
 * signInAs, then builds MainActivity through openMain and switches tabs through openTab. Both
 * helpers call settle so that pending work finishes before any view is read. Assertions read view
 * visibility, toasts, dialogs, started intents and the records held by server. The guest token and
 * role live in static AppConstants fields, so resetStatics clears them before every test.
 */
package com.lannovia.thousandday_android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.caretaker.CourseCalendarFragment;
import com.lannovia.thousandday_android.ui.caretaker.QuestionnaireFragment;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.course.CourseHomeFragment;
import com.lannovia.thousandday_android.ui.mine.MineFragment;
import com.lannovia.thousandday_android.ui.mine.calendar.WorkCalendarActivity;
import com.lannovia.thousandday_android.ui.mine.calendar.WorkCalendarV4Activity;
import com.lannovia.thousandday_android.ui.other.SplashActivity;
import com.lannovia.thousandday_android.widget.dialog.AuthenticationDialog;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.network.api.ApiClient;
import app.util.SpUtil;
import app.util.TimeUtil;

/** The start of a signed-in user, the tab set of role 110006 and the parts of 我的 and 发现 each role sees. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * JUnit runs this before each test. AppConstants fields are static and outlive one test's
     * activities, so a role or guest token left by an earlier test would otherwise reach the next
     * start-up.
     */
    @Before
    public void resetStatics() {
        AppConstants.tempToken = "";
        AppConstants.roleId = "";
    }

    /**
     * setup takes the activity through create, start and resume, and settle then lets queued work
     * finish. This way the tab host and the first tab's fragment exist before the caller inspects
     * them. The method is package-visible and static, so other tests in this package can reuse it.
     */
    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Switches the tab by its tag, then settles so the fragment's view is attached. If no fragment
     * was added under that tag the result is null, and callers would fail on getView or on
     * instanceof.
     */
    static Fragment openTab(MainActivity main, String tag) {
        ((MyFragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag(tag);
        settle();
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    // S-1 (signed in: no guest token, the device is registered for push)
    @Test
    public void signedInStartRegistersTheDevice() {
        // The protocol is marked accepted and the guide marked seen, and the test then expects the
        // splash to start MainActivity next.
        SpUtil.putBooleanToFile("protocol", "isAgree", true);
        SpUtil.putBoolean("isGuide", true);
        // The ANDROID_ID written here is the value later expected in the first user's
        // jpush_reg_id. This ties the id the app registers to the secure setting.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "reg0001");
        signInAs("13800000001", "110002");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the exact intent the splash started, so any extras the splash
        // put on it reach the activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        // After settling, the server's first user must carry the device id and no guest token may
        // remain. Those two checks together mark a signed-in start.
        assertEquals("reg0001", server.collection("users").get(0).getAsJsonObject().get("jpush_reg_id").getAsString());
        assertTrue(AppConstants.tempToken.isEmpty());
        assertTrue(visibleTexts(main.getWindow().getDecorView()).containsAll(List.of("发现", "动态", "课程", "学习进度", "我的")));

        // A first back press only warns; a configuration change relaunches from the launcher.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows this toast and leaves the activity running. A second
        // press is not sent in this test.
        assertEquals("再按一次退出", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(main.isFinishing());
        // A default Configuration is enough to trigger the relaunch. The started intent must
        // target SplashActivity and carry FLAG_ACTIVITY_CLEAR_TOP.
        main.onConfigurationChanged(new Configuration());
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    // S-2 (role 110006)
    @Test
    public void caretakerGetsItsOwnTabs() {
        signInAs("13800000002", "110006");
        MainActivity main = openMain();
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        // Only the last five collected texts are compared, which relies on the tab labels being
        // the last texts collected. For role 110006 these five replace the usual labels, and 发现
        // must be absent.
        assertEquals(List.of("去上课", "发动态", "做活动", "填问卷", "我的"), texts.subList(texts.size() - 5, texts.size()));
        assertFalse(texts.contains("发现"));
        // courseCalendar is the tab shown first, already added by openMain, so it is looked up
        // directly instead of through openTab. Each of the other four tags must map to its own
        // fragment class.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("courseCalendar") instanceof CourseCalendarFragment);
        assertTrue(openTab(main, "circle") instanceof CircleFragment);
        assertTrue(openTab(main, "activity") instanceof CourseHomeFragment);
        assertTrue(openTab(main, "questionnaire") instanceof QuestionnaireFragment);
        assertTrue(openTab(main, "mine") instanceof MineFragment);
    }

    // S-4 (我的: manage entry, role row, tests, calendar, tag by role; 发现: the 更多 tile)
    @Test
    public void roleGates() {
        // Four roles are checked in turn. Each signInAs is followed by a fresh openMain, so the
        // views read belong to a main screen built for that role.
        signInAs("13800000001", "110002");
        MainActivity main = openMain();
        View mine = openTab(main, "mine").getView();
        // Role 110002 sees the manage entry, the role row and the tag, and its calendar icon opens
        // WorkCalendarV4Activity.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_mine_manage).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_role).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_tag).getVisibility());
        mine.findViewById(R.id.iv_calendar).performClick();
        assertEquals(WorkCalendarV4Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signInAs("13800000002", "110006");
        mine = openTab(openMain(), "mine").getView();
        // For 110006 the manage entry is INVISIBLE, so it keeps its layout space. The role row,
        // test entry and calendar are GONE instead.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.tv_mine_manage).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_role).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mine_test).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.iv_calendar).getVisibility());

        signInAs("13800000008", "120004");
        main = openMain();
        // Role 120004 gets the 更多 tile in the find fragment's workbench list and loses the tag.
        // Its calendar opens WorkCalendarActivity, not the V4 one.
        assertTrue(visibleTexts(main.getSupportFragmentManager().findFragmentByTag("find").getView().findViewById(R.id.rv_workbenches)).contains("更多"));
        mine = openTab(main, "mine").getView();
        assertEquals(View.GONE, mine.findViewById(R.id.iv_tag).getVisibility());
        mine.findViewById(R.id.iv_calendar).performClick();
        assertEquals(WorkCalendarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signInAs("13800000004", "110008");
        main = openMain();
        // Role 110008 gets neither the 更多 tile nor the calendar icon.
        assertFalse(visibleTexts(main.getSupportFragmentManager().findFragmentByTag("find").getView().findViewById(R.id.rv_workbenches)).contains("更多"));
        assertEquals(View.GONE, openTab(main, "mine").getView().findViewById(R.id.iv_calendar).getVisibility());
    }

    // S-4 (a new teacher with no institution is asked once, on 我的, to authenticate)
    @Test
    public void newTeacherIsAskedToAuthenticateOnce() {
        // This user is created through the login flow instead of signInAs. The steps are: send an
        // SMS of type 2, read the code back from server by phone, log in with it, save the user,
        // then choose identity 110002. ApiClient is reset between saving the user and the identity
        // call.
        String phone = "13912345678";
        ApiClient.getCommonApi().sendSms(phone, 2, TimeUtil.getTimestamp(), "").blockingFirst();
        UserInfo user = ApiClient.getUserApi().loginByCode("", phone, server.lastCode(phone), "", TimeUtil.getTimestamp(), "")
                .blockingFirst().getData();
        MyApplication.getInstance().saveUserInfo(user);
        ApiClient.reset();
        ApiClient.getUserApi().chooseIdentity(user.getToken(), user.getId(), 110002, TimeUtil.getTimestamp(), "").blockingFirst();

        // The first visit to 我的 must show an AuthenticationDialog. After it is dismissed, leaving
        // for circle and coming back must not raise another one, since the latest dialog is still
        // the dismissed one.
        MainActivity main = openMain();
        openTab(main, "mine");
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth instanceof AuthenticationDialog && auth.isShowing());
        auth.dismiss();
        openTab(main, "circle");
        openTab(main, "mine");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
