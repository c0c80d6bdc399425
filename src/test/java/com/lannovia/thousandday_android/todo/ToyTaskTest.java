/*
 * Tests of a mother's toy task detail, a screen with three tabs: lending toys and books, taking
 * them back, and a parents' evaluation. Before each test the account signs in and openTask reaches
 * the detail through the to-do list, storing it in the task field that page, tab, showTab and
 * bottom then read. The local pick builds the teaching-aid picker from the intent the give tab
 * started, taps matching rows and hands its result back to the detail. Each test acts through the
 * bottom button and then checks toasts, what the tab shows, and the lends, aids and momtodos
 * collections on the server.
 */
package com.lannovia.thousandday_android.todo;

import static com.lannovia.thousandday_android.questionnaire.Steps.*;
import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.ToDoListActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom.ToyToDoListDetailActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToyTaskTest extends AppTest {

    /**
     * Replaced each time openTask runs; every helper reads the current detail through it.
     */
    private ToyToDoListDetailActivity task;

    /**
     * Runs before every test, so each one starts on the detail's first tab with a newly loaded
     * screen.
     */
    @Before
    public void signIn() {
        signInAs("13800000003", "110007");
        openTask();
    }

    private void openTask() {
        ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
        settle();
        RecyclerView rv = ToDoTest.shownList(list);
        // rows is called only for its layout, so the list has children before the text tap
        // searches them; its result is not used.
        rows(rv);
        tap(rv, "玩教具");
        // The detail's intent is taken from the list's started-activity queue, so it carries
        // whatever extras the list put on it.
        Intent next = shadowOf(list).getNextStartedActivity();
        task = Robolectric.buildActivity(ToyToDoListDetailActivity.class, next).setup().get();
        settle();
    }

    private View page() {
        return task.getWindow().getDecorView();
    }

    /** The view of the tab on screen (送玩教具绘本, 还玩教具绘本 or 家长学习情况评估). */
    private View tab() {
        return ToDoTest.shown(page(), R.id.viewPager).getView();
    }

    private void showTab(int index) {
        ((TabLayout) task.findViewById(R.id.tabLayout)).getTabAt(index).select();
        settle();
    }

    /**
     * Returns null unless rl_bottom is VISIBLE, so INVISIBLE and GONE both read as no button,
     * which the tests assert after a task is finished.
     */
    private String bottom() {
        return task.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE
                ? ((TextView) task.findViewById(R.id.btn_bottom)).getText().toString() : null;
    }

    /** Picks an item in the teaching-aid picker the give tab opened, and brings its answer back. */
    private void pick(String name) {
        // Within this class the name pick always means this method, as a member method shadows the
        // statically imported Screens.pick.
        ShadowActivity.IntentForResult req = shadowOf(task).getNextStartedActivityForResult();
        SelectTeachingAidActivity picker = Robolectric.buildActivity(SelectTeachingAidActivity.class, req.intent).setup().get();
        settle();
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        List<String> texts = rowTexts(rv);
        // Every row whose text contains the name is tapped, not only the first, and the list is
        // laid out again before each tap; the indices come from the texts read before any tap.
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(name)) tap(rows(rv).get(i));
        }
        tap(picker.findViewById(R.id.tv_confirm));
        // The picker's result goes back to the detail with the original request intent, so the
        // detail's handler can fill in the chosen item.
        shadowOf(task).receiveResult(req.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    // N-3 lend: pick a toy and a book, set the counts, submit; the tab then shows what was lent
    @Test
    public void lendsToysAndBooks() {
        List<String> header = visibleTexts(page());
        assertTrue(header.toString(), header.containsAll(List.of("王小宝", "男", "阳光中心", "王芳", "赵敏", "李娜", "13800000002",
                "需要借的玩教具：摇铃")));
        assertEquals("提交", bottom());
        View give = tab();
        tap(give.findViewById(R.id.tv_add_toy_right));
        tap(give.findViewById(R.id.ft_toy_info));
        pick("红汽车");
        // Once settled, the picked toy's stock appears in the form: 8 for the first toy, the
        // figure the lending below reduces.
        assertEquals("8", ((FormTextView) give.findViewById(R.id.ft_toy_stock_num)).getText().toString());
        ((FormEditText) give.findViewById(R.id.fe_toy_borrowing_num)).getEditText().setText("2");
        tap(give.findViewById(R.id.tv_save_toy));
        tap(give.findViewById(R.id.tv_add_book_right));
        tap(give.findViewById(R.id.ft_book_info));
        pick("猜猜我有多爱你");
        // No count is typed for the book, yet the saved lending records booknum 1.
        tap(give.findViewById(R.id.tv_save_book));
        assertEquals(1, rows(give.findViewById(R.id.rv_toy)).size());
        assertEquals("2", ((FormTextView) give.findViewById(R.id.ft_toy_num)).getText().toString());
        ((EditText) give.findViewById(R.id.edit_remarks)).setText("两周后归还");
        tap(task.findViewById(R.id.btn_bottom));

        // Index 2 is the new lending, as the collection already holds two records, the count
        // checksLendingInput asserts stays unchanged on refusals.
        JsonObject lend = server.collection("lends").get(2).getAsJsonObject();
        assertEquals("N1", lend.get("need").getAsString());
        assertEquals("两周后归还", lend.get("info").getAsString());
        assertEquals(2, lend.get("toynum").getAsInt());
        assertEquals(1, lend.get("booknum").getAsInt());
        // Worked through: the first aid's nownum starts at 8, and lending 2 leaves 8 - 2 = 6.
        assertEquals(6, server.collection("aids").get(0).getAsJsonObject().get("nownum").getAsInt());
        // After submitting, the give tab swaps its input area for the detail view and the bottom
        // button turns to editing.
        assertEquals(View.VISIBLE, give.findViewById(R.id.ll_detail).getVisibility());
        assertEquals(View.GONE, give.findViewById(R.id.rl_input).getVisibility());
        List<String> shown = visibleTexts(give.findViewById(R.id.ll_detail));
        assertTrue(shown.toString(), shown.containsAll(List.of("2", "1", "两周后归还")));
        assertEquals("编辑", bottom());
    }

    // N-3 return what the last lending gave out, then answer the parents' evaluation
    @Test
    public void takesBackToysAndAnswersEvaluation() {
        // Tab 1 lists what the earlier lending, lends record 0, gave out.
        showTab(1);
        View back = tab();
        assertEquals(View.VISIBLE, back.findViewById(R.id.ll_input).getVisibility());
        assertEquals("提交", bottom());
        List<View> toys = rows(back.findViewById(R.id.rv_toy));
        List<View> books = rows(back.findViewById(R.id.rv_book));
        assertTrue(visibleTexts(toys.get(0)).toString(), visibleTexts(toys.get(0)).toString().contains("红汽车"));
        assertTrue(visibleTexts(books.get(0)).toString().contains("好饿的毛毛虫"));
        ((FormEditText) toys.get(0).findViewById(R.id.fe_return_num)).getEditText().setText("2");
        ((FormEditText) books.get(0).findViewById(R.id.fe_return_num)).getEditText().setText("1");
        // The return counts are typed straight into each row's own fe_return_num field before
        // submitting.
        tap(task.findViewById(R.id.btn_bottom));
        assertEquals("归还成功", toast());
        JsonObject lent = server.collection("lends").get(0).getAsJsonObject();
        assertEquals(1, lent.get("status").getAsInt());
        // Worked through: returning 2 of the first toy brings its nownum from 8 to 8 + 2 = 10.
        assertEquals(10, server.collection("aids").get(0).getAsJsonObject().get("nownum").getAsInt());
        assertEquals(View.VISIBLE, back.findViewById(R.id.ll_detail).getVisibility());
        // After a return the bottom bar is hidden, so bottom reads null.
        assertEquals(null, bottom());

        showTab(2);
        View eval = tab();
        RecyclerView subjects = eval.findViewById(R.id.rv_subject);
        assertEquals(2, rows(subjects).size());
        assertTrue(visibleTexts(eval).containsAll(List.of("宝宝喜欢这周的玩具吗？", "家长这周一起玩了哪些？")));
        // Each subject row is answered by tapping the option text inside it, first subject first.
        tap(rows(subjects).get(0), "喜欢");
        tap(rows(subjects).get(1), "摇铃");
        tap(task.findViewById(R.id.btn_bottom));
        JsonObject todo = server.collection("momtodos").get(0).getAsJsonObject();
        // is_submit moves from 1, the value checksReturnAndAnswers sees before any answer, to 2.
        assertEquals(2, todo.get("is_submit").getAsInt());
        assertTrue(todo.get("answer").getAsString(), todo.get("answer").getAsString().contains("喜欢"));
        assertTrue(visibleTexts(eval).contains("打分问卷已完成"));
    }

    // N-3 lend rules: a toy/book must be picked, in stock, with a count, and something must be added; short stock refuses the lending
    @Test
    public void checksLendingInput() {
        View give = tab();
        // Submitting with nothing added is refused first, before any item check.
        tap(task.findViewById(R.id.btn_bottom));
        assertEquals("请添加借阅物品", toast());
        tap(give.findViewById(R.id.tv_add_toy_right));
        tap(give.findViewById(R.id.tv_save_toy));
        assertEquals("请先选择玩具", toast());
        tap(give.findViewById(R.id.tv_add_book_right));
        tap(give.findViewById(R.id.tv_save_book));
        assertEquals("请先选择绘本", toast());
        tap(give.findViewById(R.id.ft_toy_info));
        pick("红汽车");
        ((FormEditText) give.findViewById(R.id.fe_toy_borrowing_num)).getEditText().setText("0");
        tap(give.findViewById(R.id.tv_save_toy));
        assertEquals("请填写借阅数量", toast());
        // The second aid's stock is cut to 0 on the server before it is picked, so the picker and
        // the save both see no stock.
        server.collection("aids").get(1).getAsJsonObject().addProperty("nownum", 0);
        tap(give.findViewById(R.id.ft_toy_info));
        pick("木马");
        tap(give.findViewById(R.id.tv_save_toy));
        assertEquals("库存余量不足", toast());
        // The refused save adds no row to the toy list.
        assertEquals(0, rows(give.findViewById(R.id.rv_toy)).size());
        // Each refusal leaves the lending collection at its two existing records.
        assertEquals(2, server.collection("lends").size());

        // Stock that runs short after the pick: the lending is refused and the task stays to do.
        tap(give.findViewById(R.id.ft_toy_info));
        pick("红汽车");
        ((FormEditText) give.findViewById(R.id.fe_toy_borrowing_num)).getEditText().setText("2");
        tap(give.findViewById(R.id.tv_save_toy));
        // Stock falls to 1 after the 2-count toy was saved, so only the submit sees the shortfall
        // and refuses it.
        server.collection("aids").get(0).getAsJsonObject().addProperty("nownum", 1);
        tap(task.findViewById(R.id.btn_bottom));
        assertEquals("库存余量不足", toast());
        assertEquals(2, server.collection("lends").size());
        // give_submit stays 1, so the task is still waiting to be lent.
        assertEquals(1, server.collection("momtodos").get(0).getAsJsonObject().get("give_submit").getAsInt());
    }

    // N-3 a task past its end: only why the toys were not delivered can be given (WriteReasonDialog)
    @Test
    public void recordsWhyToysWereNotDelivered() {
        // The task record is changed on the server before openTask runs again, so the newly built
        // detail loads it as past its end; the detail opened by the @Before never sees the change.
        server.collection("momtodos").get(0).getAsJsonObject().addProperty("end", 1);
        openTask();
        assertEquals("填写未送达原因", bottom());
        tap(task.findViewById(R.id.btn_bottom));
        // The reason dialog is the latest one shown; submitting it empty keeps it open with a
        // toast.
        tap(dialog().findViewById(R.id.tv_submit));
        assertEquals("请输入未送达原因", toast());
        ((EditText) dialog().findViewById(R.id.edit_reason)).setText("家长外出，约定下周送");
        tap(dialog().findViewById(R.id.tv_submit));

        JsonObject todo = server.collection("momtodos").get(0).getAsJsonObject();
        assertEquals("家长外出，约定下周送", todo.get("reason").getAsString());
        // Writing the reason creates no lending.
        assertEquals(2, server.collection("lends").size());
        View give = tab();
        assertEquals(View.VISIBLE, give.findViewById(R.id.ll_reason).getVisibility());
        assertEquals("家长外出，约定下周送", ((TextView) give.findViewById(R.id.tv_reason)).getText().toString());
        // Once the reason is saved, the give tab shows it and the bottom bar is hidden.
        assertEquals(null, bottom());
    }

    // N-3 return and evaluation rules: something returned or scrapped, required answers, no jump back
    @Test
    public void checksReturnAndAnswers() {
        showTab(1);
        // Submitting a return with no returned or scrapped count is refused.
        tap(task.findViewById(R.id.btn_bottom));
        assertEquals("请填写归还或报废数量", toast());
        showTab(2);
        tap(task.findViewById(R.id.btn_bottom));
        assertEquals("请填写必填项", toast());
        // Tapping an option on the second subject while the first is unanswered is refused with a
        // toast instead of being recorded.
        tap(rows(tab().findViewById(R.id.rv_subject)).get(1), "绘本");
        assertEquals("不能往回跳题", toast());
        // None of the refused steps changes the server: the lending is still open and is_submit is
        // still 1.
        assertEquals(0, server.collection("lends").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(1, server.collection("momtodos").get(0).getAsJsonObject().get("is_submit").getAsInt());
    }
}
