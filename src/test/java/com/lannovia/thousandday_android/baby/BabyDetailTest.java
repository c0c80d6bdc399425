package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.BabyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BabyDetailTest extends ManageTest {

    // I-3
    @Test
    public void showsRecordAndDeletesIt() {
        BabyDetailActivity a = start(BabyDetailActivity.class, new Intent().putExtra("id", 1));
        System.out.println(texts(a));
        click(a.findViewById(R.id.tv_delete));
        click(dialog().findViewById(R.id.tv_two));
        System.out.println(toast());
    }
}
