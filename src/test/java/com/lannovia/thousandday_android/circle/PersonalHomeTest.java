/*
 * Tests the personal home page, reached either from a feed avatar or from 我的 → tv_mine_circle. The
 * page's header and posts share one RecyclerView, and its own buttons are found with CircleUi.own,
 * so same-id views inside rows are skipped. The follow button's text reflects the follow state,
 * and each step is checked against the server's follows and likes collections. Started screens are
 * checked by Intent with next(), or built with follow() when the test continues on them.
 */
package com.lannovia.thousandday_android.circle;

import static com.lannovia.thousandday_android.circle.CircleUi.follow;
import static com.lannovia.thousandday_android.circle.CircleUi.next;
import static com.lannovia.thousandday_android.circle.CircleUi.openCircleTab;
import static com.lannovia.thousandday_android.circle.CircleUi.openMineTab;
import static com.lannovia.thousandday_android.circle.CircleUi.own;
import static com.lannovia.thousandday_android.circle.CircleUi.popup;
import static com.lannovia.thousandday_android.circle.CircleUi.row;
import static com.lannovia.thousandday_android.circle.CircleUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.dialog.AuthenticationDialog;
import com.lannovia.thousandday_android.widget.dialog.CancelFollowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** D-12 a user's home page, reached from a feed avatar or the 我的 tab, and D-11 following from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PersonalHomeTest extends CircleAppTest {

    /** Taps the avatar of the feed row showing the text. */
    private static PersonalHomeActivity openHomeFromFeed(String rowText) {
        // Opens the feed in a fresh MainActivity, taps the avatar of the row showing the text, and
        // builds the started PersonalHomeActivity.
        CircleFragment circle = openCircleTab();
        tap(row(circle.getView().findViewById(R.id.rv_circle), rowText).findViewById(R.id.iv_header));
        return follow(circle.getActivity(), PersonalHomeActivity.class);
    }

    /**
     * Found with own() so that a same-id view inside a row cannot be returned instead.
     */
    private static RecyclerView list(PersonalHomeActivity home) {
        return (RecyclerView) own(home, R.id.recyclerView);
    }

    /**
     * The follow button's text is read as the follow state: 关注, 已关注 or 相互关注.
     */
    private static String button(PersonalHomeActivity home) {
        return ((TextView) own(home, R.id.tv_btn)).getText().toString();
    }

    // D-12: another user's page; mutual followers can message each other
    @Test
    public void anotherUsersPage() {
        // The header lists the author's name, counts and institution, and only that author's posts
        // appear. The two users follow each other, so the button reads 相互关注. The post button is
        // hidden on someone else's page.
        signInAs("13800000002", "110006");
        PersonalHomeActivity home = openHomeFromFeed("今天和宝宝们一起做了感统游戏。");
        List<String> texts = visibleTexts(list(home));
        assertTrue(texts.toString(), texts.containsAll(List.of("王老师", "关注 1", "粉丝 2", "阳光养育中心", "今天和宝宝们一起做了感统游戏。")));
        assertTrue(texts.contains("宝宝第一次自己吃米粉！") == false);
        assertEquals("相互关注", button(home));
        assertEquals(View.GONE, own(home, R.id.iv_release).getVisibility());

        // Three taps, three starts: tv_private opens the chat with otherUid "1"; the avatar in the
        // header opens ImageListActivity; a post row opens the detail screen with clId "1".
        tap(own(home, R.id.tv_private));
        assertEquals("1", next(home, ChatActivity.class).getStringExtra("otherUid"));
        tap(list(home).findViewById(R.id.iv_header));
        next(home, ImageListActivity.class);
        tap(row(list(home), "今天和宝宝们一起做了感统游戏。"));
        assertEquals("1", next(home, CircleDetailActivity.class).getStringExtra("clId"));
    }

    // D-11 (on the home page): follow, then unfollow through CancelFollowDialog
    @Test
    public void followAndUnfollow() {
        // The follows collection goes from 3 to 4 on follow. Unfollowing goes through
        // CancelFollowDialog and brings it back to 3.
        signInAs("13800000004", "110008");
        PersonalHomeActivity home = openHomeFromFeed("宝宝第一次自己吃米粉！");
        assertEquals("关注", button(home));
        tap(own(home, R.id.rl_btn));
        assertEquals("已关注", button(home));
        assertEquals(4, server.collection("follows").size());

        tap(own(home, R.id.rl_btn));
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(cancel instanceof CancelFollowDialog);
        tap(cancel.findViewById(R.id.tv_cancel_follow));
        assertEquals("关注", button(home));
        assertEquals(3, server.collection("follows").size());
    }

    // D-12 from 我的 (my circle): my own posts, a like on one, and the post button
    @Test
    public void myOwnPage() {
        // On the user's own page rl_btn is hidden and only that user's posts show. A like on an
        // unliked post shows "1" and brings the likes collection to 2 records in all.
        signInAs("13800000002", "110006");
        Fragment mine = openMineTab();
        tap(mine.getView().findViewById(R.id.tv_mine_circle));
        PersonalHomeActivity home = follow(mine.getActivity(), PersonalHomeActivity.class);
        List<String> texts = visibleTexts(list(home));
        assertTrue(texts.toString(), texts.containsAll(List.of("小宝妈妈", "宝宝第一次自己吃米粉！")));
        assertTrue(!texts.contains("今天和宝宝们一起做了感统游戏。"));
        assertEquals(View.GONE, own(home, R.id.rl_btn).getVisibility());

        tap(row(list(home), "宝宝第一次自己吃米粉！").findViewById(R.id.cb_zan));
        assertEquals("1", ((TextView) row(list(home), "宝宝第一次自己吃米粉！").findViewById(R.id.tv_zan_num)).getText().toString());
        assertEquals(2, server.collection("likes").size());

        tap(own(home, R.id.iv_release));
        assertTrue(popup().isShowing());
    }

    // D-10 from the home page: a nurturer without an institution gets the authentication dialog
    @Test
    public void nurturerWithoutInstitutionIsAskedForOne() {
        // Only instid is blanked, and the 我的 tab shows AuthenticationDialog once by itself. Every
        // shown dialog is dismissed before the post button is tapped, so the final isShowing check
        // proves the tap opened a new dialog.
        server.collection("users").get(0).getAsJsonObject().addProperty("instid", "");
        signInAs("13800000001", "110002");
        Fragment mine = openMineTab();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AuthenticationDialog);   // 我的 asks once on its own
        tap(mine.getView().findViewById(R.id.tv_mine_circle));
        PersonalHomeActivity home = follow(mine.getActivity(), PersonalHomeActivity.class);
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        tap(own(home, R.id.iv_release));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AuthenticationDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
