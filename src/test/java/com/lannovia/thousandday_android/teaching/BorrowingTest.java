package com.lannovia.thousandday_android.teaching;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingEnterMultipleActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.BorrowingListActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.ReturnRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BorrowingTest extends AppTest {

    // J-1: the list, its baby / centre / creator filters, and a record's detail with both tabs
    @Test
    public void browsesAndFiltersLendingRecords() {
        signInAs("13800000005", "120001");
        BorrowingListActivity list = Robolectric.buildActivity(BorrowingListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<String> rows = rowTexts(rv);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("李小花 已完结"));
        assertTrue(rows.get(1), rows.get(1).startsWith("王小宝 未完结"));

        tap(list, R.id.iv_screen);
        Dialog screen = dialog();
        tap(screen.findViewById(R.id.rl_select_baby));
        answer(list, new Intent().putExtra("idStr", "2").putExtra("nameStr", "李小花"));
        tap(screen.findViewById(R.id.tv_confirm));
        assertEquals(1, rows(rv).size());
        assertTrue(rowTexts(rv).get(0).startsWith("李小花"));

        tap(list, R.id.iv_screen);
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
        assertEquals(List.of("暂无借阅归还信息"), rowTexts(rv));

        tap(list, R.id.iv_screen);
        tap(screen.findViewById(R.id.tv_reset));
        tap(screen.findViewById(R.id.tv_confirm));
        tap(rows(rv).get(0));
        BorrowingDetailActivity detail = Robolectric.buildActivity(BorrowingDetailActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        settle();
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("李小花", "已完结", "L0002", "刘梅（母亲）", "阳光中心", "刘强", "按时归还", "归还记录(2)")));
        ((ViewPager) detail.findViewById(R.id.vp_borrowing)).setCurrentItem(1);
        settle();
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
        tap(list, R.id.tv_input);
        Intent toEnter = shadowOf(list).getNextStartedActivityForResult().intent;
        BorrowingEnterMultipleActivity enter = Robolectric.buildActivity(BorrowingEnterMultipleActivity.class, toEnter).setup().get();
        settle();
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));

        RecyclerView babies = enter.findViewById(R.id.rv_baby);
        tap(rows(babies).get(0).findViewById(R.id.ft_baby));
        pick(enter, SelectBabyActivity.class, "王小宝");
        tap(rows(babies).get(0).findViewById(R.id.ft_caretaker));
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "李娜(母亲)");
        tap(enter, R.id.tv_add_baby);
        pick(enter, SelectBabyActivity.class, "李小花");
        tap(rows(babies).get(1).findViewById(R.id.ft_caretaker));
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "刘梅(母亲)");

        tap(enter, R.id.tv_add_toy_right);
        tap(enter, R.id.ft_toy_info);
        pick(enter, SelectTeachingAidActivity.class, "红汽车");
        ((FormEditText) enter.findViewById(R.id.fe_toy_borrowing_num)).getEditText().setText("2");
        tap(enter, R.id.tv_save_toy);
        tap(enter, R.id.tv_add_book_right);
        tap(enter, R.id.ft_book_info);
        pick(enter, SelectTeachingAidActivity.class, "猜猜我有多爱你");
        tap(enter, R.id.tv_save_book);
        tap(enter, R.id.tv_submit);

        assertEquals("提交成功", toast());
        JsonArray lends = server.collection("lends");
        assertEquals(4, lends.size());
        assertEquals("1", lends.get(2).getAsJsonObject().get("biid").getAsString());
        assertEquals("2", lends.get(3).getAsJsonObject().get("biid").getAsString());
        assertEquals(4, aid(1).get("nownum").getAsInt());
        assertEquals(2, aid(4).get("nownum").getAsInt());

        shadowOf(list).receiveResult(toEnter, shadowOf(enter).getResultCode(), null);
        settle();
        List<String> rows = rowTexts(list.findViewById(R.id.recyclerView));
        assertEquals(4, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("李小花 未完结") && rows.get(0).endsWith("2 1")
                && rows.get(1).startsWith("王小宝 未完结") && rows.get(1).endsWith("2 1"));
    }

    private JsonObject aid(int id) {
        for (JsonElement e : server.collection("aids")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no aid " + id);
    }
}
