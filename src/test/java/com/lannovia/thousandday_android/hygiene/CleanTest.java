/*
 * Robolectric tests for the cleaning-report list, entry form and detail screen, run against the
 * server's cleans collection, which starts with one report. Each test signs in with camera
 * permission granted so shoot can fill photo slots. Entry screens are built from the intent the
 * list or detail screen started, and the list's reply is driven with receiveResult, so its reload
 * on return follows the app's own wiring. Required-field checks are verified by both the toast and
 * the unchanged record count.
 */
package com.lannovia.thousandday_android.hygiene;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.hygiene.CleanDetailActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.CleanEnterActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.CleanListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CleanTest extends AppTest {

    @Before
    public void signIn() {
        signInAs("13800000006", "120002");
        // Camera permission is granted before any screen opens, so the photo slots can take a shot
        // without a permission prompt.
        grantCamera();
    }

    /**
     * Builds the entry screen from a captured intent and settles so its first replies have arrived
     * before the test touches it.
     */
    private CleanEnterActivity open(Intent intent) {
        CleanEnterActivity a = Robolectric.buildActivity(CleanEnterActivity.class, intent).setup().get();
        settle();
        return a;
    }

    // L-1 list and enter: a report with two photos is saved and the list shows it after the entry screen closes
    @Test
    public void entersReportFromList() {
        CleanListActivity list = Robolectric.buildActivity(CleanListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows(rv).size());
        assertTrue(rowTexts(rv).get(0), rowTexts(rv).get(0).contains("H0001 阳光中心"));

        tap(list, R.id.tv_input);
        // The entry screen is started for a result; this intent is kept so the same request can be
        // answered later with receiveResult.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        CleanEnterActivity enter = open(next);
        tap(enter, R.id.ft_centre);
        // The centre picker's answer; idStr 2 ends up as cid 2 on the saved record.
        answer(enter, new Intent().putExtra("idStr", "2").putExtra("nameStr", "彩虹站点"));
        tap(enter, R.id.ft_report_type);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "周报");
        RecyclerView images = enter.findViewById(R.id.rv_image);
        shoot(rows(images).get(0), "a");
        shoot(rows(images).get(1), "b");
        // Two photos plus the empty add slot that stays after them make three rows.
        assertEquals(3, rows(images).size());
        ((EditText) enter.findViewById(R.id.edit_record)).setText("厨房全面消毒");
        tap(enter, R.id.tv_submit);

        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(enter).getResultCode());
        // Index 1 is the new report, added after the seeded one at index 0.
        JsonObject saved = server.collection("cleans").get(1).getAsJsonObject();
        assertEquals(2, saved.get("cid").getAsInt());
        // 周报 is sent as reporttype 2.
        assertEquals(2, saved.get("reporttype").getAsInt());
        assertEquals("厨房全面消毒", saved.get("cleaninfo").getAsString());
        // cleanimg joins the uploaded paths with commas, so two photos give two parts.
        assertEquals(2, saved.get("cleanimg").getAsString().split(",").length);

        // No result data is needed; RESULT_OK alone makes the list reload and show the second
        // report.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        settle();
        List<String> texts = rowTexts(rv);
        assertEquals(2, texts.size());
        assertTrue(texts.toString(), texts.toString().contains("彩虹站点") && texts.toString().contains("周报"));
    }

    // L-1 view, edit and delete
    @Test
    public void viewsEditsAndDeletesReport() {
        CleanListActivity list = Robolectric.buildActivity(CleanListActivity.class).setup().get();
        settle();
        tap(rows(list.findViewById(R.id.recyclerView)).get(0));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        CleanDetailActivity detail = Robolectric.buildActivity(CleanDetailActivity.class, toDetail).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("孙丽", "阳光中心", "H0001", "日报", "活动室地面消毒")));

        tap(detail, R.id.tv_edit);
        // Editing reuses CleanEnterActivity, filled with the report's stored text.
        CleanEnterActivity edit = open(shadowOf(detail).getNextStartedActivity());
        assertEquals("活动室地面消毒", ((EditText) edit.findViewById(R.id.edit_record)).getText().toString());
        shoot(rows(edit.findViewById(R.id.rv_image)).get(0), "c");
        ((EditText) edit.findViewById(R.id.edit_record)).setText("活动室与走廊消毒");
        tap(edit, R.id.tv_submit);
        assertEquals("提交成功", toast());
        // Saving an edit updates the record in place, so the collection still holds one report.
        assertEquals(1, server.collection("cleans").size());
        assertEquals("活动室与走廊消毒", server.collection("cleans").get(0).getAsJsonObject().get("cleaninfo").getAsString());

        tap(detail, R.id.tv_delete);
        // tv_two is the confirming button of the delete dialog.
        tap(dialog().findViewById(R.id.tv_two));
        assertEquals("删除成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(0, server.collection("cleans").size());
    }

    // L-1 rules: centre, report type and photos are checked before anything is sent
    @Test
    public void checksRequiredFields() {
        // An empty intent opens a blank form for a new report.
        CleanEnterActivity enter = open(new Intent());
        tap(enter, R.id.tv_submit);
        assertEquals("请选择所属中心/站点", toast());
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.tv_submit);
        assertEquals("请选择报告类型", toast());
        tap(enter, R.id.ft_report_type);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "日报");
        tap(enter, R.id.tv_submit);
        assertEquals("请上传现场图片", toast());
        // Only the seeded report remains, so none of the refused submits reached the server.
        assertEquals(1, server.collection("cleans").size());
    }
}
