/*
 * Singleton wrapping Glide for two jobs: freeing memory, and showing one image in whichever of two
 * viewers suits its shape. Once the bitmap arrives, loadImage's target picks the viewer and keeps
 * the caller's loading indicator in step.
 */
package app.imaging.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The app's own Glide image loader for full-screen viewing and for clearing the memory cache.
 */
public class ImageLoader {

    /**
     * Created eagerly and holds no state, so one instance serves every caller.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Drops Glide's in-memory bitmaps. Must run on the main thread.
     */
    public void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Loads url for full-screen viewing. An image more than three times as tall as it is wide goes
     * to the subsampling view so it can be scrolled and zoomed; any other image goes to the photo
     * view. Only the view in use is left visible. The callback is told when loading starts and
     * when it ends, failed or not.
     */
    public void loadImage(Context context, String url, PhotoView photoView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The target is built on photoView, so Glide ties this request to that view even when the
        // image ends up in longImageView.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(photoView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The super call keeps ImageViewTarget's own handling of the error drawable before
                // the indicator is hidden.
                super.onLoadFailed(errorDrawable);
                callback.onHideLoading();
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The indicator is hidden first, so it goes away even when the bitmap is null.
                callback.onHideLoading();
                if (resource == null) {
                    return;
                }
                // For example, 300x1000 is long because 1000 > 900. 300x900 is not, because
                // equality goes to the photo view.
                boolean isLongImage = resource.getHeight() > resource.getWidth() * 3;
                longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                photoView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                if (isLongImage) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    photoView.setImageBitmap(resource);
                }
            }
        });
    }
}
