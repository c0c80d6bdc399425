/*
 * Robolectric tests for the parent-side questionnaire: listing questionnaires, choosing a baby,
 * answering with jump logic, picking a caretaker, confirming and submitting. Answers end up in the
 * fake server's babyqs collection, whose status field is 1 before submission and 2 after it. A
 * user is signed in before each test. openWrite opens questionnaire "1" directly, skipping the
 * list screens.
 */
package com.lannovia.thousandday_android.questionnaire;

import static com.lannovia.thousandday_android.questionnaire.Steps.*;
import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.questionnaire.BabyQuestionnaireListActivity;
import com.lannovia.thousandday_android.ui.manage.questionnaire.QuestionnaireListActivity;
import com.lannovia.thousandday_android.ui.manage.questionnaire.QuestionnaireWriteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends AppTest {

    @Before
    public void signIn() {
        signInAs("13800000001", "110002");
    }

    private QuestionnaireWriteActivity openWrite() {
        QuestionnaireWriteActivity a = Robolectric.buildActivity(QuestionnaireWriteActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        settle();
        return a;
    }

    // M-1 questionnaire -> baby -> answer (a jump skips question 2), pick the caretaker, confirm, submit
    @Test
    public void fillsInQuestionnaireForBaby() {
        QuestionnaireListActivity list = Robolectric.buildActivity(QuestionnaireListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The list shows one row per questionnaire, with its count of copies inside the row text.
        assertEquals(List.of("宝宝发育问卷 （1份）"), rowTexts(rv));
        tap(rows(rv).get(0));
        BabyQuestionnaireListActivity babies = Robolectric.buildActivity(BabyQuestionnaireListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView babyRows = babies.findViewById(R.id.recyclerView);
        assertTrue(rowTexts(babyRows).toString(), rowTexts(babyRows).get(0).contains("王小宝"));
        tap(rows(babyRows).get(0));
        QuestionnaireWriteActivity write = Robolectric.buildActivity(QuestionnaireWriteActivity.class,
                shadowOf(babies).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView subjects = write.findViewById(R.id.rv_subject);
        // Three subjects are shown before any answer is given.
        assertEquals(3, rows(subjects).size());
        List<String> texts = visibleTexts(write.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("王小宝", "李娜（母亲）", "宝宝发育问卷（6月龄）", "待完成",
                "宝宝能独坐吗？", "宝宝坐不稳时怎样支撑？", "宝宝喜欢的玩具")));

        tap(rows(subjects).get(0), "能");
        // Answering the first subject with "能" jumps past the second subject, so three rows become
        // two.
        assertEquals(2, rows(subjects).size());
        tap(rows(subjects).get(1), "摇铃");
        tap(write.findViewById(R.id.tv_caretaker));
        tap(dialog().getWindow().getDecorView(), "王大伟(父亲)");
        assertEquals("王大伟(父亲)", ((android.widget.TextView) write.findViewById(R.id.tv_caretaker)).getText().toString());
        // The baby and caretaker information must be confirmed before submit will go ahead.
        tap(write.findViewById(R.id.tv_confirm));
        tap(write.findViewById(R.id.tv_submit));

        assertEquals("提交成功", toast());
        assertTrue(write.isFinishing());
        JsonObject saved = server.collection("babyqs").get(0).getAsJsonObject();
        assertEquals(2, saved.get("status").getAsInt());
        // The caretaker picked in the dialog is expected to be saved with a ciid of 2.
        assertEquals(2, saved.get("ciid").getAsInt());
        String feedback = saved.get("feedback").getAsString();
        // The stored feedback keeps answers for q1 and q3 but none for q2, because the jump hid
        // q2.
        assertTrue(feedback, feedback.contains("q1") && feedback.contains("q3") && !feedback.contains("q2"));
    }

    // M-1 rules: confirm first, required items, an answer kept while a jump hides its question, no jump back
    @Test
    public void checksAnswersBeforeSubmit() {
        QuestionnaireWriteActivity write = openWrite();
        tap(write.findViewById(R.id.tv_submit));
        // With nothing confirmed, submit stops on the confirm rule before it looks at any answer.
        assertEquals("请回到页面顶部，点击右上角按钮确认宝宝及照养人信息", toast());
        tap(write.findViewById(R.id.tv_confirm));
        tap(write.findViewById(R.id.tv_submit));
        assertEquals("请填写必填项", toast());

        RecyclerView subjects = write.findViewById(R.id.rv_subject);
        tap(rows(subjects).get(0), "不能");
        ((EditText) rows(subjects).get(1).findViewById(R.id.edit_input)).setText("扶着腰能坐");
        tap(rows(subjects).get(0), "能");
        // Changing the first answer to "能" hides the second subject, leaving two rows.
        assertEquals(2, rows(subjects).size());
        tap(rows(subjects).get(0), "不能");
        assertEquals(3, rows(subjects).size());
        // Switching back to "不能" shows the second subject again, and its typed text is still
        // there, so hiding a subject does not discard its answer.
        assertEquals("扶着腰能坐", ((EditText) rows(subjects).get(1).findViewById(R.id.edit_input)).getText().toString());
        tap(rows(subjects).get(2), "积木");
        // Answering the third subject while the second, which is required, is unanswered is
        // refused.
        assertEquals("不能往回跳题", toast());
        // The stored record is still at status 1 because nothing was submitted.
        assertEquals(1, server.collection("babyqs").get(0).getAsJsonObject().get("status").getAsInt());
    }

    // M-1 caretaker picker: nothing to pick before the questionnaire has loaded, none for a baby without caretakers
    @Test
    public void caretakerPickerNeedsBabyAndCaretakers() {
        // No questionnaire with id "9" exists, so the screen never learns a baby and the picker
        // toasts that the baby id is 0.
        QuestionnaireWriteActivity missing = Robolectric.buildActivity(QuestionnaireWriteActivity.class,
                new Intent().putExtra("id", "9")).setup().get();
        settle();
        tap(missing.findViewById(R.id.tv_caretaker));
        assertEquals("宝宝id为0", toast());

        // Pointing the stored questionnaire at baby 3 before the screen opens gives a baby with no
        // caretakers.
        server.collection("babyqs").get(0).getAsJsonObject().addProperty("biid", 3);
        QuestionnaireWriteActivity write = openWrite();
        tap(write.findViewById(R.id.tv_caretaker));
        assertEquals("暂无照养人", toast());
    }
}
