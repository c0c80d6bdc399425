/*
 * Drives the teaching-aid picker directly from intents, once with type 1 and mode 1 and once with
 * type 2 alone. The test checks the title, the rows each type lists, and the toast for confirming
 * with nothing chosen. It then checks what comes back on confirm: the id string and the chosen
 * bean.
 */
package com.lannovia.thousandday_android.teaching;

import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeachingAidPickerTest extends AppTest {

    // J-7: type 1 lists the toy stock, type 2 the book stock; a search narrows it; one pick comes back as the bean
    @Test
    public void picksFromStock() {
        signInAs("13800000005", "120001");
        SelectTeachingAidActivity toys = Robolectric.buildActivity(SelectTeachingAidActivity.class,
                new Intent().putExtra("type", 1).putExtra("mode", 1)).setup().get();
        settle();
        assertEquals("玩具信息", ((TextView) toys.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = toys.findViewById(R.id.recyclerView);
        // Row texts come from Screens.rowTexts, each row's visible texts joined by a space.
        assertEquals(List.of("红汽车 T001", "木马 T002"), rowTexts(rv));
        tap(toys, R.id.tv_confirm);
        // Confirming with nothing chosen leaves the screen open and only shows the toast.
        assertEquals("请选择", toast());
        choose(toys.getWindow().getDecorView(), R.id.recyclerView, "木马");
        tap(toys, R.id.tv_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(toys).getResultCode());
        Intent result = shadowOf(toys).getResultIntent();
        assertEquals("2", result.getStringExtra("idStr"));
        assertEquals("木马", ((TeachingAidsBean) result.getSerializableExtra("bean")).getStuname());

        // No "mode" extra is given here, and two rows can then be chosen, which tv_number counts.
        SelectTeachingAidActivity books = Robolectric.buildActivity(SelectTeachingAidActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        settle();
        rv = books.findViewById(R.id.recyclerView);
        assertEquals(List.of("好饿的毛毛虫 K001", "猜猜我有多爱你 K002"), rowTexts(rv));
        choose(books.getWindow().getDecorView(), R.id.recyclerView, "好饿的毛毛虫");
        choose(books.getWindow().getDecorView(), R.id.recyclerView, "猜猜我有多爱你");
        assertEquals("2", ((TextView) books.findViewById(R.id.tv_number)).getText().toString());
        ((EditText) books.findViewById(R.id.edit_search)).setText("毛毛虫");
        settle();
        assertEquals(List.of("好饿的毛毛虫 K001"), rowTexts(rv));
        tap(books, R.id.tv_confirm);
        // Both chosen ids come back joined by a comma, although one of the two rows is filtered
        // out of view, so the search does not drop earlier choices.
        assertEquals("3,4", shadowOf(books).getResultIntent().getStringExtra("idStr"));
    }
}
