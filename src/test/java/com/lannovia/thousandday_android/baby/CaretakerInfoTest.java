/*
 * Tests caretaker records and face enrolment on top of the inherited server's "carers" collection.
 * A caretaker is searched for, opened, edited and deleted from the list. Another is added through
 * the face-scan device screens, which count enrolled and total caretakers per centre. A face is
 * enrolled after an SMS code check and then deleted. Screens return to one another through
 * handBack and onBackPressed, and each test checks that the parent screen's rows and counters
 * follow what the child screen saved.
 */
package com.lannovia.thousandday_android.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.login.InputCodeActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.CaretakerDetailActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.CaretakerEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.CaretakerListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.EquipmentListActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.FaceBrushActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.FaceEnterActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.FaceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** I-7, I-8: caretakers and their faces for the face-scan devices. */
@RunWith(RobolectricTestRunner.class)
public class CaretakerInfoTest extends ManageTest {

    /**
     * Scans the stored carers once for a matching "parent" field and returns the first match, or
     * null when none matches.
     */
    private JsonObject carer(String name) {
        for (JsonElement e : server.collection("carers")) {
            if (name.equals(e.getAsJsonObject().get("parent").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Searches depth-first for the first EditText under v, v itself included, and returns null if
     * the subtree has none. The code input is a composite view, so its text box is reached this
     * way.
     */
    private static EditText editIn(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editIn(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    // I-7: the list with its search, a caretaker's record, editing it, deleting it.
    @Test
    public void viewsEditsAndDeletesCaretaker() {
        CaretakerListActivity list = start(CaretakerListActivity.class);
        assertTrue(texts(list).containsAll(List.of("李娜", "王大伟", "刘梅")));
        // The query "王" keeps 王大伟 and drops 李娜.
        type(list.findViewById(R.id.edit_search), "王");
        assertTrue(texts(list).contains("王大伟"));
        assertFalse(texts(list).contains("李娜"));

        click(row(list, "王大伟"));
        Intent ask = requested(list);
        assertEquals(CaretakerDetailActivity.class.getName(), ask.getComponent().getClassName());
        CaretakerDetailActivity detail = start(CaretakerDetailActivity.class, ask);
        assertTrue(texts(detail).containsAll(List.of("阳光中心", "王小宝", "王大伟", "男", "父亲", "13900000012", "否")));

        click(detail.findViewById(R.id.tv_edit));
        CaretakerEnterActivity enter = start(CaretakerEnterActivity.class, shadowOf(detail).getNextStartedActivity());
        assertTrue(texts(enter).containsAll(List.of("阳光中心", "父亲")));
        type(enter.findViewById(R.id.fe_phone), "13900000099");
        type(enter.findViewById(R.id.fe_chat), "dawei");
        click(enter.findViewById(R.id.tv_submit));
        // After the save, the edit form is closed and the detail screen resumed so it shows the
        // new phone and chat name. The count stays 3, so the edit changed the record in place.
        assertEquals(Activity.RESULT_OK, shadowOf(enter).getResultCode());
        close(enter);
        resume(detail);
        assertTrue(texts(detail).containsAll(List.of("13900000099", "dawei")));
        assertEquals(3, server.collection("carers").size());

        click(detail.findViewById(R.id.tv_delete));
        click(dialog().findViewById(R.id.tv_two));
        assertEquals("删除成功", toast());
        // The delete result carries type 2 and reaches the list through handBack; afterwards both
        // the row and one stored carer are gone.
        assertEquals(2, shadowOf(detail).getResultIntent().getIntExtra("type", 0));
        handBack(list, ask, detail);
        assertEquals(2, server.collection("carers").size());
        assertFalse(texts(list).contains("王大伟"));
    }

    // I-7, I-8: a new caretaker added from a face-scan centre, its required fields checked, the centre's counters kept.
    @Test
    public void addsCaretakerForCentre() {
        EquipmentListActivity devices = start(EquipmentListActivity.class);
        // Each centre row shows its caretaker count, 3 for 阳光中心, and the centre screen reads 3 not
        // enrolled of 3.
        assertTrue(texts(devices).containsAll(List.of("阳光中心", "（3人）", "彩虹站点", "星星中心")));
        click(row(devices, "阳光中心"));
        FaceBrushActivity brush = start(FaceBrushActivity.class, shadowOf(devices).getNextStartedActivity());
        assertTrue(texts(brush).contains("未录入3人/共3人"));
        // The basic-info entry opens the caretaker list for this centre, and its add button opens
        // the form with 阳光中心 already set.
        click(brush.findViewById(R.id.rl_basic_info));
        Intent ask = requested(brush);
        CaretakerListActivity list = start(CaretakerListActivity.class, ask);
        click(list.findViewById(R.id.tv_input));
        Intent add = requested(list);
        CaretakerEnterActivity enter = start(CaretakerEnterActivity.class, add);
        assertTrue(texts(enter).contains("阳光中心"));

        // The submits pin the check order: name, gender, relation, then phone. The last submit has
        // all four fields and saves.
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请填写家长姓名", toast());
        type(enter.findViewById(R.id.fe_name), "王奶奶");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择性别", toast());
        click(enter.findViewById(R.id.radio_woman));
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请选择照养人关系", toast());
        click(enter.findViewById(R.id.ft_relationship));
        pickInDialog("祖母");
        click(enter.findViewById(R.id.tv_submit));
        assertEquals("请填写手机号", toast());
        type(enter.findViewById(R.id.fe_phone), "13900000066");
        click(enter.findViewById(R.id.tv_submit));
        handBack(list, add, enter);

        // The new carer is stored under centre 1, with relation 13 for the "祖母" choice. Its gender
        // 2 comes from radio_woman, the same value the baby form saves for a girl.
        JsonObject saved = carer("王奶奶");
        assertEquals(1, saved.get("cid").getAsInt());
        assertEquals(13, saved.get("relation").getAsInt());
        assertEquals(2, saved.get("gender").getAsInt());
        assertTrue(texts(list).containsAll(List.of("王奶奶", "李娜")));
        // Back leaves the list so its result reaches the centre screen, whose counts rise to 4 of
        // 4: one more caretaker, still without a face.
        list.onBackPressed();
        handBack(brush, ask, list);
        assertTrue(texts(brush).contains("未录入4人/共4人"));
    }

    // I-8: a face enrolled after the SMS check (a wrong code refused first) and the camera, then deleted.
    @Test
    public void enrolsAndDeletesFace() {
        EquipmentListActivity devices = start(EquipmentListActivity.class);
        click(row(devices, "阳光中心"));
        FaceBrushActivity brush = start(FaceBrushActivity.class, shadowOf(devices).getNextStartedActivity());
        click(brush.findViewById(R.id.rl_face_info));
        Intent ask = requested(brush);
        FaceListActivity faces = start(FaceListActivity.class, ask);
        assertTrue(texts(faces).containsAll(List.of("3人未录入人脸信息", "李娜", "王大伟", "刘梅")));

        click(row(faces, "王大伟"));
        Intent open = requested(faces);
        FaceEnterActivity enter = start(FaceEnterActivity.class, open);
        assertTrue(texts(enter).containsAll(List.of("王大伟", "暂未录入", "录入人脸")));
        click(enter.findViewById(R.id.tv_enter));
        Intent verify = requested(enter);
        assertEquals(InputCodeActivity.class.getName(), verify.getComponent().getClassName());
        // Enrolment needs an SMS check first. The code screen is opened with type 4 for the
        // caretaker's phone, and server.lastCode reads the code last sent to that phone.
        assertEquals(4, verify.getIntExtra("type", 0));
        String code = server.lastCode("13900000012");
        InputCodeActivity input = start(InputCodeActivity.class, verify);
        EditText codeBox = editIn(input.findViewById(R.id.verify_code_view));
        // The wrong code is picked so that it differs from the real one whatever that is, which
        // makes the refusal certain; the screen must stay open after it.
        codeBox.setText(code.equals("000000") ? "111111" : "000000");
        click(input.findViewById(R.id.tv_complete));
        assertEquals("验证码错误", toast());
        assertFalse(input.isFinishing());
        // Asking again issues a code different from the first, and entering that new code
        // completes the check.
        click(input.findViewById(R.id.tv_get_code));
        assertNotEquals(code, server.lastCode("13900000012"));
        codeBox.setText(server.lastCode("13900000012"));
        click(input.findViewById(R.id.tv_complete));
        handBack(enter, verify, input);
        // After the code check, the camera step is answered with one photo; the stored faceimg
        // then begins with files/.
        pickPhotos(1);
        assertEquals("录入成功", toast());
        assertTrue(carer("王大伟").get("faceimg").getAsString().startsWith("files/"));
        handBack(faces, open, enter);
        // The face list, and then the centre screen, each count one fewer caretaker without a
        // face: 2 of 3.
        assertTrue(texts(faces).contains("2人未录入人脸信息"));
        faces.onBackPressed();
        handBack(brush, ask, faces);
        assertTrue(texts(brush).contains("未录入2人/共3人"));

        click(brush.findViewById(R.id.rl_face_info));
        ask = requested(brush);
        faces = start(FaceListActivity.class, ask);
        click(row(faces, "王大伟"));
        open = requested(faces);
        enter = start(FaceEnterActivity.class, open);
        assertTrue(texts(enter).containsAll(List.of("已录入", "重新录入")));
        // The title's right button deletes the enrolled face after confirmation. This empties
        // faceimg and brings the counts back to 3 of 3.
        clickTitleRight(enter);
        click(dialog().findViewById(R.id.tv_two));
        assertEquals("删除成功", toast());
        assertEquals("", carer("王大伟").get("faceimg").getAsString());
        handBack(faces, open, enter);
        faces.onBackPressed();
        handBack(brush, ask, faces);
        assertTrue(texts(brush).contains("未录入3人/共3人"));
    }
}
