/*
 * A Glide bitmap transformation that redraws the decoded image with rounded corners. It paints a
 * round rectangle, filled through a clamped BitmapShader of the source, into an ARGB_8888 bitmap
 * of the same size. The corner radius is given in dp and converted with the system display
 * density.
 */
package com.lannovia.thousandday_android.widget.banner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Static, so all instances share one value. Each constructor call overwrites it, and the
     * static roundCorners reads it.
     */
    private static float radius = 0f;

    public RoundedCornersTransform(Context context) {
        this(context, 4);
    }

    public RoundedCornersTransform(Context context, int dp) {
        // Converts dp to pixels with the system density; for example, 4 dp at density 3 gives 12
        // px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result keeps the input bitmap's width and
        // height.
        return roundCorners(pool, toTransform);
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // 先从缓存池取，取不到再新建
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // Only the rounded rectangle is painted. For a freshly created bitmap, the cut-off corners
        // stay transparent.
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
