/*
 * Static helpers the circle tests share. They build MainActivity on a chosen tab, turn started
 * Intents into checked or built activities, find list rows, popups, views and texts, and tap them.
 * Every action that can change state ends with AppTest.settle(), so callers can assert right after
 * a call. next() only checks and consumes the started Intent. follow() also builds and sets up the
 * activity, since Robolectric records activity starts instead of performing them.
 */
package com.lannovia.thousandday_android.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps shared by the circle and message tests. */
public final class CircleUi {

    /**
     * Static helpers only; never instantiated.
     */
    private CircleUi() {
    }

    /** MainActivity with its 动态 tab selected, as a tap on the tab does. */
    public static CircleFragment openCircleTab() {
        // settle() runs before the tab switch so the activity's first loads finish.
        // findFragmentByTag gives null when no fragment carries the tag "circle". openMineTab
        // below follows the same order for "mine".
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.settle();
        ((MyFragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("circle");
        AppTest.settle();
        return (CircleFragment) main.getSupportFragmentManager().findFragmentByTag("circle");
    }

    /** MainActivity with its 我的 tab selected. */
    public static androidx.fragment.app.Fragment openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.settle();
        ((MyFragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("mine");
        AppTest.settle();
        return main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Starts the activity the given one started last, checked to be the expected one, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // next() asserts that the expected screen was started and consumes its Intent; the
        // activity is then built from that Intent and settled.
        T a = Robolectric.buildActivity(expected, next(from, expected)).setup().get();
        AppTest.settle();
        return a;
    }

    public static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the Intent from the shadow's queue and gives null when
        // nothing is left, so repeated calls check successive starts. The expected class is then
        // compared by name.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    public static PopupWindow popup() {
        // The latest popup shown anywhere in the application, which may come from an earlier step;
        // callers check isShowing where that matters.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The row views of a list (XRecyclerView's header and footer rows left out), laid out first. */
    public static View row(RecyclerView rv, String containing) {
        // Measuring at 1080 px wide and up to 8000 px tall, then laying out, makes the
        // RecyclerView create child views; before that getChildCount can be 0. The first child
        // whose texts contain the string wins; otherwise the AssertionError lists every visible
        // text.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (AppTest.visibleTexts(child).contains(containing)) return child;
        }
        throw new AssertionError("no row with " + containing + " in " + AppTest.visibleTexts(rv));
    }

    /** The screen's own view with the id, not one of the same id in a list row (findViewById would find that first). */
    public static View own(Activity a, int id) {
        View v = own(a.getWindow().getDecorView(), id);
        assertNotNull(v);
        return v;
    }

    /**
     * The id check comes before the RecyclerView check, so a RecyclerView with the id is itself
     * returned while its rows are never searched.
     */
    private static View own(View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = own(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text shown under root, through the nearest view that takes taps (a tile, a row). */
    public static void tapText(View root, String text) {
        // Depth-first, the first TextView whose whole text equals the string wins; parents are
        // then climbed until one has a click listener.
        View v = find(root, text);
        assertNotNull("no " + text + " in " + AppTest.visibleTexts(root), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Sets the text directly, without a settle, since no click or request follows from it.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTest.settle();
    }

    /** Taps a view as a user does; the main looper runs after it (ButterKnife drops a second tap within one pass). */
    public static void tap(View v) {
        v.performClick();
        AppTest.settle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppTest.settle();
    }

    /**
     * The activity's android.R.id.content container.
     */
    static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
