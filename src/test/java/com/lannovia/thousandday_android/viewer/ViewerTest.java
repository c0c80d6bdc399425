/*
 * Uploads two pictures through the app's own upload API, stores their returned paths comma-joined
 * in a hygiene record's cleanimg field, and opens that record's detail. Tapping the image text
 * starts the image list, whose page counter is checked before and after moving to the second page.
 * The more menu's download saves the shown picture into the app's download directory, and the
 * saved bytes must equal the second upload.
 */
package com.lannovia.thousandday_android.viewer;

import static com.lannovia.thousandday_android.questionnaire.Steps.*;
import static com.lannovia.thousandday_android.teaching.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.lannovia.thousandday_android.AppTest;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.manage.hygiene.CleanDetailActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;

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
        // Write-storage permission is granted so the download at the end can write its file.
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** Puts a picture on the stand-in through the app's upload call, as uploadImage sends it; answers its path there ("files/.."). */
    private static String upload(String name, byte[] bytes) throws IOException {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name,
                RequestBody.create(MediaType.parse("image/jpg"), bytes));
        Map<String, String> query = new HashMap<>();
        query.put("phone", "");
        // blockingFirst waits for the response on the calling thread, so the picture is stored
        // before the test goes on.
        String reply = ApiClient.getCommonApi().uploadOss(query, part).blockingFirst().string();
        // The reply is JSON whose data object carries the stored path; a reply without it throws
        // here.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("path").getAsString();
    }

    private static File saved(String url) {
        // The saved file is named after the URL's last segment, e.g. "files/x/b.jpg" gives
        // "b.jpg"; with no '/', lastIndexOf gives -1 and the whole string is used.
        return new File(DirUtils.getDir("download"), url.substring(url.lastIndexOf('/') + 1));
    }

    // O-1 a hygiene report's photos: swipe to the second one and save it to the app's download folder
    @Test
    public void viewsImagesAndSavesOne() throws IOException {
        // The two pictures have different bytes, so the saved file can be matched to the second
        // one only.
        byte[] second = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7};
        String a = upload("a.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        String b = upload("b.jpg", second);
        // The detail reads both paths from this one field, comma-separated, and the viewer's
        // counter then shows two pages.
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
        // Checked without a settle, so the counter is updated during setCurrentItem itself.
        assertEquals("2/2", number.getText().toString());

        tap(viewer.findViewById(R.id.iv_more));
        tap(dialog().findViewById(R.id.tv_download));
        assertEquals("保存成功！", toast());
        // The file named after the second upload must hold exactly its bytes, which ties the save
        // to the page on screen.
        assertArrayEquals(second, Files.readAllBytes(saved(b).toPath()));
    }
}
