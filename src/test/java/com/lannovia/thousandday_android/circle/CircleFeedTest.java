/*
 * Drives the 动态 tab of MainActivity under Robolectric. Each test signs in through the inherited
 * signInAs (or stays a guest), opens the tab with CircleUi.openCircleTab and taps views inside
 * rows of the rv_circle list. It then checks two things: the texts the screen shows, and the
 * records in the inherited server's collections (posts, likes, follows, shares, views). Every tap
 * goes through CircleUi.tap, which settles the main looper, so requests and rebinding have
 * finished before the next assertion. Started screens are only checked by their Intent, except the
 * comment composer, which is built and driven explicitly.
 */
package com.lannovia.thousandday_android.circle;

import static com.lannovia.thousandday_android.circle.CircleUi.next;
import static com.lannovia.thousandday_android.circle.CircleUi.openCircleTab;
import static com.lannovia.thousandday_android.circle.CircleUi.popup;
import static com.lannovia.thousandday_android.circle.CircleUi.row;
import static com.lannovia.thousandday_android.circle.CircleUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCircleActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCommentActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The 动态 tab: the feed and the actions on its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CircleFeedTest extends CircleAppTest {

    /**
     * Looks the list up again from the fragment's view on every call. Tests call list() and row()
     * again after each tap instead of keeping a row view, since a settled tap may rebind or
     * replace the row views.
     */
    private static RecyclerView list(CircleFragment circle) {
        return circle.getView().findViewById(R.id.rv_circle);
    }

    // D-1; the 新动态 badge
    @Test
    public void feedShowsThePostsAndOpensAPostAndItsAuthor() throws InterruptedException {
        signInAs("13800000002", "110006");
        CircleFragment circle = openCircleTab();
        Activity main = circle.getActivity();
        List<String> texts = visibleTexts(list(circle));
        assertTrue(texts.toString(), texts.containsAll(List.of("王老师", "今天和宝宝们一起做了感统游戏。", "北京", "小宝妈妈", "宝宝第一次自己吃米粉！")));
        assertFalse(texts.contains("该内容已被删除"));
        // 王老师's post has its comment under it
        assertTrue(texts.containsAll(List.of("小宝妈妈：", "宝宝很喜欢！")));

        // A row tap and an avatar tap carry the post and the author differently: the detail screen
        // gets clId as the String "1", the home page gets otherId as an int. The 0 default of
        // getIntExtra makes a missing extra fail the check.
        tap(row(list(circle), "王老师"));
        assertEquals("1", next(main, CircleDetailActivity.class).getStringExtra("clId"));
        tap(row(list(circle), "王老师").findViewById(R.id.iv_header));
        assertEquals(1, next(main, PersonalHomeActivity.class).getIntExtra("otherId", 0));
        assertTrue("each page load counts a view", server.collection("views").size() > 0);

        // 新动态: a post newer than my last look at the feed; a look at the feed clears it
        View ripple = circle.getView().findViewById(R.id.rippleLayout);
        // Hidden right after opening, since no post is newer than the look just taken.
        assertEquals(View.GONE, ripple.getVisibility());
        // 1100 ms rather than 1000 guarantees that the whole-second creation time written below is
        // later than the time recorded when the tab was opened.
        Thread.sleep(1100);   // the stand-in keeps times in seconds
        // A deep copy of the first post, so the added record shares its fields without sharing the
        // object. Both ids become 3 so it counts as a separate post. The creation time is in
        // seconds, e.g. 5300 ms / 1000 = 5.
        JsonObject newer = server.collection("posts").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("Cl_Id", 3);
        newer.addProperty("Cl_ClId", 3);
        newer.addProperty("Cl_Create_Time", System.currentTimeMillis() / 1000);
        server.collection("posts").add(newer);
        // Calling onResume directly reruns the fragment's refresh without a lifecycle change;
        // settle() lets its requests finish before the badge is read.
        circle.onResume();
        settle();
        assertEquals(View.VISIBLE, ripple.getVisibility());
        // Tapping the badge records a fresh look, so the next refresh hides it again.
        tap(ripple);
        circle.onResume();
        settle();
        assertEquals(View.GONE, ripple.getVisibility());
    }

    // D-1: 设置 filters the feed to the people I follow or to nurturers' posts
    @Test
    public void readSettingFiltersTheFeed() {
        signInAs("13800000001", "110002");
        CircleFragment circle = openCircleTab();
        // The 设置 dialog: cb_friend keeps only posts of people this user follows, which drops the
        // teacher's post and keeps the mother's post.
        tap(circle.getView().findViewById(R.id.tv_set));
        Dialog set = ShadowDialog.getLatestDialog();
        tap(set.findViewById(R.id.cb_friend));
        List<String> texts = visibleTexts(list(circle));
        assertTrue(texts.toString(), texts.contains("宝宝第一次自己吃米粉！"));
        assertFalse(texts.contains("今天和宝宝们一起做了感统游戏。"));

        // The dialog is fetched again with getLatestDialog because each tap on tv_set may show a
        // new instance. cb_teacher flips the filter to nurturers' posts only.
        tap(circle.getView().findViewById(R.id.tv_set));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cb_teacher));
        texts = visibleTexts(list(circle));
        assertTrue(texts.contains("今天和宝宝们一起做了感统游戏。"));
        assertFalse(texts.contains("宝宝第一次自己吃米粉！"));
    }

    // D-4
    @Test
    public void likeAndUnlikeAPostFromTheFeed() {
        signInAs("13800000003", "110007");
        CircleFragment circle = openCircleTab();
        View post = row(list(circle), "王老师");
        // Post "1" starts with one like, so one tap raises both the row's count and the stored
        // likes to 2. A second tap on the same checkbox removes the like again, and the displayed
        // count falls back to "1".
        tap(post.findViewById(R.id.cb_zan));
        assertTrue(visibleTexts(row(list(circle), "王老师")).contains("2"));
        assertEquals(2, likesOf("1"));

        tap(row(list(circle), "王老师").findViewById(R.id.cb_zan));
        assertEquals(1, likesOf("1"));
        assertEquals("1", ((android.widget.TextView) row(list(circle), "王老师").findViewById(R.id.tv_zan_num)).getText().toString());
    }

    /**
     * Counts like records whose target, stored as a string, equals the post id; gives 0 when none
     * match.
     */
    private int likesOf(String target) {
        int n = 0;
        for (JsonElement e : server.collection("likes")) {
            if (target.equals(e.getAsJsonObject().get("target").getAsString())) n++;
        }
        return n;
    }

    // D-4, D-5, D-11 rules: a guest is sent to the login screen
    @Test
    public void aGuestIsSentToLogin() {
        // No signInAs, so the user is a guest. next() consumes one started Intent per call, so
        // each of the three taps must start LoginActivity on its own.
        CircleFragment circle = openCircleTab();
        Activity main = circle.getActivity();
        tap(row(list(circle), "王老师").findViewById(R.id.cb_zan));
        next(main, LoginActivity.class);
        tap(row(list(circle), "王老师").findViewById(R.id.tv_comment_num));
        next(main, LoginActivity.class);
        tap(circle.getView().findViewById(R.id.iv_release));
        next(main, LoginActivity.class);
    }

    // D-11
    @Test
    public void followTheAuthorOfAPost() {
        signInAs("13800000004", "110008");
        CircleFragment circle = openCircleTab();
        // The follow button must be visible before the tap and gone after it. The stored record
        // must link uid 4 to target "1".
        View follow = row(list(circle), "王老师").findViewById(R.id.tv_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        tap(follow);
        assertEquals("关注成功", toast());
        assertEquals(View.GONE, row(list(circle), "王老师").findViewById(R.id.tv_follow).getVisibility());
        // ORed over every follow record, so the order of the collection does not matter.
        boolean stored = false;
        for (JsonElement e : server.collection("follows")) {
            stored |= e.getAsJsonObject().get("uid").getAsInt() == 4 && e.getAsJsonObject().get("target").getAsString().equals("1");
        }
        assertTrue(stored);
    }

    // D-5 (from the feed)
    @Test
    public void commentOnAPostFromTheFeed() {
        signInAs("13800000003", "110007");
        CircleFragment circle = openCircleTab();
        // The comment button opens the composer with type 1. Robolectric only records the start,
        // so the composer is built here from that Intent and driven directly.
        tap(row(list(circle), "小宝妈妈").findViewById(R.id.tv_comment_num));
        Intent intent = next(circle.getActivity(), ReleaseCommentActivity.class);
        assertEquals(1, intent.getIntExtra("type", 0));
        ReleaseCommentActivity comment = org.robolectric.Robolectric.buildActivity(ReleaseCommentActivity.class, intent).setup().get();
        CircleUi.type(comment, R.id.edit_content, "好棒！");
        CircleUi.click(comment, R.id.tv_send);
        // Sending finishes the composer, and the feed row then shows the signed-in user's name
        // with a full-width colon, followed by the new text.
        assertTrue(comment.isFinishing());
        List<String> texts = visibleTexts(row(list(circle), "小宝妈妈"));
        assertTrue(texts.toString(), texts.containsAll(List.of("赵妈妈：", "好棒！")));
    }

    // D-9
    @Test
    public void shareAPostCountsTheShare() {
        signInAs("13800000002", "110006");
        CircleFragment circle = openCircleTab();
        // Path to a share: the share count opens a popup, its tv_share opens a platform dialog,
        // and tv_weChat sends the share. Afterwards the count reads "1", one share is stored, and
        // the last ShareAction.SENT entry ends with "|" plus the post's share link.
        tap(row(list(circle), "王老师").findViewById(R.id.tv_share_num));
        PopupWindow share = popup();
        assertTrue(share.isShowing());
        tap(share.getContentView().findViewById(R.id.tv_share));
        Dialog platforms = ShadowDialog.getLatestDialog();
        tap(platforms.findViewById(R.id.tv_weChat));
        assertEquals("分享成功", toast());
        assertEquals("1", ((android.widget.TextView) row(list(circle), "王老师").findViewById(R.id.tv_share_num)).getText().toString());
        assertEquals(1, server.collection("shares").size());
        String sent = ShareAction.SENT.get(ShareAction.SENT.size() - 1);
        assertTrue(sent, sent.endsWith("|" + server.baseUrl() + "share/circle/1"));
    }

    // D-2 reached from the feed; D-2 rule: the daily limit
    @Test
    public void releaseOpensTheComposerUntilTheDailyLimit() {
        signInAs("13800000002", "110006");
        CircleFragment circle = openCircleTab();
        // The release popup's tv_picture opens the composer with type 2.
        tap(circle.getView().findViewById(R.id.iv_release));
        tap(popup().getContentView().findViewById(R.id.tv_picture));
        assertEquals(2, next(circle.getActivity(), ReleaseCircleActivity.class).getIntExtra("type", 0));

        // a post today reaches the stand-in's daily limit
        server.collection("posts").get(1).getAsJsonObject().addProperty("date", java.time.LocalDate.now().toString());
        // After the second post is re-dated to today, a refresh makes the daily limit apply, so
        // the release button shows the toast instead of the popup.
        circle.onResume();
        settle();
        tap(circle.getView().findViewById(R.id.iv_release));
        assertEquals("您今天发布的动态已经足够多了，明天再来继续吧~", toast());
    }
}
