/*
 * Tests the return records and the scrap records of lent teaching aids, including viewing and
 * downloading a scrap photo. Each flow checks the screens and then the server's returns, lends,
 * aids and scraps collections. Editing a return or adding a scrap changes an aid's stock counts
 * there. Screens are chained through intents read off their shadows, and a list is refreshed by
 * passing the entry form's result back to it.
 */
package com.lannovia.thousandday_android.teaching;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.ReturnEnterActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.return_record.ReturnDetailActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.return_record.ReturnRecordListActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.scrap.ScrapDetailActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.scrap.ScrapEnterActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.scrap.ScrapListActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.util.DirUtils;

@RunWith(RobolectricTestRunner.class)
public class ReturnAndScrapTest extends AppTest {

    /**
     * Signs in, and grants the camera permission that the scrap form's photo slots need.
     */
    @Before
    public void signIn() {
        signInAs("13800000005", "120001");
        grantCamera();
    }

    // J-5: the return records, one record's detail, its scrap photos and its edit screen (J-4 from there)
    @Test
    public void browsesReturnRecords() throws IOException {
        ReturnRecordListActivity list = Robolectric.buildActivity(ReturnRecordListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(rv);
        assertEquals(2, rows.size());
        // Two returns are seeded: a finished one first and an open one second.
        assertTrue(rows.toString(), rows.get(0).contains("李小花 已完结") && rows.get(1).contains("李小花 未完结"));

        tap(rows(rv).get(0));
        ReturnDetailActivity detail = Robolectric.buildActivity(ReturnDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        // The detail shows the return's fields, and each toy row shows its scrap state and scrap
        // note.
        assertTrue(texts.toString(), texts.containsAll(List.of("李小花", "L0002", "刘梅（母亲）", "刘强", "按时归还")));
        View toy = rows(detail.findViewById(R.id.rv_toy)).get(0);
        assertTrue(visibleTexts(toy).toString(), visibleTexts(toy).containsAll(List.of("木马", "毁坏", "缺了一块")));
        // The scrap photo link opens the image viewer with the stored relative paths as a string
        // list extra.
        tap(toy.findViewById(R.id.tv_scrap_img));
        Intent images = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(List.of("files/scrap-muma.jpg"), images.getStringArrayListExtra("images"));
        // O-1: the photo opens and 下载 saves it as a picture
        ImageListActivity viewer = Robolectric.buildActivity(ImageListActivity.class, images).setup().get();
        settle();
        // The viewer's more button opens a dialog whose download entry saves the photo under its
        // base name in the download directory.
        tap(viewer.findViewById(R.id.iv_more));
        tap(dialog().findViewById(R.id.tv_download));
        assertEquals("保存成功！", toast());
        // ImageIO.read returns null for a file it cannot decode, so a non-null result means a real
        // picture was written.
        assertNotNull(ImageIO.read(new File(DirUtils.getDir("download"), "scrap-muma.jpg")));

        // The title action opens the same record for editing, marked by the isEdit extra.
        tap(detail.findViewById(R.id.title_right_text));
        Intent toEdit = shadowOf(detail).getNextStartedActivity();
        assertTrue(toEdit.getBooleanExtra("isEdit", false));
        ReturnEnterActivity edit = Robolectric.buildActivity(ReturnEnterActivity.class, toEdit).setup().get();
        settle();
        View row = rows(edit.findViewById(R.id.rv_toy)).get(0);
        // The edit form is prefilled with one unit scrapped, and its scrap section is shown.
        assertEquals("1", ((FormEditText) row.findViewById(R.id.fe_scrap_num)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_scrap).getVisibility());

        // J-4 from the return detail: the scrapped one turns out returned after all
        ((FormEditText) row.findViewById(R.id.fe_scrap_num)).getEditText().setText("0");
        ((FormEditText) row.findViewById(R.id.fe_return_num)).getEditText().setText("1");
        // The one unit has just been moved from scrapped to returned; settle lets both text
        // changes take effect before the submit.
        settle();
        tap(edit, R.id.tv_submit);
        assertEquals("提交成功", toast());
        // Editing updates the existing return, so the count stays at two.
        assertEquals(2, server.collection("returns").size());
        // The lent toy's returned count becomes 2, and the aid at index 1 ends with 5 in stock and
        // none scrapped.
        JsonObject lent = server.collection("lends").get(1).getAsJsonObject().getAsJsonArray("toys").get(0).getAsJsonObject();
        assertEquals(2, lent.get("returnNum").getAsInt());
        JsonObject horse = server.collection("aids").get(1).getAsJsonObject();
        assertEquals(5, horse.get("nownum").getAsInt());
        assertEquals(0, horse.get("scrapnum").getAsInt());
    }

    // J-6: a toy is scrapped with two photos; the list, the detail and the stock show it
    @Test
    public void recordsAndBrowsesScraps() {
        ScrapListActivity list = Robolectric.buildActivity(ScrapListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(rv);
        assertEquals(2, rows.size());
        // Two scraps are seeded, each row with the aid's name, code and kind.
        assertTrue(rows.toString(), rows.get(0).contains("猜猜我有多爱你 K002") && rows.get(0).contains("绘本")
                && rows.get(1).contains("木马 T002") && rows.get(1).contains("玩具"));

        tap(list, R.id.tv_input);
        // The add button opens the form for a result, and the request intent is kept so the list
        // can be answered later.
        Intent toEnter = shadowOf(list).getNextStartedActivityForResult().intent;
        ScrapEnterActivity enter = Robolectric.buildActivity(ScrapEnterActivity.class, toEnter).setup().get();
        settle();
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.ft_info);
        pick(enter, SelectTeachingAidActivity.class, "红汽车");
        ((FormEditText) enter.findViewById(R.id.fe_scrap_num)).getEditText().setText("2");
        tap(enter, R.id.ft_scrap_type);
        // The scrap type is picked from a dialog list, here loss.
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "丢失");
        ((FormEditText) enter.findViewById(R.id.fe_scrap_reason)).getEditText().setText("外借途中遗失");
        RecyclerView images = enter.findViewById(R.id.rv_image);
        // Photos go into the first two slots and are stored as one comma-joined string, so
        // splitting it gives 2.
        shoot(rows(images).get(0), "s1");
        shoot(rows(images).get(1), "s2");
        tap(enter, R.id.tv_submit);

        assertEquals("提交成功", toast());
        // Two scraps existed before, so index 2 is the new one.
        JsonObject scrap = server.collection("scraps").get(2).getAsJsonObject();
        assertEquals("外借途中遗失", scrap.get("scrapreason").getAsString());
        assertEquals(2, scrap.get("scrapimg").getAsString().split(",").length);
        JsonObject car = null;
        // The aid is found by id 1 rather than by position; if none matched, car would stay null
        // and the next line would fail.
        for (JsonElement e : server.collection("aids")) if (e.getAsJsonObject().get("id").getAsInt() == 1) car = e.getAsJsonObject();
        // Scrapping two units leaves this aid at 6 in stock and 2 scrapped.
        assertEquals(6, car.get("nownum").getAsInt());
        assertEquals(2, car.get("scrapnum").getAsInt());

        // Passing the form's result back makes the list reload to three rows, with the new scrap
        // first.
        shadowOf(list).receiveResult(toEnter, shadowOf(enter).getResultCode(), null);
        settle();
        assertEquals(3, rows(rv).size());
        tap(rows(rv).get(0));
        ScrapDetailActivity detail = Robolectric.buildActivity(ScrapDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("刘强", "阳光中心", "玩具", "红汽车", "2", "丢失", "外借途中遗失")));
        // The detail's photo link hands both stored photos to the viewer.
        tap(detail, R.id.tv_scrap_img);
        ArrayList<String> shown = shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("images");
        assertEquals(2, shown.size());
    }

