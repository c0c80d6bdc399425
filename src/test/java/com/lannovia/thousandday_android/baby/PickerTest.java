package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerTest extends ManageTest {

    // I-13
    @Test
    public void centrePickerSingleChoice() {
        SelectCentreActivity picker = start(SelectCentreActivity.class, new Intent().putExtra("mode", 1));
        ViewPager vp = picker.findViewById(R.id.vp_centre);
        System.out.println(texts(picker));
        clickTitleRight(picker);
        assertEquals("请先选择中心", ShadowToast.getTextOfLatestToast());
        click(row(page(vp), "阳光中心"));
        System.out.println(visibleTexts(page(vp)));
        click(row(page(vp), "彩虹站点"));
        System.out.println(visibleTexts(page(vp)));
        System.out.println(texts(picker));
    }
}
