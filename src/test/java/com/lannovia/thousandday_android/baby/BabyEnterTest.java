package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.AuthCaretakerInfoFragment;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyBasicInfoFragment;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyBirthInfoFragment;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.BabyEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CaretakerInfoFragment;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.ParentInfoFragment;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCaretakerActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectNationActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectNurturerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BabyEnterTest extends ManageTest {

    /** Picks a centre in the shared picker the screen opens for a result (single choice: the third level is the last). */
    static void pickCentre(BabyEnterActivity a, String name) {
        click(a.findViewById(R.id.tv_mechanism));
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

    static void pickCaretaker(BabyEnterActivity a, View form, String name) {
        click(form.findViewById(R.id.ft_name));
        Intent ask = requested(a);
        assertEquals(SelectCaretakerActivity.class.getName(), ask.getComponent().getClassName());
        SelectCaretakerActivity picker = start(SelectCaretakerActivity.class, ask);
        click(row(picker, name));
        clickTitleRight(picker);
        handBack(a, ask, picker);
    }

    // I-2, I-13: a new baby through every tab of the form, photos uploaded to the stand-in, then on to assigning a nurturer.
    @Test
    public void registersNewBabyThroughEveryTab() {
        BabyEnterActivity a = start(BabyEnterActivity.class);
        pickCentre(a, "阳光中心");
        assertTrue(texts(a).contains("阳光中心"));
        assertTrue(texts(a).contains("认证照养人信息"));

        View birth = fragment(a, BabyBirthInfoFragment.class).getView();
        click(birth.findViewById(R.id.ft_birthday));
        click(dialog().findViewById(R.id.tv_confirm));
        click(birth.findViewById(R.id.ft_schedule_birthday));
        click(dialog().findViewById(R.id.tv_confirm));
        click(birth.findViewById(R.id.cb_girl));
        click(birth.findViewById(R.id.ft_city));
        click(dialog().findViewById(R.id.tv_confirm));
        click(birth.findViewById(R.id.ft_address_type));
        pickInDialog("医院");
        type(birth.findViewById(R.id.fe_detail_address), "幸福路2号");
        System.out.println("CURRENT " + com.lannovia.thousandday_android.app.ActivityStack.getInstance().getCurrentActivity());
        click(birth.findViewById(R.id.iv_birth_photo));
        System.out.println("NEXT " + shadowOf(com.lannovia.thousandday_android.app.ActivityStack.getInstance().getCurrentActivity()).peekNextStartedActivity());
        pickPhotos(1);
        System.out.println(visibleTexts(birth));

        View parents = fragment(a, ParentInfoFragment.class).getView();
        type(parents.findViewById(R.id.ft_father_name), "赵大勇");
        type(parents.findViewById(R.id.ft_mother_name), "钱芳");
        click(parents.findViewById(R.id.ft_mother_education));
        pickInDialog("大学");

        View basic = fragment(a, BabyBasicInfoFragment.class).getView();
        type(basic.findViewById(R.id.fe_baby_name), "赵小乐");
        click(basic.findViewById(R.id.ft_baby_nation));
        Intent ask = requested(a);
        assertEquals(SelectNationActivity.class.getName(), ask.getComponent().getClassName());
        SelectNationActivity nation = start(SelectNationActivity.class, ask);
        click(row(nation, "回族"));
        click(nation.findViewById(R.id.tv_confirm));
        handBack(a, ask, nation);
        click(basic.findViewById(R.id.radio_service_centre));
        click(((RecyclerView) basic.findViewById(R.id.rv_informed_img)).getChildAt(0));
        pickPhotos(2);
        System.out.println(visibleTexts(basic));

        View carers = fragment(a, CaretakerInfoFragment.class).getView();
        click(carers.findViewById(R.id.tv_add_caretaker));
        pickCaretaker(a, carers, "王大伟");
        click(carers.findViewById(R.id.tv_save));
        System.out.println(visibleTexts(carers));

        View auth = fragment(a, AuthCaretakerInfoFragment.class).getView();
        pickCaretaker(a, auth, "李娜");

        click(a.findViewById(R.id.tv_submit));
        assertEquals("保存成功", toast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectNurturerActivity.class.getName(), next.getComponent().getClassName());
        JsonObject saved = server.collection("babies").get(3).getAsJsonObject();
        System.out.println(saved);
        assertEquals("赵小乐", saved.get("babyname").getAsString());
        assertEquals(saved.get("id").getAsString(), next.getStringExtra("babyId"));
    }
}
