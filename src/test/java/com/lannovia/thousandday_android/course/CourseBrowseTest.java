/*
 * Browses the course area through MainActivity. openTab switches the bottom tab host directly, and
 * page finds a child fragment by its class and its "taid" argument, so each tag's list can be read
 * on its own. The tests check the list for each tag and that a row opens the detail screen with
 * the right id extra. They also check that a role whose tab is "activity" sees no course section.
 */
package com.lannovia.thousandday_android.course;

import static com.lannovia.thousandday_android.find.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.find.Views;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.course.CourseHomeFragment;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.lannovia.thousandday_android.ui.course.activity.ActivityListFragment;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.CourseFragment;
import com.lannovia.thousandday_android.ui.course.course.CourseListFragment;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The 课程 tab (做活动 for 110006): courses by tag and the activity list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CourseBrowseTest extends AppTest {

    /**
     * Switches MainActivity to the bottom tab with that tag, as a tap on its indicator does (under Robolectric the
     * indicators sit outside the TabWidget, so the tap itself does not reach the TabHost).
     */
    static Fragment openTab(MainActivity main, String tag) {
        MyFragmentTabHost tabs = main.findViewById(R.id.tabhost);
        // Switching by tag on the host avoids the indicator tap. settle() lets the new fragment
        // attach and load its list before getFragment() returns the current tab's fragment.
        tabs.setCurrentTabByTag(tag);
        settle();
        return tabs.getFragment();
    }

    /**
     * Searches only fragments already added to the parent's child manager, so the page must have
     * been shown first. On failure it throws with the list that does exist.
     */
    private static Fragment page(Fragment parent, Class<?> type, String taid) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && taid.equals(f.getArguments().getString("taid"))) return f;
        }
        throw new AssertionError("no " + type.getSimpleName() + " for tag " + taid + " in " + parent.getChildFragmentManager().getFragments());
    }

    // C-1
    @Test
    public void coursesByTagLeadToTheDetail() {
        signInAs("13800000001", "110002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        CourseHomeFragment home = (CourseHomeFragment) openTab(main, "course");
        View root = home.getView();
        List<String> texts = visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("课程", "活动", "全部", "亲子游戏", "营养喂养", "早期阅读")));
        // Relies on the course pager being the first child fragment of the home fragment.
        CourseFragment courses = (CourseFragment) home.getChildFragmentManager().getFragments().get(0);
        // The page with taid "" lists all three seeded courses.
        assertTrue(visibleTexts(page(courses, CourseListFragment.class, "").getView())
                .containsAll(List.of("婴儿抚触入门", "辅食添加指南", "亲子共读")));

        tap(root, "营养喂养");
        // Tapping the tag label adds the page with taid "2", which shows c2's title but not c1's.
        View nutrition = page(courses, CourseListFragment.class, "2").getView();
        List<String> rows = visibleTexts(nutrition);
        assertTrue(rows.toString(), rows.contains("辅食添加指南"));
        assertFalse(rows.contains("婴儿抚触入门"));
        tap(nutrition, "辅食添加指南");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row opens the detail screen with "reid" c2.
        assertEquals("c2", detail.getStringExtra("reid"));
    }

    // C-2
    @Test
    public void activityTabListsActivitiesAndOpensOne() {
        signInAs("13800000001", "110002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        CourseHomeFragment home = (CourseHomeFragment) openTab(main, "course");
        tap(home.getView(), "活动");
        // The activity list, too, is the page with taid "" under the home fragment.
        View list = page(home, ActivityListFragment.class, "").getView();
        List<String> rows = visibleTexts(list);
        assertTrue(rows.toString(), rows.containsAll(List.of("线上育儿讲座", "亲子运动会", "往期绘本分享会")));
        tap(list, "亲子运动会");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a2", detail.getStringExtra("coid"));
    }

    // C-1, C-2 for 110006: the 做活动 tab has the activities only.
    @Test
    public void caretakerSeesOnlyActivities() {
        signInAs("13800000002", "110006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // For this role the bottom tab's tag is "activity" instead of "course".
        CourseHomeFragment home = (CourseHomeFragment) openTab(main, "activity");
        List<String> texts = visibleTexts(home.getView());
        assertFalse(texts.toString(), texts.contains("课程"));
        assertTrue(texts.containsAll(List.of("活动", "线上育儿讲座", "亲子运动会")));
    }
}
