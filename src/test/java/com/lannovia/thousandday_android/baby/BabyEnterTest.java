/*
 * Covers the baby entry form, whose fields are split over tab fragments reached with
 * fragment(...), along with the pickers it launches. A full registration fills every tab and
 * submits. It then checks both the record the server stored and the hand-off to the nurturer
 * picker. A draft edit checks that staging updates the record in place, and a rules test walks the
 * submit checks one by one. The static helpers are shared by these tests: each opens a picker from
 * the form, acts in it and returns the result through handBack, so the form changes only by what
 * the picker hands back.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I-2: the baby entry form, from the list's "add" or a draft row. */
@RunWith(RobolectricTestRunner.class)
public class BabyEnterTest extends ManageTest {

    /** Picks a centre in the shared picker (single choice: a centre is chosen on the third level). */
    static void pickCentre(BabyEnterActivity a, String name) {
        // The picker is opened in mode 1, single choice. A centre sits on the third level, below a
        // province and a district, and is chosen by its select icon rather than by its row.
        click(a.findViewById(R.id.tv_mechanism));
        Intent ask = requested(a);
        assertEquals(SelectCentreActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(1, ask.getIntExtra("mode", 0));
        SelectCentreActivity picker = start(SelectCentreActivity.class, ask);
        ViewPager vp = picker.findViewById(R.id.vp_centre);
        click(row(page(vp), "北京市"));
        click(row(page(vp), "朝阳区"));
        click(row(page(vp), name).findViewById(R.id.iv_select));
        clickTitleRight(picker);
        handBack(a, ask, picker);
    }

    /**
     * Both the caretaker tab and the authorised-caretaker tab have an ft_name field, so the caller
     * passes the fragment's view to choose which field opens the picker.
     */
    static void pickCaretaker(BabyEnterActivity a, View form, String name) {
        click(form.findViewById(R.id.ft_name));
        Intent ask = requested(a);
        assertEquals(SelectCaretakerActivity.class.getName(), ask.getComponent().getClassName());
        SelectCaretakerActivity picker = start(SelectCaretakerActivity.class, ask);
        click(row(picker, name));
        clickTitleRight(picker);
        handBack(a, ask, picker);
    }

    /**
     * Accepts whatever the dialog opens with, so the dates and the city keep the values the
     * dialogs start on; the saved area code comes from that city.
     */
    static void confirmDialog() {
        click(dialog().findViewById(R.id.tv_confirm));
    }

    // I-2 (I-13, I-14 as the form's pickers): a new baby through every tab, photos uploaded, saved in full, on to I-4.
    @Test
    public void registersNewBabyThroughEveryTab() {
        BabyEnterActivity a = start(BabyEnterActivity.class);
        pickCentre(a, "阳光中心");
        assertTrue(texts(a).containsAll(java.util.List.of("阳光中心", "认证照养人信息")));
        // ft_tb_mom opens the people-by-centre picker; picking 赵敏 is saved later as babyMotherId
        // "103".
        click(a.findViewById(R.id.ft_tb_mom));
        Intent ask = requested(a);
        assertEquals(SelectPeopleByCentreActivity.class.getName(), ask.getComponent().getClassName());
        SelectPeopleByCentreActivity moms = start(SelectPeopleByCentreActivity.class, ask);
        click(row(moms, "赵敏"));
        clickTitleRight(moms);
        handBack(a, ask, moms);
        assertTrue(texts(a).contains("赵敏"));

        // Each tab's fragment view is fetched and its own fields are filled, tab by tab.
        View birth = fragment(a, BabyBirthInfoFragment.class).getView();
        click(birth.findViewById(R.id.ft_birthday));
        confirmDialog();
        click(birth.findViewById(R.id.ft_schedule_birthday));
        confirmDialog();
        click(birth.findViewById(R.id.cb_girl));
        click(birth.findViewById(R.id.ft_city));
        confirmDialog();
        click(birth.findViewById(R.id.ft_address_type));
        pickInDialog("医院");
        type(birth.findViewById(R.id.fe_detail_address), "幸福路2号");
        click(birth.findViewById(R.id.iv_birth_photo));
        // pickPhotos(1) answers the photo request opened by the icon with one picture; the stored
        // cert_img path beginning with files/ shows it was uploaded.
        pickPhotos(1);
        assertTrue(visibleTexts(birth).containsAll(java.util.List.of("北京市 北京市 朝阳区", "医院")));

        View parents = fragment(a, ParentInfoFragment.class).getView();
        type(parents.findViewById(R.id.ft_father_name), "赵大勇");
        type(parents.findViewById(R.id.ft_mother_name), "钱芳");
        click(parents.findViewById(R.id.ft_mother_education));
        pickInDialog("大学");

        View basic = fragment(a, BabyBasicInfoFragment.class).getView();
        type(basic.findViewById(R.id.fe_baby_name), "赵小乐");
        click(basic.findViewById(R.id.ft_baby_nation));
        ask = requested(a);
        assertEquals(SelectNationActivity.class.getName(), ask.getComponent().getClassName());
        SelectNationActivity nation = start(SelectNationActivity.class, ask);
        click(row(nation, "回族"));
        click(nation.findViewById(R.id.tv_confirm));
        handBack(a, ask, nation);
        click(basic.findViewById(R.id.ft_baby_status));
        pickInDialog("毕业");
        // Service at the centre, with two consent photos; letter_of_auth_img stores them
        // comma-joined, so splitting it gives 2.
        click(basic.findViewById(R.id.radio_service_centre));
        click(((RecyclerView) basic.findViewById(R.id.rv_informed_img)).getChildAt(0));
        pickPhotos(2);
        assertTrue(visibleTexts(basic).containsAll(java.util.List.of("回族", "毕业")));

        View carers = fragment(a, CaretakerInfoFragment.class).getView();
        // Adding a caretaker opens an inline form in the tab, and tv_save keeps the picked 王大伟 and
        // his relation as a row.
        click(carers.findViewById(R.id.tv_add_caretaker));
        pickCaretaker(a, carers, "王大伟");
        click(carers.findViewById(R.id.tv_save));
        assertTrue(visibleTexts(carers).containsAll(java.util.List.of("王大伟", "父亲")));

        View auth = fragment(a, AuthCaretakerInfoFragment.class).getView();
        pickCaretaker(a, auth, "李娜");

        // A successful submit goes on to the nurturer picker rather than back, passing the new
        // baby's id as a string and babyType 1.
        click(a.findViewById(R.id.tv_submit));
        assertEquals("保存成功", toast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectNurturerActivity.class.getName(), next.getComponent().getClassName());
        // Three babies exist at the start, so the new one is at index 3. cid 1 is 阳光中心 and
        // infostatus 1 marks a submitted record, where staging gives 0. gender 2 follows cb_girl,
        // and babystatusid 50 follows "毕业".
        JsonObject saved = server.collection("babies").get(3).getAsJsonObject();
        assertEquals(saved.get("id").getAsString(), next.getStringExtra("babyId"));
        assertEquals(1, next.getIntExtra("babyType", 0));
        assertEquals("赵小乐", saved.get("babyname").getAsString());
        assertEquals(1, saved.get("cid").getAsInt());
        assertEquals(1, saved.get("infostatus").getAsInt());
        assertEquals(2, saved.get("gender").getAsInt());
        assertEquals("110105", saved.get("areacode").getAsString());
        assertEquals("赵大勇", saved.get("dadname").getAsString());
        assertEquals("钱芳", saved.get("momname").getAsString());
        assertEquals("回族", saved.get("babynation").getAsString());
        assertEquals(50, saved.get("babystatusid").getAsInt());
        assertEquals("103", saved.get("babyMotherId").getAsString());
        assertEquals(2, saved.get("letter_of_auth_img").getAsString().split(",").length);
        assertTrue(saved.get("cert_img").getAsString().startsWith("files/"));
        // Caretakers are stored as JSON text. carerStr holds 王大伟's id 2, and the carer at index 1
        // is linked to the new baby through biid. authenticationStr names 李娜 by ciid "1".
        assertTrue(saved.get("carerStr").getAsString().contains("\"id\":2"));
        assertEquals(saved.get("id").getAsString(), server.collection("carers").get(1).getAsJsonObject().get("biid").getAsString());
        assertTrue(saved.get("authenticationStr").getAsString().contains("\"ciid\":\"1\""));
    }

    // I-2: a draft opened from the list comes filled in, is changed and staged again.
    @Test
    public void editsDraft() {
        // Baby id 3, 张小明, is a draft; it opens with its name, site and a caretaker already filled
        // in.
        BabyEnterActivity a = start(BabyEnterActivity.class, new Intent().putExtra("id", 3));
        assertTrue(texts(a).containsAll(java.util.List.of("张小明", "彩虹站点", "张丽")));
        type(fragment(a, BabyBasicInfoFragment.class).getView().findViewById(R.id.fe_baby_name), "张小亮");
        // Staging keeps the record a draft (infostatus 0) and returns RESULT_OK. It updates the
        // record in place at index 2 instead of adding one, so the count stays 3.
        click(a.findViewById(R.id.tv_staging));
        assertEquals("保存成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject saved = server.collection("babies").get(2).getAsJsonObject();
        assertEquals("张小亮", saved.get("babyname").getAsString());
        assertEquals(0, saved.get("infostatus").getAsInt());
        assertEquals(3, server.collection("babies").size());
    }

    // I-2 rules: the checks of a full submission in order, the pickers that need a centre, staging.
    @Test
    public void checksRequiredFields() {
        BabyEnterActivity a = start(BabyEnterActivity.class);
        // With no centre picked, submit stops at the centre check. The caretaker form's name field
        // asks for a centre first, and saving that empty caretaker row is refused.
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择所属中心/站点", toast());
        View carers = fragment(a, CaretakerInfoFragment.class).getView();
        click(carers.findViewById(R.id.tv_add_caretaker));
        click(carers.findViewById(R.id.ft_name));
        assertEquals("请先选择所属中心/站点", toast());
        click(carers.findViewById(R.id.tv_save));
        assertEquals("请选择照养人", toast());

        pickCentre(a, "阳光中心");
        View birth = fragment(a, BabyBirthInfoFragment.class).getView();
        View parents = fragment(a, ParentInfoFragment.class).getView();
        View basic = fragment(a, BabyBasicInfoFragment.class).getView();
        // steps[i] fills the field that check i reports, so each submit gets one check further.
        // For example, i = 0 shows the birth-date toast and then picks a date, and i = 1 shows the
        // gender toast and then picks boy. Both arrays must follow the form's check order.
        Runnable[] steps = {
                () -> { click(birth.findViewById(R.id.ft_birthday)); confirmDialog(); },
                () -> click(birth.findViewById(R.id.cb_boy)),
                () -> { click(birth.findViewById(R.id.ft_schedule_birthday)); confirmDialog(); },
                () -> { click(birth.findViewById(R.id.ft_city)); confirmDialog(); },
                () -> type(parents.findViewById(R.id.ft_father_name), "赵大勇"),
                () -> type(parents.findViewById(R.id.ft_mother_name), "钱芳"),
                () -> type(basic.findViewById(R.id.fe_baby_name), "赵小乐"),
                () -> click(basic.findViewById(R.id.radio_service_home)),
                () -> { click(((RecyclerView) basic.findViewById(R.id.rv_informed_img)).getChildAt(0)); pickPhotos(1); },
        };
        // There is one more toast than steps. The last toast, for the authorised caretaker, is
        // only asserted, which is why the loop runs steps[i] only while i < steps.length.
        String[] toasts = {"请选择出生日期", "请选择宝宝性别", "请选择排课出生日期", "请选择常住家庭地址", "请填写父亲姓名",
                "请填写母亲姓名", "请填写宝宝姓名", "请选择服务类型", "请上传家长知情同意书照片", "请填写认证照养人信息"};
        for (int i = 0; i < toasts.length; i++) {
            click(a.findViewById(R.id.tv_submit));
            assertEquals(toasts[i], toast());
            if (i < steps.length) steps[i].run();
        }
        // Every submit was refused, so no record was added.
        assertEquals(3, server.collection("babies").size());

        // Baby id 1 is in effect, and staging a record in effect is refused.
        BabyEnterActivity active = start(BabyEnterActivity.class, new Intent().putExtra("id", 1));
        click(active.findViewById(R.id.tv_staging));
        assertEquals("生效数据无法暂存", toast());
    }
}
