package com.lannovia.thousandday_android.teaching;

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
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SelectSignInActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveEnterActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveInfoActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveListActivity;
import com.lannovia.thousandday_android.widget.editText.FormEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectiveTest extends AppTest {

    @Before
    public void signIn() {
        signInAs("13800000005", "120001");
        grantCamera();
    }

    // K-1: the list, a new group activity entered with organiser, type, activity, photo and a signed-in baby, its detail
    @Test
    public void recordsGroupActivity() {
        CollectiveListActivity list = Robolectric.buildActivity(CollectiveListActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        System.out.println("DEBUG " + rowTexts(rv));

        tap(list, R.id.tv_input);
        Intent toEnter = shadowOf(list).getNextStartedActivityForResult().intent;
        CollectiveEnterActivity enter = Robolectric.buildActivity(CollectiveEnterActivity.class, toEnter).setup().get();
        settle();
        tap(enter, R.id.ft_centre);
        answer(enter, new Intent().putExtra("idStr", "1").putExtra("nameStr", "阳光中心"));
        tap(enter, R.id.ft_organizer);
        pick(enter, SelectPeopleByCentreActivity.class, R.id.title_right_text, "王芳");
        tap(enter, R.id.ft_type);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "亲子游戏");
        tap(enter, R.id.ft_info);
        pick(enter, CollectiveInfoActivity.class, "搭积木");
        ((FormEditText) enter.findViewById(R.id.fe_duration)).getEditText().setText("45");
        shoot(rows(enter.findViewById(R.id.rv_image)).get(0), "act");
        tap(enter, R.id.tv_add_baby_right);
        tap(enter, R.id.ft_baby);
        pick(enter, SelectSignInActivity.class, "李小花");
        tap(enter, R.id.ft_caretaker);
        choose(dialog().getWindow().getDecorView(), R.id.recyclerView, "刘梅(母亲)");
        tap(enter, R.id.tv_save);
        ((EditText) enter.findViewById(R.id.edit_remarks)).setText("户外场地");
        System.out.println("DEBUG " + visibleTexts(enter.findViewById(android.R.id.content)));
        tap(enter, R.id.tv_submit);
        assertEquals("提交成功", toast());
        System.out.println("DEBUG " + server.collection("collectives"));
    }
}
