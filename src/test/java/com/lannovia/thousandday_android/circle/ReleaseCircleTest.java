/*
 * Drives the post composer end to end under Robolectric, against the stub server inherited from
 * CircleAppTest. Each test signs in, then taps the 动态 tab's post button and one popup option to
 * reach ReleaseCircleActivity. Input is fed in as the real screens would give it. Mentions come
 * from AddUserActivity, and its result is delivered by hand. Pictures and video skip the
 * selector's UI: the test calls the result listener stored in the selector config. Assertions read
 * the newest record in the server's "posts" collection, then follow the post into the feed, the
 * image viewer, the video player and a mentioned member's message centre. The circle field ties
 * openComposer to those later feed checks, so openComposer must run first.
 */
package com.lannovia.thousandday_android.circle;

import static com.lannovia.thousandday_android.circle.CircleUi.follow;
import static com.lannovia.thousandday_android.circle.CircleUi.next;
import static com.lannovia.thousandday_android.circle.CircleUi.openCircleTab;
import static com.lannovia.thousandday_android.circle.CircleUi.openMineTab;
import static com.lannovia.thousandday_android.circle.CircleUi.popup;
import static com.lannovia.thousandday_android.circle.CircleUi.row;
import static com.lannovia.thousandday_android.circle.CircleUi.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.circle.CircleFragment;
import com.lannovia.thousandday_android.ui.circle.release.AddUserActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCircleActivity;
import com.lannovia.thousandday_android.ui.circle.release.SearchUserActivity;
import com.lannovia.thousandday_android.ui.mine.news.AiTeListActivity;
import com.lannovia.thousandday_android.ui.mine.news.NewsActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.ui.other.VideoActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.util.DirUtils;

