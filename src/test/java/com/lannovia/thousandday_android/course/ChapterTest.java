/*
 * Covers ChapterDetailActivity, opened directly with an "rvid" extra. It checks what the screen
 * writes to the stub server's "views" and "studies" collections and where its outline sends the
 * user. For a signed-in member, opening logs one view and playing through records one study; a
 * guest records nothing. The outline links chapters to each other and to their course. The
 * signed-in screen finishes when it moves on, while the guest screen stays open behind the next.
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
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.find.Views;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.chapter.ChapterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** ChapterDetailActivity: studying a chapter (video, introduction, outline). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ChapterTest extends AppTest {

    /** The chapter screen as the chapter lists open it (CourseDetailTest checks that intent). */
    static ChapterDetailActivity openChapter(String rvid) {
        // setup() runs the full lifecycle and settle() lets the chapter data load before views are
        // read.
        ChapterDetailActivity chapter = Robolectric.buildActivity(ChapterDetailActivity.class,
                new Intent().putExtra("rvid", rvid)).setup().get();
        settle();
        return chapter;
    }

    /**
     * Counts the records in a collection whose field equals the value for that uid. For example,
     * "studies"/"rvid"/"v2"/3 goes from 0 to 1 after one play.
     */
    private int count(String collection, String field, String value, int uid) {
        int n = 0;
        for (JsonElement e : server.collection(collection)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())
                    && e.getAsJsonObject().get("uid").getAsInt() == uid) n++;
        }
        return n;
    }

    // C-6
    @Test
    public void studyAChapterReportsProgressAndFollowsTheOutline() {
        signInAs("13800000003", "110007");
        // The view count is taken before opening, so the +1 can be credited to this open alone.
        int views = server.collection("views").size();
        ChapterDetailActivity chapter = openChapter("v2");
        View root = chapter.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("全身抚触步骤", "简介", "大纲", "课件", "去测试")));
        assertEquals(views + 1, server.collection("views").size());
        WebView intro = chapter.findViewById(R.id.webView);
        // The introduction reaches the WebView through loadDataWithBaseURL, so its text is checked
        // in the data last passed there.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("全身抚触步骤。"));

        // The video plays to the end; past 80 % the study is recorded.
        assertEquals(0, count("studies", "rvid", "v2", 3));
        click(chapter.findViewById(R.id.start));
        assertEquals(1, count("studies", "rvid", "v2", 3));

        // Tapping the tab label switches the vp_chapter pager to the outline.
        tap(root, "大纲");
        View outline = chapter.findViewById(R.id.vp_chapter);
        assertTrue(visibleTexts(outline).containsAll(List.of("婴儿抚触入门", "抚触前的准备", "全身抚触步骤")));
        tap(outline, "抚触前的准备");
        Intent next = shadowOf(chapter).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v1", next.getStringExtra("rvid"));
        // Opening another chapter finishes this screen, so only one chapter screen stays open.
        assertTrue(chapter.isFinishing());
        tap(outline, "婴儿抚触入门");
        Intent course = shadowOf(chapter).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The course row opens CourseDetailActivity with "reid" c1. The shadow still records the
        // start even though the screen is finishing.
        assertEquals("c1", course.getStringExtra("reid"));
    }

    // C-6 rule: a guest may watch an open chapter, but no progress is sent, and the old chapter stays open behind the next.
    @Test
    public void guestWatchesWithoutRecord() {
        int studies = server.collection("studies").size();
        ChapterDetailActivity chapter = openChapter("v1");
        click(chapter.findViewById(R.id.start));
        assertEquals(studies, server.collection("studies").size());

        tap(chapter.getWindow().getDecorView(), "大纲");
        tap(chapter.findViewById(R.id.vp_chapter), "全身抚触步骤");
        assertEquals("v2", shadowOf(chapter).getNextStartedActivity().getStringExtra("rvid"));
        assertFalse(chapter.isFinishing());
    }

    // C-4, C-5 on a chapter
    @Test
    public void collectAndShareAChapter() {
        signInAs("13800000003", "110007");
        // This class has no @Before hook, so the static share list is emptied here before the
        // share.
        com.umeng.socialize.ShareAction.SENT.clear();
        ChapterDetailActivity chapter = openChapter("v1");
        click(chapter.findViewById(R.id.cb_collect));
        assertEquals("收藏成功！", toast());
        assertTrue(CourseDetailTest.collected(server, "v1", 3));
        click(chapter.findViewById(R.id.cb_collect));
        assertEquals("取消收藏！", toast());
        assertFalse(CourseDetailTest.collected(server, "v1", 3));

        click(chapter.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        tap(share.getWindow().getDecorView(), "朋友圈");
        assertEquals(1, com.umeng.socialize.ShareAction.SENT.size());
        // The 朋友圈 option is sent as WEIXIN_CIRCLE, with the chapter title and a share URL on the
        // server's base URL.
        assertEquals("WEIXIN_CIRCLE|抚触前的准备|为你精选好课|" + server.baseUrl() + "share/chapter/v1", com.umeng.socialize.ShareAction.SENT.get(0));
    }
}
