/*
 * Tests CircleDetailActivity as users with different roles: reading a post and its comments,
 * commenting and replying, likes, following, the comment action sheet with pin, report and delete,
 * deleting and forwarding a post. Most tests open the detail from the 动态 tab through openDetail,
 * which keeps the tab fragment in circle so the feed can be checked after the detail closes. The
 * tall screen qualifier lets every comment row lay out, so row lookups and visibleTexts can reach
 * them. Effects are checked in the server's collections as well as on screen.
 */
package com.lannovia.thousandday_android.circle;

import static com.lannovia.thousandday_android.circle.CircleUi.follow;
import static com.lannovia.thousandday_android.circle.CircleUi.openCircleTab;
import static com.lannovia.thousandday_android.circle.CircleUi.own;
import static com.lannovia.thousandday_android.circle.CircleUi.popup;
import static com.lannovia.thousandday_android.circle.CircleUi.row;
import static com.lannovia.thousandday_android.circle.CircleUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCircleActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCommentActivity;
import com.lannovia.thousandday_android.widget.dialog.FunctionDialog;
import com.lannovia.thousandday_android.widget.dialog.ReportDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** CircleDetailActivity, opened from a row of the 动态 tab: the post, its comments and their actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CircleDetailTest extends CircleAppTest {

    /**
     * Set by openDetail or openCircleTab; later read to check the feed after the detail has
     * finished.
     */
    private CircleFragment circle;

    /** Opens the 动态 tab and taps the row showing the text. */
    private CircleDetailActivity openDetail(String rowText) {
        circle = openCircleTab();
        // The first row that shows the text is tapped, so the text must identify the wanted post.
        tap(row(circle.getView().findViewById(R.id.rv_circle), rowText));
        return follow(circle.getActivity(), CircleDetailActivity.class);
    }

    private static RecyclerView comments(CircleDetailActivity detail) {
        return (RecyclerView) own(detail, R.id.rv_comment);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) own(a, id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Linear search comparing the field as a string; it returns the collection's own object, or
     * null when nothing matches.
     */
    private JsonObject record(String coll, String idField, String id) {
        for (JsonElement e : server.collection(coll)) {
            if (id.equals(e.getAsJsonObject().get(idField).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    // D-6
    @Test
    public void aPostWithItsComments() {
        // A signed-in user who neither wrote the post nor follows its author, so follow is shown
        // and delete hidden.
        signInAs("13800000003", "110007");
        CircleDetailActivity detail = openDetail("王老师");
        List<String> texts = visibleTexts(comments(detail));
        assertTrue(texts.toString(), texts.containsAll(List.of("王老师", "今天和宝宝们一起做了感统游戏。", "北京", "评论 1", "小宝妈妈", "宝宝很喜欢！")));
        assertFalse(texts.contains("该内容已被删除"));
        assertEquals(View.VISIBLE, own(detail, R.id.tv_follow).getVisibility());
        assertEquals(View.GONE, own(detail, R.id.iv_delete).getVisibility());
    }

    // D-6 opened from a comment notice, with the extras JPushReceiver (170005) puts: the message is marked read
    @Test
    public void openedFromANoticeMarksItRead() {
        signInAs("13800000001", "110002");
        // The activity is built directly with the notice extras instead of through the feed;
        // settle lets its loads finish before checking.
        CircleDetailActivity detail = org.robolectric.Robolectric.buildActivity(CircleDetailActivity.class,
                new android.content.Intent().putExtra("clId", "1").putExtra("msId", "2").putExtra("msRlId", "1001")
                        .putExtra("isReply", false)).setup().get();
        settle();
        assertTrue(visibleTexts(comments(detail)).contains("宝宝很喜欢！"));
        // Opening with msId marks that message read, giving Ms_Status 1.
        assertEquals(1, record("messages", "Ms_Id", "2").get("Ms_Status").getAsInt());
    }

    // D-6 rule: a post deleted meanwhile
    @Test
    public void aDeletedPostSaysSo() {
        signInAs("13800000003", "110007");
        circle = openCircleTab();
        // The row is removed after the feed has loaded, so the row is still shown but loading the
        // detail finds nothing.
        server.collection("posts").remove(1);   // 小宝妈妈 deletes her post elsewhere
        tap(row(circle.getView().findViewById(R.id.rv_circle), "宝宝第一次自己吃米粉！"));
        CircleDetailActivity detail = follow(circle.getActivity(), CircleDetailActivity.class);
        assertEquals("该内容已被删除", toast());
        assertTrue(detail.isFinishing());
        // The post is gone from the feed after the detail closes, so the feed refreshes on return.
        assertFalse(visibleTexts(circle.getView()).contains("宝宝第一次自己吃米粉！"));
    }

    // D-5: a comment, then a reply to it; rule: empty text
    @Test
    public void commentAndReply() {
        signInAs("13800000003", "110007");
        CircleDetailActivity detail = openDetail("王老师");
        tap(own(detail, R.id.tv_comment));
        ReleaseCommentActivity comment = follow(detail, ReleaseCommentActivity.class);
        // Sending empty text only toasts and keeps the screen open.
        tap(comment.findViewById(R.id.tv_send));
        assertEquals("不能为空！", toast());
        ((TextView) comment.findViewById(R.id.edit_content)).setText("我们也玩过！");
        tap(comment.findViewById(R.id.tv_send));
        assertTrue(comment.isFinishing());
        // The count moves from 评论 1 to 评论 2 and the new comment shows under the signed-in user's
        // name.
        assertTrue(visibleTexts(comments(detail)).containsAll(List.of("评论 2", "赵妈妈", "我们也玩过！")));

        tap(row(comments(detail), "宝宝很喜欢！").findViewById(R.id.rl_item));
        ReleaseCommentActivity reply = follow(detail, ReleaseCommentActivity.class);
        // A tap on a comment's rl_item opens the compose screen in reply mode, type 2.
        assertEquals(2, reply.getIntent().getIntExtra("type", 0));
        ((TextView) reply.findViewById(R.id.edit_content)).setText("是呀");
        tap(reply.findViewById(R.id.tv_send));
        assertTrue(reply.isFinishing());
        View commented = row(comments(detail), "宝宝很喜欢！");
        assertTrue(visibleTexts(commented).toString(), visibleTexts(commented).contains("是呀"));
        // The reply is stored with the tapped comment's id as its parent.
        assertEquals("1001", record("remarks", "Rl_Content", "是呀").get("Rl_Parent_RlId").getAsString());
        // The count includes replies, so it reaches 评论 3.
        assertTrue(visibleTexts(comments(detail)).contains("评论 3"));
    }

    // D-4 (post and comment, in the detail)
    @Test
    public void likeThePostAndAComment() {
        signInAs("13800000003", "110007");
        CircleDetailActivity detail = openDetail("王老师");
        tap(own(detail, R.id.cb_zan));
        assertNotNull(likeBy("1", 3));
        tap(row(comments(detail), "宝宝很喜欢！").findViewById(R.id.cb_zan));
        assertNotNull(likeBy("1001", 3));
        assertEquals("1", text(row(comments(detail), "宝宝很喜欢！"), R.id.tv_zan_num));
        // A second tap on the post's like removes the like record again.
        tap(own(detail, R.id.cb_zan));
        assertEquals(null, likeBy("1", 3));
    }

    private JsonObject likeBy(String target, int uid) {
        for (JsonElement e : server.collection("likes")) {
            JsonObject o = e.getAsJsonObject();
            // The target is compared as a string and the uid as an int; the first match is
            // returned.
            if (target.equals(o.get("target").getAsString()) && o.get("uid").getAsInt() == uid) return o;
        }
        return null;
    }

    // D-11 (in the detail): follow, then unfollow
    @Test
    public void followAndUnfollowTheAuthor() {
        // This user does not follow the author, so the follows collection goes from 3 to 4 and
        // back to 3.
        signInAs("13800000004", "110008");
        CircleDetailActivity detail = openDetail("王老师");
        assertEquals("关注", text(detail, R.id.tv_follow));
        tap(own(detail, R.id.tv_follow));
        assertEquals("已关注", text(detail, R.id.tv_follow));
        assertEquals(4, server.collection("follows").size());
        tap(own(detail, R.id.tv_follow));
        assertEquals("关注", text(detail, R.id.tv_follow));
        assertEquals(3, server.collection("follows").size());
    }

    /** Long-presses a comment and returns the action sheet it opens. */
    private static FunctionDialog actions(CircleDetailActivity detail, String comment) {
        // The long press only posts the sheet; settle lets it show before the latest dialog is
        // read.
        row(comments(detail), comment).findViewById(R.id.rl_item).performLongClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof FunctionDialog && d.isShowing());
        return (FunctionDialog) d;
    }

    // D-7: the post's author pins and reports a comment
    @Test
    public void pinAndReportAComment() {
        // The post's author, who did not write this comment, gets pin but not delete.
        signInAs("13800000001", "110002");
        CircleDetailActivity detail = openDetail("今天和宝宝们一起做了感统游戏。");
        FunctionDialog sheet = actions(detail, "宝宝很喜欢！");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_top).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_delete).getVisibility());
        tap(sheet.findViewById(R.id.tv_top));
        assertEquals(1, record("remarks", "Rl_RlId", "1001").get("Rl_Is_Top").getAsInt());
        // The row's label switches to 取消置顶 once Rl_Is_Top is 1.
        assertEquals("取消置顶", text(row(comments(detail), "宝宝很喜欢！"), R.id.tv_top));

        // The first sheet closed after pinning, so a new long press opens it again.
        tap(actions(detail, "宝宝很喜欢！").findViewById(R.id.tv_report));
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof ReportDialog);
        tap(report.findViewById(R.id.tv_submit));
        assertEquals("请输入举报原因", toast());
        ((TextView) report.findViewById(R.id.edit_reason)).setText("广告");
        tap(report.findViewById(R.id.tv_submit));
        // Success is shown in a dialog rather than a toast, so the latest dialog is read.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        JsonObject reported = server.collection("reported").get(0).getAsJsonObject();
        assertEquals("1001", reported.get("rlid").getAsString());
        assertEquals("广告", reported.get("reason").getAsString());
    }

    // D-7: a long press on a comment opens its action sheet only; releasing the finger does not open the reply screen
    @Test
    public void longPressOnACommentDoesNotAlsoReply() {
        signInAs("13800000003", "110007");
        CircleDetailActivity detail = openDetail("王老师");
        View item = row(comments(detail), "宝宝很喜欢！").findViewById(R.id.rl_item);
        View text = item.findViewById(R.id.tv_comment);
        // The touch point sits on the comment text within the row.
        float x = text.getLeft() + 1, y = text.getTop() + text.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper past the long-press timeout, with 100 ms to spare, lets the
        // long-press callback fire before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event reuses the down time, so the two form one gesture.
        item.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof FunctionDialog && sheet.isShowing());
        // No reply screen started when the finger lifted after the long press.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // D-7: the comment's author deletes it
    @Test
    public void deleteMyComment() {
        // The comment's own author gets delete but not report.
        signInAs("13800000002", "110006");
        CircleDetailActivity detail = openDetail("今天和宝宝们一起做了感统游戏。");
        FunctionDialog sheet = actions(detail, "宝宝很喜欢！");
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_report).getVisibility());
        tap(sheet.findViewById(R.id.tv_delete));
        assertEquals(0, server.collection("remarks").size());
        List<String> texts = visibleTexts(comments(detail));
        // With the only comment gone, the count reads 评论 0 and the empty text shows.
        assertTrue(texts.toString(), texts.containsAll(List.of("评论 0", "暂无评论")));
        assertFalse(texts.contains("宝宝很喜欢！"));
    }

    // D-8
    @Test
    public void deleteMyPost() {
        signInAs("13800000001", "110002");
        CircleDetailActivity detail = openDetail("今天和宝宝们一起做了感统游戏。");
        assertEquals(View.VISIBLE, own(detail, R.id.iv_delete).getVisibility());
        tap(own(detail, R.id.iv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(confirm.getWindow().getDecorView()).contains("确认删除这条动态吗？"));
        // tv_two confirms the deletion.
        tap(confirm.findViewById(R.id.tv_two));
        assertEquals("删除成功", toast());
        assertTrue(detail.isFinishing());
        assertEquals(1, server.collection("posts").size());
        // The detail finished, so the feed is checked through the fragment kept from openDetail.
        assertFalse(visibleTexts(circle.getView()).contains("今天和宝宝们一起做了感统游戏。"));
    }

    // D-3: forward from the detail; it shows at the top of the feed
    @Test
    public void forwardAPost() {
        signInAs("13800000003", "110007");
        CircleDetailActivity detail = openDetail("王老师");
        tap(own(detail, R.id.tv_share));
        // Share opens a popup, and the forward item in it leads to the compose screen.
        tap(popup().getContentView().findViewById(R.id.tv_forward));
        ReleaseCircleActivity forward = follow(detail, ReleaseCircleActivity.class);
        assertEquals("转发动态", text(forward, R.id.tv_title));
        assertEquals("今天和宝宝们一起做了感统游戏。", text(forward, R.id.tv_content));
        ((TextView) forward.findViewById(R.id.edit_content)).setText("学习了");
        tap(forward.findViewById(R.id.tv_send));
        assertEquals("转发成功！", toast());
        assertTrue(forward.isFinishing());
        JsonObject post = record("posts", "Cl_Content", "学习了");
        assertEquals("1", post.get("Cl_Parent_ClId").getAsString());
        // The new post points to the original, and the original's forward count rises to 1.
        assertEquals(1, record("posts", "Cl_ClId", "1").get("Cl_Forward_Num").getAsInt());
        List<String> feed = visibleTexts(circle.getView());
        // The feed shows the forward by its author, with the original quoted as author name, colon
        // and content.
        assertTrue(feed.toString(), feed.containsAll(List.of("赵妈妈", "学习了", "王老师：今天和宝宝们一起做了感统游戏。")));
    }

    // D-3 rules: the daily limit; a forward whose original was deleted
    @Test
    public void forwardRules() {
        signInAs("13800000002", "110006");
        // 小宝妈妈 posted today and forwarded a post since deleted
        JsonObject post2 = record("posts", "Cl_ClId", "2");
        // Dating the user's post today and pointing its parent at an id absent from posts sets up
        // both rules at once.
        post2.addProperty("date", java.time.LocalDate.now().toString());
        post2.addProperty("Cl_Parent_ClId", "99");
        CircleDetailActivity detail = openDetail("宝宝第一次自己吃米粉！");
        assertTrue(visibleTexts(comments(detail)).contains("该内容已被删除"));
        tap(own(detail, R.id.tv_share));
        // Sharing a forward whose original is gone only toasts.
        assertEquals("该内容已被删除", toast());

        // Clearing the parent id leaves only the daily limit in play for the next attempt.
        post2.addProperty("Cl_Parent_ClId", "");
        // The detail is finished before the feed row is tapped again, so follow picks up the new
        // detail.
        detail.finish();
        tap(row(circle.getView().findViewById(R.id.rv_circle), "王老师"));
        detail = follow(circle.getActivity(), CircleDetailActivity.class);
        tap(own(detail, R.id.tv_share));
        tap(popup().getContentView().findViewById(R.id.tv_forward));
        // This user already posted today, so forwarding another post is refused with the limit
        // message.
        assertEquals("您今天发布的动态已经足够多了，明天再来继续吧~", toast());
    }
}
