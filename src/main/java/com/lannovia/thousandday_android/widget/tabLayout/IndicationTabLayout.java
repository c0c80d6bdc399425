/*
 * A horizontal LinearLayout of tabs that paints a rounded bar along its bottom edge under the
 * selected child. setScrollPosition stores the tab index and offset, updateIndicatorPosition turns
 * them into pixel bounds, and setIndicatorBounds caches those bounds and requests a redraw only
 * when they change. draw then paints the bar from the cached bounds. The bar is
 * tabHorizontalPadding wide, centered in its tab, and slides linearly toward the next tab as the
 * offset goes from 0 to 1.
 */
package com.lannovia.thousandday_android.widget.tabLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

public class IndicationTabLayout extends LinearLayout {
    // 当前页面 指针位置
    private int selectedPosition = -1;
    // 渐变的偏移量（0-1）
    private float positionOffset;
    // 指示器画笔
    private Paint indicatorPaint;
    // 指示器高度
    private int selectedIndicatorHeight;
    /**
     * A value of -1 means there are no valid bounds, and draw then skips the bar.
     */
    private int indicatorLeft = -1;
    private int indicatorRight = -1;
    // 指示器宽度
    private int tabHorizontalPadding = DisplayUtil.dpToPx(40.0F);

    public IndicationTabLayout(Context context) {
        this(context, null);
    }

    public IndicationTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips its own draw by default, so without this the overridden draw would
        // never paint the bar.
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Every child gets the same width; the child argument is not read.
     */
    private float getTabInset(View child) {
        return tabHorizontalPadding;
    }

    private void setIndicatorBounds(int left, int right) {
        // Scroll callbacks that repeat the same bounds cause no extra invalidation.
        if (left != indicatorLeft || right != indicatorRight) {
            indicatorLeft = left;
            indicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void updateIndicatorPosition() {
        int left;
        int right;
        View selectedView = getChildAt(selectedPosition);
        if (selectedView != null && selectedView.getWidth() > 0) {
            // Adding 0.5 before the int cast rounds to the nearest pixel. For example, a 200px
            // child with a 40px bar gives (200-40)/2+0.5 = 80.5, so the inset is 80 and the bar
            // spans left+80 to right-80.
            int tabInset = (int) ((selectedView.getWidth() - getTabInset(selectedView)) / 2.0F + 0.5F);
            left = selectedView.getLeft() + tabInset;
            right = selectedView.getRight() - tabInset;
            // Interpolation happens only for a positive offset with a following child, so
            // getChildAt never reads past the last tab.
            if (positionOffset > 0.0f && selectedPosition < getChildCount() - 1) {
                // Draw the selection partway between the tabs
                final View nextView = getChildAt(selectedPosition + 1);
                int nextInset = (int) ((nextView.getWidth() - getTabInset(nextView)) / 2.0F + 0.5F);
                int leftDelta = nextView.getLeft() + nextInset - left;
                int rightDelta = nextView.getRight() - nextInset - right;
                // If left is 80, the next tab's bar starts at 280 and the offset is 0.25, then
                // left becomes 80+200*0.25 = 130.
                right = (int) (right + rightDelta * positionOffset);
                left = (int) (left + leftDelta * positionOffset);
            }
        } else {
            // This covers the initial position -1, an index out of range, or a child not laid out
            // yet; the bar is hidden.
            left = -1;
            right = -1;
        }
        setIndicatorBounds(left, right);
    }

    /**
     * position is the tab the bar starts from, and positionOffset is the fraction of the way to
     * the next tab.
     */
    public void setScrollPosition(int position, float positionOffset) {
        selectedPosition = position;
        this.positionOffset = positionOffset;
        updateIndicatorPosition();
    }

    @Override
    @SuppressLint("NewApi")
    public void draw(Canvas canvas) {
        // Children are drawn first, so the bar is painted over them.
        super.draw(canvas);
        // 指示器位置有效时绘制
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // The bar fills the bottom selectedIndicatorHeight pixels. Its corner radii use
            // integer division, width/4 and height/4.
            canvas.drawRoundRect(indicatorLeft, getHeight() - selectedIndicatorHeight, indicatorRight, getHeight(),
                    tabHorizontalPadding / 4, selectedIndicatorHeight / 4, indicatorPaint);
        }
    }

    public void setIndicatorGravity(int gravity) {
        // A request for CENTER_HORIZONTAL, the gravity set in the constructor, is ignored; any
        // other value replaces the tabs' gravity.
        if (Gravity.CENTER_HORIZONTAL != gravity) {
            setGravity(gravity);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setSelectedIndicatorColor(int color) {
        if (indicatorPaint.getColor() != color) {
            indicatorPaint.setColor(color);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setSelectedIndicatorHeight(int height) {
        if (selectedIndicatorHeight != height) {
            selectedIndicatorHeight = height;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
