/*
 * Drives the baby change screens end to end under Robolectric against the in-memory server
 * inherited from ManageTest. A change is entered and checked, saved into the "changes" collection,
 * listed and filtered, then approved or rejected from its detail screen. Every picker is reached
 * the same way. The test reads the intent the caller requested and checks its target class. It
 * then starts that activity with the intent, acts in it, and uses handBack to deliver the result
 * to the caller before asserting on it. Server records read through server.collection are JSON
 * objects that later assertions expect to see updated after the screens act.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_change.BabyChangeDetailActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_change.BabyChangeEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_change.BabyChangeListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.ArrangeCourseActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** I-5, I-6: requests to change a baby's record, and their review. */
@RunWith(RobolectricTestRunner.class)
public class BabyChangeTest extends ManageTest {

    /** Picks a baby in the shared baby picker (single choice) that the change form opens. */
    static void pickBaby(BabyChangeEnterActivity a, String name) {
        // Clicking confirm before choosing any row must be refused with the "请选择" toast, so the
        // picker's empty-selection check is proven before the real pick is made.
        click(a.findViewById(R.id.ft_baby_info));
        Intent ask = requested(a);
        assertEquals(SelectBabyActivity.class.getName(), ask.getComponent().getClassName());
        SelectBabyActivity picker = start(SelectBabyActivity.class, ask);
        click(picker.findViewById(R.id.tv_confirm));
        assertEquals("请选择", toast());
        click(row(picker, name));
        click(picker.findViewById(R.id.tv_confirm));
        // The form shows the baby only after the picker's result reaches it; the callers assert on
        // the baby's code, birthday and centre right after this.
        handBack(a, ask, picker);
    }

