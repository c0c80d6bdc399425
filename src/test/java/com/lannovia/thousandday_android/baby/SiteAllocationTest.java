/*
 * Drives site allocation across three screens under Robolectric: the staff list with its search,
 * one person's allocation screen, and the centre picker whose choice is handed back. Each screen
 * is started from the intent the previous one fired, so the steps must run in this order. The
 * final checks read the saved user record from the server and the sites the allocation screen then
 * lists.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.site.SetSiteAllocationActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.site.SiteAllocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** I-12: allocating sites to nurturers and TB moms. */
@RunWith(RobolectricTestRunner.class)
public class SiteAllocationTest extends ManageTest {

    // I-12 (I-13 in multiple choice, last level only): the staff list, one person's sites changed in the centre picker.
    @Test
    public void allocatesSites() {
        SiteAllocationActivity list = start(SiteAllocationActivity.class);
        // The list shows people in both the allocated and the unallocated state, so both status
        // texts must appear before any search.
        assertTrue(texts(list).containsAll(List.of("王芳", "13800000001", "已分配", "赵敏", "待分配")));
        // Typing one character narrows the list to matching names, which the next two checks prove
        // in both directions.
        type(list.findViewById(R.id.edit_search), "赵");
        assertTrue(texts(list).contains("赵敏"));
        assertFalse(texts(list).contains("王芳"));
        // Clearing the search restores the full list so the row lookup below can find the first
        // person again.
        type(list.findViewById(R.id.edit_search), "");

        click(row(list, "王芳"));
        // Robolectric only records the started intent; it is then started for real with start(...,
        // next) so its extras reach the allocation screen.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SetSiteAllocationActivity.class.getName(), next.getComponent().getClassName());
        SetSiteAllocationActivity set = start(SetSiteAllocationActivity.class, next);
        assertTrue(texts(set).containsAll(List.of("王芳", "已分配", "2", "阳光中心", "彩虹站点")));

        click(set.findViewById(R.id.tv_add));
        // The intent captured from the add tap starts the picker, and the same intent goes to
        // handBack with the picker so the choice returns to the allocation screen.
        Intent ask = requested(set);
        assertEquals(SelectCentreActivity.class.getName(), ask.getComponent().getClassName());
        SelectCentreActivity picker = start(SelectCentreActivity.class, ask);
        ViewPager vp = picker.findViewById(R.id.vp_centre);
        // Above the last level the select icon is hidden, so upper rows can only be opened, not
        // ticked.
        assertEquals(android.view.View.GONE, row(page(vp), "北京市").findViewById(R.id.iv_select).getVisibility());
        click(row(page(vp), "北京市"));
        click(row(page(vp), "朝阳区"));
        assertTrue(visibleTexts(page(vp)).contains("2"));
        // Ticking an already allocated site removes it and ticking another adds it. The picked set
        // therefore goes from the two shown earlier to one kept and one new.
        click(row(page(vp), "彩虹站点").findViewById(R.id.iv_select));
        click(row(page(vp), "星星中心").findViewById(R.id.iv_select));
        clickTitleRight(picker);
        handBack(set, ask, picker);

        // The saved sitecentres field is a comma-joined list of two ids, one for each site left
        // after one was removed and one added.
        assertEquals("1,3", server.collection("users").get(0).getAsJsonObject().get("sitecentres").getAsString());
        List<String> shown = texts(set);
        assertTrue(shown.toString(), shown.containsAll(List.of("阳光中心", "星星中心")));
        assertFalse(shown.contains("彩虹站点"));
    }
}
