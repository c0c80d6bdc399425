/*
 * Static helpers that let the mine and caretaker tests act as a user under Robolectric: open a
 * main tab, tap, type, follow started activities, and read lists, dialogs and images. Every action
 * ends with AppTest.settle, so queued work and replies finish before the test reads the screen.
 * Navigation takes two steps. next takes the intent the app started from the starting activity's
 * shadow and checks its target, and follow then builds and sets up the real activity from it. All
 * list readers go through rows, which forces a measure and layout so the RecyclerView binds rows
 * off screen.
 */
package com.lannovia.thousandday_android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/** What the user sees and taps, for the mine and caretaker tests. */
public final class Ui {

    private Ui() {
    }

    /** Opens MainActivity and switches to the tab with the given tag, as a signed-in user does. */
    public static Fragment openTab(String tag) {
        // Each call builds a fresh MainActivity. Settling before the switch lets its first loads
        // finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.settle();
        ((MyFragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag(tag);
        AppTest.settle();
        // The fragment is found by the same tag the tab host switched to, once settling has let it
        // be added.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps v (re-arming ButterKnife's one-click guard first) and lets the replies come in. */
    public static void tap(View v) {
        // The click guard is re-armed before every click, so taps that come in quick succession
        // are not dropped.
        AppTest.rearmClicks();
        v.performClick();
        AppTest.settle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Starts the activity that from started last, as Android would, and lets its first replies come in. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // next checks the target before the activity is built from that intent. Because the intent
        // is taken from the shadow, a second next or follow for the same start finds nothing.
        T a = Robolectric.buildActivity(expected, next(from, expected)).setup().get();
        AppTest.settle();
        return a;
    }

    /** The intent from started last, checked to be for the expected screen. */
    public static Intent next(Activity from, Class<?> expected) {
        // Takes the started intent from the shadow, so each start can be read only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null here means nothing was started since the last intent was taken.
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        AppTest.settle();
        return next;
    }

    public static Dialog dialog() {
        // The dialog Robolectric recorded last, which is what the follow and delete confirmations
        // are read from.
        return ShadowDialog.getLatestDialog();
    }

    public static List<String> texts(Dialog d) {
        return AppTest.visibleTexts(d.getWindow().getDecorView());
    }

    /** The bound rows of a list (header and footer rows of XRecyclerView left out), laid out on a screen-wide, tall list (a long strip for a sideways list). */
    public static List<View> rows(RecyclerView rv) {
        boolean across = rv.getLayoutManager() != null && rv.getLayoutManager().canScrollHorizontally();
        // A vertical list is measured at screen width by 20000 px, and a horizontal one at 20000
        // by 2000 px. Rows beyond that space are not bound and are missing from the result.
        int width = across ? 20000 : rv.getResources().getDisplayMetrics().widthPixels, height = across ? 2000 : 20000;
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, width, height);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            // The exact package match drops XRecyclerView's own header and footer views. Views
            // from its subpackages, such as slidingbutton's SlidingButtonView, are kept.
            if (!c.getClass().getPackage().getName().equals("com.jcodecraeer.xrecyclerview")) out.add(c);
        }
        return out;
    }

    /** The texts of each bound row. */
    public static List<List<String>> rowTexts(RecyclerView rv) {
        List<List<String>> out = new ArrayList<>();
        // Each call lays the list out again through rows.
        for (View r : rows(rv)) out.add(AppTest.visibleTexts(r));
        return out;
    }

    /** The row showing text. */
    public static View row(RecyclerView rv, String text) {
        // Returns the first row in layout order whose texts include one exactly equal to text.
        for (View r : rows(rv)) if (AppTest.visibleTexts(r).contains(text)) return r;
        // The failure message lists every row's texts.
        throw new AssertionError("no row shows " + text + " in " + rowTexts(rv));
    }

    /** Taps a view that opens the picture selector (its double-tap guard keeps the time of an opening in an earlier test, on a clock each test restarts). */
    public static void openPicker(View v) {
        try {
            java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Setting the stored time to a second before now lets the guard pass. A time left from
            // an earlier test could lie ahead of the restarted clock and block the tap.
            f.setLong(null, android.os.SystemClock.elapsedRealtime() - 1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(v);
    }

    /** Files the picture selector hands back, as the user picks them in the album. */
    public static void pick(String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            // Temporary files, deleted when the JVM exits.
            File f = File.createTempFile(name, ".jpg");
            f.deleteOnExit();
            // Writes a short fixed content so the file is not empty.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setFileName(f.getName());
            m.setMimeType("image/jpeg");
            // Ids run 1000, 1001 and so on, one per name in order.
            m.setId(1000 + picked.size());
            picked.add(m);
        }
        // Calls the selector's result listener directly, as the selector would once the user
        // confirms. The screen must already have opened the picker so that the listener is set.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        AppTest.settle();
    }

    /** The address Glide was last asked to show in the view. */
    public static Object shownImage(View view) throws Exception {
        // Glide keeps the view's current request under this tag.
        Object req = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        for (String name : new String[]{"full", "model"}) {
            // Goes first to the request's full field, then to that object's model field.
            // getDeclaredField sees only fields declared on the runtime class itself.
            java.lang.reflect.Field f = req.getClass().getDeclaredField(name);
            f.setAccessible(true);
            req = f.get(req);
        }
        return req;
    }

    /** The record of the stand-in's collection whose field equals value. */
    public static JsonObject record(StubServer server, String coll, String field, String value) {
        for (JsonElement e : server.collection(coll)) {
            JsonObject o = e.getAsJsonObject();
            // Skips records that lack the field or hold JSON null; getAsString lets a numeric 1
            // match the string "1".
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) return o;
        }
        // Null when no record matches.
        return null;
    }
}
