/*
 * Test helpers that drive app screens the way a user would, from static methods only. Every tap is
 * followed by AppTest.settle, so callers can check the screen right after a step. rows lays a list
 * out at a fixed large size and returns only its adapter rows. choose and pick build on rows to
 * tap rows by their visible text. pick and answer take the intent the calling activity started for
 * a result and feed a result back through the Robolectric activity shadows. shoot calls the
 * PictureSelector result listener that the app registered when the camera was opened.
 */
package com.lannovia.thousandday_android.teaching;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Small steps the area's tests take on screens: taps, list rows, toasts, the camera's answer, a picker's answer. */
public final class Screens {

    private Screens() {
    }

    /**
     * Settling after the click runs whatever the click posted before the caller inspects the
     * screen, so every other helper here that taps inherits this.
     */
    public static void tap(View v) {
        v.performClick();
        AppTest.settle();
    }

    /**
     * findViewById returns null when the id is not in the activity's layout, and the tap then
     * fails with a NullPointerException rather than an assertion message.
     */
    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The rows the app's adapter shows in a list (the refresh header and load-more footer left out), laid out. */
    public static List<View> rows(RecyclerView rv) {
        // A RecyclerView only creates children for the area it fills, so measuring it at 1080 by
        // 20000 pixels makes nearly every row a laid-out child; rows that start below 20000 pixels
        // are still missing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // Children whose view type is 10000 or more are skipped; every lower type counts, so
            // an empty-state row the adapter shows is returned as a row.
            if (rv.getChildViewHolder(child).getItemViewType() < 10000) out.add(child);
        }
        return out;
    }

    /** The texts of every row of a list, one string per row. */
    public static List<String> rowTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Each row's visible texts are joined with single spaces, so a two-text row reads as, for
        // example, "name code", which is the form the tests compare against.
        for (View row : rows(rv)) out.add(String.join(" ", AppTest.visibleTexts(row)));
        return out;
    }

    /**
     * Robolectric's latest dialog may be one shown earlier in the same test if the last tap opened
     * none.
     */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the first row of the list under root (a dialog's or a screen's) that shows the text. */
    public static void choose(View root, int listId, String text) {
        // The match is a substring test on the joined row text, so "ab" also picks a row showing
        // "abc"; only the first matching row is tapped.
        for (View row : rows((RecyclerView) root.findViewById(listId))) {
            if (String.join(" ", AppTest.visibleTexts(row)).contains(text)) {
                tap(row);
                return;
            }
        }
        // On failure the list is laid out again to put every row's text in the message, which
        // shows what the screen held instead.
        throw new AssertionError("no row " + text + " in " + rowTexts((RecyclerView) root.findViewById(listId)));
    }

    /** Taps the first row showing the text in any list under root. */
    public static void choose(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        // Lists are searched in depth-first view order, so when two lists both hold a match, the
        // one earlier in the hierarchy wins.
        lists(root, lists);
        for (RecyclerView rv : lists) {
            for (View row : rows(rv)) {
                if (String.join(" ", AppTest.visibleTexts(row)).contains(text)) {
                    tap(row);
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void lists(View v, List<RecyclerView> out) {
        // The walk does not go into a RecyclerView's own children, so lists nested inside another
        // list's rows are never searched.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Grants the camera and storage permissions, as the user does on the system's prompt. */
    public static void grantCamera() {
        // Permissions are granted on the application's shadow, so every activity built afterwards
        // in the same test sees them.
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Taps a view that opens the camera (a second after the last one, as PictureSelector ignores taps within 600 ms;
     * its last-tap time, a static, is cleared as it may come from an earlier test's clock) and hands the picture the camera screen takes back to the app's waiting result listener.
     */
    public static void shoot(View opener, String name) {
        // Both the reset and the clock advance have to happen before the tap; otherwise the tap
        // can fall inside the 600 ms window and be ignored.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(opener);
        try {
            // The file holds only five bytes; it only has to exist at the path handed to the
            // listener, and it is removed when the JVM exits.
            File f = File.createTempFile("photo-" + name, ".jpg");
            f.deleteOnExit();
            try (FileOutputStream os = new FileOutputStream(f)) {
                os.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setRealPath(f.getPath());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            // This calls the listener the app set in the selector config when the opener was
            // tapped; if the tap did not open the camera, the field can be null and the call
            // throws.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        } catch (IOException e) {
            // An I/O failure fails the test as an assertion instead of making every caller declare
            // IOException.
            throw new AssertionError(e);
        }
        AppTest.settle();
    }

    /**
     * Runs the picker the caller started last for a result: taps the rows showing the texts, confirms, and hands the
     * picker's result back to the caller. Returns the picker.
     */
    public static <T extends Activity> T pick(Activity caller, Class<T> picker, String... texts) {
        return pick(caller, picker, R.id.tv_confirm, texts);
    }

    /** As pick, for a picker whose confirm button is the view confirmId (the title's right text, say). */
    public static <T extends Activity> T pick(Activity caller, Class<T> picker, int confirmId, String... texts) {
        // getNextStartedActivityForResult removes that start from the shadow's queue, so a second
        // pick on the same caller takes the next start; with none queued it returns null and this
        // line throws.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The picker is built from the exact intent the caller started, so it sees the extras the
        // app put on it.
        T p = Robolectric.buildActivity(picker, started).setup().get();
        AppTest.settle();
        // Texts are chosen in the given order, each searched across every list on the picker's
        // window.
        for (String t : texts) choose(p.getWindow().getDecorView(), t);
        tap(p, confirmId);
        // Whatever code and intent the picker set on confirm, including a cancel, is passed to the
        // caller unchanged, with the original intent so the caller's result handler can match its
        // request.
        shadowOf(caller).receiveResult(started, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        AppTest.settle();
        return p;
    }

    /** Answers the screen the activity started last for a result, as that picker does on confirm. */
    public static Intent answer(Activity a, Intent data) {
        // Unlike pick, no picker is built: the result is always RESULT_OK with the given data, and
        // the started intent is returned so the test can check the extras the app sent.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
        AppTest.settle();
        return started;
    }
}
