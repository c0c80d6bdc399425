/*
 * Drives the courseware tab of ChapterDetailActivity against the `server` from AppTest. It checks
 * three things: preview hands a PDF to an outside viewer, download writes the file and turns the
 * button into an open action, and a chapter with no courseware shows a dialog instead. setUp runs
 * before each test and prepares three things the screen needs: the resources host, the storage
 * permission and an app that can resolve a PDF view intent. Both tests sign in first and get the
 * activity from ChapterTest.openChapter.
 */
package com.lannovia.thousandday_android.course;

import static com.lannovia.thousandday_android.find.Views.click;
import static com.lannovia.thousandday_android.find.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.find.Views;
import com.lannovia.thousandday_android.ui.course.course.chapter.ChapterDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.DirUtils;
import app.util.SpUtil;

/** The courseware tab of ChapterDetailActivity: preview and download. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CoursewareTest extends AppTest {

    @Before
    public void setUp() {
        // The resource host the Find tab stores from api/serverhost.
        SpUtil.putString("resources_url", AppConstants.resourcesUrl = server.baseUrl());
        // Grants the write permission up front so the download step under test does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A PDF viewer on the device.
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
        // Registers an activity with a VIEW/DEFAULT filter for application/pdf on the shadow
        // package manager, so a PDF view intent resolves to a handler when preview is clicked.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            pdf.addDataType("application/pdf");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // addDataType throws only for a malformed type; wrapping it in AssertionError makes
            // setUp fail loudly without a throws clause.
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(viewer, pdf);
    }

    // C-7
    @Test
    public void previewThenDownloadTheCourseware() throws Exception {
        signInAs("13800000003", "110007");
        ChapterDetailActivity chapter = ChapterTest.openChapter("v1");
        // The tab is found by its visible label, not by id.
        tap(chapter.getWindow().getDecorView(), "课件");
        TextView download = chapter.findViewById(R.id.tv_download);
        assertEquals(View.VISIBLE, chapter.findViewById(R.id.tv_preview).getVisibility());
        assertEquals("下载课件", download.getText().toString());

        // Preview is checked before download: it starts ACTION_VIEW with the PDF type, and the
        // data URI ends with the chapter's file name "v1-courseware.pdf".
        click(chapter.findViewById(R.id.tv_preview));
        Intent view = shadowOf(chapter).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().endsWith("v1-courseware.pdf"));

        // Download uses the same tv_download view. On success the toast and label change, and the
        // file lands in DirUtils' "download" directory, where its bytes are read as UTF-8 to find
        // the chapter's courseware text.
        click(download);
        assertEquals("下载完成", toast());
        assertEquals("打开课件", download.getText().toString());
        File file = new File(DirUtils.getDir("download"), "v1-courseware.pdf");
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("抚触前的准备 课件"));
        // A second click on the relabelled button opens the saved file instead of downloading
        // again, and its URI ends with the same file name.
        click(download);
        assertTrue(shadowOf(chapter).getNextStartedActivity().getData().toString().endsWith("v1-courseware.pdf"));
    }

    // C-7 rule: a chapter without courseware says so.
    @Test
    public void chapterWithoutCourseware() {
        signInAs("13800000003", "110007");
        // Chapter "v2" has no courseware, so clicking download shows a dialog whose visible texts
        // include the no-courseware message.
        ChapterDetailActivity chapter = ChapterTest.openChapter("v2");
        tap(chapter.getWindow().getDecorView(), "课件");
        click(chapter.findViewById(R.id.tv_download));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("本套课程无课件"));
    }
}
