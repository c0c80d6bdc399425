/*
 * Robolectric tests of the shared selection screens: the centre picker in single and multiple
 * choice, the people picker across its breadcrumb tabs, the nurturer filter it feeds, and three
 * single-choice pickers. Each test starts a picker with the extras a caller would send, drives it
 * through the ManageTest helpers, then reads the result intent it set, with comma-joined idStr and
 * nameStr, or the toast it shows when nothing is chosen. Names and ids in the assertions are those
 * of the server fixture the base class provides.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCaretakerActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectNationActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** I-13, I-14: the shared pickers and what they hand back. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest extends ManageTest {

    // I-13: single choice needs a pick and keeps only the last one; multiple choice with the search box and "select all".
    @Test
    public void centrePickerSingleAndMultipleChoice() {
        // The mode extra chooses single (1) or multiple (2) choice; in single mode an empty
        // confirm only shows a toast.
        SelectCentreActivity single = start(SelectCentreActivity.class, new Intent().putExtra("mode", 1));
        ViewPager vp = single.findViewById(R.id.vp_centre);
        clickTitleRight(single);
        assertEquals("请先选择中心", toast());
        // Each row click opens the next level on its own page: province, then district, then
        // centres. The page shown after 北京市 lists districts only, so neither the province nor any
        // centre appears on it.
        click(row(page(vp), "北京市"));
        assertTrue(visibleTexts(page(vp)).contains("朝阳区"));
        assertFalse(visibleTexts(page(vp)).stream().anyMatch(List.of("北京市", "阳光中心", "彩虹站点", "星星中心")::contains));
        click(row(page(vp), "朝阳区"));
        // The path taken so far appears in the screen's texts next to the header, as the
        // breadcrumb.
        assertTrue(texts(single).containsAll(List.of("所属中心/站点", "北京市", "朝阳区")));
        // Centres are chosen through their iv_select icon, not the row. A second pick in single
        // mode replaces the first, so only 星星中心 with id 3 is returned.
        click(row(page(vp), "阳光中心").findViewById(R.id.iv_select));
        click(row(page(vp), "星星中心").findViewById(R.id.iv_select));
        clickTitleRight(single);
        Intent picked = shadowOf(single).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(single).getResultCode());
        assertEquals("3", picked.getStringExtra("idStr"));
        assertEquals("星星中心", picked.getStringExtra("nameStr"));
        // centreType comes back as 1 here, where the choice was made on the centre level.
        assertEquals(1, picked.getIntExtra("centreType", 0));

        SelectCentreActivity multiple = start(SelectCentreActivity.class, new Intent().putExtra("mode", 2));
        vp = multiple.findViewById(R.id.vp_centre);
        click(row(page(vp), "北京市"));
        click(row(page(vp), "朝阳区"));
        // The search box filters the current page by substring: "中心" keeps 阳光中心 and 星星中心 and hides
        // 彩虹站点.
        type(multiple.findViewById(R.id.edit_search), "中心");
        assertTrue(visibleTexts(page(vp)).containsAll(List.of("阳光中心", "星星中心")));
        assertFalse(visibleTexts(page(vp)).contains("彩虹站点"));
        // Clearing the search first brings back all three centres, so "选择全部" selects all of them,
        // and the page then shows the count 3.
        type(multiple.findViewById(R.id.edit_search), "");
        click(findText(page(vp), "选择全部"));
        assertTrue(visibleTexts(page(vp)).contains("3"));
        // Tapping a chosen centre's icon again deselects it, leaving ids 1 and 3.
        click(row(page(vp), "彩虹站点").findViewById(R.id.iv_select));
        clickTitleRight(multiple);
        picked = shadowOf(multiple).getResultIntent();
        // Compared as a list, so the order of the returned ids is checked too.
        assertEquals(List.of("1", "3"), Arrays.asList(picked.getStringExtra("idStr").split(",")));
        assertEquals("阳光中心,星星中心", picked.getStringExtra("nameStr"));
    }

    /** The people picker's current page (once tabs are cut, its pages' offsets no longer follow their positions). */
    private static View shown(ViewPager vp) {
        // Takes the view of the fragment the adapter holds for the current position, instead of
        // matching left edges as page() does.
        return ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    // I-14: people in multiple choice across the breadcrumb tabs of centres.
    @Test
    public void peoplePickerMultipleChoiceAcrossTabs() {
        CheckboxPeopleActivity picker = start(CheckboxPeopleActivity.class, new Intent().putExtra("type", 1));
        ViewPager vp = picker.findViewById(R.id.view_pager);
        clickTitleRight(picker);
        assertEquals("请先选择人员", toast());
        // The top level mixes region rows and people rows on one page.
        assertTrue(visibleTexts(page(vp)).containsAll(List.of("北京市", "刘强", "孙丽", "周杰")));
        click(row(page(vp), "孙丽"));
        click(row(page(vp), "刘强"));
        // After two people are picked, opening 北京市 adds a second breadcrumb tab; the new page
        // shows the count 2 of chosen people and no longer shows the people of the top level.
        click(row(page(vp), "北京市"));
        LinearLayout tabs = picker.findViewById(R.id.ll_tab);
        assertEquals(2, tabs.getChildCount());
        assertTrue(visibleTexts(page(vp)).contains("2"));
        assertFalse(visibleTexts(page(vp)).contains("孙丽"));
        // Tapping the first tab goes back to the top level and removes the tab after it.
        click(findText(tabs, "所属中心/站点"));
        assertEquals(1, tabs.getChildCount());
        // From here on page() no longer finds the current page, so shown() is used for each
        // lookup.
        click(row(shown(vp), "北京市"));
        click(row(shown(vp), "朝阳区"));
        click(row(shown(vp), "阳光中心"));
        // The two people picked at the top level are also listed under 阳光中心, three levels down.
        assertTrue(visibleTexts(shown(vp)).containsAll(List.of("孙丽", "刘强")));
        clickTitleRight(picker);
        Intent picked = shadowOf(picker).getResultIntent();
        // The result is not in tap order: 孙丽 was tapped first, but ids come back as 5,6 and names
        // as 刘强,孙丽; mrIdStr carries a second id per person in the same order.
        assertEquals(List.of("5", "6"), Arrays.asList(picked.getStringExtra("idStr").split(",")));
        assertEquals("刘强,孙丽", picked.getStringExtra("nameStr"));
        assertEquals("105,106", picked.getStringExtra("mrIdStr"));
    }

    // I-1, I-14: the nurturer filter takes "unassigned" as well as people; the list shows the babies of both.
    @Test
    public void nurturerPickerWithUnassignedFeedsBabyFilter() {
        // Changes the nurturid of the fixture's second and third babies, so the filter result
        // depends on who is picked and on the unassigned option.
        server.collection("babies").get(1).getAsJsonObject().addProperty("nurturid", 6);
        server.collection("babies").get(2).getAsJsonObject().addProperty("nurturid", 0);
        BabyListActivity list = start(BabyListActivity.class);
        click(list.findViewById(R.id.iv_screen));
        View filter = dialog();
        click(filter.findViewById(R.id.rl_nurturer));
        Intent ask = requested(list);
        // The filter asks with type 2; starting the picker from that very intent keeps the extras
        // that make the unassigned option visible.
        assertEquals(2, ask.getIntExtra("type", 0));
        CheckboxPeopleActivity picker = start(CheckboxPeopleActivity.class, ask);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_unassigned).getVisibility());
        click(picker.findViewById(R.id.cb_unassigned));
        click(row(page(picker.findViewById(R.id.view_pager)), "王芳"));
        assertFalse(texts(picker).contains("刘强"));
        clickTitleRight(picker);
        // The result travels back through the list's result handling into the filter dialog still
        // held in filter, which lists 待分配 before the picked person.
        handBack(list, ask, picker);
        assertEquals("待分配,王芳", ((TextView) filter.findViewById(R.id.tv_nurturer)).getText().toString());
        click(filter.findViewById(R.id.tv_confirm));
        // Confirming the filter keeps the babies of both the unassigned choice and 王芳 and drops
        // 李小花.
        assertTrue(texts(list).containsAll(List.of("王小宝", "张小明")));
        assertFalse(texts(list).contains("李小花"));
    }

    // I-13, I-14: the single-choice pickers refuse to confirm with nothing chosen.
    @Test
    public void singleChoicePickersNeedAChoice() {
        // Three pickers run side by side; each stays in the controller map, so all three can be
        // confirmed afterwards.
        Activity people = start(SelectPeopleByCentreActivity.class, new Intent().putExtra("type", 6).putExtra("centreId", 1));
        assertTrue(texts(people).containsAll(List.of("养育员", "赵敏")));
        Activity carers = start(SelectCaretakerActivity.class, new Intent().putExtra("centreId", 1));
        assertTrue(texts(carers).containsAll(List.of("李娜", "王大伟", "刘梅")));
        Activity nation = start(SelectNationActivity.class, new Intent().putExtra("mode", 1));
        assertTrue(texts(nation).containsAll(List.of("汉族", "回族")));
        // Toasts are counted from here, so each of the three empty confirms must add exactly one,
        // the last one saying "请选择".
        int shown = ShadowToast.shownToastCount();
        clickTitleRight(people);
        clickTitleRight(carers);
        click(nation.findViewById(R.id.tv_confirm));
        assertEquals("请选择", toast());
        assertEquals(shown + 3, ShadowToast.shownToastCount());
        // An empty confirm never finishes a picker, so no screen hands back an empty result.
        assertFalse(people.isFinishing() || carers.isFinishing() || nation.isFinishing());
    }

    // I-14: a search that changes the caretaker list drops the earlier pick; confirming then asks for a choice.
    @Test
    public void caretakerSearchDropsEarlierPick() {
        SelectCaretakerActivity carers = start(SelectCaretakerActivity.class, new Intent().putExtra("centreId", 1));
        // The row click picks 刘梅; the search for 李娜 rebuilds the list without her, and the pick
        // goes with it, so confirming shows a toast and sets no result intent.
        click(row(carers, "刘梅"));
        type(carers.findViewById(R.id.edit_search), "李娜");
        assertFalse(texts(carers).contains("刘梅"));
        clickTitleRight(carers);
        assertEquals("请选择", toast());
        assertNull(shadowOf(carers).getResultIntent());
        assertFalse(carers.isFinishing());
    }
}
