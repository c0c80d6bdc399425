/*
 * Drives the steps after a first sign-in: choosing an identity, picking course interests, and
 * choosing or later switching a role. Each test starts from a guest login screen, signs in either
 * by password through passwordLogin or by an SMS code, and follows each started activity in turn.
 * The test then checks both the screen reached and the user record the test server holds. Screens
 * are built from the intents the previous screen started, so each test reads in the order a user
 * moves through the app.
 */
package com.lannovia.thousandday_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.CourseTypeActivity;
import com.lannovia.thousandday_android.ui.login.InputCodeActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.login.identity.IdentityActivity;
import com.lannovia.thousandday_android.ui.login.identity.OthersActivity;
import com.lannovia.thousandday_android.ui.mine.role.RoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** What follows a first sign-in: identity, course interests, role; and switching the role from 我的. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AccountTest {

    /**
     * Signs in by password: tv_switch moves the screen into password mode, and the same
     * tv_get_code button that asks for an SMS code in the default mode then submits the form. The
     * protocol box is ticked first, because an unticked box blocks sign-in (see
     * ThirdPartyLoginTest.thirdPartyChecks). The password is the one every seeded account starts
     * with, which PasswordResetTest.resetChecks confirms is unchanged.
     */
    static LoginActivity passwordLogin(String phone) {
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.tv_switch);
        tap(login, R.id.cb_protocol);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.tv_get_code);
        return login;
    }

    // A-6
    @Test
    public void chooseAnotherIdentity() {
        // The seeded account with no identity yet.
        LoginActivity login = passwordLogin("13800000010");
        // An account with no identity stored is sent to IdentityActivity straight after sign-in.
        IdentityActivity identity = follow(login, IdentityActivity.class);
        // rl_others leads to the longer list of identities that the main screen does not offer.
        tap(identity, R.id.rl_others);
        OthersActivity others = follow(identity, OthersActivity.class);
        RecyclerView list = others.findViewById(R.id.recyclerView);
        tapRow(list, "公益伙伴");
        // The title bar's right-hand text confirms the row chosen in the list.
        tap(others, R.id.title_right_text);
        next(others, MainActivity.class);
        // The server record now holds the code for the chosen row in place of the 0 the account
        // was seeded with.
        assertEquals(110004, user("13800000010").get("identity").getAsInt());
    }

    // A-6 rule: nothing chosen
    @Test
    public void identityMustBeChosen() {
        // The same fresh account as above, so no identity is preselected on either screen.
        IdentityActivity identity = follow(passwordLogin("13800000010"), IdentityActivity.class);
        tap(identity, R.id.tv_save);
        assertEquals("请选择您的身份", toast());
        tap(identity, R.id.rl_others);
        OthersActivity others = follow(identity, OthersActivity.class);
        tap(others, R.id.title_right_text);
        assertEquals("请选择您的身份", toast());
        // Neither empty confirm may start a screen, and the stored identity keeps its seeded 0.
        assertNull(shadowOf(others).getNextStartedActivity());
        assertEquals(0, user("13800000010").get("identity").getAsInt());
    }

    // A-7 (a new phone registers with its SMS code, chooses teacher, then its course interests)
    @Test
    public void newUserPicksCourseInterests() {
        // No tv_switch here, so the login stays in SMS-code mode and tv_get_code asks for a code
        // for an unregistered phone.
        LoginActivity login = openLoginAsGuest();
        tap(login, R.id.cb_protocol);
        type(login, R.id.et_phone, "13912345678");
        tap(login, R.id.tv_get_code);
        InputCodeActivity input = follow(login, InputCodeActivity.class);
        // server.lastCode returns the code the test server issued for this phone, which is typed
        // as the user would.
        type(input, R.id.edit_text_view, server.lastCode("13912345678"));
        tap(input, R.id.tv_complete);
        IdentityActivity identity = follow(input, IdentityActivity.class);
        // Choosing teacher sends the user on to CourseTypeActivity instead of straight to
        // MainActivity.
        tap(identity, R.id.ll_teacher);
        tap(identity, R.id.tv_save);
        CourseTypeActivity courseType = follow(identity, CourseTypeActivity.class);
        // Lets the course types arrive before the list is read.
        settle();
        RecyclerView types = courseType.findViewById(R.id.rv_type);
        tapRow(types, "亲子游戏");
        tapRow(types, "早期阅读");
        tap(courseType, R.id.tv_open);
        next(courseType, MainActivity.class);
        assertEquals(110002, user("13912345678").get("identity").getAsInt());
        // Interests are stored as one string of ids joined by "@", so the two tapped rows are
        // expected as the string "1@3".
        assertEquals(List.of("1", "3"), List.of(user("13912345678").get("interest_ids").getAsString().split("@")));
    }

    // A-7 rule: nothing chosen
    @Test
    public void courseInterestMustBeChosen() {
        // A teacher with no interest ticked must be stopped on CourseTypeActivity.
        IdentityActivity identity = follow(passwordLogin("13800000010"), IdentityActivity.class);
        tap(identity, R.id.ll_teacher);
        tap(identity, R.id.tv_save);
        CourseTypeActivity courseType = follow(identity, CourseTypeActivity.class);
        settle();
        tap(courseType, R.id.tv_open);
        assertEquals("请选择感兴趣的课程", toast());
        assertNull(shadowOf(courseType).getNextStartedActivity());
    }

    // A-8
    @Test
    public void chooseAndSwitchTheRole() {
        // This seeded account is sent to RoleActivity after sign-in instead of the identity
        // screen.
        LoginActivity login = passwordLogin("13800000005");
        RoleActivity role = follow(login, RoleActivity.class);
        settle();
        RecyclerView roles = role.findViewById(R.id.rv_role);
        tapRow(roles, "子管理员");
        tap(role, R.id.btn_confirm);
        Intent main = next(role, MainActivity.class);
        // The choice is kept in two places: the in-app AppConstants.roleId and the server's urid
        // field, and both must agree.
        assertEquals("120002", AppConstants.roleId);
        assertEquals("120002", user("13800000005").get("urid").getAsString());

        // Later, from 我的: the role row opens the chooser with the current role marked.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        openTab(home, "mine").getView().findViewById(R.id.rl_role).performClick();
        Intent switchIntent = next(home, RoleActivity.class);
        // The chooser is told the current role through the urId extra so it can mark that row.
        assertEquals("120002", switchIntent.getStringExtra("urId"));
        // MainActivity finishes as it opens the chooser, so confirming a new role opens a fresh
        // MainActivity.
        assertTrue(home.isFinishing());
        role = Robolectric.buildActivity(RoleActivity.class, switchIntent).setup().get();
        settle();
        // The other role is chosen, and both stores must switch to its id.
        tapRow(role.findViewById(R.id.rv_role), "管理员");
        tap(role, R.id.btn_confirm);
        next(role, MainActivity.class);
        assertEquals("120001", AppConstants.roleId);
        assertEquals("120001", user("13800000005").get("urid").getAsString());
    }
}
