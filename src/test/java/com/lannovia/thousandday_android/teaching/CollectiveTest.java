/*
 * Drives the group-activity screens end to end under Robolectric as a signed-in staff account,
 * against the fake server that AppTest provides. Each test builds a screen and lets it settle,
 * then acts on its views through the Screens helpers and checks toasts, rows and the records held
 * in the server's collections. Screens are chained by hand: the intent one screen started is read
 * from its shadow and used to build the next. The list is refreshed by handing the form's result
 * back with receiveResult. The server starts with two group activities, so a newly stored record
 * is found at index 2.
 */
package com.lannovia.thousandday_android.teaching;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SelectSignInActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveEnterActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveInfoActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveListActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectiveTest extends AppTest {

    /**
     * Runs before every test, so each one starts signed in, and grants the camera permission that
     * the photo slots of the entry form are driven with.
     */
    @Before
    public void signIn() {
        signInAs("13800000005", "120001");
        grantCamera();
    }

    // K-1: the list, a new group activity entered with organiser, type, activity, photo and a signed-in baby, its detail
    @Test
    public void recordsGroupActivity() {
        // setup runs the create, start and resume steps; settle follows before any view is read,
        // as it does after every screen built in this file.
        CollectiveListActivity list = Robolectric.buildActivity(CollectiveListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(rv);
        // The fixture holds two activities: a draft first and an active one second, whose row text
        // joins status, organiser, head count and centre.
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("共读《好饿的毛毛虫》") && rows.get(0).contains("草稿")
                && rows.get(1).contains("搭积木") && rows.get(1).contains("生效 王芳 1人 阳光中心"));

        // The add button opens the entry form for a result; the request intent is kept so the list
        // can later be answered for that same request.
        tap(list, R.id.tv_input);
        Intent toEnter = shadowOf(list).getNextStartedActivityForResult().intent;
        CollectiveEnterActivity enter = Robolectric.buildActivity(CollectiveEnterActivity.class, toEnter).setup().get();
        settle();
        tap(enter, R.id.ft_centre);
        // The centre picker is answered directly with an id and a name extra, the pair the form
        // takes as its centre.
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.ft_organizer);
        // The organiser picker refuses to open without a centre, so the centre must be answered
        // first.
        pick(enter, SelectPeopleByCentreActivity.class, R.id.title_right_text, "王芳");
        tap(enter, R.id.ft_type);
        // The activity type comes from a dialog list, and the activity info picker that follows
        // refuses to open until a type is set.
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "亲子游戏");
        tap(enter, R.id.ft_info);
        pick(enter, CollectiveInfoActivity.class, "搭积木");
        ((FormEditText) enter.findViewById(R.id.fe_duration)).getEditText().setText("45");
        // A single photo in the first image slot is all this submit needs.
        shoot(rows(enter.findViewById(R.id.rv_image)).get(0), "act");
        // The participant section is opened before a baby is picked from the sign-ins, and the
        // caretaker dialog needs that baby to be chosen first.
        tap(enter, R.id.tv_add_baby_right);
        tap(enter, R.id.ft_baby);
        pick(enter, SelectSignInActivity.class, "李小花");
        tap(enter, R.id.ft_caretaker);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "刘梅(母亲)");
        tap(enter, R.id.tv_save);
        // Saving the participant adds one row to the info list, which the submit below depends on.
        assertEquals(1, rows(enter.findViewById(R.id.rv_info)).size());
        ((EditText) enter.findViewById(R.id.edit_remarks)).setText("户外场地");
        tap(enter, R.id.tv_submit);

        assertEquals("提交成功", toast());
        // Two collectives exist beforehand, so index 2 is the one just submitted; status 1 marks a
        // submitted record, while a staged draft gets status 2.
        JsonObject saved = server.collection("collectives").get(2).getAsJsonObject();
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals(45, saved.get("duration").getAsInt());
        // The joined baby is stored by ciid, 3 here, taken from the sign-in record that was
        // picked.
        assertEquals(3, saved.getAsJsonArray("joinBaby").get(0).getAsJsonObject().get("ciid").getAsInt());
        // Handing the form's result code back to the list makes it reload, which takes it from two
        // rows to three.
        shadowOf(list).receiveResult(toEnter, shadowOf(enter).getResultCode(), null);
        settle();
        assertEquals(3, rows(rv).size());

        // The new record is listed first, so row 0 opens it.
        tap(rows(rv).get(0));
        CollectiveDetailActivity detail = Robolectric.buildActivity(CollectiveDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        // Besides the values entered above, including 45 for the duration and the remarks, the
        // detail shows a recorder name that was never typed into the form.
        assertTrue(texts.toString(), texts.containsAll(List.of("刘强", "1人", "阳光中心", "王芳", "亲子游戏", "搭积木", "45", "户外场地")));
        List<String> babies = rowTexts(detail.findViewById(R.id.recyclerView));
        assertEquals(1, babies.size());
        assertTrue(babies.get(0), babies.get(0).contains("李小花") && babies.get(0).contains("刘梅(母亲)"));
    }

    // K-1 filters: by activity details (picked in CollectiveInfoActivity) and by draft state
    @Test
    public void filtersGroupActivities() {
        // The unfiltered list starts with the same two seeded activities as in the test above.
        CollectiveListActivity list = Robolectric.buildActivity(CollectiveListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The dialog reference is kept and tapped again after the filter is reopened, so the test
        // relies on the list showing the same dialog instance each time.
        tap(list, R.id.iv_screen);
        Dialog screen = dialog();
        tap(screen.findViewById(R.id.rl_activity_info));
        // The info picker is answered against the list, since the list is the activity that
        // started it.
        pick(list, CollectiveInfoActivity.class, "搭积木");
        tap(screen.findViewById(R.id.tv_confirm));
        // Only the active activity matches that info, which leaves one row.
        assertEquals(1, rows(rv).size());
        assertTrue(rowTexts(rv).get(0).contains("搭积木"));

        tap(list, R.id.iv_screen);
        // Reset clears the info filter before the draft state is chosen, so only the draft
        // condition applies.
        tap(screen.findViewById(R.id.tv_reset));
        tap(screen.findViewById(R.id.radio_process_draft));
        tap(screen.findViewById(R.id.tv_confirm));
        assertEquals(1, rows(rv).size());
        assertTrue(rowTexts(rv).get(0).contains("草稿"));
    }

    // K-1 rules: every required part in order, a baby chosen twice; a draft is kept (暂存) and opened again for editing
    @Test
    public void checksActivityFormAndKeepsDraft() {
        // Built without extras, the form opens empty as a new record.
        CollectiveEnterActivity enter = Robolectric.buildActivity(CollectiveEnterActivity.class).setup().get();
        settle();
        // Before anything is chosen, each dependent picker refuses with a toast naming its missing
        // prerequisite: the organiser needs a centre, the info needs a type, the caretaker needs a
        // baby and saving a participant needs a sign-in.
        tap(enter, R.id.ft_organizer);
        assertEquals("请选择所属中心/站点", toast());
        tap(enter, R.id.ft_info);
        assertEquals("请选择活动类型", toast());
        tap(enter, R.id.ft_caretaker);
        assertEquals("请先选择宝宝", toast());
        tap(enter, R.id.tv_add_baby_right);
        tap(enter, R.id.tv_save);
        assertEquals("请选择签到信息", toast());
        // From here each submit reports the first missing field, which is then filled so the next
        // submit moves on one step: centre, organiser, type, info, duration, photo, participant.
        tap(enter, R.id.tv_submit);
        assertEquals("请选择所属中心/站点", toast());
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.tv_submit);
        assertEquals("请选择活动组织者", toast());
        tap(enter, R.id.ft_organizer);
        pick(enter, SelectPeopleByCentreActivity.class, R.id.title_right_text, "王芳");
        tap(enter, R.id.tv_submit);
        assertEquals("请选择活动类型", toast());
        tap(enter, R.id.ft_type);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "绘本阅读");
        tap(enter, R.id.tv_submit);
        assertEquals("请选择活动信息", toast());
        tap(enter, R.id.ft_info);
        pick(enter, CollectiveInfoActivity.class, "共读");
        tap(enter, R.id.tv_submit);
        assertEquals("请填写活动时长", toast());
        ((FormEditText) enter.findViewById(R.id.fe_duration)).getEditText().setText("30");
        tap(enter, R.id.tv_submit);
        assertEquals("请上传活动现场照片", toast());
        shoot(rows(enter.findViewById(R.id.rv_image)).get(0), "act");
        tap(enter, R.id.tv_submit);
        assertEquals("请添加参与宝宝信息", toast());
        tap(enter, R.id.ft_baby);
        pick(enter, SelectSignInActivity.class, "李小花");
        tap(enter, R.id.tv_save);
        tap(enter, R.id.tv_add_baby);
        tap(enter, R.id.ft_baby);
        // Picking the same baby again for a second participant row is refused.
        pick(enter, SelectSignInActivity.class, "李小花");
        assertEquals("该宝宝已选择", toast());
        // None of the refused submits stored anything; the server still holds only its two seeded
        // activities.
        assertEquals(2, server.collection("collectives").size());

        // Staging stores the form as record index 2 with status 2, the draft state.
        tap(enter, R.id.tv_staging);
        assertEquals("提交成功", toast());
        JsonObject draft = server.collection("collectives").get(2).getAsJsonObject();
        assertEquals(2, draft.get("status").getAsInt());
        CollectiveListActivity list = Robolectric.buildActivity(CollectiveListActivity.class).setup().get();
        settle();
        // The new draft is listed first, and opening a draft leads back to the entry form rather
        // than to the detail screen.
        tap(rows(list.findViewById(R.id.recyclerView)).get(0));
        Intent again = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(CollectiveEnterActivity.class.getName(), again.getComponent().getClassName());
        CollectiveEnterActivity edit = Robolectric.buildActivity(CollectiveEnterActivity.class, again).setup().get();
        settle();
        List<String> texts = visibleTexts(edit.findViewById(android.R.id.content));
        // The reopened form is filled from the stored draft.
        assertTrue(texts.toString(), texts.containsAll(List.of("阳光中心", "王芳", "绘本阅读", "共读《好饿的毛毛虫》", "30")));
        tap(edit, R.id.tv_submit);
        assertEquals("提交成功", toast());
        // Submitting the draft updates it in place: the count stays at three and record 2 moves
        // from status 2 to 1.
        assertEquals(3, server.collection("collectives").size());
        assertEquals(1, server.collection("collectives").get(2).getAsJsonObject().get("status").getAsInt());
    }
}
