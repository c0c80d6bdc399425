/*
 * Static helpers that start Glide loads into ImageViews through the application context, so
 * requests are not tied to any one screen's lifecycle. Four RequestOptions presets are built once
 * in the static initializer and shared by the loaders. loadImageWithPlaceholder, loadImage through
 * it, and saveImageFromUrl pass paths through getFullUrl, while the other loaders use the path as
 * given. Saving runs from saveImageFromUrl into saveBitmap, which writes a JPEG, hands it to
 * MediaStore, removes the written file and shows a toast.
 */
package app.image.glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;

import app.util.DirUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static final String RESOURCE_PREFIX = "android.resource://";
    public static final String PATH_SEPARATOR = "/";

    // 基础配置
    private static RequestOptions highPriorityOptions;
    private static RequestOptions placeholderOptions;
    private static RequestOptions fitOptions;
    private static RequestOptions cropOptions;

    static {
        // centerInside scales the whole image to fit inside the view without cropping, and
        // DiskCacheStrategy.ALL keeps both the original data and the transformed result on disk.
        // loadHighPriorityImage, loadCachedImage and loadPriorityImage all apply this same preset.
        highPriorityOptions = (RequestOptions) new RequestOptions()
                .centerInside()
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The same drawable serves as the placeholder while loading and as the error image. Unlike
        // the other presets, this one sets no scale type and no disk cache strategy.
        placeholderOptions = new RequestOptions()
                .placeholder(R.mipmap.pic_default)
                .error(R.mipmap.pic_default)
                .priority(com.bumptech.glide.Priority.HIGH);

        fitOptions = new RequestOptions()
                .centerCrop()
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        cropOptions = new RequestOptions()
                .centerCrop()
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 无占位
     */
    public static void loadImageNoPlaceholder(ImageView iv, String path) {
        Glide.with(MyApplication.getAppContext())
                .load(path)
                .apply(cropOptions)
                .into(iv);
    }

    /**
     * 高性能加载
     */
    public static void loadHighPriorityImage(ImageView iv, String path) {
        Glide.with(MyApplication.getAppContext())
                .load(path)
                .apply(highPriorityOptions)
                .into(iv);
    }

    /**
     * 缓存加载方法
     */
    public static void loadCachedImage(ImageView iv, String path) {
        Glide.with(MyApplication.getAppContext())
                .load(path)
                .apply(highPriorityOptions) // 统一策略
                .into(iv);
    }

    /**
     * 加载本地文件
     */
    public static void loadLocalFile(ImageView iv, String path) {
        // The path is wrapped in a File so Glide reads it as a local file. No preset is applied,
        // so Glide's default scaling and caching hold.
        File file = new File(path);
        Glide.with(MyApplication.getAppContext())
                .load(file)
                .into(iv);
    }

    /**
     * 加载资源图片
     */
    public static void loadResourceImage(ImageView iv, int resId) {
        Glide.with(MyApplication.getAppContext())
                .load(getResourceUri(resId))
                .into(iv);
    }

    /**
     * 加载圆角图片
     *
     * @param radius 值越大，弧度越大
     */
    public static void loadRoundedImage(ImageView iv, String path, float radius) {
        // radius is given in dp and converted to whole pixels here. With every setCorners flag
        // false, no corner is squared off, so all four stay rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(MyApplication.getAppContext(), ScreenUtils.dpToPxRounded(radius));
        transform.setCorners(false, false, false, false);

        Glide.with(MyApplication.getAppContext())
                .load(path)
                .apply(new RequestOptions().transform(transform).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(iv);
    }

    /**
     * 默认优先缓存
     */
    public static void loadPriorityImage(ImageView iv, String path) {
        Glide.with(MyApplication.getAppContext())
                .load(path)
                .apply(highPriorityOptions)
                .into(iv);
    }

    /**
     * 网络图片加载（带占位）
     */
    public static void loadImageWithPlaceholder(ImageView iv, String path) {
        // thumbnail(0.1f) also requests a copy at a tenth of the target size, shown until the full
        // image arrives. getFullUrl makes relative paths absolute first.
        Glide.with(MyApplication.getAppContext())
                .load(getFullUrl(path))
                .thumbnail(0.1f)
                .apply(placeholderOptions)
                .into(iv);
    }

    /**
     * 网络图片加载，同loadImageWithPlaceholder
     */
    public static void loadImage(ImageView iv, String path) {
        loadImageWithPlaceholder(iv, path);
    }

    // 辅助方法
    public static Uri getResourceUri(int resId) {
        return Uri.parse(RESOURCE_PREFIX +
                MyApplication.getAppContext().getPackageName() +
                PATH_SEPARATOR + resId);
    }

    // 图片保存方法
    public static void saveImageFromUrl(final Context context, String imgUrl) {
        // The bitmap reaches the SimpleTarget only when the load completes; nothing is saved if
        // the load fails.
        Glide.with(context)
                .asBitmap()
                .load(getFullUrl(imgUrl))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        saveBitmap(context,resource);
                    }
                });
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        // The file is named from the current millisecond count and written at JPEG quality 100
        // into the download directory that DirUtils returns.
        String imgName = System.currentTimeMillis() + ".jpg";
        File file = new File(DirUtils.getDir("download"), imgName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // insertImage reads the image from the file's path, so the file is deleted only after this
        // call. Write and insert errors are only printed, and the steps after them still run.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), imgName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://16842794")));
        file.delete();
        ToastUtil.showImageToast(R.mipmap.dialog_save, "保存成功！");
    }

    public static String getFullUrl(String url) {
        // Null or empty input yields an empty string. A url with no "http" anywhere in it gets
        // AppConstants.resourcesUrl prefixed, so "img/a.png" becomes resourcesUrl + "img/a.png".
        // Any url that contains "http", even as a substring inside a path, is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.contains("http")) {
            return AppConstants.resourcesUrl + url;
        }
        return url;
    }
}
