package com.lannovia.thousandday_android.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.mine.personal.EditPersonalInfoActivity;
import com.lannovia.thousandday_android.ui.mine.personal.ReplaceAvatarActivity;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.nio.file.Files;
import com.lannovia.thousandday_android.widget.homeTab.MyFragmentTabHost;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    /** Opens MainActivity and its 我的 tab, as a signed-in user does. */
    static Fragment openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((MyFragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("mine");
        settle();
        return main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Starts the activity the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return a;
    }

    /** The address Glide was last asked to show in the view. */
    static Object shownImage(android.view.View view) throws Exception {
        Object req = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        for (String name : new String[]{"full", "model"}) {
            var f = req.getClass().getDeclaredField(name);
            f.setAccessible(true);
            req = f.get(req);
        }
        return req;
    }

    JsonObject user(int id) {
        for (var e : server.collection("users")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    // F-1
    @Test
    public void profileSummary() {
        signInAs("13800000001", "110002");
        Fragment mine = openMine();
        List<String> texts = visibleTexts(mine.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("王老师", "关注 1", "粉丝 2", "养育师")));
    }

    // F-2
    @Test
    public void editPersonalInfo() {
        signInAs("13800000001", "110002");
        Fragment mine = openMine();
        mine.getView().findViewById(R.id.tv_edit).performClick();
        EditPersonalInfoActivity edit = follow(mine.getActivity(), EditPersonalInfoActivity.class);
        System.out.println(visibleTexts(edit.getWindow().getDecorView()));
        ((EditText) edit.findViewById(R.id.edit_name)).setText("王芳老师");
        edit.findViewById(R.id.cb_girl).performClick();
        ((EditText) edit.findViewById(R.id.edit_content)).setText("十年育婴经验");
        edit.findViewById(R.id.title_right_text).performClick();
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        System.out.println(user(1));
    }

    // F-3
    @Test
    public void replaceAvatar() throws Exception {
        signInAs("13800000001", "110002");
        Fragment mine = openMine();
        mine.getView().findViewById(R.id.tv_edit).performClick();
        EditPersonalInfoActivity edit = follow(mine.getActivity(), EditPersonalInfoActivity.class);
        edit.findViewById(R.id.iv_header).performClick();
        Intent pick = shadowOf(edit).peekNextStartedActivity();
        ReplaceAvatarActivity replace = follow(edit, ReplaceAvatarActivity.class);
        replace.findViewById(R.id.tv_replace).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The picture selector hands back a file from the album.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        var m = ReplaceAvatarActivity.class.getDeclaredMethod("onImageSelected", String.class, String.class);
        m.setAccessible(true);
        m.invoke(replace, photo.getPath(), "");
        settle();
        android.app.Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(done.getWindow().getDecorView()).contains("修改成功"));
        done.findViewById(R.id.tv_two).performClick();
        Intent result = shadowOf(replace).getResultIntent();
        String avatar = result.getStringExtra("avatar");
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(avatar, shownImage(edit.findViewById(R.id.iv_header)));
        assertEquals(avatar, user(1).get("Me_Avatar").getAsString());
    }
}
