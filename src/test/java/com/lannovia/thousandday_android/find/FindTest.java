/*
 * Exercises the Find tab of MainActivity: the home feed built from the test server's collections,
 * where its items lead, pull-to-refresh, the banner pager, and the update prompt driven by the
 * "versions" collection. openMain builds and settles the activity so network replies are applied
 * before views are read. next pops the class name of the next started activity. Server data that
 * must be seen at load is changed before openMain is called.
 */
package com.lannovia.thousandday_android.find;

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
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.course.CourseHomeFragment;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.find.search.SearchActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.login.identity.IdentityActivity;
import com.lannovia.thousandday_android.ui.mine.news.NewsActivity;
import com.lannovia.thousandday_android.ui.other.HtmlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The Find tab (发现): home feed, banner, update prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FindTest extends AppTest {

    /**
     * settle() after setup lets queued replies run, so the feed is filled before any view is read.
     */
    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * getNextStartedActivity consumes the intent, so each call returns the next one, and a
     * NullPointerException follows when none was started.
     */
    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    // B-1
    @Test
    public void homeFeedShowsTheStandInsDataAndLeadsOn() {
        signInAs("13800000001", "110002");
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        // Location, greeting, activities, courses and menu entries must all be visible at once;
        // texts.toString() in the message shows what actually was.
        assertTrue(texts.toString(), texts.containsAll(List.of("北京市", "王老师", "你今天还没有学习哦~",
                "线上育儿讲座", "亲子运动会", "婴儿抚触入门", "辅食添加指南", "考勤打卡", "宝宝信息", "更多")));
        // Activity a3 has ended on the server and must be left out of the feed.
        assertFalse("a3 has ended", texts.contains("往期绘本分享会"));
        // Opening the tab must leave AppConstants.resourcesUrl equal to the test server's base
        // URL.
        assertEquals(server.baseUrl(), AppConstants.resourcesUrl);

        // Course items start CourseDetailActivity with the extra reid; activity items start
        // ActivityDetailActivity with coid.
        tap(root, "辅食添加指南");
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c2", course.getStringExtra("reid"));
        tap(root, "线上育儿讲座");
        Intent activity = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals("a1", activity.getStringExtra("coid"));
        click(main.findViewById(R.id.rl_new));
        assertEquals(NewsActivity.class.getName(), next(main));
        click(main.findViewById(R.id.tv_search));
        assertEquals(SearchActivity.class.getName(), next(main));

        // Pulling down reloads the feed from the stand-in.
        server.collection("courses").add(com.google.gson.JsonParser.parseString(
                "{\"reid\":\"c9\",\"title\":\"睡眠与作息\",\"cover\":\"\",\"profile\":\"\",\"type\":140001,\"taid\":\"1\"}"));
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) main.findViewById(R.id.rv_find)).refresh();
        settle();
        assertTrue(visibleTexts(root).contains("睡眠与作息"));

        // 继续学习 switches to the course tab.
        click(main.findViewById(R.id.tv_study));
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("course") instanceof CourseHomeFragment);
        assertTrue(visibleTexts(root).contains("全部"));
    }

    // B-1 rules: a guest's bell opens login; an unset identity reopens IdentityActivity on each load.
    @Test
    public void guestBellOpensLoginAndUnsetIdentityOpensIdentity() {
        // Without sign-in the bell (rl_new) starts LoginActivity rather than NewsActivity.
        MainActivity main = openMain();
        click(main.findViewById(R.id.rl_new));
        assertEquals(LoginActivity.class.getName(), next(main));

        // Signing in with a null second argument leaves identity unset, so loading the main screen
        // starts IdentityActivity.
        signInAs("13800000010", null);
        main = openMain();
        assertEquals(IdentityActivity.class.getName(), next(main));
    }

    /** Taps the banner page on screen. */
    private static void tapShownBanner(ViewPager pager) {
        // The page on screen is the child whose left edge equals the pager's scroll offset; settle
        // runs first so layout has finished and those positions are final.
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                click(page.findViewById(R.id.img));
                return;
            }
        }
        throw new AssertionError("no banner page on screen");
    }

    // B-2
    @Test
    public void bannerOpensItsLinkAndTheSecondDoesNothing() {
        // The first banner starts HtmlActivity with its url extra, and the WebView loads that
        // exact URL.
        signInAs("13800000001", "110002");
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        tapShownBanner(pager);
        Intent html = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
        assertEquals("https://www.example.org/news", html.getStringExtra("url"));
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, html).setup().get();
        assertEquals("https://www.example.org/news", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The second banner is of type 130002.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        tapShownBanner(pager);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // B-3
    @Test
    public void newerVersionPromptsAndOpensTheMarket() {
        // No sign-in is needed: opening the main screen alone shows the update dialog, with its
        // close button visible.
        MainActivity main = openMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("发现新版本"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        click(dialog.findViewById(R.id.btn_upgrade));
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.lannovia.thousandday_android", market.getDataString());
    }

    // B-3 rule: forceupdate "1" hides the close button.
    @Test
    public void forcedUpdateCannotBeClosed() {
        // The version record is edited before the activity is built because the check runs during
        // load.
        server.collection("versions").get(0).getAsJsonObject().addProperty("forceupdate", "1");
        openMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
    }
}
