package com.lannovia.thousandday_android.questionnaire;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The steps the questionnaire, to-do and viewer tests take on screens: taps, list rows, toasts, dialogs. */
public final class Steps {

    private Steps() {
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

    public static void tap(View v) {
        v.performClick();
        AppTest.settle();
    }

    /** Taps the view under root showing text, or its nearest ancestor that reacts to taps (a list row). */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    public static TextView withText(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text + " in " + AppTest.visibleTexts(root), found);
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

    /** The rows a list shows (the refresh header and load-more footer left out), laid out. */
    public static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (rv.getChildViewHolder(child).getItemViewType() < 10000) out.add(child);
        }
        return out;
    }

    /** The texts of every row of a list, one string per row. */
    public static List<String> rowTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) out.add(String.join(" ", AppTest.visibleTexts(row)));
        return out;
    }

    /** The text of the latest toast (ToastUtil shows its text in a custom view). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