/** D-2 publishing a post from the 动态 tab, with its picture selector and @mentions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ReleaseCircleTest extends CircleAppTest {

    /**
     * Gives each test a fresh directory for the media files. The video test reads v.mp4 back from
     * this root, so picture() has to create its files here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by openComposer and read after posting to reach the feed's RecyclerView and its host
     * activity; it stays null until openComposer has run.
     */
    private CircleFragment circle;

    /** The composer of the given type, opened from the 动态 tab's post button and its popup. */
    private ReleaseCircleActivity openComposer(int optionId) {
        circle = openCircleTab();
        tap(circle.getView().findViewById(R.id.iv_release));
        // The option is looked up inside the content view of the popup that the previous tap
        // opened, so the two taps cannot be swapped.
        tap(popup().getContentView().findViewById(optionId));
        // Every popup option used in these tests leads to the same ReleaseCircleActivity class.
        return follow(circle.getActivity(), ReleaseCircleActivity.class);
    }

    /** What PictureSelector hands back to the screen's own result listener after a user picks these files. */
    private LocalMedia picture(String name, int width, int height) throws Exception {
        File f = folder.newFile(name);
        // Writes five bytes so the file exists and is not empty. The video test later compares the
        // downloaded copy with exactly these bytes.
        Files.write(f.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia m = new LocalMedia();
        // Both the real path and the path point at the same temp file, so either one the screen
        // reads finds it.
        m.setRealPath(f.getPath());
        m.setPath(f.getPath());
        m.setWidth(width);
        m.setHeight(height);
        return m;
    }

    /** Picks members in AddUserActivity and brings them back to the screen that asked (request 1000). */
    private static void mention(Activity from, String... names) {
        tap(from.findViewById(R.id.iv_aite));
        // Peeking leaves the started intent, with its request code, in the queue. That way follow
        // can still build AddUserActivity from it, and receiveResult can later match the reply to
        // this request.
        Intent asked = shadowOf(from).peekNextStartedActivityForResult().intent;
        AddUserActivity add = follow(from, AddUserActivity.class);
        RecyclerView users = add.findViewById(R.id.rv_user);
        // Each name is tapped once on its row's rl_item to select it. The limit test shows that a
        // further tap at ten picks is refused.
        for (String name : names) tap(row(users, name).findViewById(R.id.rl_item));
        tap(add.findViewById(R.id.tv_confirm));
        // Checks that confirm finished the picker, which means a result code and intent are set
        // before they are delivered.
        assertTrue(add.isFinishing());
        // Robolectric does not return a finished activity's result by itself. The picker's code
        // and intent are therefore passed back against the original request, and that reaches the
        // opener's result handling.
        shadowOf(from).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    // D-2: text, two pictures through the picture selector, two @mentions
    @Test
    public void publishAPostWithPicturesAndMentions() throws Exception {
        signInAs("13800000002", "110006");
        ReleaseCircleActivity release = openComposer(R.id.tv_picture);
        // The mentions are added before any text, so the content field starts with the "@" names
        // and the extra text is appended after them.
        mention(release, "赵妈妈", "陈医生");
        TextView content = release.findViewById(R.id.edit_content);
        assertTrue(content.getText().toString(), content.getText().toString().contains("@赵妈妈"));
        content.append(" 今天去公园啦");

        // The grant has to come before the iv_picture tap. The screen's permission check then
        // passes and it sets up the selector config whose listener is called next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(release.findViewById(R.id.iv_picture));
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(picture("a.jpg", 400, 300), picture("b.jpg", 300, 400)));
        // Calls the listener the selector keeps in its shared config, handing over the picked list
        // as the selector would. This relies on the iv_picture tap having configured it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
        // Two pictures give three grid items: the two pictures plus the add tile.
        assertEquals(3, ((RecyclerView) release.findViewById(R.id.rv_image)).getAdapter().getItemCount());

        tap(release.findViewById(R.id.tv_send));
        assertEquals("发布成功！", toast());
        assertTrue(release.isFinishing());
        // The newest post is the last entry of "posts", at index size() - 1.
        JsonObject post = server.collection("posts").get(server.collection("posts").size() - 1).getAsJsonObject();
        assertTrue(post.get("Cl_Content").getAsString().contains("今天去公园啦"));
        // The mentions are sent as the comma-joined ids of the two members, "3,4".
        assertEquals("3,4", post.get("aite").getAsString());
        // Cl_Images holds one comma-separated entry per picture and none for the add tile. Each
        // entry starts with "files/", a server path rather than the local temp path.
        String[] images = post.get("Cl_Images").getAsString().split(",");
        assertEquals(2, images.length);
        assertTrue(images[0].startsWith("files/"));

        // D-1: the new post tops the feed; a picture opens the image viewer
        View top = row(circle.getView().findViewById(R.id.rv_circle), "小宝妈妈");
        assertTrue(visibleTexts(top).toString(), visibleTexts(top).stream().anyMatch(t -> t.contains("今天去公园啦")));
        // Child 1 of the row's image grid is the second picture. The viewer must get position 1
        // together with the full list of two images.
        tap(((ViewGroup) top.findViewById(R.id.rv_image)).getChildAt(1));
        Intent viewer = next(circle.getActivity(), ImageListActivity.class);
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertEquals(2, viewer.getStringArrayListExtra("images").size());

        // E-4: the people mentioned find the @ in their message centre
        signInAs("13800000004", "110008");
        androidx.fragment.app.Fragment mine = openMineTab();
        tap(mine.getView().findViewById(R.id.rl_new));
        NewsActivity news = follow(mine.getActivity(), NewsActivity.class);
        // The @ count reads "1", from the single new post.
        assertEquals("1", ((TextView) news.findViewById(R.id.tv_aite_num)).getText().toString());
        tap(news.findViewById(R.id.rl_aite));
        List<String> mentions = visibleTexts(follow(news, AiTeListActivity.class).findViewById(R.id.recyclerView));
        assertTrue(mentions.toString(), mentions.contains("小宝妈妈") && mentions.stream().anyMatch(t -> t.contains("今天去公园啦")));
    }

    // D-2: a video through the picture selector, uploaded, then posted; D-1, O-2: the feed shows it as a video, which plays and saves
    @Test
    public void publishAVideo() throws Exception {
        signInAs("13800000001", "110002");   // a role whose 发现 tab sets the resource server
        ReleaseCircleActivity release = openComposer(R.id.tv_videos);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(release.findViewById(R.id.iv_video));
        // The same helper builds the video entry; only the file name and size differ from the
        // pictures.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picture("v.mp4", 1280, 720))));
        settle();
        // rl_video turning visible shows the screen switched to its video preview once the result
        // arrived.
        assertEquals(View.VISIBLE, release.findViewById(R.id.rl_video).getVisibility());
        tap(release.findViewById(R.id.tv_send));
        assertEquals("发布成功！", toast());
        // The stub starts with two posts, as the empty-post test confirms with size 2. Index 2 is
        // therefore this new post.
        JsonObject post = server.collection("posts").get(2).getAsJsonObject();
        // Unlike the pictures, Cl_Images here is a single full URL ending in the file name, and
        // Cl_Image_Type 1 marks the post as a video.
        assertTrue(post.get("Cl_Images").getAsString().matches(".*/files/.*v\\.mp4"));
        assertEquals(1, post.get("Cl_Image_Type").getAsInt());

        // Child 0 of this role's new feed row is the one video tile.
        tap(((ViewGroup) row(circle.getView().findViewById(R.id.rv_circle), "王老师").findViewById(R.id.rv_image)).getChildAt(0));
        VideoActivity player = follow(circle.getActivity(), VideoActivity.class);
        // The player receives exactly the stored URL as "videoUrl".
        assertEquals(post.get("Cl_Images").getAsString(), player.getIntent().getStringExtra("videoUrl"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_more).getVisibility());
        tap(player.findViewById(R.id.iv_more));
        // iv_more opens a dialog, and its tv_download entry starts the save.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_download));
        assertEquals("保存成功！", toast());
        String url = post.get("Cl_Images").getAsString();
        // The saved file is named after the URL's last path segment, the text after the final '/',
        // and sits in DirUtils' "download" directory. Its bytes must equal the five written by
        // picture(), so content survives the upload and the download.
        assertArrayEquals(Files.readAllBytes(Paths.get(folder.getRoot().getPath(), "v.mp4")),
                Files.readAllBytes(new File(DirUtils.getDir("download"), url.substring(url.lastIndexOf('/') + 1)).toPath()));
    }

    // D-2 rules: empty text; at most 9 pictures (the add tile goes at 9)
    @Test
    public void anEmptyPostIsRefusedAndPicturesStopAtNine() throws Exception {
        signInAs("13800000002", "110006");
        ReleaseCircleActivity release = openComposer(R.id.tv_picture);
        // Sending empty content is refused, and "posts" keeps its seeded two entries.
        tap(release.findViewById(R.id.tv_send));
        assertEquals("不能为空！", toast());
        assertEquals(2, server.collection("posts").size());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(release.findViewById(R.id.iv_picture));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Eight pictures plus the add tile make nine items.
        for (int i = 0; i < 8; i++) picked.add(picture("p" + i + ".jpg", 100, 100));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
        assertEquals(9, ((RecyclerView) release.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        picked.add(picture("p8.jpg", 100, 100));
        // The listener receives the whole list again, now nine long. The count stays at 9 because
        // the ninth picture takes the add tile's place.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
        assertEquals(9, ((RecyclerView) release.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        // The selector itself is capped at nine picks.
        assertEquals(9, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
    }

    // D-2 rules: a 10th mention, a blank search
    @Test
    public void mentionsStopAtTenAndSearchNeedsAKeyword() {
        signInAs("13800000002", "110006");
        ReleaseCircleActivity release = openComposer(R.id.tv_article);
        // One member is mentioned before the picker is reopened, so the cap has to count it.
        mention(release, "赵妈妈");
        tap(release.findViewById(R.id.iv_aite));
        AddUserActivity add = follow(release, AddUserActivity.class);
        // "number" carries the one mention already made, so only nine more fit: 1 + 9 = 10.
        assertEquals(1, add.getIntent().getIntExtra("number", 0));
        RecyclerView users = add.findViewById(R.id.rv_user);
        for (String name : new String[] {"王老师", "小宝妈妈", "陈医生", "刘主任", "孙老师", "周专员", "吴园长", "郑督导", "新用户"}) {
            tap(row(users, name).findViewById(R.id.rl_item));
        }
        // The confirm label shows picked over limit.
        assertEquals("确定10/10", ((TextView) add.findViewById(R.id.tv_confirm)).getText().toString());
        // Any further pick at ten is refused with the limit toast, and the label stays unchanged.
        tap(row(users, "赵妈妈").findViewById(R.id.rl_item));
        assertEquals("最多可@10人", toast());
        assertEquals("确定10/10", ((TextView) add.findViewById(R.id.tv_confirm)).getText().toString());
        tap(add.findViewById(R.id.tv_search));
        // The search entry is refused at the cap as well.
        assertEquals("最多可@10人", toast());

        tap(row(users, "新用户").findViewById(R.id.rl_item));   // one less: the search opens
        tap(add.findViewById(R.id.tv_search));
        SearchUserActivity search = follow(add, SearchUserActivity.class);
        tap(search.findViewById(R.id.tv_search));
        // A blank keyword does not search.
        assertEquals("请输入搜索关键词", toast());
        ((TextView) search.findViewById(R.id.edit_search)).setText("老师");   // 王老师 and 孙老师 are picked already
        tap(search.findViewById(R.id.tv_search));
        // Members already picked are left out of the results. A keyword that matches only them
        // shows the empty-state row.
        assertTrue(visibleTexts(search.findViewById(R.id.rv_user)).contains("暂无相关结果"));
        ((TextView) search.findViewById(R.id.edit_search)).setText("新");
        tap(search.findViewById(R.id.tv_search));
        tap(row(search.findViewById(R.id.rv_user), "新用户").findViewById(R.id.rl_item));
        // Tapping a search result finishes the search screen at once and returns the chosen
        // MemberBean under "bean".
        assertTrue(search.isFinishing());
        assertEquals("新用户", ((com.lannovia.thousandday_android.model.bean.circle.MemberBean)
                shadowOf(search).getResultIntent().getParcelableExtra("bean")).getMe_NickName());
    }
}
