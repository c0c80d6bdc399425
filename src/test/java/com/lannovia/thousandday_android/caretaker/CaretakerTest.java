/*
 * Exercises the caretaker's course calendar tab and every screen reached from it: course detail
 * and video playback, booking a nurturer slot, uploading practice videos, the study report, a
 * questionnaire and the baby record. Each test signs in first and, where needed, edits server
 * records in place before or after the tab loads, then calls onResume and settle so the fragment
 * reads the new state. Results are checked both on screen and in the server collections the app
 * wrote to.
 */
package com.lannovia.thousandday_android.caretaker;

import static com.lannovia.thousandday_android.mine.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.caretaker.OnLineCourseDetailActivity;
import com.lannovia.thousandday_android.ui.caretaker.ReservationNurtureActivity;
import com.lannovia.thousandday_android.ui.caretaker.UploadVideoActivity;
import com.lannovia.thousandday_android.ui.manage.baby_report.ReportDetailToCaretakerActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.BabyDetailActivity;
import com.lannovia.thousandday_android.ui.manage.questionnaire.QuestionnaireWriteActivity;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.util.SpUtil;

/** G-1 to G-7: the tabs of role 110006 (照养人, 13800000002) and the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
public class CaretakerTest extends AppTest {

    /**
     * Set by openCalendar and read by every calendar test; it stays null until openCalendar runs.
     */
    Fragment calendar;

    void openCalendar() {
        // Sign-in must come before the tab opens so that the tab loads this caretaker's data.
        signInAs("13800000002", "110006");
        calendar = openTab("courseCalendar");
    }

    /** The booking the stand-in answers for the caretaker (the latest one). */
    JsonObject latestReservation() {
        // Keeps the last match in collection order, so the most recently appended booking for uid
        // 2 wins.
        JsonElement last = null;
        for (JsonElement e : server.collection("reservations")) if (e.getAsJsonObject().get("uid").getAsInt() == 2) last = e;
        // Returns the object held in the collection, so addProperty on it changes what later
        // requests see. With no booking for uid 2 this throws a NullPointerException.
        return last.getAsJsonObject();
    }

    List<JsonObject> records(String coll) {
        List<JsonObject> out = new ArrayList<>();
        // A collection that does not exist yet yields an empty list rather than null, so size
        // checks work before anything was written.
        if (server.collection(coll) != null) server.collection(coll).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    // G-1: the week strip (opening to the month), the day's online course, the nurturer panel and the unread report.
    @Test
    public void courseCalendar() {
        openCalendar();
        // The report dialog shows on opening; it is dealt with through tv_two before the calendar
        // itself is examined.
        assertTrue(texts(dialog()).contains("学习报告"));
        tap(dialog().findViewById(R.id.tv_two));
        View v = calendar.getView();
        RecyclerView days = v.findViewById(R.id.rv_date);
        // Collapsed, the strip holds one week, so exactly 7 day rows.
        assertEquals(7, rows(days).size());
        tap(v.findViewById(R.id.tv_open));
        // Expanded to the month there are at least 28 rows, the length of the shortest month, and
        // the toggle label changes to 收起.
        assertTrue(rows(days).size() >= 28);
        assertEquals("收起", ((TextView) v.findViewById(R.id.tv_open)).getText().toString());
        RecyclerView courses = v.findViewById(R.id.rv_info);
        // Called only for its effect on the course list before texts are read; the result is
        // discarded.
        rows(courses);
        List<String> texts = visibleTexts(v);
        assertTrue(texts.toString(), texts.containsAll(List.of("第6个月第2周", "玩教具：摇铃", "王芳", "阳光中心", "联系王芳老师~", "确认中")));
        tap(row(courses, "第6个月第2周"));
        // The course row passes its week session id in the wsId extra.
        assertEquals("w1", next(calendar.getActivity(), OnLineCourseDetailActivity.class).getStringExtra("wsId"));
        tap(v.findViewById(R.id.iv_baby_header));
        // With a default of 0, a missing id extra fails the check instead of passing by chance.
        assertEquals(1, next(calendar.getActivity(), BabyDetailActivity.class).getIntExtra("id", 0));
    }

    // G-1 rule: while a booking is being confirmed, 去约课 only shows the 确认中 dialog.
    @Test
    public void bookingBeingConfirmed() {
        openCalendar();
        // With the booking left as seeded, the tap only raises a dialog; the null next intent
        // proves no booking screen opened.
        tap(calendar.getView().findViewById(R.id.tv_schedule_class));
        assertTrue(texts(dialog()).contains("确认中"));
        assertNull(shadowOf(calendar.getActivity()).getNextStartedActivity());
    }

    // G-2: both videos play after the tip and the "who is watching" choice; each ends in a learning record.
    @Test
    public void watchOnlineCourse() {
        openCalendar();
        tap(row(calendar.getView().findViewById(R.id.rv_info), "第6个月第2周"));
        OnLineCourseDetailActivity detail = follow(calendar.getActivity(), OnLineCourseDetailActivity.class);
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("k1 6月龄第2周", "练习抓握与追视。", "王芳", "赵敏",
                "宝宝周龄：27周", "上课时间：10分钟", "动作：能抓握摇铃", "认知：目光追随物体")));
        tap(detail.findViewById(R.id.rl_video_one));
        // The tip is dismissed with tv_know. The next dialog asks who is watching, and its second
        // row is the identity later saved as 妈妈.
        tap(dialog().findViewById(R.id.tv_know));
        Dialog role = dialog();
        tap(rows(role.findViewById(R.id.rv_identity)).get(1));
        tap(role.findViewById(R.id.tv_submit));
        settle();
        List<JsonObject> learned = records("learnrecs");
        // Both videos play after one choice, so there is one learning record per video. The ids
        // are compared as a Set so the order of saving does not matter.
        assertEquals(learned.toString(), 2, learned.size());
        assertEquals("w1", learned.get(0).get("ws_id").getAsString());
        assertEquals("妈妈", learned.get(0).get("identity").getAsString());
        assertEquals(Set.of(1, 2), Set.of(learned.get(0).get("video_id").getAsInt(), learned.get(1).get("video_id").getAsInt()));
        assertFalse(learned.get(0).get("device").getAsString().isEmpty());
        // The session's look_count reaches 2, one for each video watched.
        assertEquals(2, record(server, "sessions", "wsId", "w1").get("look_count").getAsInt());

        tap(detail.findViewById(R.id.tv_contact_nurture));
        ChatActivity chat = follow(detail, ChatActivity.class);
        assertEquals("101", chat.getIntent().getStringExtra("otherUid"));
        assertEquals("王芳", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());   // version 2 chats name people by mrid
        tap(detail.findViewById(R.id.tv_contact_tb));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The contact button opens the dialer with ACTION_DIAL, which only fills in the number and
        // needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }

    // G-2 rules: no video address, no mother phone.
    @Test
    public void onlineCourseWithoutVideoOrPhone() {
        // The session is edited before openCalendar so the detail loads the emptied fields; the
        // properties are set to empty strings, not removed.
        JsonObject session = record(server, "sessions", "wsId", "w1");
        session.getAsJsonObject("subject_info").getAsJsonArray("video").get(0).getAsJsonObject().addProperty("video_url", "");
        session.getAsJsonObject("mother_info").addProperty("phone", "");
        openCalendar();
        tap(row(calendar.getView().findViewById(R.id.rv_info), "第6个月第2周"));
        OnLineCourseDetailActivity detail = follow(calendar.getActivity(), OnLineCourseDetailActivity.class);
        tap(detail.findViewById(R.id.rl_video_one));
        assertEquals("视频地址为空", toast());
        tap(detail.findViewById(R.id.tv_contact_tb));
        assertEquals("手机号为空", toast());
        // Neither tap started anything: no player and no dialer.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // G-3 (after a failed booking): pick a day and a free time, confirm, and the booking waits for the nurturer.
    @Test
    public void bookSessionWithNurturer() {
        // With status 3 on the latest booking, the calendar shows the 约课失败 dialog and offers 去约课
        // again.
        latestReservation().addProperty("reservationStatus", 3);
        openCalendar();
        // All shown dialogs are searched, not just the latest, because another dialog can appear
        // on top of this one.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> texts(d).contains("约课失败")));
        View v = calendar.getView();
        assertEquals("去约课", ((TextView) v.findViewById(R.id.tv_schedule_class)).getText().toString());
        tap(v.findViewById(R.id.tv_schedule_class));
        ReservationNurtureActivity booking = follow(calendar.getActivity(), ReservationNurtureActivity.class);
        assertTrue(visibleTexts(booking.getWindow().getDecorView()).containsAll(List.of("王芳", "阳光中心")));
        tap(booking.findViewById(R.id.tv_confirm));
        // Confirming before choosing a slot only toasts and leaves the screen open.
        assertEquals("请选择预约时间", toast());

        tap(row(booking.findViewById(R.id.rv_week), "周三"));
        tap(row(booking.findViewById(R.id.rv_afternoon), "15:00-16:00"));
        tap(booking.findViewById(R.id.tv_confirm));
        Dialog confirm = dialog();
        // The summary joins day and slot with four spaces, and the check needs that exact text.
        assertTrue(texts(confirm).toString(), texts(confirm).contains("每周三下午    15:00-16:00"));
        tap(confirm.findViewById(R.id.tv_confirm));
        assertTrue(booking.isFinishing());
        JsonObject saved = latestReservation();
        // The chosen day and slot are saved as the string ids compared here, and status 2 is the
        // waiting state this test expects.
        assertEquals("2", saved.get("week_id").getAsString());
        assertEquals("25", saved.get("time_id").getAsString());
        assertEquals(2, saved.get("reservationStatus").getAsInt());
        assertEquals("王芳", saved.get("nurseRealName").getAsString());
    }

    // G-4: the caretaker uploads this week's practice videos; each is saved under its own address and shown.
    @Test
    public void uploadPracticeVideo() throws Exception {
        openCalendar();
        // The status changes after the tab has loaded. Dismissing the dialog, calling onResume and
        // settling make the fragment re-read the booking, so ll_upload reflects status 1.
        latestReservation().addProperty("reservationStatus", 1);
        tap(dialog().findViewById(R.id.tv_two));
        calendar.onResume();
        settle();
        View v = calendar.getView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_upload).getVisibility());
        tap(v.findViewById(R.id.tv_upload_video));
        UploadVideoActivity upload = follow(calendar.getActivity(), UploadVideoActivity.class);
        assertTrue(visibleTexts(upload.getWindow().getDecorView()).toString(), visibleTexts(upload.getWindow().getDecorView()).contains("周期：6月龄第2周"));
        assertEquals("男", ((TextView) upload.findViewById(R.id.tv_sex)).getText().toString());
        RecyclerView videos = upload.findViewById(R.id.rv_video);
        // The last row is the add slot. With before = 1 the add slot is row 0; after one upload
        // row 0 holds the video and row 1 becomes the add slot.
        int before = rows(videos).size();
        // Granting camera and storage first keeps the picker from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openPicker(rows(videos).get(before - 1));
        pick("practice");
        assertEquals("保存成功！", toast());
        JsonObject saved = null;
        // Keeps the last video saved for week_time_id "2", which is the upload just made.
        for (JsonObject o : records("videos")) if ("2".equals(o.get("week_time_id").getAsString())) saved = o;
        assertNotNull(records("videos").toString(), saved);
        assertEquals("1", saved.get("biid").getAsString());
        // The stored url starts with the server's files path, so the file was uploaded and its
        // address saved rather than a local path.
        assertTrue(saved.get("url").getAsString().startsWith(server.baseUrl() + "files/"));
        assertEquals(before + 1, rows(videos).size());
        // The old add slot position now holds the new video, and tapping it plays the saved url.
        tap(rows(videos).get(before - 1));
        assertEquals(saved.get("url").getAsString(), next(upload, com.lannovia.thousandday_android.ui.other.VideoActivity.class).getStringExtra("videoUrl"));

        // The add slot has moved to index before, so the second upload goes through that row.
        openPicker(rows(videos).get(before));
        pick("second");
        List<String> urls = new ArrayList<>();
        for (JsonObject o : records("videos")) if ("2".equals(o.get("week_time_id").getAsString())) urls.add(o.get("url").getAsString());
        assertEquals(urls.toString(), 2, urls.size());
        // Each record holds a single address, not a comma-joined list of both uploads.
        assertFalse(urls.toString(), urls.get(0).contains(",") || urls.get(1).contains(","));
        assertEquals(before + 2, rows(videos).size());
    }

    // G-4 rule: with no class this week the screen says so and closes.
    @Test
    public void uploadOutsideClassTime() {
        openCalendar();
        // Removing the first session before onResume leaves no class in this week.
        server.collection("sessions").remove(0);
        latestReservation().addProperty("reservationStatus", 1);
        calendar.onResume();
        settle();
        tap(calendar.getView().findViewById(R.id.tv_upload_video));
        UploadVideoActivity upload = follow(calendar.getActivity(), UploadVideoActivity.class);
        // The screen toasts and finishes at once instead of offering uploads.
        assertEquals("当前时间不在上课的范围时间内", toast());
        assertTrue(upload.isFinishing());
    }

    // G-5
    @Test
    public void studyReport() {
        openCalendar();
        View v = calendar.getView();
        assertTrue(visibleTexts(v).contains("抓握能力进步明显。"));
        tap(v.findViewById(R.id.ll_study_report));
        ReportDetailToCaretakerActivity report = follow(calendar.getActivity(), ReportDetailToCaretakerActivity.class);
        List<String> texts = visibleTexts(report.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("陈静", "抓握能力进步明显。")));
        // The situation rows are checked as one joined string, since the text may sit in any row.
        assertTrue(rowTexts(report.findViewById(R.id.rv_situation)).toString().contains("本月应看8节课程"));
    }

    // G-6
    @Test
    public void questionnaireAsCaretaker() {
        signInAs("13800000002", "110006");
        JsonObject own = record(server, "babyqs", "id", "1");   // the caretaker's own questionnaire, not the template
        own.addProperty("id", "7");
        own.addProperty("ldid", "7");
        Fragment tab = openTab("questionnaire");
        RecyclerView list = tab.getView().findViewById(R.id.rv_questionnaire);
        tap(row(list, "宝宝发育问卷（6月龄）"));
        QuestionnaireWriteActivity write = follow(tab.getActivity(), QuestionnaireWriteActivity.class);
        RecyclerView subjects = write.findViewById(R.id.rv_subject);
        tapText(rows(subjects).get(0), "能");
        // tapText climbs to the clickable ancestor, because the answer text itself may have no
        // listener.
        tapText(rows(subjects).get(1), "摇铃");
        tap(write.findViewById(R.id.tv_submit));
        assertEquals("提交成功", toast());
        assertTrue(write.isFinishing());
        JsonObject saved = record(server, "babyqs", "id", "7");
        // Submitting sets status 2 on the caretaker's own record, found under the rewritten id 7.
        assertEquals(2, saved.get("status").getAsInt());
    }

    /** Taps the view under root showing text, or its nearest ancestor that reacts to taps. */
    static void tapText(View root, String text) {
        // Fails with the visible texts listed when no visible view shows exactly this text.
        View v = find(root, text);
        assertNotNull("no " + text + " in " + visibleTexts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /**
     * Depth-first search in child order that returns the first exact match. A view that is not
     * VISIBLE is skipped together with all its children.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    // G-7: the baby's record, caretaker view: privacy tip, no bottom bar.
    @Test
    public void babyRecord() {
        openCalendar();
        tap(calendar.getView().findViewById(R.id.iv_baby_header));
        BabyDetailActivity baby = follow(calendar.getActivity(), BabyDetailActivity.class);
        // All shown dialogs are searched, since the privacy tip may not be the latest.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> texts(d).toString().contains("隐私协议")));
        // In the caretaker's view the bottom bar is gone.
        assertEquals(View.GONE, baby.findViewById(R.id.rl_bottom).getVisibility());
        assertTrue(visibleTexts(baby.getWindow().getDecorView()).containsAll(List.of("王小宝", "阳光中心")));
    }
}
