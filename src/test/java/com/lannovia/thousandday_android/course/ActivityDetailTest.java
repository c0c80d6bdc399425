/*
 * Exercises ActivityDetailActivity against the stub server from AppTest. The screen is opened
 * directly with a "coid" extra, and the "enrolls" and "collects" collections are read back to
 * confirm what it sent. Three seeded activities cover the cases: a2 takes sign-ups through a
 * dialog form, a1 has an online link and a share, and a3 has ended. Shares are captured in the
 * static ShareAction.SENT list, which is emptied before each test so index 0 is always this test's
 * share.
 */
package com.lannovia.thousandday_android.course;

import static com.lannovia.thousandday_android.find.Views.click;
import static com.lannovia.thousandday_android.find.Views.tap;
import static com.lannovia.thousandday_android.find.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.find.Views;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.other.HtmlActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** ActivityDetailActivity: the activity, its sign-up, link, collect and share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ActivityDetailTest extends AppTest {

    @Before
    public void clearShares() {
        ShareAction.SENT.clear();
    }

    /** The detail screen as the activity lists open it (FindTest and CourseBrowseTest check that intent). */
    private static ActivityDetailActivity openActivity(String coid) {
        // setup() takes the screen through create, start, resume and visible. settle() then lets
        // the detail load finish before the caller reads views.
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class,
                new Intent().putExtra("coid", coid)).setup().get();
        settle();
        return detail;
    }

    /**
     * Returns the first enroll whose uid and coid both match, or null when none does. The
     * form-check test relies on null to prove nothing was sent.
     */
    private JsonObject enrollOf(int uid, String coid) {
        for (JsonElement e : server.collection("enrolls")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsInt() == uid && coid.equals(o.get("coid").getAsString())) return o;
        }
        return null;
    }

    // C-11
    @Test
    public void signUpForAnActivity() {
        signInAs("13800000003", "110007");
        ActivityDetailActivity detail = openActivity("a2");
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        // Before any sign-up the counter reads "(0/30)".
        assertTrue(texts.toString(), texts.containsAll(List.of("亲子运动会", "阳光中心活动室", "王芳", "早期发展", "欢迎报名。",
                "立即报名", "(0/30)")));
        // a2 hides the link row; a1, checked next, instead hides the bottom sign-up bar.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_detail).getVisibility());

        click(detail.findViewById(R.id.button));
        Dialog form = ShadowDialog.getLatestDialog();
        type(form.findViewById(R.id.edit_organization), "阳光中心");
        type(form.findViewById(R.id.edit_name), "赵敏");
        type(form.findViewById(R.id.edit_phone), "13800000003");
        type(form.findViewById(R.id.edit_email), "zm@example.org");
        // All four fields are filled before confirm, because the form checks them one by one and
        // stops at the first empty field.
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("报名成功", toast());
        assertFalse(form.isShowing());
        // Each form field arrives in the enroll record under its own key: realname, phone,
        // org_name and email.
        JsonObject enroll = enrollOf(3, "a2");
        assertEquals("赵敏", enroll.get("realname").getAsString());
        assertEquals("13800000003", enroll.get("phone").getAsString());
        assertEquals("阳光中心", enroll.get("org_name").getAsString());
        assertEquals("zm@example.org", enroll.get("email").getAsString());
        assertEquals("已报名", ((TextView) detail.findViewById(R.id.tv_sign_up)).getText().toString());
        // The counter rises from "(0/30)" to "(1/30)" without reopening the screen.
        assertEquals("(1/30)", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());

        // Signed up, the button no longer reacts.
        click(detail.findViewById(R.id.button));
        // Once signed up, the button opens no new form, so the latest dialog is still the closed
        // one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // C-11: an online activity opens its page; collect and share (C-4, C-5).
    @Test
    public void onlineActivityLinkCollectAndShare() {
        signInAs("13800000003", "110007");
        ActivityDetailActivity detail = openActivity("a1");
        assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());
        click(detail.findViewById(R.id.rl_detail));
        Intent html = shadowOf(detail).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
        // The link row opens HtmlActivity with the activity's own page as "url".
        assertEquals("https://live.example/a1", html.getStringExtra("url"));

        click(detail.findViewById(R.id.cb_collect));
        assertEquals("收藏成功！", toast());
        // Uses CourseDetailTest's shared helper to check the "collects" record for a1 and uid 3.
        assertTrue(CourseDetailTest.collected(server, "a1", 3));
        click(detail.findViewById(R.id.cb_collect));
        assertEquals("取消收藏！", toast());
        assertFalse(CourseDetailTest.collected(server, "a1", 3));

        click(detail.findViewById(R.id.iv_share));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ");
        assertEquals(1, ShareAction.SENT.size());
        // A share entry has the form platform|title|description|share URL, and the URL is built on
        // the stub server's base URL.
        assertEquals("QQ|线上育儿讲座|欢迎报名。|" + server.baseUrl() + "share/activity/a1", ShareAction.SENT.get(0));
    }

    // C-11 rules: the form's checks in order; a finished activity takes no sign-up; a guest is sent to log in.
    @Test
    public void formChecksEndedActivityAndGuest() {
        ActivityDetailActivity guest = openActivity("a2");
        // Without a sign-in, both the button and the link row start LoginActivity.
        click(guest.findViewById(R.id.button));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        click(guest.findViewById(R.id.rl_detail));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        signInAs("13800000003", "110007");
        ActivityDetailActivity ended = openActivity("a3");
        assertEquals("报名结束", ((TextView) ended.findViewById(R.id.tv_sign_up)).getText().toString());
        click(ended.findViewById(R.id.button));
        // Passes only when the latest dialog is not a SignUpDialog, which means the ended activity
        // opened no form.
        assertNull(ShadowDialog.getLatestDialog() instanceof com.lannovia.thousandday_android.widget.dialog.SignUpDialog
                ? ShadowDialog.getLatestDialog() : null);

        ActivityDetailActivity detail = openActivity("a2");
        click(detail.findViewById(R.id.button));
        Dialog form = ShadowDialog.getLatestDialog();
        // An empty form fails first on the organisation field.
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入所属机构", toast());
        // Choosing personal hides the organisation field and skips its check. The remaining checks
        // go name, phone, email, each toast naming the first missing field.
        click(form.findViewById(R.id.radio_personal));
        assertEquals(View.GONE, form.findViewById(R.id.edit_organization).getVisibility());
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入联系人姓名", toast());
        type(form.findViewById(R.id.edit_name), "赵敏");
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入联系方式", toast());
        type(form.findViewById(R.id.edit_phone), "13800000003");
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入邮箱", toast());
        // None of the refused confirms reached the server.
        assertNull(enrollOf(3, "a2"));
    }
}
