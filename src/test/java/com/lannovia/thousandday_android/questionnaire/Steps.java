/*
 * Finds a visible view by its exact text with a depth-first search and taps it, climbing to the
 * nearest ancestor that has a click listener, so a label inside a list row taps the row. withText
 * fails the test and lists the visible texts when nothing matches.
 */
package com.lannovia.thousandday_android.questionnaire;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.teaching.Screens;

/** Taps by a view's text for the questionnaire, to-do and viewer tests (list rows and dialogs: teaching.Screens). */
public final class Steps {

    private Steps() {
    }

    /** Taps the view under root showing text, or its nearest ancestor that reacts to taps (a list row). */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        Screens.tap(v);
    }

    public static TextView withText(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text + " in " + AppTest.visibleTexts(root), found);
        return found;
    }

    private static TextView find(View v, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so text inside a hidden
        // branch is never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            // Children are searched in order and the first match wins, so when two views show the
            // same text the earlier one in layout order is used.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