    // I-5 (I-13, I-14): a status change requested from the list, its checks in order, then the list filtered by who changed.
    @Test
    public void requestsStatusChange() {
        BabyChangeListActivity list = start(BabyChangeListActivity.class);
        assertTrue(texts(list).containsAll(List.of("张小明 BG0001", "宝宝状态", "王小宝 BG0002", "服务类型", "待审核")));
        click(list.findViewById(R.id.tv_input));
        Intent ask = requested(list);
        assertEquals(BabyChangeEnterActivity.class.getName(), ask.getComponent().getClassName());
        BabyChangeEnterActivity enter = start(BabyChangeEnterActivity.class, ask);

        // Each submit stops at the next unmet check, so the toasts pin the validation order: baby,
        // change content, the option for that content, then the reason. Filling a later field
        // early would skip a toast and fail the test.
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择宝宝", toast());
        pickBaby(enter, "李小花");
        assertTrue(texts(enter).containsAll(List.of("李小花", "B0002", "2024-01-15", "阳光中心")));
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择变更内容", toast());
        click(enter.findViewById(R.id.ft_change_content));
        pickInDialog("宝宝状态");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择变更内容对应的信息", toast());
        // radio_xx is the status option that ends up saved as the typedata text "休学".
        click(enter.findViewById(R.id.radio_xx));
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请填写变更原因", toast());
        type(enter.findViewById(R.id.fe_change_reason), "家长申请休学");
        type(enter.findViewById(R.id.edit_remarks), "三个月后复学");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        // The starting data holds two changes, so the new one is at index 2. Its biId 2 is 李小花's
        // id, and type 1 and tid 49 are the values saved for the status content and the picked
        // option.
        JsonObject saved = server.collection("changes").get(2).getAsJsonObject();
        assertEquals(2, saved.get("biId").getAsInt());
        assertEquals(1, saved.get("type").getAsInt());
        assertEquals(49, saved.get("tid").getAsInt());
        assertEquals("休学", saved.get("typedata").getAsString());
        assertEquals("家长申请休学", saved.get("reason").getAsString());
        handBack(list, ask, enter);
        // A list row label joins the baby's name and the change's code, so the new row is matched
        // using the code read back from the saved record.
        assertTrue(texts(list).containsAll(List.of("李小花 " + saved.get("codes").getAsString(), "张小明 BG0001")));

        // The filter by who made the change uses a multi-choice people picker whose rows sit on a
        // ViewPager page. With 孙丽 chosen, the two earlier changes stay and the new 李小花 change
        // drops out.
        click(list.findViewById(R.id.iv_screen));
        View filter = dialog();
        click(filter.findViewById(R.id.rl_changed_by));
        ask = requested(list);
        assertEquals(CheckboxPeopleActivity.class.getName(), ask.getComponent().getClassName());
        CheckboxPeopleActivity people = start(CheckboxPeopleActivity.class, ask);
        click(row(page(people.findViewById(R.id.view_pager)), "孙丽"));
        clickTitleRight(people);
        handBack(list, ask, people);
        click(filter.findViewById(R.id.tv_confirm));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("张小明 BG0001", "王小宝 BG0002")));
        assertFalse(shown.toString().contains("李小花"));
    }

    // I-5, I-6: a nurturer change (the picker needs the baby first), approved through choosing the course plan.
    @Test
    public void requestsNurturerChangeAndApprovesItWithCoursePlan() {
        BabyChangeEnterActivity enter = start(BabyChangeEnterActivity.class);
        click(enter.findViewById(R.id.ft_change_content));
        pickInDialog("负责养育师");
        // The nurturer picker depends on the baby, so opening it with no baby is refused with a
        // toast; the same click works once a baby is picked.
        click(enter.findViewById(R.id.ft_nurturer));
        assertEquals("请选择宝宝信息", toast());
        pickBaby(enter, "王小宝");
        click(enter.findViewById(R.id.ft_nurturer));
        Intent ask = requested(enter);
        assertEquals(SelectPeopleByCentreActivity.class.getName(), ask.getComponent().getClassName());
        SelectPeopleByCentreActivity nurturers = start(SelectPeopleByCentreActivity.class, ask);
        click(row(nurturers, "王芳"));
        clickTitleRight(nurturers);
        handBack(enter, ask, nurturers);
        type(enter.findViewById(R.id.fe_change_reason), "调整养育师");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        // The form is closed and the list started fresh, so the list's rows come from its own load
        // of the server data.
        close(enter);

        BabyChangeListActivity list = start(BabyChangeListActivity.class);
        // Index 2 again, since two changes came first. saved is kept as a reference so the result
        // and plan written by the later approval can be read from it.
        JsonObject saved = server.collection("changes").get(2).getAsJsonObject();
        click(row(list, "王小宝 " + saved.get("codes").getAsString()));
        BabyChangeDetailActivity detail = start(BabyChangeDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(texts(detail).containsAll(List.of("王小宝", "审核中", "负责养育师", "王芳", "调整养育师")));
        // Approving a nurturer change opens ArrangeCourseActivity with isBabyChange set; the
        // change shows as done only after the chosen plan comes back.
        click(detail.findViewById(R.id.tv_agree));
        ask = requested(detail);
        assertEquals(ArrangeCourseActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(ask.getBooleanExtra("isBabyChange", false));
        ArrangeCourseActivity arrange = start(ArrangeCourseActivity.class, ask);
        click(row(arrange, "09:00-10:00"));
        click(arrange.findViewById(R.id.tv_confirm));
        handBack(detail, ask, arrange);
        // A finished change hides the bottom bar, so it offers no agree or refuse buttons any
        // more.
        assertTrue(texts(detail).contains("已完成"));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());
        // The chosen 09:00-10:00 slot is saved as plan "1-11" on both the change and the baby at
        // index 0, who is 王小宝.
        assertEquals(1, saved.get("result").getAsInt());
        assertEquals("1-11", saved.get("subjectPlan").getAsString());
        JsonObject baby = server.collection("babies").get(0).getAsJsonObject();
        assertEquals("1-11", baby.get("subjectPlan").getAsString());
        assertEquals(48, baby.get("babystatusid").getAsInt());
    }

    // I-6: approving a status change sets the baby's status; rejecting a service-type change leaves the baby as it was.
    @Test
    public void approvesAndRejects() {
        // Change id 1 asks to move 张小明 to "毕业". Approving it needs no further screen and writes
        // status id 50 onto 张小明, the baby at index 2; the entry form saves the same id for "毕业".
        BabyChangeDetailActivity detail = start(BabyChangeDetailActivity.class, new Intent().putExtra("id", 1));
        assertTrue(texts(detail).containsAll(List.of("张小明", "审核中", "宝宝状态", "毕业", "宝宝已满3岁", "彩虹站点")));
        click(detail.findViewById(R.id.tv_agree));
        assertTrue(texts(detail).contains("已完成"));
        assertEquals(50, server.collection("babies").get(2).getAsJsonObject().get("babystatusid").getAsInt());

        // Change id 2 is a service-type change for 王小宝. Refusing it sets its result to 2, where
        // approval gives 1, and leaves servicetype 1 unchanged on the baby at index 0.
        detail = start(BabyChangeDetailActivity.class, new Intent().putExtra("id", 2));
        assertTrue(texts(detail).containsAll(List.of("王小宝", "服务类型", "中心")));
        click(detail.findViewById(R.id.tv_refuse));
        assertTrue(texts(detail).contains("已拒绝"));
        assertEquals(2, server.collection("changes").get(1).getAsJsonObject().get("result").getAsInt());
        assertEquals(1, server.collection("babies").get(0).getAsJsonObject().get("servicetype").getAsInt());
    }
}
