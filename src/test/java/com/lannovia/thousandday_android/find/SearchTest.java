/*
 * Robolectric tests of SearchActivity. A keyword typed into the search field has its spaces
 * removed and is searched from the button or the keyboard's search action, and each accepted
 * keyword is saved through SpUtil under "search", newest first. The results appear on two
 * ViewPager pages, courses on page 0 and activities on page 1, and tapping a row opens its detail
 * screen with that item's id. A blank keyword is refused with a toast and nothing is stored.
 */
package com.lannovia.thousandday_android.find;

import static com.lannovia.thousandday_android.find.Views.click;
import static com.lannovia.thousandday_android.find.Views.tap;
import static com.lannovia.thousandday_android.find.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.find.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util.SpUtil;

/** SearchActivity: courses and activities by keyword, with the local history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SearchTest extends AppTest {

    // B-4
    @Test
    public void searchFindsCoursesAndActivitiesAndKeepsHistory() {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        EditText edit = search.findViewById(R.id.edit_search);
        type(edit, "抚触");
        click(search.findViewById(R.id.tv_search));
        // " 亲 子 " is searched as "亲子", so the history holds ["亲子", "抚触"], with the latest search
        // first.
        type(edit, " 亲 子 ");
        click(search.findViewById(R.id.tv_search));
        assertEquals(List.of("亲子", "抚触"), SpUtil.getList("search", String.class));
        edit.setText("亲 子 ");   // pasted: its spaces are dropped too
        assertEquals("亲子", edit.getText().toString());

        // The course page shows results for the latest keyword only: the 亲子 course is listed and
        // the 抚触 one is not.
        List<String> courses = visibleTexts(root);
        assertTrue(courses.toString(), courses.contains("亲子共读"));
        assertFalse(courses.contains("婴儿抚触入门"));
        tap(root, "亲子共读");
        Intent course = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The course detail gets the course id under "reid", "c3" here.
        assertEquals("c3", course.getStringExtra("reid"));

        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(1);
        // settle() lets page 1 lay out before its rows are tapped.
        settle();
        tap(root, "亲子运动会");
        Intent activity = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), activity.getComponent().getClassName());
        // The activity detail gets the activity id under "coid", "a2" here.
        assertEquals("a2", activity.getStringExtra("coid"));

        // Reopened, the history shows newest first and can be cleared.
        search = Robolectric.setupActivity(SearchActivity.class);
        root = search.getWindow().getDecorView();
        // A new instance reads the stored history back, showing the section and listing the
        // keywords in stored order.
        List<String> history = visibleTexts(search.findViewById(R.id.flowLayout));
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_history).getVisibility());
        assertEquals(List.of("亲子", "抚触"), history);
        // Clearing both hides the history section and empties the stored list.
        click(search.findViewById(R.id.tv_clear));
        assertEquals(View.GONE, search.findViewById(R.id.rl_history).getVisibility());
        assertTrue(SpUtil.getList("search", String.class).isEmpty());
    }

    // B-4 rule: a blank keyword is refused on the button and on the keyboard's search action.
    @Test
    public void blankKeywordIsRefused() {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit_search);
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索关键词", toast());
        // Toasts are reset so that the second assertion can only pass on a new toast from the
        // keyboard action.
        org.robolectric.shadows.ShadowToast.reset();
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", toast());
        // Neither refused search added anything to the history.
        assertTrue(SpUtil.getList("search", String.class).isEmpty());
    }
}
