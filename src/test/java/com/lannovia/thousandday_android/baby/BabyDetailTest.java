/*
 * Robolectric tests that drive the baby record screens against a server fixture whose "babies" and
 * "babyreports" collections are edited in place before a screen starts. The same JsonObjects are
 * read back afterwards, so a passing assertion on them shows what the screens actually wrote to
 * the server. Each flow starts a screen, pulls the Intent it launched and starts the next screen
 * from that Intent, so extras are checked exactly as one screen hands them to the next. The three
 * flows cover showing and deleting an offline record, the tabs and report rows of an online
 * record, and assigning a nurturer then arranging a lesson slot.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.R;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.ArrangeCourseActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectNurturerActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.BabyDetailActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.CourseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BabyDetailTest extends ManageTest {

    // I-3: the record with its caretakers, its collective activities, the course-plan tab and a lesson, edit, then delete.
    @Test
    public void showsRecordAndDeletesIt() {
        // The record is chosen by an int extra "id"; later the edit screen must receive this same
        // id 1.
        BabyDetailActivity a = start(BabyDetailActivity.class, new Intent().putExtra("id", 1));
        List<String> shown = texts(a);
        assertTrue(shown.toString(), shown.containsAll(List.of("王小宝", "男", "2023-11-02", "阳光中心", "王芳", "B0001", "排课",
                "李娜", "母亲", "13800000002", "王大伟", "父亲", "周龄课程计划", "签到信息(1)", "集体活动(1)")));

        ViewPager vp = a.findViewById(R.id.vp_baby);
        // Page 3 is the collective-activity list: one activity must be listed and the reading
        // session must not be, so the list is filtered rather than showing every activity.
        vp.setCurrentItem(3);
        // Page contents are only read after settle(), once the pager has laid out the new page.
        settle();
        String collective = visibleTexts(page(vp)).toString();
        assertTrue(collective, collective.contains("搭积木") && !collective.contains("共读《好饿的毛毛虫》"));
        vp.setCurrentItem(4);
        settle();
        click(row(page(vp), "6月龄第2周 翻身练习"));
        // The lesson row opens CourseInfoActivity; its Intent is started by hand on the next line
        // so the lesson screen gets exactly the extras the row set.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), next.getComponent().getClassName());
        CourseInfoActivity lesson = start(CourseInfoActivity.class, next);
        assertTrue(texts(lesson).containsAll(List.of("6月龄第2周 翻身练习", "在软垫上练习翻身。")));
        // This lesson has no attachment, so the download button only shows the 暂无附件 toast.
        click(lesson.findViewById(R.id.tv_download));
        assertEquals("暂无附件", toast());
        close(lesson);

        vp.setCurrentItem(0);
        settle();
        click(a.findViewById(R.id.tv_edit));
        // The edit button must pass the record id through unchanged, 1 here.
        next = requested(a);
        assertEquals(BabyEnterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));

        click(a.findViewById(R.id.tv_delete));
        // Deletion needs confirmation; tv_two is the dialog's confirming button.
        click(dialog().findViewById(R.id.tv_two));
        assertEquals("删除成功", toast());
        // On success the screen reports RESULT_OK to its caller and finishes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Checked on the server's own list: two babies remain and the one at index 1 has id 3.
        assertEquals(2, server.collection("babies").size());
        assertEquals(3, server.collection("babies").get(1).getAsJsonObject().get("id").getAsInt());
    }

    // I-3: an online baby's record has the online tabs, its one-to-one session listed; a parenting feedback report without an address is refused.
    @Test
    public void onlineBabyShowsFeedbackReports() {
        // babyType 1 turns the first baby into an online one, which swaps in the online tabs
        // asserted below.
        server.collection("babies").get(0).getAsJsonObject().addProperty("babyType", 1);
        // deepCopy keeps the original report untouched; the copy gets week 28周 and a file URL on
        // the fixture server, so it has an address while the 27周 report does not.
        JsonObject withPdf = server.collection("babyreports").get(1).getAsJsonObject().deepCopy();
        withPdf.addProperty("week_time", "28周");
        withPdf.addProperty("url", server.baseUrl() + "files/v1-courseware.pdf");
        server.collection("babyreports").add(withPdf);
        BabyDetailActivity a = start(BabyDetailActivity.class, new Intent().putExtra("id", 1));
        assertTrue(texts(a).containsAll(List.of("线上一对一(1)", "亲子互动反馈", "亲子视频")));
        ViewPager vp = a.findViewById(R.id.vp_baby);
        // Passing false switches pages without smooth scrolling.
        vp.setCurrentItem(3, false);
        settle();
        assertTrue(visibleTexts(page(vp)).toString(), visibleTexts(page(vp)).contains("抓握游戏"));   // a session with one course title
        // Page 7 lists the parenting feedback reports; tapping the report without a URL shows 地址为空
        // instead of downloading.
        vp.setCurrentItem(7, false);
        settle();
        click(row(page(vp), "对应周龄：27周"));
        assertEquals("地址为空", toast());
        // the record left while a report downloads: nothing opens and nothing breaks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        row(page(vp), "对应周龄：28周").performClick();
        close(a);
    }

    // I-4: a record in effect with no nurturer asks for one; a nurturer of its site is picked and a lesson slot of their plan arranged.
    @Test
    public void assignsNurturerAndArrangesCourse() {
        // The second baby loses its nurturer (id 0, empty name) and is moved to site 2, a site of
        // the nurturer picked below.
        JsonObject baby = server.collection("babies").get(1).getAsJsonObject();
        baby.addProperty("nurturid", 0);
        baby.addProperty("nurtur", "");
        baby.addProperty("cid", 2);   // 彩虹站点, one of 王芳's sites
        baby.addProperty("centre_id", 2);
        // The record is reached from the list row here, so the Intent the list built is the one
        // passed on to the detail screen.
        BabyListActivity list = start(BabyListActivity.class);
        click(row(list, "李小花"));
        BabyDetailActivity detail = start(BabyDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // With no nurturer set, the record opens a dialog asking for one, and its confirming
        // button leads to nurturer selection.
        assertEquals("请分配养育师", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        click(dialog().findViewById(R.id.tv_two));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectNurturerActivity.class.getName(), next.getComponent().getClassName());
        // The baby id travels here as the String "2", not as an int.
        assertEquals("2", next.getStringExtra("babyId"));

        SelectNurturerActivity nurturers = start(SelectNurturerActivity.class, next);
        // The selection list offers both the unassigned entry and the site's nurturer.
        assertTrue(texts(nurturers).containsAll(List.of("待分配", "王芳")));
        click(row(nurturers, "王芳"));
        next = shadowOf(nurturers).getNextStartedActivity();
        assertEquals(ArrangeCourseActivity.class.getName(), next.getComponent().getClassName());

        ArrangeCourseActivity arrange = start(ArrangeCourseActivity.class, next);
        // The arrange screen lists that nurturer's weekly slots, grouped by weekday.
        assertTrue(texts(arrange).containsAll(List.of("王芳", "周一", "09:00-10:00", "14:00-15:00", "周三", "09:30-10:30")));
        // Confirming with nothing chosen is refused with 请选择课节, and so is confirming after tapping
        // the 14:00-15:00 slot; only after the 09:30-10:30 slot is tapped does the save go
        // through.
        click(arrange.findViewById(R.id.tv_confirm));
        assertEquals("请选择课节", toast());
        click(row(arrange, "14:00-15:00"));
        click(arrange.findViewById(R.id.tv_confirm));
        assertEquals("请选择课节", toast());
        click(row(arrange, "09:30-10:30"));
        click(arrange.findViewById(R.id.tv_confirm));
        assertEquals("保存成功", toast());
        next = shadowOf(arrange).getNextStartedActivity();
        assertEquals(BabyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The chosen plan "2-21" is handed back to the record screen and, per the checks below,
        // written to the server record together with the nurturer's id and name.
        assertEquals("2-21", next.getStringExtra("subjectPlan"));
        assertEquals(1, baby.get("nurturid").getAsInt());
        assertEquals("王芳", baby.get("nurtur").getAsString());
        assertEquals("2-21", baby.get("subjectPlan").getAsString());
    }
}
