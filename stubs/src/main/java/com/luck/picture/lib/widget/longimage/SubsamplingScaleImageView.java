// Stands in for PictureSelector v2's longimage.SubsamplingScaleImageView, which v3.11.1 no longer has:
// shows a long image at the view's width and scrolls it vertically with a drag.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;
    private Bitmap bitmap;
    private float scrollPx;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // A vertical drag over an image taller than the view scrolls it; a sideways one is
                // left to the parent (the pager).
                if (Math.abs(dy) > Math.abs(dx) && maxScroll() > 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollPx = Math.max(0, Math.min(scrollPx + dy, maxScroll()));
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public final void setImage(ImageSource imageSource) {
        bitmap = imageSource.bitmap;
        scrollPx = 0;
        invalidate();
    }

    private float scaledHeight() {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return 0;
        }
        return (float) bitmap.getHeight() * getWidth() / bitmap.getWidth();
    }

    private float maxScroll() {
        return Math.max(0, scaledHeight() - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float height = scaledHeight();
        float top = height < getHeight() ? (getHeight() - height) / 2 : -scrollPx;
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, top, getWidth(), top + height), paint);
    }

    /**
     * Only single tap, long press and vertical drag are handled; the pinch and double-tap zoom of
     * the library's view are absent here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
