package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInDetailActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInEnterMultipleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignOutEnterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** I-9, I-10, I-11: sign-in records, a manual sign-in, a batch of them. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ManageTest {

    /** Picks a centre in the single-choice centre picker the screen opens (a centre is chosen on the third level). */
    static void pickCentre(Activity a, View field, String name) {
        click(field);
        Intent ask = requested(a);
        assertEquals(SelectCentreActivity.class.getName(), ask.getComponent().getClassName());
        SelectCentreActivity picker = start(SelectCentreActivity.class, ask);
        ViewPager vp = picker.findViewById(R.id.vp_centre);
        click(row(page(vp), "阳光中心"));
        click(row(page(vp), "彩虹站点"));
        click(row(page(vp), name).findViewById(R.id.iv_select));
        clickTitleRight(picker);
        handBack(a, ask, picker);
    }

    /** Picks babies in the shared baby picker the screen opens. */
    static void pickBabies(Activity a, View field, String... names) {
        click(field);
        Intent ask = requested(a);
        assertEquals(SelectBabyActivity.class.getName(), ask.getComponent().getClassName());
        SelectBabyActivity picker = start(SelectBabyActivity.class, ask);
        for (String name : names) click(row(picker, name));
        click(picker.findViewById(R.id.tv_confirm));
        handBack(a, ask, picker);
    }

    // I-9 (I-14): the records, filtered by baby and by status, one record, and signing it out by hand.
    @Test
    public void browsesRecordsAndSignsOut() {
        SignInListActivity list = start(SignInListActivity.class);
        assertTrue(texts(list).containsAll(List.of("王小宝", "李小花", "李娜（母亲）", "刘梅（母亲）", "签到")));

        click(list.findViewById(R.id.iv_screen));
        View filter = dialog();
        pickBabies(list, filter.findViewById(R.id.rl_select_baby), "李小花");
        click(filter.findViewById(R.id.tv_confirm));
        assertTrue(texts(list).contains("李小花"));
        assertFalse(texts(list).contains("王小宝"));
        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.radio_status_signed_out));
        click(filter.findViewById(R.id.tv_confirm));
        assertTrue(texts(list).contains("王小宝"));
        assertFalse(texts(list).contains("李小花"));

        click(row(list, "王小宝"));
        SignInDetailActivity done = start(SignInDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(texts(done).containsAll(List.of("王小宝", "已签退", "李娜（母亲）", "刘芳".equals("") ? "" : "王芳", "刷脸机", "90")));
        assertEquals(View.GONE, done.findViewById(R.id.ll_sign).getVisibility());

        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.tv_confirm));
        click(row(list, "李小花"));
        SignInDetailActivity open = start(SignInDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(texts(open).containsAll(List.of("李小花", "已签到", "刘梅（母亲）")));
        click(open.findViewById(R.id.tv_sign_out));
        SignOutEnterActivity out = start(SignOutEnterActivity.class, shadowOf(open).getNextStartedActivity());
        assertTrue(texts(out).containsAll(List.of("阳光中心", "李小花", "刘梅(母亲)")));
        click(out.findViewById(R.id.tv_submit));
        assertEquals("请填写手工签退原因", toast());
        type(out.findViewById(R.id.fe_reason), "家长提前接走");
        click(out.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        close(out);
        resume(open);
        assertTrue(texts(open).containsAll(List.of("已签退", "家长提前接走")));
        JsonObject record = server.collection("babysigns").get(1).getAsJsonObject();
        assertEquals(1, record.get("status").getAsInt());
        assertFalse(record.get("signendtime").getAsString().isEmpty());
        assertTrue(record.get("signtime").getAsString().endsWith("09:10:00"));
    }
}
