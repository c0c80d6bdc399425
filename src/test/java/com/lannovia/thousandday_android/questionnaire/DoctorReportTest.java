/*
 * Robolectric tests for the doctor's side of baby reports: choosing a centre, opening this month's
 * report, switching to an earlier report, and filling in the check-up questionnaire with its
 * checks. Each screen is built directly from the intent the previous screen started, and activity
 * results are passed back by hand with receiveResult, so every step's output becomes the next
 * step's input. Before each test a doctor user is signed in and camera and storage permissions are
 * granted, so the photo step is not stopped by a permission request. The card photo never comes
 * from a real camera; takePhoto hands a temporary file to the picture selector's result listener
 * instead.
 */
package com.lannovia.thousandday_android.questionnaire;

import static com.lannovia.thousandday_android.questionnaire.Steps.*;
import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.manage.baby_report.BabyReportListActivity;
import com.lannovia.thousandday_android.ui.manage.baby_report.PreviousReportActivity;
import com.lannovia.thousandday_android.ui.manage.baby_report.QuestionnaireWriteActivity;
import com.lannovia.thousandday_android.ui.manage.baby_report.ReportCentreListActivity;
import com.lannovia.thousandday_android.ui.manage.baby_report.ReportDetailToDoctorActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DoctorReportTest extends AppTest {

    @Before
    public void signIn() {
        // The permissions are granted on the application's shadow before any screen opens, so the
        // photo dialog can go straight to capture.
        signInAs("13800000004", "110008");
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** The detail of this month's report (r1, not yet answered), reached from the centre list. */
    private ReportDetailToDoctorActivity openThisMonthsReport() {
        // Walks centre list, report list and report detail, settling after each build so that
        // every list has loaded before it is tapped.
        ReportCentreListActivity centres = Robolectric.buildActivity(ReportCentreListActivity.class).setup().get();
        settle();
        RecyclerView rv = centres.findViewById(R.id.recyclerView);
        tap(rv, "阳光中心");
        BabyReportListActivity reports = Robolectric.buildActivity(BabyReportListActivity.class,
                shadowOf(centres).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView list = reports.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(list);
        // The chosen centre must list exactly two reports for this baby, because the row choice
        // below only tells two rows apart.
        assertEquals(rows.toString(), 2, rows.size());
        // The order of the two rows is not fixed, so the row containing week age 6 is tapped. If
        // row 0 shows week age 5 instead, row 1 is tapped.
        tap(rows(list).get(rows.get(0).contains("周龄：6") ? 0 : 1));
        ReportDetailToDoctorActivity detail = Robolectric.buildActivity(ReportDetailToDoctorActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        settle();
        return detail;
    }

    private QuestionnaireWriteActivity open(Intent intent) {
        // The write screen is built from whatever intent the caller passes, including one made by
        // hand as in the check test, and is settled so its subjects are laid out.
        QuestionnaireWriteActivity write = Robolectric.buildActivity(QuestionnaireWriteActivity.class, intent).setup().get();
        settle();
        return write;
    }

    /** Taps the photo slot, picks the camera, and hands the selector's waiting listener the photo taken. */
    private static void takePhoto(QuestionnaireWriteActivity write) {
        // Opens the photo slot's chooser dialog; the reflection below must run before the chooser
        // option is tapped.
        tap(write.findViewById(R.id.iv_take_photo));
        // The selector ignores an open within 0.6 s of its last one (a static time, left by earlier tests on their clocks).
        try {
            java.lang.reflect.Field last = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        } catch (ReflectiveOperationException e) {
            // A missing field or class fails the test at once rather than letting the selector
            // silently ignore the open.
            throw new AssertionError(e);
        }
        tap(dialog().findViewById(R.id.tv_photograph));
        try {
            // A tiny temporary file with a few fixed bytes stands in for the captured picture, and
            // it is deleted when the JVM exits.
            File f = File.createTempFile("card", ".jpg");
            f.deleteOnExit();
            try (FileOutputStream os = new FileOutputStream(f)) {
                os.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            // The result goes straight to the listener held by the selector's shared config. That
            // listener exists only because the chooser tap above opened the selector.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Settling lets the screen handle the picked file, such as showing or uploading it, before
        // the next step.
        settle();
    }

    // M-2 read the report (its progress section shows), then previous reports: the earlier report picked there replaces the one shown
    @Test
    public void readsPreviousReports() {
        ReportDetailToDoctorActivity detail = openThisMonthsReport();
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("王小宝", "所属卫生院：陈静", "养育师：王芳", "周龄：6",
                "发育良好，继续保持亲子互动。")));
        List<String> progress = rowTexts(detail.findViewById(R.id.rv_progress));
        // The progress section must hold exactly one row, and that row must name the caretaker and
        // show 100%.
        assertTrue(progress.toString(), progress.size() == 1 && progress.get(0).contains("李娜") && progress.get(0).contains("100%"));
        // The fill-in button is visible because this month's report has not been answered yet.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_write).getVisibility());

        tap(detail.getRightText());
        // The previous-report screen is started for a result, so its request intent is kept to
        // route the answer back.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        PreviousReportActivity previous = Robolectric.buildActivity(PreviousReportActivity.class, started.intent)
                .setup().get();
        settle();
        RecyclerView dates = previous.findViewById(R.id.rv_report_date);
        assertEquals(rowTexts(dates).toString(), 2, rows(dates).size());
        assertTrue(visibleTexts(previous.getWindow().getDecorView()).contains("所属卫生院：陈静"));
        // The lexical order of the two date row texts stands for date order: the row whose text
        // sorts first is taken as the earlier report.
        int earlier = rowTexts(dates).get(0).compareTo(rowTexts(dates).get(1)) < 0 ? 0 : 1;
        tap(rows(dates).get(earlier));
        // Picking a date finishes the screen at once; the detail sees the choice only after the
        // result is passed back below.
        assertTrue(previous.isFinishing());
        shadowOf(detail).receiveResult(started.intent, shadowOf(previous).getResultCode(), shadowOf(previous).getResultIntent());
        settle();

        texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("周龄：5", "抓握能力进步明显。")));
        // The earlier report has already been answered, so the fill-in button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_write).getVisibility());
    }

    // M-2 write: doctor's name, month age, photo of the check-up card, answers -> 提交成功, the detail hides 填写
    @Test
    public void writesReportQuestionnaire() {
        ReportDetailToDoctorActivity detail = openThisMonthsReport();
        tap(detail.findViewById(R.id.tv_write));
        // The questionnaire is started for a result, and this intent is reused at the end to
        // report the result back to the detail.
        Intent toWrite = shadowOf(detail).getNextStartedActivityForResult().intent;
        QuestionnaireWriteActivity write = open(toWrite);
        RecyclerView subjects = write.findViewById(R.id.rv_subject);
        assertEquals(3, rows(subjects).size());
        assertTrue(visibleTexts(write.getWindow().getDecorView()).containsAll(List.of("王小宝", "李娜",
                "体格检查", "发育评估", "喂养指导", "宝宝体重是否达标？", "医生建议", "喂养方式")));

        ((FormEditText) write.findViewById(R.id.fe_doctor_name)).getEditText().setText("陈静");
        tap(write.findViewById(R.id.ft_month_age));
        // The month age is chosen from a picker dialog by its label and takes effect only after
        // confirm is tapped.
        tap(dialog().getWindow().getDecorView(), "9月龄");
        tap(dialog().findViewById(R.id.tv_confirm));
        takePhoto(write);
        // Only the first and second subjects are answered; the third is left empty and submission
        // still succeeds.
        tap(rows(subjects).get(0), "是");
        ((EditText) rows(subjects).get(1).findViewById(R.id.edit_input)).setText("多做俯卧抬头练习");
        tap(write.findViewById(R.id.tv_submit));

        assertTrue(visibleTexts(dialog().getWindow().getDecorView()).contains("提交成功"));
        // The success dialog's second button closes the write screen.
        tap(dialog().findViewById(R.id.tv_two));
        assertTrue(write.isFinishing());
        JsonObject saved = server.collection("docanswers").get(0).getAsJsonObject();
        assertEquals("陈静", saved.get("docker_name").getAsString());
        assertEquals("9月龄", saved.get("baby_month").getAsString());
        // The outpatient type is stored because the telephone option was never selected.
        assertEquals("outpatient_service", saved.get("questionnaire_type").getAsString());
        // The stored image value is expected to be a server files path, which shows the photo was
        // uploaded rather than kept as a local path.
        assertTrue(saved.get("questionnaire_img").getAsString().contains("files/"));
        String answers = saved.get("questionnaire_info").getAsString();
        assertTrue(answers, answers.contains("dq1") && answers.contains("是") && answers.contains("多做俯卧抬头练习"));
        // Submitting also marks the report itself as having its questionnaire submitted.
        assertEquals(1, server.collection("reports").get(0).getAsJsonObject().get("is_submit_question").getAsInt());

        // Only the result code is delivered, with no data; that alone is enough for the detail to
        // hide the fill-in button.
        shadowOf(detail).receiveResult(toWrite, shadowOf(write).getResultCode(), null);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_write).getVisibility());
    }

    // M-2 rules: doctor's name, month age, image (the telephone type wants its own screenshot), required answer, no jump back
    @Test
    public void checksQuestionnaireBeforeSubmit() {
        // The screen is opened straight from ids for baby 1 and report r1, skipping the lists.
        // Each submit stops at the first rule that fails, in this order: name, month age, image,
        // required answers.
        QuestionnaireWriteActivity write = open(new Intent().putExtra("babyId", "1").putExtra("reportId", "r1"));
        tap(write.findViewById(R.id.tv_submit));
        assertEquals("请填写儿保医生姓名", toast());
        ((FormEditText) write.findViewById(R.id.fe_doctor_name)).getEditText().setText("陈静");
        tap(write.findViewById(R.id.tv_submit));
        assertEquals("请选择宝宝月龄", toast());
        tap(write.findViewById(R.id.ft_month_age));
        tap(dialog().getWindow().getDecorView(), "12月龄");
        tap(dialog().findViewById(R.id.tv_confirm));
        tap(write.findViewById(R.id.tv_submit));
        assertEquals("请上传图片", toast());
        takePhoto(write);
        tap(write.findViewById(R.id.radio_telephone));
        // Choosing the telephone type shows a separate screenshot slot, and the card photo already
        // taken does not satisfy it.
        assertEquals(View.VISIBLE, write.findViewById(R.id.rl_screenshot).getVisibility());
        tap(write.findViewById(R.id.tv_submit));
        assertEquals("请上传图片", toast());
        // Switching back to outpatient makes the card photo count again, so submission moves on to
        // the answer check.
        tap(write.findViewById(R.id.radio_outpatient));
        tap(write.findViewById(R.id.tv_submit));
        assertEquals("请填写必填项", toast());
        RecyclerView subjects = write.findViewById(R.id.rv_subject);
        tap(rows(subjects).get(2), "奶粉");
        // Answering the third subject while an earlier one is still unanswered is refused with a
        // toast.
        assertEquals("不能往回跳题", toast());
        // None of the failed submits stored an answer record.
        assertEquals(0, server.collection("docanswers").size());
    }
}
