/*
 * Robolectric tests of the baby sign-in screens: the record list and its filter dialog, a record's
 * detail, manual sign-out, editing and entering one sign-in, and entering several at once. Two
 * static helpers drive the centre and baby pickers the forms open: each clicks the field, takes
 * the request the screen started, runs the picker from that intent and hands the result back, so
 * the calling screen must have been started through start. After each submit the tests read the
 * server's babysigns collection to check what was stored, and the order of the check toasts shows
 * the order in which the fields are validated.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInDetailActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInEnterMultipleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignOutEnterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** I-9, I-10, I-11: sign-in records, a manual sign-in, a batch of them. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ManageTest {

    /** Picks a centre in the single-choice centre picker the screen opens (a centre is chosen on the third level). */
    static void pickCentre(Activity a, View field, String name) {
        // The click must start SelectCentreActivity for a result; if the form refused with a toast
        // instead, requested fails here.
        click(field);
        Intent ask = requested(a);
        assertEquals(SelectCentreActivity.class.getName(), ask.getComponent().getClassName());
        SelectCentreActivity picker = start(SelectCentreActivity.class, ask);
        ViewPager vp = picker.findViewById(R.id.vp_centre);
        // Province and district are opened by their rows; the centre is then chosen by its select
        // icon, as the picker needs on the centre level.
        click(row(page(vp), "北京市"));
        click(row(page(vp), "朝阳区"));
        click(row(page(vp), name).findViewById(R.id.iv_select));
        clickTitleRight(picker);
        handBack(a, ask, picker);
    }

    /** Picks babies in the shared baby picker the screen opens. */
    static void pickBabies(Activity a, View field, String... names) {
        click(field);
        Intent ask = requested(a);
        assertEquals(SelectBabyActivity.class.getName(), ask.getComponent().getClassName());
        SelectBabyActivity picker = start(SelectBabyActivity.class, ask);
        // Rows are tapped in the order given; this picker confirms with tv_confirm, not the
        // title-bar button.
        for (String name : names) click(row(picker, name));
        click(picker.findViewById(R.id.tv_confirm));
        handBack(a, ask, picker);
    }

    // I-9 (I-14): the records, filtered by baby and by status, one record, and signing it out by hand.
    @Test
    public void browsesRecordsAndSignsOut() {
        SignInListActivity list = start(SignInListActivity.class);
        // The list writes the caretaker's relation in full-width parentheses, while the entry
        // forms use ASCII ones, so the expected strings differ between screens.
        assertTrue(texts(list).containsAll(List.of("王小宝", "李小花", "李娜（母亲）", "刘梅（母亲）", "签到")));

        click(list.findViewById(R.id.iv_screen));
        View filter = dialog();
        // The baby picker opened from the dialog hands its result back through the list; the
        // dialog stays open, so filter is used again below.
        pickBabies(list, filter.findViewById(R.id.rl_select_baby), "李小花");
        click(filter.findViewById(R.id.tv_confirm));
        assertTrue(texts(list).contains("李小花"));
        assertFalse(texts(list).contains("王小宝"));
        // Reset clears the baby choice first, so only the signed-out status narrows the list.
        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.radio_status_signed_out));
        click(filter.findViewById(R.id.tv_confirm));
        assertTrue(texts(list).contains("王小宝"));
        assertFalse(texts(list).contains("李小花"));

        click(row(list, "王小宝"));
        // The row click only queues an intent, and the detail is started from it by hand. This
        // record is already signed out, so its sign-out block ll_sign is gone.
        SignInDetailActivity done = start(SignInDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(texts(done).containsAll(List.of("王小宝", "已签退", "李娜（母亲）", "王芳", "刷脸机", "90")));
        assertEquals(View.GONE, done.findViewById(R.id.ll_sign).getVisibility());

        // Reset and confirm bring back every record, so 李小花's row can be found.
        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.tv_confirm));
        click(row(list, "李小花"));
        SignInDetailActivity open = start(SignInDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(texts(open).containsAll(List.of("李小花", "已签到", "刘梅（母亲）")));
        // The sign-out form needs a reason: an empty submit shows a toast and stores nothing.
        click(open.findViewById(R.id.tv_sign_out));
        SignOutEnterActivity out = start(SignOutEnterActivity.class, shadowOf(open).getNextStartedActivity());
        assertTrue(texts(out).containsAll(List.of("阳光中心", "李小花", "刘梅(母亲)")));
        click(out.findViewById(R.id.tv_submit));
        assertEquals("请填写手工签退原因", toast());
        type(out.findViewById(R.id.fe_reason), "家长提前接走");
        click(out.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        // Only after the form is closed and the detail resumed does the detail show 已签退.
        close(out);
        resume(open);
        assertTrue(texts(open).contains("已签退"));
        // The record at index 1 now has status 1 and a sign-out time, while its sign-in time is
        // unchanged.
        JsonObject record = server.collection("babysigns").get(1).getAsJsonObject();
        assertEquals(1, record.get("status").getAsInt());
        assertFalse(record.get("signendtime").getAsString().isEmpty());
        assertTrue(record.get("signtime").getAsString().endsWith("09:10:00"));
    }
    // I-10: a sign-in edited from its record (its caretaker and reason changed), and a new one with its checks in order.
    @Test
    public void entersAndEditsManualSignIn() {
        // Record id 2's title-bar button starts the entry form in edit mode, with the record's
        // centre, baby, code and caretaker filled in.
        SignInDetailActivity detail = start(SignInDetailActivity.class, new Intent().putExtra("id", 2));
        clickTitleRight(detail);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(SignInEnterActivity.class.getName(), edit.getComponent().getClassName());
        SignInEnterActivity enter = start(SignInEnterActivity.class, edit);
        assertTrue(texts(enter).containsAll(List.of("阳光中心", "李小花", "B0002", "王芳", "刘梅(母亲)")));
        // The caretaker field opens a dialog list, not a new screen.
        click(enter.findViewById(R.id.ft_caretaker));
        pickInDialog("刘梅(母亲)");
        type(enter.findViewById(R.id.fe_reason), "刷脸机故障");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(enter).getResultCode());
        JsonObject record = server.collection("babysigns").get(1).getAsJsonObject();
        assertEquals("刷脸机故障", record.get("reason").getAsString());
        // Editing updates record 1 in place, so the collection still holds two records.
        assertEquals(2, server.collection("babysigns").size());
        close(enter);

        // A fresh form checks its fields in a fixed order: centre, baby, caretaker, reason. The
        // baby and caretaker fields also refuse to open until the field before them is set.
        enter = start(SignInEnterActivity.class);
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择所属中心/站点", toast());
        click(enter.findViewById(R.id.ft_baby_name));
        assertEquals("请选择所属中心/站点", toast());
        click(enter.findViewById(R.id.ft_caretaker));
        assertEquals("请先选择宝宝", toast());
        pickCentre(enter, enter.findViewById(R.id.ft_centre), "阳光中心");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择宝宝", toast());
        pickBabies(enter, enter.findViewById(R.id.ft_baby_name), "王小宝");
        // Picking a baby fills its code and a further name shown with it, besides the baby's own
        // name.
        assertTrue(texts(enter).containsAll(List.of("王小宝", "B0001", "王芳")));
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择签到照养人", toast());
        click(enter.findViewById(R.id.ft_caretaker));
        pickInDialog("王大伟(父亲)");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请填写手工签到原因", toast());
        type(enter.findViewById(R.id.fe_reason), "家长忘带卡");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        // The new record is appended at index 2 with baby id 1, caretaker id 2, signtype 1 and
        // status 2.
        record = server.collection("babysigns").get(2).getAsJsonObject();
        assertEquals(1, record.get("biid").getAsInt());
        assertEquals(2, record.get("ciid").getAsInt());
        assertEquals(1, record.get("signtype").getAsInt());
        assertEquals(2, record.get("status").getAsInt());

        // With the fixture's third carer removed, 李小花 has none left, so the caretaker field shows
        // a toast instead of the dialog.
        server.collection("carers").remove(2);
        enter = start(SignInEnterActivity.class);
        pickCentre(enter, enter.findViewById(R.id.ft_centre), "阳光中心");
        pickBabies(enter, enter.findViewById(R.id.ft_baby_name), "李小花");
        click(enter.findViewById(R.id.ft_caretaker));
        assertEquals("暂无照养人", toast());
    }

    // I-11: several babies signed in at once from the list's "add", with the per-row checks and the graduate question.
    @Test
    public void signsInSeveralBabies() {
        // Changes the second baby's babyStatusInt, so submitting the batch brings up the question
        // about graduated babies.
        server.collection("babies").get(1).getAsJsonObject().addProperty("babyStatusInt", 50);
        SignInListActivity list = start(SignInListActivity.class);
        click(list.findViewById(R.id.tv_input));
        Intent ask = requested(list);
        assertEquals(SignInEnterMultipleActivity.class.getName(), ask.getComponent().getClassName());
        SignInEnterMultipleActivity enter = start(SignInEnterMultipleActivity.class, ask);
        // The form starts with one empty row: submit and add both ask for a centre first, and with
        // a centre set, submit reports the row without a baby.
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择所属中心/站点", toast());
        click(enter.findViewById(R.id.tv_add_baby));
        assertEquals("请选择所属中心/站点", toast());
        pickCentre(enter, enter.findViewById(R.id.ft_centre), "阳光中心");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("存在未选择宝宝的数据", toast());

        RecyclerView rows = enter.findViewById(R.id.rv_baby);
        // In a row, too, the caretaker field stays closed until that row has a baby.
        click(rows.getChildAt(0).findViewById(R.id.ft_caretaker));
        assertEquals("请先选择宝宝", toast());
        pickBabies(enter, rows.getChildAt(0).findViewById(R.id.ft_baby_name), "王小宝");
        // Adding a baby that already has a row is refused with a toast and adds no row.
        pickBabies(enter, enter.findViewById(R.id.tv_add_baby), "王小宝");
        assertEquals("王小宝 宝宝已存在", toast());
        // Adding from tv_add_baby appends a row, so there are now two rows, one per baby.
        pickBabies(enter, enter.findViewById(R.id.tv_add_baby), "李小花");
        assertEquals(2, rows.getChildCount());
        assertTrue(visibleTexts(rows).containsAll(List.of("王小宝", "李小花", "B0001", "B0002")));

        // Submit names the first row that fails and checks a row's caretaker before its reason:
        // caretakers missing gives 王小宝's caretaker, then the reasons of 王小宝 and 李小花 in row order.
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择 王小宝 的签到照养人", toast());
        click(rows.getChildAt(0).findViewById(R.id.ft_caretaker));
        pickInDialog("李娜(母亲)");
        click(rows.getChildAt(1).findViewById(R.id.ft_caretaker));
        pickInDialog("刘梅(母亲)");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请填写 王小宝 的手工签到原因", toast());
        type(rows.getChildAt(0).findViewById(R.id.fe_reason), "集体活动");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请填写 李小花 的手工签到原因", toast());
        type(rows.getChildAt(1).findViewById(R.id.fe_reason), "集体活动补签");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("存在已毕业宝宝，是否继续签到", ((android.widget.TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        // tv_two answers the graduate question so the submit goes on; two records are appended,
        // one per row in row order.
        click(dialog().findViewById(R.id.tv_two));
        assertEquals("提交成功", toast());
        assertEquals(4, server.collection("babysigns").size());
        JsonObject first = server.collection("babysigns").get(2).getAsJsonObject();
        JsonObject second = server.collection("babysigns").get(3).getAsJsonObject();
        assertEquals(1, first.get("biid").getAsInt());
        assertEquals(1, first.get("ciid").getAsInt());
        assertEquals("集体活动", first.get("reason").getAsString());
        assertEquals(2, second.get("biid").getAsInt());
        assertEquals(3, second.get("ciid").getAsInt());
        // The multiple-entry screen's result goes back to the list, which then shows 王小宝 twice:
        // the earlier record and the new one.
        handBack(list, ask, enter);
        assertEquals(2, texts(list).stream().filter("王小宝"::equals).count());
    }
}
