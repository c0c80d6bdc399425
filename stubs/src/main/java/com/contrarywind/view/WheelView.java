// Stands in for the WheelView library's WheelView (com.contrarywind:wheelview, not served by any
// registry): a vertical wheel of items that scrolls, settles on one item and reports it.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 5;
    private boolean cyclic;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private boolean isOptions;
    private String label;
    private int textXOffset;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;

    /** The item at the centre, and how far (in px) the wheel has moved past it during a scroll. */
    private int selected;
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(16 * density);
        outPaint.setTextSize(16 * density);
        centerPaint.setColor(textColorCenter);
        outPaint.setColor(textColorOut);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(Math.max(1, density));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        stopSettling();
        selected = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        return Math.max(0, Math.min(normalized(selected), adapter.getItemsCount() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextSize(float size) {
        float px = getResources().getDisplayMetrics().density * size;
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = (int) (getResources().getDisplayMetrics().density * textXOffset);
        invalidate();
    }

    public void setTypeface(Typeface font) {
        centerPaint.setTypeface(font);
        outPaint.setTypeface(font);
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // An odd count keeps one item in the middle.
        itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    /**
     * Any multiplier is kept as given here, while the library's WheelView limits it to the range
     * 1.0 to 4.0.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** True: the label is drawn only beside the centre item; false: beside every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalized(int index) {
        int count = count();
        if (!cyclic || count == 0) {
            return index;
        }
        return ((index % count) + count) % count;
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textAt(i)));
        }
        if (label != null) {
            widest += centerPaint.measureText(label);
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) centerPaint.getTextSize();
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat at equal spacing, whereas the library's WheelView draws them on a
     * curved cylinder and squeezes the items away from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        drawDividers(canvas, centerY, h);
        int count = count();
        if (count == 0) {
            return;
        }
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = normalized(selected + i);
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h - offset;
            boolean center = Math.abs(y - centerY) < h / 2;
            String text = textAt(index);
            if (label != null && (center || !centerLabel)) {
                text = text + label;
            }
            Paint paint = center ? centerPaint : outPaint;
            int alpha = 255;
            if (alphaGradient && !center) {
                alpha = (int) (255 * Math.max(0f, 1f - Math.abs(y - centerY) / (half * h)));
            }
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
            paint.setAlpha(255);
        }
    }

    private void drawDividers(Canvas canvas, float centerY, float h) {
        float top = centerY - h / 2;
        float bottom = centerY + h / 2;
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, centerY, h / 2, dividerPaint);
            return;
        }
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count() > 0) {
            float textWidth = centerPaint.measureText(textAt(getCurrentItem()));
            left = (getWidth() - textWidth) / 2 - h / 4;
            right = (getWidth() + textWidth) / 2 + h / 4;
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    /** Moves the wheel by dy px (positive: towards later items), keeping it inside the items unless cyclic. */
    private void moveBy(float dy) {
        float h = itemHeight();
        offset += dy;
        while (offset >= h / 2) {
            selected++;
            offset -= h;
        }
        while (offset < -h / 2) {
            selected--;
            offset += h;
        }
        if (cyclic) {
            selected = normalized(selected);
        } else if (selected <= 0 && (selected < 0 || offset < 0)) {
            selected = 0;
            offset = 0;
        } else if (selected >= count() - 1 && (selected > count() - 1 || offset > 0)) {
            selected = Math.max(count() - 1, 0);
            offset = 0;
        }
        invalidate();
    }

    /**
     * A tap settles on the nearest item like any other release, whereas the library's WheelView
     * scrolls to the item that was tapped.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // The extra distance is a quarter of the release velocity in px per second, not
                // the library's own decelerating inertia; a finger leaving upwards at 2000 px/s
                // gives -(-2000) * 0.25 = 500 px on towards later items.
                float fling = -velocityTracker.getYVelocity() * 0.25f;
                velocityTracker.recycle();
                velocityTracker = null;
                settle(fling);
                break;
        }
        return true;
    }

    /** Scrolls on by about `fling` px, stops on the nearest item and reports it. */
    private void settle(float fling) {
        float h = itemHeight();
        int items = Math.round((offset + fling) / h);
        final float distance = items * h - offset;
        settleAnimator = ValueAnimator.ofFloat(0f, distance);
        settleAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(distance / h) * 40));
        final float[] done = {0f};
        settleAnimator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            moveBy(value - done[0]);
            done[0] = value;
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                offset = 0;
                invalidate();
                // The listener is called as soon as the wheel stops, whereas the library's
                // WheelView posts it with a short delay.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }

    private void stopSettling() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }
}