    // J-6 rules: centre, teaching aid, quantity, type and reason are checked in that order
    @Test
    public void checksScrapForm() {
        // The form starts empty, and each submit reports the first missing field.
        ScrapEnterActivity enter = Robolectric.buildActivity(ScrapEnterActivity.class).setup().get();
        settle();
        tap(enter, R.id.tv_submit);
        assertEquals("请选择所属中心/站点", toast());
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.tv_submit);
        assertEquals("请选择教具信息", toast());
        // The second radio button switches the aid kind, and the picker is then started with type
        // 2, read from the intent of the activity that pick returns.
        tap(((RadioGroup) enter.findViewById(R.id.radioGroup)).getChildAt(1));
        tap(enter, R.id.ft_info);
        assertEquals(2, pick(enter, SelectTeachingAidActivity.class, "好饿的毛毛虫").getIntent().getIntExtra("type", 0));
        tap(enter, R.id.tv_submit);
        assertEquals("请填写报废数量", toast());
        ((FormEditText) enter.findViewById(R.id.fe_scrap_num)).getEditText().setText("1");
        tap(enter, R.id.tv_submit);
        assertEquals("请选择报废类型", toast());
        tap(enter, R.id.ft_scrap_type);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "毁坏");
        tap(enter, R.id.tv_submit);
        assertEquals("请填写报废原因", toast());
        // The refused submits stored nothing, so the scraps collection still holds two.
        assertEquals(2, server.collection("scraps").size());
    }
}
