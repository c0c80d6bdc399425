/*
 * Drives the mine screens end to end under Robolectric. Each test signs in with a role, opens the
 * mine tab and taps through to one screen. It then checks the rows shown against the records the
 * test server holds, and after an action it checks how those records changed. Navigation is always
 * a tap followed by follow, which takes the intent the current activity started and builds the
 * next activity from it; next alone is used where only the intent's extras matter. The mine field
 * is set by signIn, so signIn must come before anything touches mine.
 */
package com.lannovia.thousandday_android.mine;

import static com.lannovia.thousandday_android.mine.Ui.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.test.TestDetailActivity;
import com.lannovia.thousandday_android.ui.mine.collect.CollectActivity;
import com.lannovia.thousandday_android.ui.mine.follow.AddFollowActivity;
import com.lannovia.thousandday_android.ui.mine.follow.FollowActivity;
import com.lannovia.thousandday_android.ui.mine.signup.SignUpDetailActivity;
import com.lannovia.thousandday_android.ui.mine.signup.SignUpListActivity;
import com.lannovia.thousandday_android.ui.mine.test.MyNewTestListActivity;
import com.lannovia.thousandday_android.ui.mine.test.MyTestCourseActivity;
import com.lannovia.thousandday_android.ui.mine.test.TestRecordActivity;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** F-6 to F-10: follows and fans, finding users, collections, sign-ups and my tests, all reached from 我的. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest extends AppTest {

    /**
     * Null until signIn runs; every test reads its view and activity to reach the screen under
     * test.
     */
    Fragment mine;

    void signIn(String phone, String role) {
        // Signing in first means the MainActivity that openTab builds starts already signed in
        // with this role.
        signInAs(phone, role);
        mine = openTab("mine");
    }

    /** The list of the pager's page at index, after switching to it. */
    static RecyclerView page(androidx.fragment.app.FragmentActivity a, int index) {
        // Only screens whose pager has the id vp_collect work here; FollowActivity and
        // CollectActivity both do.
        ViewPager pager = a.findViewById(R.id.vp_collect);
        pager.setCurrentItem(index);
        // Settling after the switch lets the page's replies arrive before its list is read.
        settle();
        Fragment f = ((com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter) pager.getAdapter()).getItem(index);
        return f.getView().findViewById(R.id.recyclerView);
    }

    // F-6
    @Test
    public void followsAndFans() {
        signIn("13800000001", "110002");
        // The fans count opens FollowActivity; fans are on page 1 and followed users on page 0.
        tap(mine.getView().findViewById(R.id.tv_fans_num));
        FollowActivity follow = follow(mine.getActivity(), FollowActivity.class);
        settle();
        RecyclerView fans = page(follow, 1);
        List<List<String>> rows = rowTexts(fans);
        // Row order is not fixed, so each expected name is accepted in either of the two rows.
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("小宝妈妈") || rows.get(1).contains("小宝妈妈"));
        assertTrue(rows.toString(), rows.get(0).contains("赵妈妈") || rows.get(1).contains("赵妈妈"));

        RecyclerView followed = page(follow, 0);
        View row = row(followed, "小宝妈妈");
        // rl_btn on a followed row opens a dialog, and tv_cancel_follow in the latest dialog
        // confirms the unfollow.
        tap(row.findViewById(R.id.rl_btn));
        tap(dialog().findViewById(R.id.tv_cancel_follow));
        // Matches the Gson text of the follows collection, so this depends on the record's fields
        // serialising as target then uid.
        assertFalse(server.collection("follows").toString(), server.collection("follows").toString().contains("\"target\":\"2\",\"uid\":1"));
    }

    // F-7
    @Test
    public void findAndFollowUsers() {
        signIn("13800000001", "110002");
        tap(mine.getView().findViewById(R.id.tv_follow_num));
        FollowActivity follow = follow(mine.getActivity(), FollowActivity.class);
        tap(follow.findViewById(R.id.iv_add));
        AddFollowActivity add = follow(follow, AddFollowActivity.class);
        // With the search box still empty, the only result is a toast asking for a keyword.
        tap(add.findViewById(R.id.tv_search));
        assertEquals("请输入搜索关键词", toast());
        type(add, R.id.edit_search, "妈妈");
        tap(add.findViewById(R.id.tv_search));
        RecyclerView rv = add.findViewById(R.id.rv_search);
        assertEquals(rowTexts(rv).toString(), 2, rows(rv).size());
        View zhao = row(rv, "赵妈妈");
        // The label is kept from before the tap, so the test only needs the label to change, not
        // to equal a particular word.
        String before = ((android.widget.TextView) zhao.findViewById(R.id.tv_btn)).getText().toString();
        tap(zhao.findViewById(R.id.rl_btn));
        assertTrue(server.collection("follows").toString(), server.collection("follows").toString().contains("\"target\":\"3\",\"uid\":1"));
        // The row is looked up again because rows lays the list out anew after the tap.
        assertNotEquals(before, ((android.widget.TextView) row(rv, "赵妈妈").findViewById(R.id.tv_btn)).getText().toString());
    }

    // F-8: three tabs; a row slid open and its 删除 tapped cancels the collection; a tap opens the detail.
    @Test
    public void collectionsAndDeletingOneBySliding() {
        // Seeds three collects for uid 1. The two of type 140002 are the ones the activities page
        // lists, deletes and opens below.
        server.collection("collects").add(JsonParser.parseString("{\"target\":\"v2\",\"uid\":1,\"type\":140004,\"date\":\"2024-01-01\"}"));
        server.collection("collects").add(JsonParser.parseString("{\"target\":\"a1\",\"uid\":1,\"type\":140002,\"date\":\"2024-01-01\"}"));
        server.collection("collects").add(JsonParser.parseString("{\"target\":\"a2\",\"uid\":1,\"type\":140002,\"date\":\"2024-01-02\"}"));
        signIn("13800000001", "110002");
        tap(mine.getView().findViewById(R.id.tv_mine_collect));
        CollectActivity collect = follow(mine.getActivity(), CollectActivity.class);
        settle();
        com.google.android.material.tabs.TabLayout tabs = collect.findViewById(R.id.tab_layout);
        // getText returns a CharSequence, so each title is turned into a String before the lists
        // are compared.
        assertEquals(List.of("课程", "小节", "活动"), List.of(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()).stream().map(Object::toString).collect(java.util.stream.Collectors.toList()));
        assertTrue(rowTexts(page(collect, 0)).toString(), rowTexts(page(collect, 0)).toString().contains("婴儿抚触入门"));
        assertTrue(rowTexts(page(collect, 1)).toString().contains("全身抚触步骤"));
        RecyclerView acts = page(collect, 2);
        // Each page call switches the pager again and re-reads that page's list.
        assertEquals(rowTexts(acts).toString(), 2, rows(acts).size());

        // Deleting this row must remove the record with target a1, as the assertion after the tap
        // requires.
        View row = row(acts, "线上育儿讲座");
        SlidingButtonView sliding = row.findViewById(R.id.sliding_activity);
        // The row is slid open before its delete area is tapped, as a user would do.
        slideOpen(sliding);
        tap(row.findViewById(R.id.relative_delete));
        assertFalse(server.collection("collects").toString().contains("\"a1\""));
        // rows lays the list out again, so this count reflects the adapter after the delete.
        assertEquals(rowTexts(acts).toString(), 1, rows(acts).size());

        // Tapping the front part of the row (content_activity) opens the detail, whose intent
        // carries the activity's coid.
        tap(row(acts, "亲子运动会").findViewById(R.id.content_activity));
        assertEquals("a2", next(collect, ActivityDetailActivity.class).getStringExtra("coid"));
    }

    /** A swipe to the left across the row, as the user opens its menu. */
    static void slideOpen(SlidingButtonView sliding) {
        // Both events share the down time t; the up is stamped 50 ms later.
        long t = android.os.SystemClock.uptimeMillis();
        // The down is at x 600 and the up at x 100, a 500-pixel move to the left.
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 10, 0));
        // No ACTION_MOVE events are sent, so the scroll position is set directly to the first
        // child's width before the up arrives.
        sliding.scrollTo(sliding.getChildAt(0).getWidth(), 0);
        sliding.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 10, 0));
        settle();
        // Any positive scrollX means part of the menu is showing.
        assertTrue("menu open", sliding.getScrollX() > 0);
    }

    // F-8: role 110006 sees only the activity list.
    @Test
    public void caretakerCollectsOnlyActivities() {
        signIn("13800000002", "110006");
        tap(mine.getView().findViewById(R.id.tv_mine_collect));
        CollectActivity collect = follow(mine.getActivity(), CollectActivity.class);
        // For this role the tab strip is hidden and the pager holds exactly one page.
        assertEquals(View.GONE, collect.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(1, ((ViewPager) collect.findViewById(R.id.vp_collect)).getAdapter().getCount());
    }

    // F-9
    @Test
    public void activitySignUps() {
        // Seeds one enrolment for uid 1 on activity a2. The list below must hold two sign-ups,
        // this one among them.
        server.collection("enrolls").add(JsonParser.parseString("{\"id\":2,\"uid\":1,\"coid\":\"a2\",\"realname\":\"王芳\",\"phone\":\"13800000001\",\"email\":\"wf@example.org\",\"org_name\":\"阳光中心\",\"re_type\":\"2\",\"apply_time\":\"2024-05-01 09:00:00\",\"state\":1}"));
        signIn("13800000001", "110002");
        tap(mine.getView().findViewById(R.id.tv_mine_sign_up));
        SignUpListActivity list = follow(mine.getActivity(), SignUpListActivity.class);
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(rowTexts(rv).toString(), 2, rows(rv).size());
        tap(row(rv, "亲子运动会"));
        SignUpDetailActivity detail = follow(list, SignUpDetailActivity.class);
        settle();
        // Texts are read from the whole window, so labels anywhere on the detail screen count;
        // containsAll ignores their order.
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("亲子运动会", "阳光中心活动室", "已报名", "机构", "阳光中心", "王芳", "13800000001", "wf@example.org")));
    }

    // F-10
    @Test
    public void myTestsDownToTheReview() {
        signIn("13800000001", "110002");
        tap(mine.getView().findViewById(R.id.tv_mine_test));
        MyTestCourseActivity courses = follow(mine.getActivity(), MyTestCourseActivity.class);
        settle();
        RecyclerView rv = courses.findViewById(R.id.recyclerView);
        // Exactly one course has tests for this user.
        assertEquals(rowTexts(rv).toString(), 1, rows(rv).size());
        tap(row(rv, "婴儿抚触入门"));
        MyNewTestListActivity chapters = follow(courses, MyNewTestListActivity.class);
        settle();
        // The chapter screen repeats the course title.
        assertTrue(visibleTexts(chapters.getWindow().getDecorView()).contains("婴儿抚触入门"));
        tap(row(chapters.findViewById(R.id.rv_test), "抚触前的准备"));
        TestRecordActivity records = follow(chapters, TestRecordActivity.class);
        settle();
        RecyclerView rr = records.findViewById(R.id.recyclerView);
        assertFalse(rowTexts(rr).toString(), rows(rr).isEmpty());
        // The first record row offers 查看, and its tv_test opens the review.
        assertTrue(rowTexts(rr).toString(), visibleTexts(rows(rr).get(0)).contains("查看"));
        tap(rows(rr).get(0).findViewById(R.id.tv_test));
        android.content.Intent review = next(records, TestDetailActivity.class);
        // The review intent carries the record's rvid.
        assertEquals("v1", review.getStringExtra("rvid"));
    }
}
