/*
 * Robolectric tests for the 我的 tab and the screens it opens: the profile editor with its avatar,
 * interest and region pickers, and the contact dialog and about page. Most flows open the tab with
 * openTab, tap an entry and call follow to build the activity that tap started, so each screen
 * runs from the app's own intent. Results travel back by receiveResult, or for the region chain by
 * newIntent on the already open editor. Saved values are then checked in the server's users
 * collection.
 */
package com.lannovia.thousandday_android.mine;

import static com.lannovia.thousandday_android.mine.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.location.AreaActivity;
import com.lannovia.thousandday_android.ui.location.CityActivity;
import com.lannovia.thousandday_android.ui.location.ProvinceActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.about.AboutActivity;
import com.lannovia.thousandday_android.ui.mine.personal.CourseTypeActivity;
import com.lannovia.thousandday_android.ui.mine.personal.EditPersonalInfoActivity;
import com.lannovia.thousandday_android.ui.mine.personal.ReplaceAvatarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** F-1 to F-5 and F-13: the 我的 tab, the profile editor with its pickers, contact and about. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    /**
     * record takes the value as a String, so the numeric id is converted before the lookup.
     */
    JsonObject user(int id) {
        return record(server, "users", "id", String.valueOf(id));
    }

    /**
     * Opens the editor through the tab's tv_edit entry, so it gets the same intent the tab sends.
     */
    EditPersonalInfoActivity openEditor() {
        Fragment mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.tv_edit));
        return follow(mine.getActivity(), EditPersonalInfoActivity.class);
    }

    // F-1
    @Test
    public void profileSummaryShowsTheSignedInUser() {
        signInAs("13800000001", "110002");
        Fragment mine = openTab("mine");
        View v = mine.getView();
        assertTrue(visibleTexts(v).toString(), visibleTexts(v).containsAll(List.of("王老师", "关注 1", "粉丝 2", "养育师")));
        // These three entries are visible for this signed-in role; the guest test below does not
        // check them.
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_mine_manage).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_calendar).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_mine_test).getVisibility());
    }

    // F-1 rules: a guest sees placeholders; every entry but About and Contact asks for a login.
    @Test
    public void guestEntriesOpenLogin() {
        Fragment mine = openTab("mine");
        View v = mine.getView();
        // A guest sees 未登录 and zero follow and fan counts instead of a profile.
        assertTrue(visibleTexts(v).containsAll(List.of("未登录", "关注 0", "粉丝 0")));
        tap(v.findViewById(R.id.tv_mine_collect));
        next(mine.getActivity(), LoginActivity.class);
        tap(v.findViewById(R.id.rl_about));
        next(mine.getActivity(), AboutActivity.class);
    }

    // F-2
    @Test
    public void editPersonalInfoSaves() {
        signInAs("13800000001", "110002");
        EditPersonalInfoActivity edit = openEditor();
        // The phone number is shown split into groups of 3, 4 and 4 digits.
        assertTrue(visibleTexts(edit.getWindow().getDecorView()).containsAll(List.of("王老师", "138 0000 0001", "亲子游戏", "阳光养育中心")));
        type(edit, R.id.edit_name, "王芳老师");
        // cb_boy is saved as sex 1.
        tap(edit.findViewById(R.id.cb_boy));
        type(edit, R.id.edit_content, "十年育婴经验");
        tap(edit.findViewById(R.id.title_right_text));
        assertEquals("保存成功", toast());
        // The editor finishes itself once the save reply arrives.
        assertTrue(edit.isFinishing());
        JsonObject me = user(1);
        assertEquals("王芳老师", me.get("nickname").getAsString());
        assertEquals(1, me.get("sex").getAsInt());
        assertEquals("十年育婴经验", me.get("profile").getAsString());
    }

    // F-2 rules: a nickname and a gender are needed.
    @Test
    public void editPersonalInfoNeedsNicknameAndGender() {
        // User 10 starts with the nickname 新用户 and no gender, so the gender check is reached once
        // a nickname is typed.
        signInAs("13800000010", null);
        EditPersonalInfoActivity edit = openEditor();
        type(edit, R.id.edit_name, "");
        tap(edit.findViewById(R.id.title_right_text));
        assertEquals("请输入昵称", toast());
        type(edit, R.id.edit_name, "新妈妈");
        tap(edit.findViewById(R.id.title_right_text));
        assertEquals("请选择性别", toast());
        assertFalse(edit.isFinishing());
        // Neither refused save reached the server: the stored nickname is unchanged.
        assertEquals("新用户", user(10).get("nickname").getAsString());
    }

    // F-3
    @Test
    public void replaceAvatarUploadsAndShowsIt() throws Exception {
        signInAs("13800000001", "110002");
        EditPersonalInfoActivity edit = openEditor();
        tap(edit.findViewById(R.id.iv_header));
        // peek leaves the intent queued so that follow can still take it, and keeps the request to
        // answer with the result later.
        Intent request = shadowOf(edit).peekNextStartedActivity();
        ReplaceAvatarActivity replace = follow(edit, ReplaceAvatarActivity.class);
        tap(replace.findViewById(R.id.tv_replace));
        openPicker(dialog().findViewById(R.id.tv_album));
        pick("avatar");
        Dialog done = dialog();
        assertTrue(texts(done).contains("修改成功"));
        tap(done.findViewById(R.id.tv_two));
        assertTrue(replace.isFinishing());
        Intent result = shadowOf(replace).getResultIntent();
        String avatar = result.getStringExtra("avatar");
        // The avatar is stored as a relative path starting with files/; the header later loads
        // baseUrl plus that path.
        assertTrue(avatar, avatar.startsWith("files/"));
        assertEquals(avatar, user(1).get("Me_Avatar").getAsString());
        // Handing the result back is what updates the editor's header image.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(server.baseUrl() + avatar, shownImage(edit.findViewById(R.id.iv_header)));
    }

    // F-4
    @Test
    public void chooseCourseInterests() {
        signInAs("13800000001", "110002");
        EditPersonalInfoActivity edit = openEditor();
        tap(edit.findViewById(R.id.rl_select_course));
        Intent request = shadowOf(edit).peekNextStartedActivity();
        CourseTypeActivity types = follow(edit, CourseTypeActivity.class);
        settle();
        RecyclerView rv = types.findViewById(R.id.rv_type);
        // One row per interest type, in server order.
        assertEquals(List.of(List.of("亲子游戏"), List.of("营养喂养"), List.of("早期阅读")), rowTexts(rv));
        tap(row(rv, "营养喂养").findViewById(R.id.linear));
        tap(row(rv, "早期阅读").findViewById(R.id.linear));
        tap(types.findViewById(R.id.title_right_text));
        Intent result = shadowOf(types).getResultIntent();
        // 亲子游戏 was already chosen, so with the two taps the ids are 1, 2 and 3.
        assertEquals(List.of("1", "2", "3"), result.getStringArrayListExtra("taids"));
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, result);
        // Names are joined with 、 on screen, while the save below joins the ids with @.
        assertEquals("亲子游戏、营养喂养、早期阅读", ((android.widget.TextView) edit.findViewById(R.id.tv_course)).getText().toString());
        tap(edit.findViewById(R.id.title_right_text));
        assertEquals("1@2@3", user(1).get("interest_ids").getAsString());
    }

    // F-4 rule: nothing chosen.
    @Test
    public void courseInterestsNeedOne() {
        signInAs("13800000001", "110002");
        EditPersonalInfoActivity edit = openEditor();
        tap(edit.findViewById(R.id.rl_select_course));
        CourseTypeActivity types = follow(edit, CourseTypeActivity.class);
        settle();
        // 亲子游戏 is the only interest chosen at the start, so this tap leaves none selected.
        tap(row(types.findViewById(R.id.rv_type), "亲子游戏").findViewById(R.id.linear));
        tap(types.findViewById(R.id.title_right_text));
        assertEquals("请选择感兴趣的课程", toast());
        assertFalse(types.isFinishing());
    }

    // F-5
    @Test
    public void chooseRegionThroughProvinceCityDistrict() throws Exception {
        signInAs("13800000001", "110002");
        // Built directly rather than from the tab so the ActivityController stays at hand for
        // newIntent.
        ActivityController<EditPersonalInfoActivity> editor = Robolectric.buildActivity(EditPersonalInfoActivity.class).setup();
        settle();
        EditPersonalInfoActivity edit = editor.get();
        tap(edit.findViewById(R.id.rl_select_city));
        ProvinceActivity province = follow(edit, ProvinceActivity.class);
        settle();
        RecyclerView rv = province.findViewById(R.id.rv_address);
        assertEquals(List.of(List.of("北京市"), List.of("广东省")), rowTexts(rv));
        tap(row(rv, "广东省"));
        CityActivity city = follow(province, CityActivity.class);
        settle();
        tap(row(city.findViewById(R.id.rv_address), "广州市"));
        AreaActivity area = follow(city, AreaActivity.class);
        settle();
        tap(area.findViewById(R.id.title_right_text));
        // Confirming before a district is picked is refused.
        assertEquals("请选择地区", toast());
        tap(row(area.findViewById(R.id.rv_address), "天河区"));
        tap(area.findViewById(R.id.title_right_text));
        // The area screen sends its choice in an intent aimed at the editor rather than as a
        // result.
        Intent back = next(area, EditPersonalInfoActivity.class);
        // The editor is singleTop, so CLEAR_TOP hands the choice to the open editor.
        ActivityInfo info = edit.getPackageManager().getActivityInfo(new ComponentName(edit, EditPersonalInfoActivity.class), 0);
        // The launch mode comes from the manifest; asserting it first ties the newIntent step
        // below to how the app really delivers the choice.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);
        editor.newIntent(back);
        // Only city and district are shown, joined with -.
        assertEquals("广州市-天河区", ((android.widget.TextView) edit.findViewById(R.id.tv_city)).getText().toString());
        tap(edit.findViewById(R.id.title_right_text));
        // The saved countyocde field holds the chosen district's code as a number.
        assertEquals(440106, user(1).get("countyocde").getAsInt());
    }

    // F-13
    @Test
    public void contactAndAboutWithoutLogin() {
        Fragment mine = openTab("mine");
        tap(mine.getView().findViewById(R.id.rl_contact));
        Dialog contact = dialog();
        // The dialog shows the service account name and a contact address.
        assertTrue(texts(contact).containsAll(List.of("千天计划", "qiantian_service", "service@example.org")));
        tap(contact.findViewById(R.id.tv_copy));
        assertEquals("复制成功！", toast());
        ClipboardManager clip = (ClipboardManager) mine.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account name on the clipboard.
        assertEquals("qiantian_service", clip.getText().toString());
        tap(contact.findViewById(R.id.iv_close));
        assertFalse(contact.isShowing());

        tap(mine.getView().findViewById(R.id.rl_about));
        AboutActivity about = follow(mine.getActivity(), AboutActivity.class);
        settle();
        assertTrue(visibleTexts(about.getWindow().getDecorView()).contains("千天计划关注宝宝最初一千天。"));
    }
}
