/*
 * Walks the chapter test flow: the test button on ChapterDetailActivity, a confirmation dialog,
 * TestDetailActivity with one question per page, ScoreActivity's result and share card, and
 * TestRecordActivity's review list. Each intent caught with shadowOf(...).getNextStartedActivity()
 * is passed to Robolectric.buildActivity, so the next screen starts with exactly the extras the
 * previous one sent. Answers are checked in the test server's "answers" collection through
 * answerOf. When a screen is opened directly, the extras "rvid", "fromType" and "num" are set by
 * hand, and fromType decides where ScoreActivity's button leads.
 */
package com.lannovia.thousandday_android.course;

import static com.lannovia.thousandday_android.find.Views.click;
import static com.lannovia.thousandday_android.find.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.find.Views;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.chapter.ChapterDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.test.ScoreActivity;
import com.lannovia.thousandday_android.ui.course.course.test.TestDetailActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.test.TestRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Taking a chapter test (TestDetailActivity), its score (ScoreActivity) and the answer record (TestRecordActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TestTakingTest extends AppTest {

    /**
     * Scans the server's answers collection in order for the first entry matching both the numeric
     * uid and exid, and returns its answer string, or null when nothing was stored.
     */
    private String answerOf(int uid, String exid) {
        for (JsonElement e : server.collection("answers")) {
            // JsonObject.get returns null for a missing field, so an entry without uid or exid
            // makes this line throw instead of being skipped.
            if (e.getAsJsonObject().get("uid").getAsInt() == uid && exid.equals(e.getAsJsonObject().get("exid").getAsString())) {
                return e.getAsJsonObject().get("answer").getAsString();
            }
        }
        return null;
    }

    /**
     * The id must name a TextView, or the cast throws.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // C-8
    @Test
    public void takeTheChapterTestToTheScore() {
        signInAs("13800000003", "110007");
        ChapterDetailActivity chapter = ChapterTest.openChapter("v1");
        // Signed in, the button reads 去测试 and first opens a confirmation dialog; only its start
        // action launches TestDetailActivity, with num 1.
        assertEquals("去测试", text(chapter, R.id.tv_test));
        click(chapter.findViewById(R.id.tv_test));
        Dialog ready = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(ready.getWindow().getDecorView()).contains("准备好开始测试了吗？"));
        tap(ready.getWindow().getDecorView(), "开始测试");
        Intent start = shadowOf(chapter).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(1, start.getIntExtra("num", 0));

        // Replaying the caught intent gives TestDetailActivity the extras that
        // ChapterDetailActivity put.
        TestDetailActivity test = Robolectric.buildActivity(TestDetailActivity.class, start).setup().get();
        settle();
        View root = test.getWindow().getDecorView();
        // The counter shows the current index over the total, here question 1 of 2.
        assertEquals("共1/2题", text(test, R.id.tv_test_num));
        assertTrue(visibleTexts(root).containsAll(List.of("抚触前应先做什么？", "洗手", "直接开始")));
        // Choosing an option saves it at once: the server holds "A" for uid 3 and exercise e1
        // before the page moves on.
        tap(root, "洗手");
        assertEquals("A", answerOf(3, "e1"));
        // tv_parsing opens the explanation dialog, which is dismissed before the test goes on.
        click(test.findViewById(R.id.tv_parsing));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("解析：先洗手、温暖双手。"));
        ShadowDialog.getLatestDialog().dismiss();

        // On the last page tv_next is hidden until an answer is chosen, then reappears labelled
        // 查看成绩.
        click(test.findViewById(R.id.tv_next));
        assertEquals("共2/2题", text(test, R.id.tv_test_num));
        assertEquals(View.GONE, test.findViewById(R.id.tv_next).getVisibility());
        tap(root, "宝宝饥饿时");
        assertEquals("A", answerOf(3, "e2"));
        assertEquals("查看成绩", text(test, R.id.tv_next));
        // The answer-sheet dialog shows progress 2/2 and the question numbers, "1" among them.
        click(test.findViewById(R.id.tv_test_list));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("2/2", "1")));
        ShadowDialog.getLatestDialog().dismiss();

        // With every question answered, tv_next starts ScoreActivity with the chapter's rvid.
        click(test.findViewById(R.id.tv_next));
        Intent score = shadowOf(test).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("v1", score.getStringExtra("rvid"));
        ScoreActivity result = Robolectric.buildActivity(ScoreActivity.class, score).setup().get();
        settle();
        assertEquals("抚触前的准备", text(result, R.id.tv_title));
        // One right and one wrong answer give 1 correct, 1 wrong and three child views in
        // linear_star.
        assertEquals("1", text(result, R.id.tv_correct_num));
        assertEquals("1", text(result, R.id.tv_error_num));
        assertEquals(3, ((android.widget.LinearLayout) result.findViewById(R.id.linear_star)).getChildCount());
    }

    // C-8 rules: moving on unanswered is refused; a chapter without questions says so; a guest is sent to log in.
    @Test
    public void unansweredNoQuestionsAndGuest() {
        // No sign-in yet, so the test button sends the guest to LoginActivity instead of showing
        // the confirmation dialog.
        ChapterDetailActivity guest = ChapterTest.openChapter("v1");
        click(guest.findViewById(R.id.tv_test));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        signInAs("13800000003", "110007");
        // Opens TestDetailActivity directly with hand-set extras, the same fromType 2 that the
        // last ScoreActivity case uses for a chapter.
        TestDetailActivity test = Robolectric.buildActivity(TestDetailActivity.class, new Intent()
                .putExtra("rvid", "v1").putExtra("fromType", 2).putExtra("num", 1)).setup().get();
        settle();
        // Pressing next with no option chosen only toasts, and the counter stays at question 1.
        click(test.findViewById(R.id.tv_next));
        assertEquals("请先选择答案", toast());
        assertEquals("共1/2题", text(test, R.id.tv_test_num));

        // Chapter v2 has no questions, so its test button toasts instead of opening the dialog.
        ChapterDetailActivity chapter = ChapterTest.openChapter("v2");
        click(chapter.findViewById(R.id.tv_test));
        assertEquals("暂无测试题", toast());
    }

    // C-9
    @Test
    public void scoreLeadsToTheAnswerRecordAndItsReview() {
        signInAs("13800000001", "110002");
        // With fromType 3, tv_see opens TestRecordActivity; with fromType 2 at the end, it opens
        // CourseDetailActivity.
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, new Intent()
                .putExtra("rvid", "v1").putExtra("fromType", 3).putExtra("num", 1)).setup().get();
        settle();
        // The share icon opens a dialog holding the score card: title, correct and wrong counts,
        // teacher and score line.
        click(score.findViewById(R.id.iv_share));
        List<String> card = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(card.toString(), card.containsAll(List.of("抚触前的准备", "正确 1", "错误 1", "王老师", "我的成绩 获得了3分")));
        // Sharing captures the card (rl_content) as the picture and closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        // SENT is a static list, so it is cleared before the tap; the size check then counts only
        // this tap's entry, which must start with "WEIXIN|".
        com.umeng.socialize.ShareAction.SENT.clear();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "微信聊天");
        assertEquals(1, com.umeng.socialize.ShareAction.SENT.size());
        assertTrue(com.umeng.socialize.ShareAction.SENT.get(0).startsWith("WEIXIN|"));
        // Sharing also closes the dialog.
        assertFalse(dialog.isShowing());
        click(score.findViewById(R.id.tv_see));
        assertEquals(TestRecordActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());

        // Built with only rvid, the record screen lists attempts with a view action. Tapping it
        // starts TestDetailActivity with isSeeTest set, and that screen loads the same questions.
        TestRecordActivity record = Robolectric.buildActivity(TestRecordActivity.class,
                new Intent().putExtra("rvid", "v1")).setup().get();
        settle();
        List<String> rows = visibleTexts(record.findViewById(R.id.recyclerView));
        assertTrue(rows.toString(), rows.contains("查看"));
        tap(record.findViewById(R.id.recyclerView), "查看");
        Intent review = shadowOf(record).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.getBooleanExtra("isSeeTest", false));
        TestDetailActivity test = Robolectric.buildActivity(TestDetailActivity.class, review).setup().get();
        settle();
        assertTrue(visibleTexts(test.getWindow().getDecorView()).contains("抚触前应先做什么？"));

        // From a chapter's score the button leads back to the course.
        score = Robolectric.buildActivity(ScoreActivity.class, new Intent()
                .putExtra("rvid", "v1").putExtra("fromType", 2).putExtra("num", 1)).setup().get();
        settle();
        click(score.findViewById(R.id.tv_see));
        assertEquals(CourseDetailActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
    }
}
