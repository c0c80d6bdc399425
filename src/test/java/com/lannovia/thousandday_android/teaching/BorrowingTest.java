/*
 * Exercises the teaching-aid lending screens under Robolectric: the list with its filter dialog,
 * the record detail, the multi-baby and single-baby lending forms, editing, and returning or
 * scrapping items. Each test signs in, builds an activity and drives it with the Screens helpers,
 * settling after steps that load data. Pickers are answered either by answer, which hands an
 * intent with idStr and nameStr back to the waiting activity, or by pick, given the picker class
 * and the visible name. Effects are read from server's lends, returns, scraps and aids
 * collections. The assertions rely on their starting contents, such as two lends, two returns and
 * a stock of 8 for aid 1.
 */
package com.lannovia.thousandday_android.teaching;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingDetailActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingEnterActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingEnterMultipleActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingListActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.ReturnEnterActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.ReturnRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BorrowingTest extends AppTest {

    // J-1: the list, its baby / centre / creator filters, and a record's detail with both tabs
    @Test
    public void browsesAndFiltersLendingRecords() {
        // Two records are expected at the start, the finished one first. startsWith checks only
        // the leading baby name and status, because counts and other fields follow in the same row
        // text.
        signInAs("13800000005", "120001");
        BorrowingListActivity list = Robolectric.buildActivity(BorrowingListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(rv);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("李小花 已完结"));
        assertTrue(rows.get(1), rows.get(1).startsWith("王小宝 未完结"));

        // The filter dialog is fetched once and reused in every later round. This only works if
        // tapping iv_screen again shows the same Dialog instance.
        tap(list, R.id.iv_screen);
        Dialog screen = dialog();
        tap(screen.findViewById(R.id.rl_select_baby));
        // The picker result carries id 2. Confirming then filters the list down to that baby's
        // single record.
        answer(list, new Intent().putExtra("idStr", "2").putExtra("nameStr", "李小花"));
        tap(screen.findViewById(R.id.tv_confirm));
        assertEquals(1, rows(rv).size());
        assertTrue(rowTexts(rv).get(0).startsWith("李小花"));

        tap(list, R.id.iv_screen);
        // Reset clears the baby filter first, so only the creator with id 3 applies, and that
        // matches only the other baby's record.
        tap(screen.findViewById(R.id.tv_reset));
        tap(screen.findViewById(R.id.rl_created));
        answer(list, new Intent().putExtra("idStr", "3").putExtra("nameStr", "赵敏"));
        tap(screen.findViewById(R.id.tv_confirm));
        assertEquals(1, rows(rv).size());
        assertTrue(rowTexts(rv).get(0).startsWith("王小宝"));

        tap(list, R.id.iv_screen);
        tap(screen.findViewById(R.id.tv_reset));
        tap(screen.findViewById(R.id.rl_select_centre));
        answer(list, new Intent().putExtra("idStr", "3").putExtra("nameStr", "星星中心"));
        tap(screen.findViewById(R.id.tv_confirm));
        // A centre with no records shows one placeholder row holding the empty message, so
        // rowTexts returns that one string, not an empty list.
        assertEquals(List.of("暂无借阅归还信息"), rowTexts(rv));

        // Reset and confirm with no filter restores the full list, so row 0 is again the finished
        // record whose detail is opened.
        tap(list, R.id.iv_screen);
        tap(screen.findViewById(R.id.tv_reset));
        tap(screen.findViewById(R.id.tv_confirm));
        tap(rows(rv).get(0));
        // The row tap starts the detail for a result, but Robolectric only records the intent. The
        // test therefore builds BorrowingDetailActivity from that intent itself.
        BorrowingDetailActivity detail = Robolectric.buildActivity(BorrowingDetailActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        // The detail shows the caretaker with full-width brackets （）, while the caretaker picker
        // in the form tests uses ASCII brackets. The two strings are not interchangeable in
        // assertions.
        assertTrue(texts.toString(), texts.containsAll(List.of("李小花", "已完结", "L0002", "刘梅（母亲）", "阳光中心", "刘强", "按时归还", "归还记录(2)")));
        ((ViewPager) detail.findViewById(R.id.vp_borrowing)).setCurrentItem(1);
        settle();
        // ReturnRecordFragment is found by type among the fragment manager's fragments after
        // switching to pager page 1. Its two rows must list the finished return before the
        // unfinished one.
        Fragment records = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReturnRecordFragment).findFirst().get();
        List<String> returns = rowTexts(records.getView().findViewById(R.id.recyclerView));
        assertEquals(2, returns.size());
        assertTrue(returns.toString(), returns.get(0).contains("李小花 已完结") && returns.get(1).contains("李小花 未完结"));
    }

    // J-2: two babies borrow the same toy and book at once; the stock goes down for each
    @Test
    public void lendsToSeveralBabies() {
        signInAs("13800000005", "120001");
        BorrowingListActivity list = Robolectric.buildActivity(BorrowingListActivity.class).setup().get();
        settle();
        // tv_input starts the multi-baby form for a result. The intent is kept so the form's
        // result can be delivered back to the list at the end.
        tap(list, R.id.tv_input);
        Intent toEnter = shadowOf(list).getNextStartedActivityForResult().intent;
        BorrowingEnterMultipleActivity enter = Robolectric.buildActivity(BorrowingEnterMultipleActivity.class, toEnter).setup().get();
        settle();
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));

        // The baby list starts with one empty row. Each caretaker is picked by visible text in a
        // dialog list, and tv_add_baby adds row 1 and opens the baby picker.
        RecyclerView babies = enter.findViewById(R.id.rv_baby);
        tap(rows(babies).get(0).findViewById(R.id.ft_baby));
        pick(enter, SelectBabyActivity.class, "王小宝");
        tap(rows(babies).get(0).findViewById(R.id.ft_caretaker));
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "李娜(母亲)");
        tap(enter, R.id.tv_add_baby);
        pick(enter, SelectBabyActivity.class, "李小花");
        tap(rows(babies).get(1).findViewById(R.id.ft_caretaker));
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "刘梅(母亲)");

        // The toy form stays hidden until tv_add_toy_right opens it. Saving hides it again and
        // adds one row to rv_toy.
        assertFalse(enter.findViewById(R.id.ft_toy_info).isShown());
        tap(enter, R.id.tv_add_toy_right);
        assertTrue(enter.findViewById(R.id.tv_save_toy).isShown());
        tap(enter, R.id.ft_toy_info);
        pick(enter, SelectTeachingAidActivity.class, "红汽车");
        ((FormEditText) enter.findViewById(R.id.fe_toy_borrowing_num)).getEditText().setText("2");
        tap(enter, R.id.tv_save_toy);
        assertFalse(enter.findViewById(R.id.ft_toy_info).isShown());
        assertEquals(1, rows(enter.findViewById(R.id.rv_toy)).size());
        tap(enter, R.id.tv_add_book_right);
        tap(enter, R.id.ft_book_info);
        pick(enter, SelectTeachingAidActivity.class, "猜猜我有多爱你");
        tap(enter, R.id.tv_save_book);
        tap(enter, R.id.tv_submit);

        assertEquals("提交成功", toast());
        // 4 lends means the 2 existing ones plus one per baby, and the new lends carry biid 1 then
        // 2 in that order. Stock for aid 1 falls from 8 by 2 per baby: 8 − 2×2 = 4. The book, aid
        // 4, ends at 1.
        JsonArray lends = server.collection("lends");
        assertEquals(4, lends.size());
        assertEquals("1", lends.get(2).getAsJsonObject().get("biid").getAsString());
        assertEquals("2", lends.get(3).getAsJsonObject().get("biid").getAsString());
        assertEquals(4, aid(1).get("nownum").getAsInt());
        assertEquals(1, aid(4).get("nownum").getAsInt());

        // The form's result code is delivered to the list, which must then show four records. The
        // two new records come first, the baby added last on top, and each ends with toy count 2
        // and book count 1.
        shadowOf(list).receiveResult(toEnter, shadowOf(enter).getResultCode(), null);
        settle();
        List<String> rows = rowTexts(list.findViewById(R.id.recyclerView));
        assertEquals(4, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("李小花 未完结") && rows.get(0).endsWith("2 1")
                && rows.get(1).startsWith("王小宝 未完结") && rows.get(1).endsWith("2 1"));
    }

    // J-2 rules: the local checks in the order the form meets them, then the stand-in refusing more than the stock
    @Test
    public void checksLendingForm() {
        signInAs("13800000005", "120001");
        // The form is built without an intent. Each submit or save stops at the first unmet check,
        // so the order of taps follows the order in which the checks run.
        BorrowingEnterMultipleActivity enter = Robolectric.buildActivity(BorrowingEnterMultipleActivity.class).setup().get();
        settle();
        tap(enter, R.id.tv_submit);
        assertEquals("请选择所属中心/站点", toast());
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.tv_submit);
        assertEquals("请添加借阅物品", toast());

        tap(enter, R.id.tv_add_toy_right);
        tap(enter, R.id.tv_save_toy);
        assertEquals("请先选择玩具", toast());
        tap(enter, R.id.ft_toy_info);
        pick(enter, SelectTeachingAidActivity.class, "红汽车");
        EditText toyNum = ((FormEditText) enter.findViewById(R.id.fe_toy_borrowing_num)).getEditText();
        // A count of 0 is refused like an empty one. 9 passes locally although the stock is 8; the
        // stock is only checked when the form is submitted.
        toyNum.setText("0");
        tap(enter, R.id.tv_save_toy);
        assertEquals("请填写借阅数量", toast());
        toyNum.setText("9");
        tap(enter, R.id.tv_save_toy);
        // Picking an aid that is already in the list is refused with a toast, both for toys and
        // for books.
        tap(enter, R.id.ft_toy_info);
        pick(enter, SelectTeachingAidActivity.class, "红汽车");
        assertEquals("已选择该玩具", toast());
        tap(enter, R.id.tv_add_book_right);
        tap(enter, R.id.tv_save_book);
        assertEquals("请先选择绘本", toast());
        tap(enter, R.id.ft_book_info);
        pick(enter, SelectTeachingAidActivity.class, "好饿的毛毛虫");
        tap(enter, R.id.tv_save_book);
        tap(enter, R.id.ft_book_info);
        pick(enter, SelectTeachingAidActivity.class, "好饿的毛毛虫");
        assertEquals("已选择该绘本", toast());

        RecyclerView babies = enter.findViewById(R.id.rv_baby);
        // The default baby row has no baby yet, so submit names that problem, and its caretaker
        // picker also needs a baby first. Deleting that row leaves no babies, which gives a
        // different message.
        tap(enter, R.id.tv_submit);
        assertEquals("存在未选择宝宝的数据", toast());
        tap(rows(babies).get(0).findViewById(R.id.ft_caretaker));
        assertEquals("请先选择宝宝", toast());
        tap(rows(babies).get(0).findViewById(R.id.tv_delete));
        tap(enter, R.id.tv_submit);
        assertEquals("请选择宝宝", toast());
        tap(enter, R.id.tv_add_baby);
        pick(enter, SelectBabyActivity.class, "王小宝");
        // Adding the same baby a second time is refused with a toast that names the baby.
        tap(enter, R.id.tv_add_baby);
        pick(enter, SelectBabyActivity.class, "王小宝");
        assertEquals("王小宝 宝宝已存在", toast());
        tap(enter, R.id.tv_submit);
        assertEquals("请选择 王小宝 的借阅照养人", toast());

        tap(rows(babies).get(0).findViewById(R.id.ft_caretaker));
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "李娜(母亲)");
        // With every field filled, submitting 9 of the toy against a stock of 8 is refused. The
        // lend count stays at 2 and aid 1 stays at 8, so a refused submit writes nothing.
        tap(enter, R.id.tv_submit);
        assertEquals("库存余量不足", toast());
        assertEquals(2, server.collection("lends").size());
        assertEquals(8, aid(1).get("nownum").getAsInt());
    }

    // J-3: a record opened from its detail is edited (caretaker, items, remarks); the stock follows
    @Test
    public void editsLendingRecord() {
        signInAs("13800000005", "120001");
        // The detail is kept as a controller so it can be paused and resumed after the edit; the
        // later assertions expect a resume to show the updated record.
        ActivityController<BorrowingDetailActivity> shown = Robolectric.buildActivity(BorrowingDetailActivity.class,
                new Intent().putExtra("id", 1)).setup();
        BorrowingDetailActivity detail = shown.get();
        settle();
        // tv_edit opens the single-baby form for a result. The form must show the record's fields
        // and its one toy row, with stock 8 and count 2.
        tap(detail, R.id.tv_edit);
        Intent toEdit = shadowOf(detail).getNextStartedActivityForResult().intent;
        BorrowingEnterActivity edit = Robolectric.buildActivity(BorrowingEnterActivity.class, toEdit).setup().get();
        settle();
        List<String> texts = visibleTexts(edit.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("L0001", "阳光中心", "王小宝", "B0001", "李娜", "13800000002")));
        assertEquals(List.of("删除 玩具信息 红汽车 玩具编码 T001 库存余量 8 借阅数量 2"), rowTexts(edit.findViewById(R.id.rv_toy)));

        // The caretaker is changed, the only book removed, and a second toy added with the form's
        // default count of 1.
        tap(edit, R.id.ft_caretaker);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "王大伟(父亲)");
        tap(rows(edit.findViewById(R.id.rv_book)).get(0).findViewById(R.id.tv_delete));
        tap(edit, R.id.tv_add_toy);
        tap(edit, R.id.ft_toy_info);
        pick(edit, SelectTeachingAidActivity.class, "木马");
        tap(edit, R.id.tv_save_toy);
        ((EditText) edit.findViewById(R.id.edit_remarks)).setText("换成木马");
        tap(edit, R.id.tv_submit);

        assertEquals("提交成功", toast());
        // Lend 0 is the edited record. Its toy count is 3, the kept 2 plus the new toy's 1, and
        // its book count is 0 after the deletion. The removed book raises aid 3 to 6, and the
        // added toy lowers aid 2 to 3.
        JsonObject lend = server.collection("lends").get(0).getAsJsonObject();
        assertEquals("2", lend.get("ciid").getAsString());
        assertEquals("换成木马", lend.get("info").getAsString());
        assertEquals(3, lend.get("toynum").getAsInt());
        assertEquals(0, lend.get("booknum").getAsInt());
        assertEquals(6, aid(3).get("nownum").getAsInt());
        assertEquals(3, aid(2).get("nownum").getAsInt());

        // The form's result is passed to the detail and the detail is paused and resumed. It then
        // shows the new caretaker, counts 3 and 0, and the remark.
        shadowOf(detail).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        shown.pause().resume();
        settle();
        texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("王大伟（父亲）", "3", "0", "换成木马")));
    }

    // J-3 rules: the single-baby form checks centre, baby, caretaker and items; the edit/return bar is hidden for TB mothers
    @Test
    public void checksSingleLendingForm() {
        signInAs("13800000005", "120001");
        // The single-baby form runs its checks in a fixed order: centre, baby, caretaker, then
        // items. The caretaker picker needs a baby first. No lend is written, so the count stays
        // at 2.
        BorrowingEnterActivity enter = Robolectric.buildActivity(BorrowingEnterActivity.class).setup().get();
        settle();
        tap(enter, R.id.tv_submit);
        assertEquals("请选择所属中心/站点", toast());
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.tv_submit);
        assertEquals("请选择宝宝", toast());
        tap(enter, R.id.ft_caretaker);
        assertEquals("请先选择宝宝", toast());
        tap(enter, R.id.ft_baby);
        pick(enter, SelectBabyActivity.class, "李小花");
        tap(enter, R.id.tv_submit);
        assertEquals("请选择照养人", toast());
        tap(enter, R.id.ft_caretaker);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "刘梅(母亲)");
        tap(enter, R.id.tv_submit);
        assertEquals("请添加借阅物品", toast());
        assertEquals(2, server.collection("lends").size());

        // After signing in as role 110007 and opening the same record, the bottom bar that holds
        // edit and return must be GONE.
        signInAs("13800000003", "110007");
        BorrowingDetailActivity detail = Robolectric.buildActivity(BorrowingDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        settle();
        assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());
    }

    // J-4: from the detail, one toy is returned and one scrapped with a photo, the book returned; the record is finished
    @Test
    public void returnsAndScrapsItems() {
        signInAs("13800000005", "120001");
        // Camera permission is granted before the screens open, because an image tile is filled
        // later through shoot.
        grantCamera();
        ActivityController<BorrowingDetailActivity> shown = Robolectric.buildActivity(BorrowingDetailActivity.class,
                new Intent().putExtra("id", 1)).setup();
        BorrowingDetailActivity detail = shown.get();
        settle();
        tap(detail, R.id.tv_return);
        Intent toReturn = shadowOf(detail).getNextStartedActivityForResult().intent;
        ReturnEnterActivity enter = Robolectric.buildActivity(ReturnEnterActivity.class, toReturn).setup().get();
        settle();
        View toy = rows(enter.findViewById(R.id.rv_toy)).get(0);
        assertTrue(visibleTexts(toy).containsAll(List.of("红汽车", "T001")));
        // Of the 2 toys out, 1 is returned and 1 scrapped. Entering a scrap count shows ll_scrap,
        // where the scrap type, reason and photos are filled in.
        type(toy, R.id.fe_return_num, "1");
        type(toy, R.id.fe_scrap_num, "1");
        assertEquals(View.VISIBLE, toy.findViewById(R.id.ll_scrap).getVisibility());
        tap(toy.findViewById(R.id.radio_destroy));
        ((EditText) toy.findViewById(R.id.edit_reason)).setText("轮子坏了");
        // Shooting into the first image tile adds one picture, and the image list then holds two
        // rows.
        shoot(rows(toy.findViewById(R.id.rv_image)).get(0), "toy");
        assertEquals(2, rows(toy.findViewById(R.id.rv_image)).size());
        type(rows(enter.findViewById(R.id.rv_book)).get(0), R.id.fe_return_num, "1");
        tap(enter, R.id.tv_submit);

        // returns grows from 2 to 3. The scrap at index 2 carries stid 1, scraptype 1 from
        // radio_destroy, the reason, and an uploaded path under files/. Aid 1 rises from 8 to 9 by
        // the one returned toy, while the scrapped one goes to scrapnum. The returned book brings
        // aid 3 to 6.
        assertEquals("提交成功", toast());
        assertEquals(3, server.collection("returns").size());
        JsonObject scrap = server.collection("scraps").get(2).getAsJsonObject();
        assertEquals(1, scrap.get("stid").getAsInt());
        assertEquals(1, scrap.get("scraptype").getAsInt());
        assertEquals("轮子坏了", scrap.get("scrapreason").getAsString());
        assertTrue(scrap.get("scrapimg").getAsString(), scrap.get("scrapimg").getAsString().startsWith("files/"));
        assertEquals(9, aid(1).get("nownum").getAsInt());
        assertEquals(1, aid(1).get("scrapnum").getAsInt());
        assertEquals(6, aid(3).get("nownum").getAsInt());

        // After the result is delivered and the detail is paused and resumed, the record shows as
        // finished with one return record.
        shadowOf(detail).receiveResult(toReturn, shadowOf(enter).getResultCode(), null);
        shown.pause().resume();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("已完结", "归还记录(1)")));
    }

    // J-4 rules: counts above what is out, a scrap without a type, and nothing entered
    @Test
    public void checksReturnForm() {
        signInAs("13800000005", "120001");
        BorrowingDetailActivity detail = Robolectric.buildActivity(BorrowingDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        settle();
        tap(detail, R.id.tv_return);
        ReturnEnterActivity enter = Robolectric.buildActivity(ReturnEnterActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        settle();
        // Submitting with nothing entered names the missing counts first.
        tap(enter, R.id.tv_submit);
        assertEquals("请填写归还或报废数量", toast());
        View toy = rows(enter.findViewById(R.id.rv_toy)).get(0);
        // Counts are checked as they are typed. Returning 3 is more than the 2 still out, so a
        // toast appears and the field is cleared. Returning 2 and then scrapping 1 makes 3 against
        // 2 out, which is also refused.
        type(toy, R.id.fe_return_num, "3");
        assertEquals("本次归还数量不能大于未还数量", toast());
        assertEquals("", ((FormEditText) toy.findViewById(R.id.fe_return_num)).getText().toString());
        type(toy, R.id.fe_return_num, "2");
        type(toy, R.id.fe_scrap_num, "1");
        assertEquals("损毁数量不能大于未还数量", toast());
        // 1 returned plus 1 scrapped fits the 2 out. Submit still stops because no scrap type was
        // chosen, and returns stays at 2.
        type(toy, R.id.fe_return_num, "1");
        type(toy, R.id.fe_scrap_num, "1");
        tap(enter, R.id.tv_submit);
        assertEquals("请选择报废类型", toast());
        assertEquals(2, server.collection("returns").size());
    }

    /**
     * Sets the text of the FormEditText's inner EditText in the given row, then settles. Any toast
     * or field clearing that the typing triggers has run before the next assertion.
     */
    private static void type(View row, int formEditId, String text) {
        ((FormEditText) row.findViewById(formEditId)).getEditText().setText(text);
        settle();
    }

    /**
     * Walks server's aids collection and returns the first object whose numeric id matches. It
     * fails the test with an AssertionError when the id is absent, instead of returning null.
     */
    private JsonObject aid(int id) {
        for (JsonElement e : server.collection("aids")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no aid " + id);
    }
}
