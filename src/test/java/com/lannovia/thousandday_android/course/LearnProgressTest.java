/*
 * Checks the progress tab of MainActivity, reached through CourseBrowseTest.openTab with the
 * "schedule" tag. For a signed-in learner it checks the summary counters and per-course
 * percentages, then how they change after another chapter is watched. It also checks the empty
 * state for a guest and for a user who has studied nothing. Each scenario builds MainActivity and
 * calls settle() so the test server's replies are applied before any view is read.
 */
package com.lannovia.thousandday_android.course;

import static com.lannovia.thousandday_android.find.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.find.Views;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.course.CourseHomeFragment;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.schedule.ScheduleFragment;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The 学习进度 tab (ScheduleFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LearnProgressTest extends AppTest {

    /**
     * Reads the text of the view with this id under root; the cast means id must name a TextView,
     * or a ClassCastException is thrown.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // C-10
    @Test
    public void progressListsTheCoursesStudied() {
        signInAs("13800000001", "110002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The three counters are read straight from tv_course_num, tv_day_num and tv_test_num for
        // this account: 1, 1 and 2 before any new viewing.
        View root = CourseBrowseTest.openTab(main, "schedule").getView();
        assertEquals("1", text(root, R.id.tv_course_num));
        assertEquals("1", text(root, R.id.tv_day_num));
        assertEquals("2", text(root, R.id.tv_test_num));
        // visibleTexts over the RecyclerView gathers all row texts. The course title and its 50%
        // value must both be among them, and the list is printed if they are not.
        List<String> rows = visibleTexts(root.findViewById(R.id.rv_schedule));
        assertTrue(rows.toString(), rows.containsAll(List.of("婴儿抚触入门", "50%")));

        // Watching the second chapter completes the course.
        click(ChapterTest.openChapter("v2").findViewById(R.id.start));
        // The tab is switched away to "find" and back, so the schedule fragment reloads and now
        // shows 100% and a day count of 2.
        CourseBrowseTest.openTab(main, "find");
        root = CourseBrowseTest.openTab(main, "schedule").getView();
        assertTrue(visibleTexts(root.findViewById(R.id.rv_schedule)).contains("100%"));
        assertEquals("2", text(root, R.id.tv_day_num));
    }

    // C-10 rules: a guest gets the empty state without a request, and 去登录 opens login; with nothing studied 去学习
    // opens the course tab.
    @Test
    public void guestSeesTheEmptyStateAndLogin() {
        // No signInAs call, so this first MainActivity runs as a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ScheduleFragment schedule = (ScheduleFragment) CourseBrowseTest.openTab(main, "schedule");
        View root = schedule.getView();
        // For a guest the empty layout replaces the list, the course count reads 0, and the button
        // labelled 去登录 starts LoginActivity.
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_empty).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rv_schedule).getVisibility());
        assertEquals("0", text(root, R.id.tv_course_num));
        assertEquals("去登录", text(root, R.id.tv_study));
        click(root.findViewById(R.id.tv_study));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A fresh MainActivity is built after signing in because the earlier one was created as a
        // guest.
        signInAs("13800000003", "110007");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        root = CourseBrowseTest.openTab(main, "schedule").getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_empty).getVisibility());
        // This account has studied nothing, so the button reads 去学习 and switches the tab host to
        // CourseHomeFragment rather than starting an activity.
        assertEquals("去学习", text(root, R.id.tv_study));
        click(root.findViewById(R.id.tv_study));
        assertTrue(((MyFragmentTabHost) main.findViewById(R.id.tabhost)).getFragment() instanceof CourseHomeFragment);
    }
}
