package com.lannovia.thousandday_android.find;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.thousandday_android.AppTest;

/** Finding and tapping what the user sees, for the find and course tests. */
public final class Views {

    private Views() {
    }

    /** Taps v and lets the replies come in (also re-arms ButterKnife's one-click-at-a-time guard). */
    public static void click(View v) {
        v.performClick();
        AppTest.settle();
    }

    /** ButterKnife drops a click while its re-arming post is pending; a post left from an earlier test never runs. */
    public static void rearmClicks() {
        try {
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast (ToastUtil.showToast puts its text in a custom view). */
    public static String toast() {
        if (org.robolectric.shadows.ShadowToast.getLatestToast() == null) return null;
        View v = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        return v instanceof TextView ? ((TextView) v).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The first visible TextView under root showing exactly text. */
    public static TextView withText(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the view showing text, or its nearest ancestor that reacts to taps (a list row), and settles. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }
}
