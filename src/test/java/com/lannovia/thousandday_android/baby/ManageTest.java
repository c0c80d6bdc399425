package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.util.SpUtil;

/**
 * Helpers for the management screens of section I: signed in as the administrator (13800000005, role 120001) on a
 * tall screen so that every list row is laid out.
 */
@Config(qualifiers = "w400dp-h4000dp")
public abstract class ManageTest extends AppTest {

    @Before
    public void signInAsAdmin() {
        signInAs("13800000005", "120001");
        SpUtil.putBoolean("screenGuide", true);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** The visible view showing exactly this text under root. */
    protected static TextView findText(View root, String text) {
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

    /** The list row (a RecyclerView child) that shows this text. */
    protected static View row(Activity a, String text) {
        View v = text(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The "确定"-style text in the shared title bar. */
    protected static void clickTitleRight(Activity a) {
        click(a.findViewById(R.id.title_right_text));
    }

    /** The intent the activity started for a result last, to run the screen it names. */
    protected static Intent requested(Activity a) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", r);
        return r.intent;
    }

    /** Hands the result a picker set back to the screen that asked for it. */
    protected static void handBack(Activity caller, Intent request, Activity picker) {
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    protected static String nextName(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
