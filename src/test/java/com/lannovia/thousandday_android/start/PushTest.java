package com.lannovia.thousandday_android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.receiver.PushService;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.lannovia.thousandday_android.ui.mine.news.NoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

/** JPush as it reaches the app: an opened notification, the alias results, the service; all through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        signInAs("13800000001", "110002");
    }

    /** What JPush broadcasts when the user taps a notification carrying these extras. */
    private Intent opened(String extras) {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extras));
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    //
    @Test
    public void openedNotificationOpensItsScreen() {
        Intent notice = opened("{\"type\":170002}");
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, notice).setup().get();
        settle();
        assertTrue(visibleTexts(notices.getWindow().getDecorView()).toString(),
                visibleTexts(notices.getWindow().getDecorView()).containsAll(List.of("系统通知", "课程上新")));

        Intent post = opened("{\"type\":170004,\"clid\":\"1\",\"msid\":\"2\",\"rlid\":\"1001\",\"remark_type\":2}");
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1", post.getStringExtra("clId"));
        assertEquals("2", post.getStringExtra("msId"));
        assertEquals("1001", post.getStringExtra("msRlId"));
        assertTrue(post.getBooleanExtra("isReply", false));
        // A reply notification opens the comment it answers.
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, post).setup().get();
        settle();
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).toString(),
                visibleTexts(detail.getWindow().getDecorView()).contains("宝宝很喜欢！"));

        Intent chat = opened("{\"type\":170006,\"user_recrption\":2}");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("otherUid"));
        ChatActivity talk = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        settle();
        assertTrue(visibleTexts(talk.getWindow().getDecorView()).toString(),
                visibleTexts(talk.getWindow().getDecorView()).contains("可以试试少量多餐。"));
    }

    // X-1 rules: deleted post, deleted comment, bad JSON, app in the background
    @Test
    public void openedNotificationChecks() {
        assertNull(opened("{\"type\":170003,\"clid\":\"\",\"remark_type\":0}"));
        assertEquals("该动态已被删除", toast());
        assertNull(opened("{\"type\":170005,\"clid\":\"1\",\"rlid\":\"\",\"remark_type\":1}"));
        assertEquals("该评论已被删除", toast());
        assertNull(opened("not json"));
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.emptyList());
        assertNull(opened("{\"type\":170002}"));
    }

    // X-3 (the registration id, alias and check-tag results are logged; the service and receivers are declared)
    @Test
    public void aliasResultsAndPushServiceAreDeclared() throws Exception {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.REGISTRATION_ID", "reg0001"));
        settle();
        assertTrue(ShadowLog.getLogsForTag("JPushReceiver").stream().anyMatch(l -> l.msg.contains("reg0001")));
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, JPushMessageReceiver.OPERATION_ALIAS)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 7).putExtra(JPushMessageReceiver.EXTRA_ALIAS, "user1"));
        settle();
        assertTrue(ShadowLog.getLogsForTag("PushResultHandler").stream()
                .anyMatch(l -> l.msg.contains("sequence=7") && l.msg.contains("alias=user1")));
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, JPushMessageReceiver.OPERATION_CHECK_TAG)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 8).putExtra(JPushMessageReceiver.EXTRA_CHECK_TAG, "parents")
                .putExtra(JPushMessageReceiver.EXTRA_CHECK_STATE, true));
        settle();
        assertTrue(ShadowLog.getLogsForTag("PushResultHandler").stream()
                .anyMatch(l -> l.msg.contains("sequence=8") && l.msg.contains("tag=parents") && l.msg.contains("bound=true")));

        PackageManager pm = app.getPackageManager();
        assertNotNull(pm.getServiceInfo(new ComponentName(app, PushService.class), 0));
        assertEquals(1, pm.queryBroadcastReceivers(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app.getPackageName()), 0).size());
        Robolectric.buildService(PushService.class).create().get().onBind(new Intent());
    }
}
