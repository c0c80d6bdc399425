/*
 * Walks a view tree depth-first to find visible TextViews whose text equals a string exactly, then
 * taps the match or its nearest tappable ancestor. A view that is not VISIBLE prunes its whole
 * subtree, so text inside a GONE or INVISIBLE parent is never found. Both public tap methods end
 * in the private tap(View) and then click, so every tap is followed by AppTest.settle.
 */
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

    /** Types text into an EditText key by key, so its input filters see each key as the keyboard sends it. */
    public static void type(android.widget.EditText edit, String text) {
        // Clearing first makes the field hold exactly text rather than text added to an old value;
        // each char is then appended as its own one-char string.
        edit.setText("");
        for (char c : text.toCharArray()) edit.getText().append(String.valueOf(c));
    }

    /** The first visible TextView under root showing exactly text. */
    public static TextView withText(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /**
     * Pre-order search: a node is checked before its children, and children in index order, so the
     * first hit in layout order wins.
     */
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

    /** All visible TextViews under root showing exactly text, in layout order. */
    public static java.util.List<TextView> allWithText(View root, String text) {
        java.util.List<TextView> out = new java.util.ArrayList<>();
        all(root, text, out);
        return out;
    }

    private static void all(View v, String text, java.util.List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /** Taps the view showing text, or its nearest ancestor that reacts to taps (a list row, a tab), and settles. */
    public static void tap(View root, String text) {
        tap((View) withText(root, text));
    }

    /** Taps the last of the views showing text (e.g. a menu entry also shown as a tile above it). */
    public static void tapLast(View root, String text) {
        java.util.List<TextView> found = allWithText(root, text);
        // An empty list is turned into null so that assertNotNull fails with the message; a bare
        // empty list would pass it.
        assertNotNull("no view shows " + text, found.isEmpty() ? null : found);
        tap((View) found.get(found.size() - 1));
    }

    /**
     * Climbs parents until one has a click listener or is clickable; if the parent stops being a
     * View first, that topmost View is clicked anyway.
     */
    private static void tap(View v) {
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }
}
