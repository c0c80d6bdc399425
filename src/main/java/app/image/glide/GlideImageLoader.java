package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.r.d.c0;
import com.bumptech.glide.load.r.d.l;
import com.lannovia.thousandday_android.R;

import app.picker.lib.core.engine.ImageLoader;
import app.picker.lib.core.utils.ContextUtils;

/**
 * Lazy singleton. The holder class is only initialised on the first getInstance call, and the JVM
 * makes that initialisation thread-safe.
 */
public class GlideImageLoader implements ImageLoader {

    private GlideImageLoader() {
    }

    private static final class Holder {
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void clearMemory(Context c) {
        // Each method here does nothing when ContextUtils reports the context is not alive.
        if (!ContextUtils.isContextAlive(c)) return;
        b_2.D(c).U();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) return;
        b_2.D(context).t(url).p1(imageView);
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ContextUtils.isContextAlive(context)) return;
        b_2.D(context).W();
    }

    /**
     * 加载圆角图片
     */
    @Override
    public void loadRoundImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) return;
        b_2.D(context).x().t(url)
                .C0(180, 180).M0(0.5f)
                .V0(new l(), new c0(8)).D0(R.drawable.ps_image_placeholder)
                .p1(imageView);
    }

    @Override
    public void loadImageWithSize(Context context, final ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ContextUtils.isContextAlive(context)) return;

        b_2.D(context).t(url)
                .C0(maxWidth, maxHeight)
                .p1(imageView);
    }

    @Override
    public void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // Uses the same placeholder drawable as loadRoundImage.
        b_2.D(context).t(url)
                .C0(200, 200)
                .c()
                .D0(R.drawable.ps_image_placeholder)
                .p1(imageView);
    }
}
