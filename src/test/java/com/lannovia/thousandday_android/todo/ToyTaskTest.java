package com.lannovia.thousandday_android.todo;

import static com.lannovia.thousandday_android.questionnaire.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.ToDoListActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom.ToyToDoListDetailActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToyTaskTest extends AppTest {

    private ToyToDoListDetailActivity task;

    @Before
    public void openTask() {
        rearmClicks();
        signInAs("13800000003", "110007");
        ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class).setup().get();
        settle();
        RecyclerView rv = ToDoTest.shownList(list);
        rows(rv);
        tap(rv, "玩教具");
        Intent next = shadowOf(list).getNextStartedActivity();
        task = Robolectric.buildActivity(ToyToDoListDetailActivity.class, next).setup().get();
        settle();
    }

    private View page() {
        return task.getWindow().getDecorView();
    }

    // N-3 lend: pick a toy and a book, set the counts, submit; the tab then shows what was lent
    @Test
    public void lendsToysAndBooks() {
        System.out.println("TEXTS " + visibleTexts(page()));
    }
}
