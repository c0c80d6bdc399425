/*
 * Tests CourseDetailActivity, opened with a "reid" extra. It covers what the header, chapter list
 * and 测试 tab show, where taps lead, and what collect and share send. collected is static and also
 * used by the activity and chapter tests: it reports whether any "collects" record pairs a target
 * id with a uid. Share output is read from the static ShareAction.SENT, which is emptied before
 * each test.
 */
package com.lannovia.thousandday_android.course;

import static com.lannovia.thousandday_android.find.Views.click;
import static com.lannovia.thousandday_android.find.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.find.Views;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.chapter.ChapterDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.test.TestDetailActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** CourseDetailActivity: header, chapters, tests, collect and share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CourseDetailTest extends AppTest {

    @Before
    public void clearShares() {
        ShareAction.SENT.clear();
    }

    /** The detail screen as the course lists open it (FindTest and CourseBrowseTest check those intents). */
    static CourseDetailActivity openCourse(String reid) {
        // setup() and settle() leave the screen loaded from the stub server before the caller
        // reads its views.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("reid", reid)).setup().get();
        settle();
        return detail;
    }

    /**
     * Returns true at the first record matching both target and uid, and false when "collects" is
     * empty or nothing matches.
     */
    static boolean collected(stubs.server.StubServer server, String target, int uid) {
        for (JsonElement e : server.collection("collects")) {
            if (target.equals(e.getAsJsonObject().get("target").getAsString())
                    && e.getAsJsonObject().get("uid").getAsInt() == uid) return true;
        }
        return false;
    }

    // C-3
    @Test
    public void detailShowsTheCourseItsChaptersAndTests() {
        signInAs("13800000001", "110002");
        CourseDetailActivity detail = openCourse("c1");
        View root = detail.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("婴儿抚触入门", "亲子游戏", "1人学过", "全部章节", "测试",
                "抚触前的准备", "全身抚触步骤", "08:30", "12:00")));
        tap(root, "全身抚触步骤");
        // A chapter row opens ChapterDetailActivity with that chapter's "rvid", here v2.
        Intent chapter = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals("v2", chapter.getStringExtra("rvid"));

        // The 测试 tab: the finished test of 抚触前的准备 (1 of 2 right) can be retaken.
        tap(root, "测试");
        List<String> tests = visibleTexts(detail.findViewById(R.id.vp_course));
        assertTrue(tests.toString(), tests.containsAll(List.of("01", "抚触前的准备", "1", "/2", "重新测试")));
        tap(root, "重新测试");
        Intent test = shadowOf(detail).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("v1", test.getStringExtra("rvid"));
        // The test screen receives "num" 2, the total shown after the slash.
        assertEquals(2, test.getIntExtra("num", 0));
    }

    // C-3 rules: a guest sees how many studied a course and its tests, and is asked to log in for a locked chapter or a
    // test; a course without tests says so.
    @Test
    public void guestLockedChapterAndCourseWithoutTests() {
        CourseDetailActivity detail = openCourse("c2");
        View root = detail.getWindow().getDecorView();
        tap(root, "辅食的质地");
        // For a guest, a locked chapter opens a login prompt instead of the chapter; its 去登录
        // button starts LoginActivity.
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(login.getWindow().getDecorView()).contains("登录后可以免费学习课程哦"));
        tap(login.getWindow().getDecorView(), "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(root, "第一口辅食");
        // An open chapter of the same course starts directly with "rvid" v3, even for a guest.
        assertEquals("v3", shadowOf(detail).getNextStartedActivity().getStringExtra("rvid"));

        // Reassigning detail and root moves all later checks to a freshly loaded c1 screen.
        detail = openCourse("c1");
        root = detail.getWindow().getDecorView();
        assertTrue(visibleTexts(root).toString(), visibleTexts(root).contains("1人学过"));
        tap(root, "测试");
        assertTrue(visibleTexts(detail.findViewById(R.id.vp_course)).contains("抚触前的准备"));
        tap(detail.findViewById(R.id.vp_course), "去测试");
        // 去测试 sends a guest to log in.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        signInAs("13800000001", "110002");
        detail = openCourse("c3");
        tap(detail.getWindow().getDecorView(), "测试");
        // A course with no tests shows the 暂无测试 placeholder on its 测试 tab.
        assertTrue(visibleTexts(detail.findViewById(R.id.vp_course)).contains("暂无测试"));
    }

    // C-4
    @Test
    public void collectAndUncollectACourse() {
        signInAs("13800000001", "110002");
        CourseDetailActivity detail = openCourse("c2");
        CheckBox box = detail.findViewById(R.id.cb_collect);
        assertFalse(box.isChecked());
        click(box);
        assertEquals("收藏成功！", toast());
        assertTrue(collected(server, "c2", 1));
        // A new screen reads its state from the server, so the box being checked here proves the
        // collect was stored.
        detail = openCourse("c2");
        box = detail.findViewById(R.id.cb_collect);
        assertTrue(box.isChecked());
        click(box);
        assertEquals("取消收藏！", toast());
        assertFalse(collected(server, "c2", 1));
    }

    // C-4 rule: a guest is sent to log in and the box is reset.
    @Test
    public void guestCollectOpensLogin() {
        CourseDetailActivity detail = openCourse("c2");
        CheckBox box = detail.findViewById(R.id.cb_collect);
        click(box);
        // For a guest the box is unchecked again after the click, and LoginActivity is started.
        assertFalse(box.isChecked());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    // C-5
    @Test
    public void shareTheCourseToWeChat() {
        // Before the detail has loaded the share button does nothing.
        ActivityController<CourseDetailActivity> early = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("reid", "c1")).create().start();
        // The screen is only created and started, so its detail has not loaded and the share tap
        // shows no dialog.
        early.get().findViewById(R.id.iv_share).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // Resuming and settling finish the load; only after that does the share button open its
        // dialog.
        early.resume().visible();
        settle();
        rearmClicks();

        CourseDetailActivity detail = early.get();
        click(detail.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(visibleTexts(share.getWindow().getDecorView()).containsAll(List.of("微信", "朋友圈", "QQ", "QQ空间")));
        tap(share.getWindow().getDecorView(), "微信");
        assertFalse(share.isShowing());
        // Picking 微信 closes the dialog and records exactly one entry: platform WEIXIN, course
        // title, description, and a share URL on the server's base URL.
        assertEquals(List.of("WEIXIN|婴儿抚触入门|学习给宝宝做抚触的步骤和要点。|" + server.baseUrl() + "share/course/c1"), ShareAction.SENT);
    }
}
