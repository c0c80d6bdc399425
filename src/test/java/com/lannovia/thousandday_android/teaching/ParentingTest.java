/*
 * Tests the home-visit class screens: the class list, the entry form with caretaker, timed photos
 * and record text, the detail, the per-baby course records and the course catalogue picker. The
 * form works out the class duration from when two photos were taken. The tests therefore move the
 * Robolectric clock with ShadowSystemClock between shots, and the class-level Config makes that
 * clock reach the form. Results are checked on screen and in the server's parentings collection,
 * whose seeded records keep their indexes.
 */
package com.lannovia.thousandday_android.teaching;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.questionnaire.QuestionnaireListActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.BabyParentingActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.CourseRecordActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingEnterActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingListActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.SelectCourseActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.SubmitSuccessActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

/** The entry screen is instrumented so that the photo upload times it takes from System.currentTimeMillis follow the test clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lannovia.thousandday_android.ui.manage.course.parenting")
public class ParentingTest extends AppTest {

    /**
     * Uses its own account, and grants the camera permission for the photo slots.
     */
    @Before
    public void signIn() {
        signInAs("13800000001", "110002");
        grantCamera();
    }

    // K-2: a pending home-visit class is recorded with a caretaker and two photos 40 minutes apart, then submitted
    @Test
    public void recordsHomeVisitClass() {
        ActivityController<ParentingListActivity> shown = Robolectric.buildActivity(ParentingListActivity.class).setup();
        ParentingListActivity list = shown.get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(rv);
        // Three seeded classes are listed in this order: an overdue one, a pending one and a
        // finished one.
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("李小花") && rows.get(0).contains("已逾期")
                && rows.get(1).startsWith("王小宝") && rows.get(1).contains("待上课 王芳 第6个月第2周")
                && rows.get(2).contains("已上课"));
        // Tapping the pending class opens the entry form.
        tap(rows(rv).get(1));
        Intent toEnter = shadowOf(list).getNextStartedActivity();
        assertEquals(ParentingEnterActivity.class.getName(), toEnter.getComponent().getClassName());
        ParentingEnterActivity enter = Robolectric.buildActivity(ParentingEnterActivity.class, toEnter).setup().get();
        settle();
        List<String> texts = visibleTexts(enter.findViewById(android.R.id.content));
        // The header expects the baby's name followed by the sign time read from the first
        // babysigns record, so the expectation follows the fixture's value.
        assertTrue(texts.toString(), texts.containsAll(List.of("王小宝 " + server.collection("babysigns").get(0)
                .getAsJsonObject().get("signtime").getAsString(), "B0001", "第6个月第2周", "阳光中心", "6月龄第2周 翻身练习")));
        tap(enter, R.id.ft_caretaker);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "李娜(母亲)");
        RecyclerView images = enter.findViewById(R.id.rv_image);
        shoot(rows(images).get(0), "start");
        // The 40 minutes added to the test clock between the two shots are what make the duration
        // 40.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(40));
        shoot(rows(images).get(1), "end");
        // The duration is not typed; tapping the field fills it, with "40" here.
        tap(enter, R.id.ft_duration);
        assertEquals("40", ((FormTextView) enter.findViewById(R.id.ft_duration)).getText().toString());
        ((EditText) enter.findViewById(R.id.edit_record)).setText("宝宝能独立翻身。");
        tap(enter, R.id.tv_submit);

        assertEquals("提交成功", toast());
        // The pending class is record index 1; after submit it has status 1, and img is a JSON
        // array string holding both photos.
        JsonObject saved = server.collection("parentings").get(1).getAsJsonObject();
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals("宝宝能独立翻身。", saved.get("records").getAsString());
        assertEquals(2, JsonParser.parseString(saved.get("img").getAsString()).getAsJsonArray().size());
        // Submit goes on to a success screen, whose write button leads to the questionnaire list.
        Intent success = shadowOf(enter).getNextStartedActivity();
        assertEquals(SubmitSuccessActivity.class.getName(), success.getComponent().getClassName());
        SubmitSuccessActivity done = Robolectric.buildActivity(SubmitSuccessActivity.class, success).setup().get();
        tap(done, R.id.btn_write);
        assertEquals(QuestionnaireListActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        // Pausing and resuming the kept controller makes the list reload, so row 1 now shows the
        // class as held.
        shown.pause().resume();
        settle();
        assertTrue(rowTexts(rv).get(1).contains("已上课"));
        tap(rows(rv).get(1));
        // A held class opens the detail screen rather than the form.
        ParentingDetailActivity detail = Robolectric.buildActivity(ParentingDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("王小宝", "已上课", "6月龄第2周 翻身练习", "李娜(母亲)", "40", "宝宝能独立翻身。")));
    }

    // K-2 rules: caretaker, photos, the two-photo minimum for the duration, and the reason an overdue class needs
    @Test
    public void checksClassRecord() {
        // id 3 is the overdue class, which is why the reason field is visible.
        ParentingEnterActivity enter = Robolectric.buildActivity(ParentingEnterActivity.class,
                new Intent().putExtra("id", 3)).setup().get();
        settle();
        assertEquals(View.VISIBLE, enter.findViewById(R.id.fe_reason).getVisibility());
        // The checks come in order: caretaker, photo, duration, then the overdue reason.
        tap(enter, R.id.tv_submit);
        assertEquals("请选择参与照养人", toast());
        tap(enter, R.id.ft_caretaker);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "刘梅(母亲)");
        tap(enter, R.id.tv_submit);
        assertEquals("请上传上课图片", toast());
        RecyclerView images = enter.findViewById(R.id.rv_image);
        shoot(rows(images).get(0), "one");
        // With a single photo the duration cannot be worked out, and the tap is refused.
        tap(enter, R.id.ft_duration);
        assertEquals("最少上传两张", toast());
        tap(enter, R.id.tv_submit);
        // Without a duration, submit asks for it to be fetched first.
        assertEquals("请点击获取上课时长", toast());
        // The 30 minutes between the photos give the duration "30" that is stored below.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        shoot(rows(images).get(1), "two");
        tap(enter, R.id.ft_duration);
        tap(enter, R.id.tv_submit);
        assertEquals("请填写逾期原因", toast());
        // Staging enforces the overdue reason just as submit does.
        tap(enter, R.id.tv_staging);
        assertEquals("请填写逾期原因", toast());
        // Record index 2 still has an empty reason, so the refused attempts stored nothing.
        assertEquals("", server.collection("parentings").get(2).getAsJsonObject().get("reason").getAsString());

        ((FormEditText) enter.findViewById(R.id.fe_reason)).getEditText().setText("宝宝生病改期");
        // With the reason filled in, staging succeeds and stores infoStatus 2, the reason text and
        // the duration as the string "30".
        tap(enter, R.id.tv_staging);
        assertEquals("提交成功", toast());
        JsonObject kept = server.collection("parentings").get(2).getAsJsonObject();
        assertEquals(2, kept.get("infoStatus").getAsInt());
        assertEquals("宝宝生病改期", kept.get("reason").getAsString());
        assertEquals("30", kept.get("duration").getAsString());
    }

    // K-2 from the baby course records (宝宝课程记录), and the list filtered by course through the K-5 picker
    @Test
    public void reachesClassesByBabyAndCourse() {
        ParentingListActivity list = Robolectric.buildActivity(ParentingListActivity.class).setup().get();
        settle();
        // The record button opens the course records, which list babies; choosing one opens that
        // baby's classes.
        tap(list, R.id.tv_record);
        CourseRecordActivity records = Robolectric.buildActivity(CourseRecordActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        choose(records.getWindow().getDecorView(), "李小花");
        BabyParentingActivity baby = Robolectric.buildActivity(BabyParentingActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        settle();
        List<String> classes = rowTexts(baby.findViewById(R.id.recyclerView));
        assertEquals(1, classes.size());
        // Only the overdue class belongs to this baby, and tapping it opens the entry form, just
        // as an overdue class does in the main list.
        assertTrue(classes.get(0), classes.get(0).contains("已逾期"));
        tap(rows(baby.findViewById(R.id.recyclerView)).get(0));
        assertEquals(ParentingEnterActivity.class.getName(), shadowOf(baby).getNextStartedActivity().getComponent().getClassName());

        // The main list is still alive behind the screens opened from it, and it is filtered next.
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        tap(list, R.id.iv_screen);
        Dialog screen = dialog();
        tap(screen.findViewById(R.id.rl_course_info));
        // The course picker takes several courses; with two chosen, the list shows the two classes
        // of those courses.
        pick(list, SelectCourseActivity.class, "6月龄第1周 抓握游戏", "10月龄第3周 指认图片");
        tap(screen.findViewById(R.id.tv_confirm));
        List<String> rows = rowTexts(rv);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("李小花") && rows.get(1).contains("已上课"));
    }

    // K-5: the course catalogue picker lists the courses, narrows by search, and refuses an empty choice
    @Test
    public void picksCourses() {
        // Built without extras, the picker shows the whole catalogue of three courses, with name
        // and code in each row.
        SelectCourseActivity picker = Robolectric.buildActivity(SelectCourseActivity.class).setup().get();
        settle();
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        assertEquals(3, rows(rv).size());
        assertTrue(rowTexts(rv).get(0), rowTexts(rv).get(0).contains("6月龄第1周 抓握游戏 K0601"));
        // Confirming with nothing chosen is refused.
        tap(picker, R.id.tv_confirm);
        assertEquals("请选择", toast());
        ((EditText) picker.findViewById(R.id.edit_search)).setText("翻身");
        // settle lets the search run after the text change, and one course matches it.
        settle();
        assertEquals(1, rows(rv).size());
        tap(rows(rv).get(0));
        // Tapping a row selects it, and the counter shows one selected.
        assertEquals("1", ((TextView) picker.findViewById(R.id.tv_number)).getText().toString());
        tap(picker, R.id.tv_confirm);
        // The result carries the id and the name as string extras, here id "2" for the chosen
        // course.
        assertEquals("2", shadowOf(picker).getResultIntent().getStringExtra("idStr"));
        assertEquals("6月龄第2周 翻身练习", shadowOf(picker).getResultIntent().getStringExtra("nameStr"));
    }
}
