/*
 * Robolectric tests of the institution gate in front of posting on the circle tab. Before each
 * test the first user's four institution fields are set to empty strings and that user is signed
 * in, so the release button opens an AuthenticationDialog instead of the post popup. One test
 * picks an institution in SelectMechanismActivity, one types one in InputMechanismActivity, and
 * one sets it on the server directly and then resumes the tab. Each test checks the dialog's texts
 * and the server's user object, whose fields are expected to change, and then that release opens
 * the popup.
 */
package com.lannovia.thousandday_android.circle;

import static com.lannovia.thousandday_android.circle.CircleUi.follow;
import static com.lannovia.thousandday_android.circle.CircleUi.next;
import static com.lannovia.thousandday_android.circle.CircleUi.openCircleTab;
import static com.lannovia.thousandday_android.circle.CircleUi.openMineTab;
import static com.lannovia.thousandday_android.circle.CircleUi.own;
import static com.lannovia.thousandday_android.circle.CircleUi.popup;
import static com.lannovia.thousandday_android.circle.CircleUi.row;
import static com.lannovia.thousandday_android.circle.CircleUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.circle.mechanism.InputMechanismActivity;
import com.lannovia.thousandday_android.ui.circle.mechanism.SelectMechanismActivity;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.widget.dialog.AuthenticationDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** D-10: a nurturer without an institution picks or types one before posting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MechanismTest extends CircleAppTest {

    /**
     * The server's own user object, kept so the tests can read what the dialog saved into it.
     */
    private JsonObject nurturer;

    @Before
    public void nurturerWithoutInstitution() {
        nurturer = server.collection("users").get(0).getAsJsonObject();
        // The fields are kept but set to empty strings, which the dialog treats as having no
        // institution.
        for (String f : new String[] {"instid", "Is_IsId", "Is_Name", "Is_Village"}) nurturer.addProperty(f, "");
        signInAs("13800000001", "110002");
    }

    /** The post button of the 动态 tab, which sends such a nurturer to the authentication dialog. */
    private static AuthenticationDialog authenticationDialog(CircleFragment circle) {
        // Taps release and asserts that the newest dialog is a showing AuthenticationDialog,
        // failing the test otherwise.
        tap(circle.getView().findViewById(R.id.iv_release));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AuthenticationDialog && d.isShowing());
        return (AuthenticationDialog) d;
    }

    // D-10 (picked from the list), D-2 rule: a nurturer without an institution is routed here first
    @Test
    public void pickAnInstitutionThenPost() {
        CircleFragment circle = openCircleTab();
        AuthenticationDialog dialog = authenticationDialog(circle);
        tap(dialog.findViewById(R.id.tv_submit));   // nothing picked yet: nothing happens
        assertTrue(dialog.isShowing());
        // A refused submit writes nothing to the user.
        assertEquals("", nurturer.get("Is_Name").getAsString());

        tap(dialog.findViewById(R.id.tv_mechanism));
        SelectMechanismActivity select = follow(circle.getActivity(), SelectMechanismActivity.class);
        // The picker is opened with intentType 1.
        assertEquals(1, select.getIntent().getIntExtra("intentType", 0));
        androidx.recyclerview.widget.RecyclerView rv = select.findViewById(R.id.rv_mechanism);
        tap(row(rv, "彩虹早教站"));
        // The title bar's right text confirms the picked row and closes the picker, and the dialog
        // then shows the institution's name and its address 海淀区.
        tap(select.findViewById(R.id.title_right_text));
        assertTrue(select.isFinishing());
        assertEquals("彩虹早教站", ((TextView) dialog.findViewById(R.id.tv_mechanism)).getText().toString());
        assertEquals("海淀区", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());

        tap(dialog.findViewById(R.id.tv_submit));
        assertFalse(dialog.isShowing());
        assertEquals("彩虹早教站", nurturer.get("Is_Name").getAsString());
        // The institution id is saved as the string "2".
        assertEquals("2", nurturer.get("instid").getAsString());
        // Once an institution is set, release opens the post popup directly.
        tap(circle.getView().findViewById(R.id.iv_release));
        assertNotNull(popup());
        assertTrue(popup().isShowing());
    }

    // D-2 rule: an institution set elsewhere counts when the tab shows again, a post opened at once
    @Test
    public void theTabReadsANewInstitutionOnReturn() {
        CircleFragment circle = openCircleTab();
        // The name is set on the server behind the tab's back, and onResume is called by hand to
        // stand in for the tab showing again.
        nurturer.addProperty("Is_Name", "彩虹早教站");
        circle.onResume();
        tap(row(circle.getView().findViewById(R.id.rv_circle), "王老师"));
        tap(circle.getView().findViewById(R.id.iv_release));
        assertTrue(popup().isShowing());
    }

    // D-10 (typed in), rule: an empty name or address shows 不能为空！
    @Test
    public void typeAnInstitutionThatIsNotListed() {
        CircleFragment circle = openCircleTab();
        AuthenticationDialog dialog = authenticationDialog(circle);
        tap(dialog.findViewById(R.id.tv_mechanism));
        SelectMechanismActivity select = follow(circle.getActivity(), SelectMechanismActivity.class);
        // rl_next leads from the picker to the screen for typing an unlisted institution.
        tap(select.findViewById(R.id.rl_next));
        InputMechanismActivity input = follow(select, InputMechanismActivity.class);

        ((TextView) input.findViewById(R.id.edit_mechanism)).setText("新星早教");
        // With only the name filled in, saving shows 不能为空！ and stays on the screen.
        tap(input.findViewById(R.id.title_right_text));
        assertEquals("不能为空！", toast());
        ((TextView) input.findViewById(R.id.edit_address)).setText("西城区");
        tap(input.findViewById(R.id.title_right_text));
        // With both fields filled, saving goes on to MainActivity, and the dialog still open there
        // shows the typed name.
        next(input, MainActivity.class);
        assertEquals("新星早教", ((TextView) dialog.findViewById(R.id.tv_mechanism)).getText().toString());

        tap(dialog.findViewById(R.id.tv_submit));
        assertFalse(dialog.isShowing());
        assertEquals("新星早教", nurturer.get("Is_Name").getAsString());
        // Submitting writes both the typed name and the address into the user record.
        assertEquals("西城区", nurturer.get("Is_Village").getAsString());

        // his page, opened anew, shows it and 发布 no longer asks for one
        Fragment mine = openMineTab();
        tap(mine.getView().findViewById(R.id.tv_mine_circle));
        // The personal page is opened fresh from the mine tab, so it shows the institution as
        // stored on the server.
        PersonalHomeActivity home = follow(mine.getActivity(), PersonalHomeActivity.class);
        assertTrue(visibleTexts(own(home, R.id.recyclerView)).contains("新星早教"));
        tap(own(home, R.id.iv_release));
        assertTrue(popup().isShowing());
    }
}
