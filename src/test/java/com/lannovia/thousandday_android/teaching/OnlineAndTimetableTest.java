/*
 * Covers the list and detail of online one-to-one classes, and a centre timetable whose cells can
 * be edited. The timetable test walks a chain of a task dialog, the activity type screen and the
 * activity info screen. It closes the chain by delivering the info screen's started intent to the
 * running timetable through newIntent. The private helpers read the timetable's nested layout of
 * day row, content layout, first person, period and entry.
 */
package com.lannovia.thousandday_android.teaching;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.OnLineOneToOneDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveInfoActivity;
import com.lannovia.thousandday_android.ui.manage.course.online.OnLineOneToOneListActivity;
import com.lannovia.thousandday_android.ui.manage.course.timetable.ActivityTypeActivity;
import com.lannovia.thousandday_android.ui.manage.course.timetable.TimetableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineAndTimetableTest extends AppTest {

    /**
     * Signs in only; no photos are taken in this file, so no camera permission is granted.
     */
    @Before
    public void signIn() {
        signInAs("13800000005", "120001");
    }

    // K-3: the online one-to-one classes, a search, and one class's detail
    @Test
    public void browsesOnlineClasses() {
        OnLineOneToOneListActivity list = Robolectric.buildActivity(OnLineOneToOneListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(rv);
        // Each row starts with the baby's name and carries that baby's course items with their
        // percentages.
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("李小花") && rows.get(0).contains("指认图片 50% 翻书 20%")
                && rows.get(1).startsWith("王小宝"));
        ((EditText) list.findViewById(R.id.edit_search)).setText("李小花");
        // Typing in the search box filters the list; settle lets the filter run before the rows
        // are counted.
        settle();
        assertEquals(1, rows(rv).size());
        tap(rows(rv).get(0));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        // The detail is started with a month-week key, which is 10-3 for this class.
        assertEquals("10-3", toDetail.getStringExtra("month_week_number"));
        OnLineOneToOneDetailActivity detail = Robolectric.buildActivity(OnLineOneToOneDetailActivity.class, toDetail).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("李小花", "女", "阳光中心", "孙丽", "赵敏", "45周", "线上",
                "指认图片", "刘梅", "母亲", "13900000013")));
    }

    // K-4: a centre's timetable; in edit mode an empty cell gets hygiene duty and an activity cell another activity
    @Test
    public void plansTimetable() {
        // The controller is kept rather than only the activity, so that an intent can later be
        // delivered to the same timetable instance.
        ActivityController<TimetableActivity> shown = Robolectric.buildActivity(TimetableActivity.class,
                new Intent().putExtra("centerId", 1)).setup();
        TimetableActivity timetable = shown.get();
        settle();
        RecyclerView days = timetable.findViewById(R.id.rv_item);
        assertEquals(2, rows(days).size());
        // The first person's period 0 on day 0 holds an activity, and period 1 holds an empty
        // entry.
        assertEquals(List.of("一对一亲子活动", ""), cellTexts(days, 0));
        tap(cell(days, 0, 1));
        // Outside edit mode, tapping a cell opens nothing; the dialog may be absent or simply not
        // showing.
        assertTrue(dialog() == null || !dialog().isShowing());

        tap(timetable, R.id.ll_edit);
        // In edit mode the same empty cell opens the task dialog.
        tap(cell(days, 0, 1));
        Dialog task = dialog();
        assertTrue(task.isShowing());
        // Confirming with no task ticked is refused.
        tap(task.findViewById(R.id.tv_confirm));
        assertEquals("请选择任务", toast());
        tap(task.findViewById(R.id.cb_hygiene));
        tap(task.findViewById(R.id.tv_confirm));
        // Ticking hygiene fills the empty entry with the hygiene label.
        assertEquals(List.of("一对一亲子活动", "卫生安排"), cellTexts(days, 0));

        // The dialog reference from the first tap is reused for day 1's activity cell, so the test
        // relies on the same dialog instance being shown again.
        tap(cell(days, 1, 0));
        // The type task does not write into the cell; it starts the activity type screen instead.
        tap(task.findViewById(R.id.cb_type));
        tap(task.findViewById(R.id.tv_confirm));
        ActivityTypeActivity types = Robolectric.buildActivity(ActivityTypeActivity.class,
                shadowOf(timetable).getNextStartedActivity()).setup().get();
        settle();
        choose(types.getWindow().getDecorView(), "绘本阅读");
        CollectiveInfoActivity infos = Robolectric.buildActivity(CollectiveInfoActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        settle();
        choose(infos.getWindow().getDecorView(), "共读");
        tap(infos, R.id.tv_confirm);
        // The intent the info screen starts is delivered to the running timetable through
        // newIntent, and this is how the chosen activity reaches the cell.
        shown.newIntent(shadowOf(infos).getNextStartedActivity());
        settle();
        // After the pick, day 1's first person reads four entries, with the chosen info right
        // after the existing activity.
        assertEquals(List.of("搭积木", "共读《好饿的毛毛虫》", "", ""), cellTexts(days, 1));
    }

    /** The text view of the first entry in cell (period) of the day row. */
    private static View cell(RecyclerView days, int day, int period) {
        // The casts assume this layout depth: the row's content layout, then its first child for
        // the first person, then the period's first child for the first entry.
        ViewGroup person = (ViewGroup) ((ViewGroup) rows(days).get(day).findViewById(R.id.ll_content)).getChildAt(0);
        return ((ViewGroup) person.getChildAt(period)).getChildAt(0);
    }

    /** The first entry of each period of a day row (the first person's). */
    private static List<String> cellTexts(RecyclerView days, int day) {
        ViewGroup person = (ViewGroup) ((ViewGroup) rows(days).get(day).findViewById(R.id.ll_content)).getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < person.getChildCount(); i++) {
            ViewGroup period = (ViewGroup) person.getChildAt(i);
            // Every entry of every period is added in order, so a period with several entries adds
            // several strings and an empty entry adds "".
            for (int j = 0; j < period.getChildCount(); j++) out.add(((TextView) period.getChildAt(j)).getText().toString());
        }
        return out;
    }
}
