/*
 * Robolectric tests for the home workbench tiles and their editor. Each test signs in, builds
 * MainActivity, taps 更多 and builds WorkbenchesActivity from the intent that tap started, so the
 * idList extra reaches the editor exactly as the app sent it. Edits are checked both on screen and
 * in the server's users collection, whose icons field holds the saved tile ids in order. The
 * 2000dp-tall qualifier gives the lists room to lay out their rows, which the text searches need
 * because they only walk attached views.
 */
package com.lannovia.thousandday_android.find;

import static com.lannovia.thousandday_android.circle.CircleUi.follow;
import static com.lannovia.thousandday_android.find.Views.click;
import static com.lannovia.thousandday_android.find.Views.tap;
import static com.lannovia.thousandday_android.find.Views.tapLast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.find.WorkbenchesActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.ClockInActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveApplyActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveDetailActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.course.timetable.TimetableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home workbench tiles and WorkbenchesActivity (更多). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class WorkbenchTest extends AppTest {

    /** Signs in as the 养育师 (tiles 1,3,11,14), taps 更多 on the Find tab and opens the workbench it asks for. */
    private WorkbenchesActivity openWorkbench() {
        return openWorkbench("13800000001", "110002");
    }

    /**
     * Both accounts used here must hold the same four saved tiles, since the idList assertion
     * below is the same for every caller.
     */
    private WorkbenchesActivity openWorkbench(String phone, String role) {
        signInAs(phone, role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tap(main.getWindow().getDecorView(), "考勤打卡");
        // getNextStartedActivity removes the intent it returns, so reading the 考勤打卡 intent here is
        // also what makes the later call return the 更多 intent instead of this one.
        assertEquals(ClockInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The search is limited to rv_workbenches, so only a 更多 inside that list can be tapped.
        tap(main.findViewById(R.id.rv_workbenches), "更多");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkbenchesActivity.class.getName(), intent.getComponent().getClassName());
        // List.of equality compares elements in order, so a reordered tile list fails as well as a
        // missing tile.
        assertEquals(List.of("1", "3", "11", "14"), intent.getStringArrayListExtra("idList"));
        WorkbenchesActivity bench = Robolectric.buildActivity(WorkbenchesActivity.class, intent).setup().get();
        settle();
        return bench;
    }

    /**
     * Reads the icons string of the user with id 1 directly from the server store; returns null
     * when no such user exists.
     */
    private String savedIcons() {
        for (JsonElement u : server.collection("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == 1) return u.getAsJsonObject().get("icons").getAsString();
        }
        return null;
    }

    // B-5
    @Test
    public void editAddsAndRemovesTilesAndSaves() {
        WorkbenchesActivity bench = openWorkbench();
        View root = bench.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("考勤", "基础信息", "课程", "待办", "照养人信息", "宝宝报告")));

        // The first click on title_right_text enters edit mode and relabels it 保存; the second
        // click in each test saves.
        click(bench.findViewById(R.id.title_right_text));
        assertEquals("保存", ((android.widget.TextView) bench.findViewById(R.id.title_right_text)).getText().toString());
        // In edit mode 照养人信息 is shown only as a menu entry, and tapLast picks that entry to add
        // it; tap below takes the first 宝宝信息, the tile, to remove it.
        tapLast(root, "照养人信息");
        tap(root, "宝宝信息");
        click(bench.findViewById(R.id.title_right_text));
        assertEquals("保存成功！", toast());
        // Worked trace: the start is 1,3,11,14; removing 宝宝信息 drops 3 and adding 照养人信息 appends 5,
        // giving 1,11,14,5, so a new tile goes to the end.
        assertEquals("1,11,14,5", savedIcons());

        // The Find tab now shows the saved tiles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        List<String> home = visibleTexts(main.getWindow().getDecorView());
        assertTrue(home.toString(), home.contains("照养人信息"));
        assertFalse(home.contains("宝宝信息"));
    }

    // B-5: a saved 待办 tile (the entry the app adds for this role) shows once when the workbench opens again.
    @Test
    public void aSavedTodoTileShowsOnce() {
        WorkbenchesActivity bench = openWorkbench();
        click(bench.findViewById(R.id.title_right_text));
        tapLast(bench.getWindow().getDecorView(), "待办");
        click(bench.findViewById(R.id.title_right_text));
        // 待办 is saved as id 10, appended after the four starting tiles.
        assertEquals("1,3,11,14,10", savedIcons());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tap(main.findViewById(R.id.rv_workbenches), "更多");
        bench = Robolectric.buildActivity(WorkbenchesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        List<String> tiles = visibleTexts(bench.findViewById(R.id.rv_workbenches));
        // Five names in saved order; a second 待办 would lengthen the list and fail the equality.
        assertEquals(List.of("考勤打卡", "宝宝信息", "借阅归还", "集体活动", "待办"), tiles);
    }

    // B-5: the 课程表 entry picks a centre first (mode 1), then opens that centre's timetable.
    @Test
    public void timetableEntryPicksACentreThenOpensTheTimetable() {
        WorkbenchesActivity bench = openWorkbench();
        tapLast(bench.getWindow().getDecorView(), "课程表");
        Intent pick = shadowOf(bench).getNextStartedActivity();
        assertEquals(SelectCentreActivity.class.getName(), pick.getComponent().getClassName());
        // The default of 0 means a missing mode extra also fails this check.
        assertEquals(1, pick.getIntExtra("mode", 0));
        // receiveResult delivers the picker's reply to the workbench; the String idStr "1" must
        // come out as the int extra centerId 1 for the next check to pass.
        shadowOf(bench).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("idStr", "1"));
        Intent timetable = shadowOf(bench).getNextStartedActivity();
        assertEquals(TimetableActivity.class.getName(), timetable.getComponent().getClassName());
        assertEquals(1, timetable.getIntExtra("centerId", 0));
    }

    // B-5 rules: at least 1 tile, at most 7.
    @Test
    public void keepsBetweenOneAndSevenTiles() {
        WorkbenchesActivity bench = openWorkbench();
        View root = bench.getWindow().getDecorView();
        click(bench.findViewById(R.id.title_right_text));
        // Three additions take the four starting tiles to seven, so the fourth addition, 刷脸设备, is
        // the one refused.
        for (String name : List.of("审核列表", "宝宝信息变更", "照养人信息")) tapLast(root, name);
        tapLast(root, "刷脸设备");
        assertTrue(toast(), toast().contains("首页工作台最多添加7个"));

        // Removes six of the seven tiles, leaving only 照养人信息; tap takes the first match, which is
        // the tile in the upper list.
        for (String name : List.of("考勤打卡", "宝宝信息", "借阅归还", "集体活动", "审核列表", "宝宝信息变更")) tap(root, name);
        tap(root, "照养人信息");
        // Removing the last tile is refused, and the tile stays in rv_workbenches.
        assertEquals("首页工作台最少保留1个", toast());
        assertTrue(visibleTexts(bench.findViewById(R.id.rv_workbenches)).contains("照养人信息"));
    }

    // H-10: an attendance member reaches her own leave list from the workbench, withdraws one and applies again.
    @Test
    public void memberWithdrawsHerLeaveFromTheWorkbench() {
        // A second account and role; openWorkbench still asserts tiles 1,3,11,14, so this
        // account's saved tiles must match them.
        WorkbenchesActivity bench = openWorkbench("13800000003", "110007");
        tapLast(bench.getWindow().getDecorView(), "请假调休");
        LeaveActivity leaves = follow(bench, LeaveActivity.class);
        ViewPager pager = leaves.findViewById(R.id.view_pager);
        RecyclerView pending = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        View row = pending.findViewHolderForAdapterPosition(1).itemView;   // row 0 is the list's refresh header
        assertTrue(visibleTexts(row).toString(), visibleTexts(row).containsAll(List.of("赵敏", "审核中", "家中有事")));
        click(row);
        LeaveDetailActivity detail = follow(leaves, LeaveDetailActivity.class);
        click(detail.findViewById(R.id.title_right_text));
        // The first record in applies is the leave shown in the row; withdrawing rewrites its
        // status to 4 and its tab to 2 on the server.
        JsonObject leave = server.collection("applies").get(0).getAsJsonObject();
        assertEquals(4, leave.get("status").getAsInt());
        assertEquals(2, leave.get("tab").getAsInt());
        // After withdrawing, the detail screen offers tv_again_apply, which opens a fresh
        // application form.
        click(detail.findViewById(R.id.tv_again_apply));
        follow(detail, LeaveApplyActivity.class);
    }
}
