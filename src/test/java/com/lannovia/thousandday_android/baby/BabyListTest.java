/*
 * Tests the baby list: free-text search, the filter dialog with its centre, draft and caretaker
 * choices, where rows lead, and the management centre's tiles. The filter dialog stays open across
 * picker round trips. A picker's result lands in the dialog's fields, and only the dialog's
 * confirm applies it to the list; reset clears it for the next case. Rows are matched by their
 * text, and where a row leads depends on whether its record is a draft or in effect.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.ManageActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_change.BabyChangeListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.CaretakerListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.EquipmentListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.site.SiteAllocationActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.BabyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** I-1: the babies list with its filters, reached from the management centre. */
@RunWith(RobolectricTestRunner.class)
public class BabyListTest extends ManageTest {

    // I-1, I-13: the list, the search box, the centre filter picked in the shared centre picker, and the rows' screens.
    @Test
    public void browsesBabiesWithFilters() {
        BabyListActivity list = start(BabyListActivity.class);
        assertTrue(texts(list).containsAll(List.of("王小宝", "李小花", "张小明", "草稿", "生效")));

        ((EditText) list.findViewById(R.id.edit_search)).setText("小宝");
        // settle follows each change of the query so the list is read after it has updated; "小宝"
        // matches only 王小宝.
        settle();
        assertTrue(texts(list).contains("王小宝"));
        assertFalse(texts(list).contains("李小花"));
        ((EditText) list.findViewById(R.id.edit_search)).setText("");
        settle();

        click(list.findViewById(R.id.iv_screen));
        // The latest dialog is kept in a variable because the centre picker round trip, the
        // confirm and the later reset all act on this same dialog.
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter.findViewById(R.id.rl_centre));
        Intent ask = requested(list);
        assertEquals(SelectCentreActivity.class.getName(), ask.getComponent().getClassName());
        SelectCentreActivity picker = start(SelectCentreActivity.class, ask);
        // The first level is clicked on the picker itself and the next two on its current page;
        // the chosen site's name shows in the dialog before confirm.
        click(row(picker, "北京市"));
        click(row(page(picker.findViewById(R.id.vp_centre)), "朝阳区"));
        click(row(page(picker.findViewById(R.id.vp_centre)), "彩虹站点").findViewById(R.id.iv_select));
        clickTitleRight(picker);
        handBack(list, ask, picker);
        assertEquals("彩虹站点", ((android.widget.TextView) filter.findViewById(R.id.tv_centre)).getText().toString());
        click(filter.findViewById(R.id.tv_confirm));
        List<String> shown = texts(list);
        // Only 张小明 belongs to 彩虹站点, so 王小宝 drops out.
        assertTrue(shown.toString(), shown.contains("张小明"));
        assertFalse(shown.contains("王小宝"));

        // 张小明 is a draft, so his row opens the entry form with id 3. After the reset, 王小宝, who is
        // in effect, opens the detail screen with id 1.
        click(row(list, "张小明"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BabyEnterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", 0));
        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.tv_confirm));
        click(row(list, "王小宝"));
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(BabyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));

        click(list.findViewById(R.id.tv_input));
        assertEquals(BabyEnterActivity.class.getName(), nextName(list));
    }

    // I-1: the draft and caretaker choices of the filter narrow the list.
    @Test
    public void filtersByDraftAndCaretaker() {
        BabyListActivity list = start(BabyListActivity.class);
        click(list.findViewById(R.id.iv_screen));
        Dialog filter = ShadowDialog.getLatestDialog();
        // The draft choice leaves only 张小明.
        click(filter.findViewById(R.id.radio_process_draft));
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(List.of("张小明"), names(list));

        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.rl_select_caretaker));
        Intent ask = requested(list);
        // The caretaker picker is opened with type 3, and choosing 刘梅 leaves only 李小花.
        assertEquals(3, ask.getIntExtra("type", 0));
        CheckboxPeopleActivity picker = start(CheckboxPeopleActivity.class, ask);
        click(row(page(picker.findViewById(R.id.view_pager)), "刘梅"));
        clickTitleRight(picker);
        handBack(list, ask, picker);
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(List.of("李小花"), names(list));
    }

    /**
     * Keeps only the three baby names, in display order, so the equality checks compare which
     * babies are listed; a name shown twice would stay twice and fail them.
     */
    private static List<String> names(BabyListActivity list) {
        List<String> shown = texts(list);
        shown.retainAll(List.of("王小宝", "李小花", "张小明"));
        return shown;
    }

    // I-1, I-5, I-7, I-8, I-9, I-12: the management centre's tiles open the screens of section I.
    @Test
    public void manageTilesOpenTheScreens() {
        ManageActivity manage = start(ManageActivity.class);
        // Each pair is a tile label and the screen class its click must start; nextName is
        // compared with that class name.
        Object[][] tiles = {{"宝宝信息", BabyListActivity.class}, {"宝宝信息变更", BabyChangeListActivity.class},
                {"照养人信息", CaretakerListActivity.class}, {"刷脸设备", EquipmentListActivity.class},
                {"签到签退", SignInListActivity.class}, {"站点分配", SiteAllocationActivity.class}};
        for (Object[] tile : tiles) {
            click(row(manage, (String) tile[0]));
            assertEquals(((Class<?>) tile[1]).getName(), nextName(manage));
        }
    }
}
