/*
 * Supplies PictureSelector's ImageEngine with Glide loads. MediaPicker hands the one shared
 * instance from getInstance to the gallery, which then calls these methods to draw its images.
 * Every method first checks ContextUtils.isContextAlive and does nothing when it reports false, so
 * no Glide request is started against that context.
 */
package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lannovia.thousandday_android.R;

import com.luck.picture.lib.engine.ImageEngine;
import app.picker.lib.core.utils.ContextUtils;

public class GlideImageLoader implements ImageEngine {

    private GlideImageLoader() {
    }

    /**
     * Holder is only initialized on the first getInstance call, and JVM class initialization
     * guarantees INSTANCE is built once even with concurrent callers.
     */
    private static final class Holder {
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void pauseRequests(Context c) {
        if (!ContextUtils.isContextAlive(c)) return;
        Glide.with(c).pauseRequests();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ContextUtils.isContextAlive(context)) return;
        Glide.with(context).resumeRequests();
    }

    /**
     * 加载圆角图片
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) return;
        // The 180x180 override is scaled by sizeMultiplier 0.5, so the bitmap is decoded for
        // 90x90. CenterCrop runs before RoundedCorners, so the 8-pixel radius is cut into the
        // already square crop.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, final ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ContextUtils.isContextAlive(context)) return;

        // maxWidth and maxHeight become the decode size in place of the ImageView's measured size.
        Glide.with(context).load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // Uses the same placeholder drawable as loadAlbumCover.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }
}
