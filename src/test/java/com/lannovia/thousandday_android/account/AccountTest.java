/*
 * Shared steps for the account tests. Before each test it clears the static guest token, role and
 * share-login test result. The helpers open MainActivity and switch tabs, follow started intents
 * by building the target activity, and type and tap (each tap followed by a settle). They also
 * detect BaseActivity's overlay, lay out a RecyclerView so its rows exist, tap a row by its text,
 * and look up a user record on the StubServer.
 */
package com.lannovia.thousandday_android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import app.base.BaseActivity;

/** Screens of the account jobs as a user reaches them; statics the app keeps between tests are reset. */
public abstract class AccountTest extends AppTest {

    @Before
    public void resetStatics() {
        // These statics outlive a test within the same JVM. Clearing them makes each test start as
        // a guest, whose token is fetched anew.
        AppConstants.tempToken = "";
        AppConstants.roleId = "";
        UMShareAPI.setTestAuthResult(null);
    }

    @After
    public void clearAuth() {
        // Cleared again afterwards, so an auth result set by a test cannot reach the next test
        // class.
        UMShareAPI.setTestAuthResult(null);
    }

    /** MainActivity as the launcher opens it, with the replies of its requests in. */
    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle runs MainActivity's startup requests, so the guest token and tab contents are in
        // place when this returns.
        settle();
        return main;
    }

    /** Switches MainActivity to a tab and returns that tab's fragment. */
    static Fragment openTab(MainActivity main, String tag) {
        ((MyFragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag(tag);
        settle();
        // The fragment is looked up by the same tag as the tab, so a fragment added under a
        // different tag would come back null.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A guest taps the 我的 tab's header and gets the login screen. */
    static LoginActivity openLoginAsGuest() {
        MainActivity main = openMain();
        // Relies on the mine tab's fragment having its view already, which openTab's settle
        // provides.
        openTab(main, "mine").getView().findViewById(R.id.iv_header).performClick();
        return follow(main, LoginActivity.class);
    }

    /** Starts the activity the given one started last, as Android would, and checks its class. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // next checks the class before the build, so a wrong target fails with both class names
        // shown rather than with a build error.
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    /** The intent the activity started last, checked to be for the expected class. */
    static Intent next(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing intent is compared as a null class name, so nothing started fails this
        // assertion instead of throwing NullPointerException.
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        // Unlike type, a tap is followed by settle, because a click may send a request whose reply
        // must be in before the test asserts.
        a.findViewById(id).performClick();
        settle();
    }

    /** True when BaseActivity covered the screen with its logged-out overlay (a third child of the root). */
    static boolean covered(BaseActivity a) {
        // The overlay, when present, sits at child index 2 of the root layout. Two or fewer
        // children means no overlay was ever added.
        return a.getRootLayout().getChildCount() > 2 && a.getRootLayout().getChildAt(2).getVisibility() == View.VISIBLE;
    }

    /** Lays a list out tall enough for all its rows. */
    static RecyclerView layOut(RecyclerView rv) {
        // An exact size of 1080 by 20000 pixels makes the RecyclerView create a child for every
        // row that fits in that height, not just one screen's worth.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** Lays a list out and taps the text of a row of the app's adapter; the tap lands on its nearest clickable parent. */
    static void tapRow(RecyclerView rv, String text) {
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Rows with a view type of 10000 or more are skipped; only lower types are searched
            // for the text.
            if (rv.getChildViewHolder(row).getItemViewType() >= 10000) continue;
            View v = find(row, text);
            while (v != null && !v.hasOnClickListeners()) v = v == row ? null : (View) v.getParent();
            if (v != null) {
                v.performClick();
                settle();
                return;
            }
        }
        // The failure lists every visible text in the list, so a missing or misspelled row is easy
        // to spot.
        throw new AssertionError("no row " + text + " in " + visibleTexts(rv));
    }

    private static View find(View v, String text) {
        // Matches the whole text exactly; a partial match does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    JsonObject user(String phone) {
        for (JsonElement e : server.collection("users")) {
            // Returns the first seeded or stored user with that phone, or null. Tests read it
            // after the action under test to see what the app sent.
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
