/*
 * Robolectric tests for the message centre, reached from the mine tab, and for the parents' Q&A
 * tile under management, all run against the fake server that CircleAppTest provides. Each test
 * signs in, then moves between screens by tapping a view and following the activity that tap
 * started. It then checks visible texts, toasts, intent extras and the records the server stored.
 * The helpers openNews, list and text wrap the CircleUi static steps so that each test reads as a
 * plain sequence of taps. The class's tall screen qualifier lets each RecyclerView lay out more
 * rows, so visibleTexts can see whole lists.
 */
package com.lannovia.thousandday_android.news;

import static com.lannovia.thousandday_android.circle.CircleUi.follow;
import static com.lannovia.thousandday_android.circle.CircleUi.next;
import static com.lannovia.thousandday_android.circle.CircleUi.openCircleTab;
import static com.lannovia.thousandday_android.circle.CircleUi.openMineTab;
import static com.lannovia.thousandday_android.circle.CircleUi.own;
import static com.lannovia.thousandday_android.circle.CircleUi.row;
import static com.lannovia.thousandday_android.circle.CircleUi.tap;
import static com.lannovia.thousandday_android.circle.CircleUi.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.circle.CircleAppTest;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCommentActivity;
import com.lannovia.thousandday_android.ui.manage.ManageActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.questions.QAndAListActivity;
import com.lannovia.thousandday_android.ui.mine.news.AiTeListActivity;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.lannovia.thousandday_android.ui.mine.news.CommentListActivity;
import com.lannovia.thousandday_android.ui.mine.news.NewsActivity;
import com.lannovia.thousandday_android.ui.mine.news.NoticeActivity;
import com.lannovia.thousandday_android.ui.mine.news.ZanListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** E: the message centre (我的 → 消息) and the screens it leads to; the 家长问答 tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsTest extends CircleAppTest {

    /**
     * Every message-centre test starts here, so a signInAs call must come first. The mine tab's
     * rl_new entry starts NewsActivity, and follow turns that start into the activity the test
     * drives.
     */
    private static NewsActivity openNews() {
        Fragment mine = openMineTab();
        tap(mine.getView().findViewById(R.id.rl_new));
        return follow(mine.getActivity(), NewsActivity.class);
    }

    /**
     * The view found by own is cast to RecyclerView, so an id naming any other kind of view fails
     * with a ClassCastException.
     */
    private static RecyclerView list(Activity a, int id) {
        return (RecyclerView) own(a, id);
    }

    /**
     * Reads the current text of a TextView by id; the counters on the message screen are compared
     * as strings such as "2".
     */
    private static String text(Activity a, int id) {
        return ((TextView) own(a, id)).getText().toString();
    }

    // E-1
    @Test
    public void messageCentreShowsConversationsAndCounts() {
        signInAs("13800000001", "110002");
        NewsActivity news = openNews();
        // These counts come from the fixture data for this user: two mentions, two comments and
        // one like.
        assertEquals("2", text(news, R.id.tv_aite_num));
        assertEquals("2", text(news, R.id.tv_comment_num));
        assertEquals("1", text(news, R.id.tv_zan_num));
        List<String> rows = visibleTexts(list(news, R.id.rv_news));
        assertTrue(rows.toString(), rows.containsAll(List.of("赵妈妈", "王老师，宝宝晚上总醒怎么办？", "小宝妈妈", "可以试试少量多餐。")));

        tap(row(list(news, R.id.rv_news), "赵妈妈"));
        // Tapping a conversation row opens ChatActivity and names the other party only through the
        // otherUid extra, which is "3" for this row.
        assertEquals("3", follow(news, ChatActivity.class).getIntent().getStringExtra("otherUid"));
    }

    // E-2: a message sent appears in the conversation; rule: a blank message
    @Test
    public void chatOneToOne() {
        signInAs("13800000001", "110002");
        NewsActivity news = openNews();
        tap(row(list(news, R.id.rv_news), "小宝妈妈"));
        ChatActivity chat = follow(news, ChatActivity.class);
        List<String> texts = visibleTexts(list(chat, R.id.rv_message));
        assertTrue(texts.toString(), texts.containsAll(List.of("王老师，宝宝最近不爱吃饭怎么办？", "可以试试少量多餐。")));

        ((TextView) own(chat, R.id.edit_content)).setText("   ");
        // A whitespace-only draft is refused with a toast, so nothing is sent or cleared.
        tap(own(chat, R.id.tv_send));
        assertEquals("不能发送空白消息", toast());
        ((TextView) own(chat, R.id.edit_content)).setText("明天来中心看看");
        tap(own(chat, R.id.tv_send));
        assertTrue(visibleTexts(list(chat, R.id.rv_message)).contains("明天来中心看看"));
        // After a send the input field is emptied, while the message itself appears in the list
        // above.
        assertEquals("", text(chat, R.id.edit_content));
        // The newest stored chat record is the one just sent, so the test reads the last element
        // of the collection rather than searching for it.
        JsonObject sent = server.collection("chats").get(server.collection("chats").size() - 1).getAsJsonObject();
        assertEquals("明天来中心看看", sent.get("information_content").getAsString());
        assertEquals("2", sent.get("r").getAsString());

        // 小宝妈妈 sees it in her conversation with 王老师
        signInAs("13800000002", "110006");
        // The recipient's side is checked on a freshly built ChatActivity with otherUid "1",
        // created after signing in as the recipient; settle lets its load finish before the rows
        // are read.
        ChatActivity hers = org.robolectric.Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("otherUid", "1")).setup().get();
        settle();
        assertTrue(visibleTexts(list(hers, R.id.rv_message)).contains("明天来中心看看"));
    }

    // E-3
    @Test
    public void systemNotices() {
        signInAs("13800000001", "110002");
        NewsActivity news = openNews();
        tap(own(news, R.id.rl_notice));
        NoticeActivity notices = follow(news, NoticeActivity.class);
        // Notices are read from the whole window, because the test does not depend on which view
        // holds them.
        List<String> texts = visibleTexts(notices.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("系统通知", "欢迎使用千天计划App。", "课程上新", "《亲子共读》课程已上线。")));
    }

    // E-4: @ me, comments and likes, each opening the post; rules: a deleted post or comment
    @Test
    public void mentionsCommentsAndLikesOnMyPosts() {
        // 周专员 likes and comments on 王老师's post in the feed
        signInAs("13800000007", "120003");
        // A second user first likes and comments on the signed-in user's post, so that the counts
        // checked later have risen.
        CircleFragment circle = openCircleTab();
        RecyclerView feed = circle.getView().findViewById(R.id.rv_circle);
        tap(row(feed, "王老师").findViewById(R.id.cb_zan));
        tap(row(feed, "王老师").findViewById(R.id.tv_comment_num));
        ReleaseCommentActivity comment = follow(circle.getActivity(), ReleaseCommentActivity.class);
        ((TextView) comment.findViewById(R.id.edit_content)).setText("我们也试试");
        tap(comment.findViewById(R.id.tv_send));

        signInAs("13800000001", "110002");
        NewsActivity news = openNews();
        // The new comment and like raise the fixture counts from 2 to 3 and from 1 to 2.
        assertEquals("3", text(news, R.id.tv_comment_num));
        assertEquals("2", text(news, R.id.tv_zan_num));

        // The same NewsActivity stays open and is reused as the starting point for the mention,
        // comment and like lists in turn.
        tap(own(news, R.id.rl_aite));
        AiTeListActivity aite = follow(news, AiTeListActivity.class);
        RecyclerView rows = list(aite, R.id.recyclerView);
        assertTrue(visibleTexts(rows).containsAll(List.of("赵妈妈", "@王老师 下次一起做感统游戏吧", "陈医生", "@王老师 请教一下辅食")));
        tap(row(rows, "@王老师 请教一下辅食"));
        // A mention whose comment has been deleted produces only a toast and opens no screen.
        assertEquals("该评论已被删除", toast());
        tap(row(rows, "@王老师 下次一起做感统游戏吧"));
        // A live mention opens CircleDetailActivity for its post, identified by the clId extra
        // "1".
        assertEquals("1", follow(aite, CircleDetailActivity.class).getIntent().getStringExtra("clId"));

        tap(own(news, R.id.rl_comment));
        CommentListActivity comments = follow(news, CommentListActivity.class);
        rows = list(comments, R.id.recyclerView);
        assertTrue(visibleTexts(rows).toString(), visibleTexts(rows).containsAll(List.of("小宝妈妈", "宝宝很喜欢！", "赵妈妈", "回复了你：写得真好", "周专员", "我们也试试")));
        tap(row(rows, "回复了你：写得真好"));
        // A comment on a deleted post produces only a toast.
        assertEquals("该动态已被删除", toast());
        tap(row(rows, "小宝妈妈"));
        // The started intent is read without building the screen, since only its msRlId extra is
        // checked.
        Intent opened = shadowOf(comments).getNextStartedActivity();
        assertEquals("1001", opened.getStringExtra("msRlId"));

        tap(own(news, R.id.rl_zan));
        ZanListActivity likes = follow(news, ZanListActivity.class);
        rows = list(likes, R.id.recyclerView);
        assertTrue(visibleTexts(rows).containsAll(List.of("小宝妈妈", "陈医生", "周专员")));
        // Only users who actually liked the post are listed, so the user who did not like it must
        // be absent.
        assertFalse(visibleTexts(rows).contains("赵妈妈"));
        tap(row(rows, "陈医生"));
        CircleDetailActivity detail = follow(likes, CircleDetailActivity.class);
        // The detail opened from a like shows the liked post's body text.
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("今天和宝宝们一起做了感统游戏。"));
    }

    // E-4 rule: opening the 评论 list reads them; back on 消息 its count is 0
    @Test
    public void openedCommentsAreRead() {
        signInAs("13800000001", "110002");
        Fragment mine = openMineTab();
        tap(mine.getView().findViewById(R.id.rl_new));
        // NewsActivity is built through a controller rather than with follow, so the test can
        // pause and resume it later; next supplies the intent the tap started.
        ActivityController<NewsActivity> shown = Robolectric.buildActivity(NewsActivity.class, next(mine.getActivity(), NewsActivity.class)).setup();
        settle();
        NewsActivity news = shown.get();
        assertEquals("2", text(news, R.id.tv_comment_num));
        tap(own(news, R.id.rl_comment));
        follow(news, CommentListActivity.class);
        // Pausing and then resuming stands for coming back from the comment list. On resume the
        // comment count is reloaded as 0, while the mention count stays at 2, so opening one list
        // clears only that list's own count.
        shown.pause().resume();
        settle();
        assertEquals("0", text(news, R.id.tv_comment_num));
        assertEquals("2", text(news, R.id.tv_aite_num));
    }

    // E-5: the 家长问答 tile; search by baby name; a conversation opens the chat (version 2)
    @Test
    public void parentsQuestions() {
        signInAs("13800000001", "110002");
        Fragment mine = openMineTab();
        // The Q&A list is reached from the manage screen, and its tile is found by its label text
        // rather than by an id.
        tap(mine.getView().findViewById(R.id.tv_mine_manage));
        ManageActivity manage = follow(mine.getActivity(), ManageActivity.class);
        tapText(manage.getWindow().getDecorView(), "家长问答");
        QAndAListActivity qa = follow(manage, QAndAListActivity.class);
        RecyclerView rows = list(qa, R.id.rv_chat);
        assertTrue(visibleTexts(rows).toString(), visibleTexts(rows).containsAll(List.of("赵妈妈", "王老师，宝宝晚上总醒怎么办？", "小宝妈妈", "可以试试少量多餐。")));

        ((TextView) own(qa, R.id.edit_search)).setText("王小宝");
        settle();
        // Search filters by baby name: searching for one baby hides the conversation that belongs
        // to the other baby's parent.
        assertFalse(visibleTexts(rows).contains("赵妈妈"));
        tap(row(rows, "小宝妈妈"));
        ChatActivity chat = follow(qa, ChatActivity.class);
        // Unlike the message-centre route, a chat opened here carries version 2 and shows the
        // phone icon.
        assertEquals("102", chat.getIntent().getStringExtra("otherUid"));
        assertEquals(2, chat.getIntent().getIntExtra("version", 0));
        assertEquals(View.VISIBLE, own(chat, R.id.iv_phone).getVisibility());
        tap(own(chat, R.id.iv_phone));
        Intent dial = shadowOf(chat).getNextStartedActivity();
        // The phone icon hands the number to the dialer with ACTION_DIAL and a tel: URI; it does
        // not place a call itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800000002"), dial.getData());

        // rule: no number to call
        server.collection("users").get(2).getAsJsonObject().addProperty("Me_Phone", "");
        ((TextView) own(qa, R.id.edit_search)).setText("赵小宝");
        // The phone field of the user record at index 2 was emptied just before this, so tapping
        // the phone icon in that conversation gives the empty-number toast instead of starting the
        // dialer.
        settle();
        tap(row(rows, "赵妈妈"));
        chat = follow(qa, ChatActivity.class);
        tap(own(chat, R.id.iv_phone));
        assertEquals("手机号为空", toast());
    }
}
