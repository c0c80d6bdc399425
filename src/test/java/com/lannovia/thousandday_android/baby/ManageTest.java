/*
 * Base class for Robolectric tests of the management screens: it signs in before each test, drives
 * activities through their lifecycle with ActivityControllers kept in a static map, and finds
 * views by the text they show. Every action helper ends with settle(), so later lookups see the
 * screen after the action's replies. Screens reach each other only through intents sent through a
 * Parcel, as on a device. requested and handBack carry a start-for-result request to a picker and
 * its result back to the caller, which must have been started with start so that its controller is
 * known.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import java.util.List;

import app.util.SpUtil;

/**
 * Helpers for the management screens of section I: signed in as the administrator (13800000005, role 120001) on a
 * tall screen so that every list row is laid out.
 */
@Config(qualifiers = "w400dp-h4000dp")
public abstract class ManageTest extends AppTest {

    /**
     * Runs before each test, so each one begins signed in, with the screenGuide preference set to
     * true and the three permissions already granted, so no permission prompt stands between the
     * test and the screen.
     */
    @Before
    public void signInAsAdmin() {
        signInAs("13800000005", "120001");
        SpUtil.putBoolean("screenGuide", true);
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // Resets the gallery's double-open guard, so the first photo pick of a test is not refused
        // because of an opening in an earlier test.
        galleryClosed();
    }

    /**
     * Maps each started activity to the controller that drives it; resume, close and handBack look
     * the activity up here. Entries leave only through close, so activities of earlier tests that
     * were never closed stay in the map.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** The intent as another screen receives it: through a parcel, so its extras are copies. */
    protected static Intent delivered(Intent intent) {
        // A null intent stays null, which handBack relies on when a picker set no result intent.
        if (intent == null) return null;
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            // The parcel must be rewound before reading, or createFromParcel would begin reading
            // where the writing ended.
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the screen is
        // laid out before the test reads it; the intent is the parcelled copy, not the caller's
        // object.
        ActivityController<T> c = Robolectric.buildActivity(type, delivered(intent)).setup();
        controllers.put(c.get(), c);
        settle();
        return c.get();
    }

    /** The screen comes to the front again (after the one it started is gone). */
    protected static void resume(Activity a) {
        // Only for activities started through start, since the controller comes from the map;
        // pausing first keeps the lifecycle in order before the second resume.
        controllers.get(a).pause().resume();
        settle();
    }

    /** Ends a screen that finished itself, as the system does after it. */
    protected static void close(Activity a) {
        ActivityController<?> c = controllers.remove(a);
        // An activity no longer in the map is skipped, so a second close of the same activity only
        // settles.
        if (c != null) c.pause().stop().destroy();
        settle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** The visible view showing exactly this text under root. */
    protected static TextView findText(View root, String text) {
        // A hidden or gone view hides its whole subtree, so the search never descends into it. The
        // match is on the whole text: a view showing "北京市朝阳区" does not match "北京市". Children are
        // searched depth-first and the first match in child order wins.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static TextView text(Activity a, String text) {
        TextView t = findText(a.getWindow().getDecorView(), text);
        // Retries up to ten times with a settle between tries, for text that appears only after a
        // later reply; the failure message then lists what the screen does show.
        for (int i = 0; t == null && i < 10; i++) {
            settle();
            t = findText(a.getWindow().getDecorView(), text);
        }
        assertNotNull("no view shows " + text + " in " + texts(a), t);
        return t;
    }

    /** Clicks the view showing this text, then lets the replies come in. */
    protected static void click(Activity a, String text) {
        text(a, text).performClick();
        settle();
    }

    protected static void click(View v) {
        v.performClick();
        settle();
    }

    /** The innermost list row (a RecyclerView child) that shows this text. */
    protected static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /**
     * Same retry as text(), but for list rows and under any root, such as a dialog's view or a
     * pager page.
     */
    protected static View row(View root, String text) {
        View r = findRow(root, text);
        for (int i = 0; r == null && i < 10; i++) {
            settle();
            r = findRow(root, text);
        }
        assertNotNull("no row shows " + text + " in " + visibleTexts(root), r);
        return r;
    }

    private static View findRow(View root, String text) {
        // Children are searched before a child itself is tested, so with nested lists the
        // innermost row wins: if an outer row holds an inner list whose row shows the text, the
        // inner row is returned. Only direct children of a RecyclerView count as rows.
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            View r = findRow(c, text);
            if (r != null) return r;
            if (g instanceof RecyclerView && findText(c, text) != null) return c;
        }
        return null;
    }

