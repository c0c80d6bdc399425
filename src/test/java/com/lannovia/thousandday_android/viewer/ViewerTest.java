package com.lannovia.thousandday_android.viewer;

import static com.lannovia.thousandday_android.questionnaire.Steps.*;
import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConfig;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.CleanDetailActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.ui.other.VideoActivity;
import com.lannovia.thousandday_android.widget.FriendsCircleImageLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiClient;
import app.util.DirUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest extends AppTest {

    @Before
    public void signIn() {
        signInAs("13800000006", "120002");
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** Puts a file on the stand-in through the app's upload call; answers its address there. */
    private static String upload(String name, byte[] bytes) throws IOException {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name,
                RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
        Map<String, String> query = new HashMap<>();
        query.put("phone", "");
        String reply = ApiClient.getCommonApi().uploadOss(query, part).blockingFirst().string();
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("path").getAsString();
    }

    private static File saved(String url) {
        return new File(DirUtils.getDir("download"), url.substring(url.lastIndexOf('/') + 1));
    }

    // O-1 a hygiene report's photos: swipe to the second one and save it to the app's download folder
    @Test
    public void viewsImagesAndSavesOne() throws IOException {
        byte[] second = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7};
        String a = upload("a.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 1}).substring(AppConfig.baseUrl.length());
        String b = upload("b.jpg", second).substring(AppConfig.baseUrl.length());
        server.collection("cleans").get(0).getAsJsonObject().addProperty("cleanimg", a + "," + b);
        CleanDetailActivity detail = Robolectric.buildActivity(CleanDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        settle();
        tap(detail.findViewById(R.id.tv_img));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), next.getComponent().getClassName());
        ImageListActivity viewer = Robolectric.buildActivity(ImageListActivity.class, next).setup().get();
        settle();
        TextView number = viewer.findViewById(R.id.tv_number);
        assertEquals("1/2", number.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.vp_image)).setCurrentItem(1);
        assertEquals("2/2", number.getText().toString());

        tap(viewer.findViewById(R.id.iv_more));
        tap(dialog().findViewById(R.id.tv_download));
        assertEquals("保存成功！", toast());
        assertArrayEquals(second, Files.readAllBytes(saved(b).toPath()));
    }

    // O-2 a video post: play it and save it to the app's download folder
    @Test
    public void playsVideoAndSavesIt() throws IOException {
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        String url = upload("walk.mp4", video);
        JsonObject post = server.collection("posts").get(0).getAsJsonObject();
        post.addProperty("Cl_Images", url);
        post.addProperty("Cl_Encode_Cover", upload("cover.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8}));
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("clId", "1")).setup().get();
        settle();
        FriendsCircleImageLayout media = find(detail.getWindow().getDecorView());
        tap(media.getChildAt(0));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_more).getVisibility());

        tap(player.findViewById(R.id.iv_more));
        tap(dialog().findViewById(R.id.tv_download));
        assertEquals("保存成功！", toast());
        assertArrayEquals(video, Files.readAllBytes(saved(url).toPath()));
    }

    private static FriendsCircleImageLayout find(View v) {
        if (v instanceof FriendsCircleImageLayout && v.getVisibility() == View.VISIBLE) return (FriendsCircleImageLayout) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                FriendsCircleImageLayout f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