    /** The page a ViewPager shows now. */
    protected static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, each shifted by the page width plus the margin, so the
            // current page is the child whose left edge is currentItem × (width + margin); with
            // width 400 and no margin, item 2 is the child at left 800.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no current page");
    }

    /** The "确定"-style text in the shared title bar. */
    protected static void clickTitleRight(Activity a) {
        click(a.findViewById(R.id.title_right_text));
    }

    /** The intent the activity started for a result last, to run the screen it names. */
    protected static Intent requested(Activity a) {
        // The entry is taken off Robolectric's queue, so each call sees the next request and a
        // second call for the same request fails.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", r);
        return r.intent;
    }

    /** Hands the result a picker set back to the screen that asked for it, which then comes to the front again. */
    protected static void handBack(Activity caller, Intent request, Activity picker) {
        // Mirrors the system's order: the picker is torn down first, then the caller is paused,
        // receives the result and is resumed. The picker's result code and intent are read after
        // close, from its shadow.
        close(picker);
        ActivityController<?> c = controllers.get(caller);
        if (c != null) c.pause();
        // The result intent is parcelled like any delivered intent; a picker that set none hands
        // back null.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), delivered(shadowOf(picker).getResultIntent()));
        if (c != null) c.resume();
        settle();
    }

    /** The latest dialog's content. */
    protected static View dialog() {
        // Only the most recent dialog, so a test that needs a dialog again after others open keeps
        // the View it got here, as the filter tests do.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the row of the latest dialog's list that shows this text. */
    protected static void pickInDialog(String text) {
        click(row(dialog(), text));
    }

    /** Types into an EditText or the app's FormEditText. */
    protected static void type(View v, String text) {
        ((EditText) (v instanceof FormEditText ? ((FormEditText) v).getEditText() : v)).setText(text);
        settle();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        // Returns the first fragment of the type in the manager's list order and fails when there
        // is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The photos the gallery hands back to the app's waiting picker listener, after the camera/storage grant. */
    protected static void pickPhotos(int n) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        try {
            for (int i = 0; i < n; i++) {
                // Each photo is a real temporary file, removed when the JVM exits; its third byte
                // is its index, so the n files differ in content.
                File f = File.createTempFile("photo", ".jpg");
                f.deleteOnExit();
                Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
                LocalMedia m = new LocalMedia();
                m.setPath(f.getPath());
                m.setRealPath(f.getPath());
                picked.add(m);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Hands the list straight to the listener stored in the selector config, as the gallery
        // would after a pick, without its screen ever being shown.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
        // Reset again, so the same test can open the gallery once more right away.
        galleryClosed();
    }

    /** The gallery refuses to open again within 0.6 s of the last opening (by the paused test clock, also across tests). */
    private static void galleryClosed() {
        try {
            // The private static field is reached by reflection; if it cannot be found or set, the
            // test fails with an AssertionError rather than running with the guard on.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Any clock reading is far more than 0.6 s after −1,000,000 ms, so the next opening
            // passes the guard.
            last.setLong(null, -1_000_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String nextName(Activity a) {
        // Like requested, this takes the next started activity off the queue; it gives null when
        // none was started, else the class name of the intent's explicit component.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
