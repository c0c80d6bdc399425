/*
 * Wraps exactly one child, centres it, and paints a rounded rectangle with a shadow layer behind
 * it along the child's bounds. The constructor copies styled attributes into the paint and fields.
 * onMeasure reserves at least shadowMargin plus one pixel on each side, and onLayout centres the
 * child in that space. dispatchDraw then draws the shape before the child draws on top.
 * setDrawShadow toggles the flag and requests a redraw.
 */
package com.lannovia.thousandday_android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.AppRes;

/**
 * 在需要设置阴影的View外层套上这层布局
 */
public class ShadowContainer extends ViewGroup {

    /**
     * Read from attribute index 6 with a default of true, and changed afterwards only through
     * setDrawShadow.
     */
    private boolean drawShadow;
    private final Paint shadowPaint;
    private final float shadowMargin;
    private final float cornerRadius;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is the corner radius, 1 the margin, 2 the colour, 3 the
        // blur radius, 4 and 5 the x and y offsets, and 6 the on/off flag. The TypedArray is
        // recycled once every value has been copied out.
        TypedArray a = context.obtainStyledAttributes(attrs, AppRes.Styleable.ShadowContainer);
        // Defaults to opaque red when the attribute is unset.
        int shadowColor = a.getColor(2, 0xFFFF0000);
        final float shadowRadius = a.getDimension(3, 0);
        shadowMargin = a.getDimension(1, 0);
        cornerRadius = a.getDimension(0, 0);
        final float shadowDx = a.getDimension(4, 0);
        final float shadowDy = a.getDimension(5, 0);
        drawShadow = a.getBoolean(6, true);
        a.recycle();
        //draw shadow
        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);
        // The same colour serves as both fill and shadow, so the filled shape shows through any
        // transparent parts of the child drawn over it.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (drawShadow) {
            // Shadow layers on shapes are not rendered by hardware acceleration on many API
            // levels, so the view switches itself to a software layer while the shadow is on.
            if (getLayerType() != LAYER_TYPE_SOFTWARE) setLayerType(LAYER_TYPE_SOFTWARE, null);
            // The shape follows the child's laid-out bounds, so the blur falls into the inset
            // space that onMeasure reserved and onLayout left around the child.
            View child = getChildAt(0);

            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();

            // The float drawRoundRect overload exists only from API 21; older devices trace the
            // same outline as a path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, shadowPaint);
            } else {
                // The path starts on the top edge just right of the top-left corner and runs
                // counter-clockwise. Each arc sweeps -90 degrees inside a 2*cornerRadius square at
                // its corner, and lineTo draws the straight side between two arcs.
                Path path = new Path();
                /**=============画左上角的圆角================*/
                path.moveTo(left + cornerRadius, top);
                //-----------移动到圆弧起始点，这里为左上角------------------
                path.arcTo(new RectF(left, top, left + cornerRadius * 2, top + cornerRadius * 2), -90, -90, false);
                /**=============画左下角的圆角================*/
                path.lineTo(left, bottom - cornerRadius);
                //-----------移动到圆弧起始点，这里为左下角------------------
                path.arcTo(new RectF(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom), 180, -90, false);
                /**=============画右下角的圆角================*/
                path.lineTo(right - cornerRadius, bottom);
                //-----------移动到圆弧起始点，这里为右下角------------------
                path.arcTo(new RectF(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom), 90, -90, false);
                /**=============画右上角的圆角================*/
                path.lineTo(right, top + cornerRadius);
                //-----------移动到圆弧起始点，这里为右上角------------------
                path.arcTo(new RectF(right - cornerRadius * 2, top, right, top + cornerRadius * 2), 0, -90, false);
                path.close();
                //绘制带阴影的圆角矩形
                canvas.drawPath(path, shadowPaint);
            }
        }
        // Children are drawn after the shadow so they sit on top of it.
        super.dispatchDraw(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so that getMeasuredWidth and getMeasuredHeight hold the size the parent's
        // specs allow. That size is the starting point for both the child's spec and this view's
        // final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Enforces the single-child rule that measuring, layout and drawing all rely on.
        if (getChildCount() != 1) throw new IllegalStateException("子View只能有一个");
        final int parentWidth = getMeasuredWidth();
        final int parentHeight = getMeasuredHeight();
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final View child = getChildAt(0);
        // The cast holds because checkLayoutParams and the generateLayoutParams overrides give
        // every child ShadowLayoutParams.
        final ShadowLayoutParams layoutParams = (ShadowLayoutParams) child.getLayoutParams();
        // Each side's inset is the larger of shadowMargin and the child's own margin, plus 1,
        // truncated: shadowMargin 10.4 and leftMargin 4 give (int) 11.4 = 11.
        final int bottomMargin = (int) (Math.max(shadowMargin, layoutParams.bottomMargin) + 1);
        final int leftMargin = (int) (Math.max(shadowMargin, layoutParams.leftMargin) + 1);
        final int rightMargin = (int) (Math.max(shadowMargin, layoutParams.rightMargin) + 1);
        final int topMargin = (int) (Math.max(shadowMargin, layoutParams.topMargin) + 1);

        int childWidth;
        int childWidthSpecMode;
        // When the parent imposes no limit, its spec size is passed on to the child, also
        // unconstrained.
        if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
            childWidth = MeasureSpec.getSize(widthMeasureSpec);
            childWidthSpecMode = MeasureSpec.UNSPECIFIED;
        } else {
            childWidth = layoutParams.width;
            // MATCH_PARENT takes the width left after both insets: a 300-pixel parent with
            // 11-pixel insets gives an EXACTLY spec of 278.
            if (childWidth == LayoutParams.MATCH_PARENT) {//如果界面申明为matchParent的话
                childWidth = parentWidth - leftMargin - rightMargin;
                childWidthSpecMode = MeasureSpec.EXACTLY;
            } else if (LayoutParams.WRAP_CONTENT == childWidth) {
                childWidth = parentWidth - leftMargin - rightMargin;
                childWidthSpecMode = MeasureSpec.AT_MOST;
            } else {
                childWidthSpecMode = MeasureSpec.EXACTLY;
            }
        }

        int childHeight;
        // Starts as EXACTLY so that MATCH_PARENT and an explicit height keep it; only WRAP_CONTENT
        // and UNSPECIFIED change it.
        int childHeightSpecMode = MeasureSpec.EXACTLY;
        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
            childHeight = MeasureSpec.getSize(heightMeasureSpec);
            childHeightSpecMode = MeasureSpec.UNSPECIFIED;
        } else {
            childHeight = layoutParams.height;
            if (childHeight == LayoutParams.MATCH_PARENT) {
                childHeight = parentHeight - bottomMargin - topMargin;
            } else if (LayoutParams.WRAP_CONTENT == childHeight) {
                childHeight = parentHeight - bottomMargin - topMargin;
                childHeightSpecMode = MeasureSpec.AT_MOST;
            }
        }

        final int childwidth = MeasureSpec.makeMeasureSpec(childWidth, childWidthSpecMode);
        final int childheight = MeasureSpec.makeMeasureSpec(childHeight, childHeightSpecMode);
        measureChild(child, childwidth, childheight);

        int width;
        int height;
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childMeasureHeight = child.getMeasuredHeight();
        int childMeasureWidth = child.getMeasuredWidth();
        // When the parent only caps the size, this view wraps the child plus its insets; otherwise
        // it keeps the size from super.onMeasure.
        if (heightMode == MeasureSpec.AT_MOST) {
            height = childMeasureHeight + topMargin + bottomMargin;
        } else {
            height = parentHeight;
        }

        if (widthMode == MeasureSpec.AT_MOST) {
            width = childMeasureWidth + rightMargin + leftMargin;
        } else {
            width = parentWidth;
        }

        // In every case the result leaves room for at least shadowMargin on each side of the
        // child.
        if (width < childMeasureWidth + shadowMargin * 2) {
            width = (int) (childMeasureWidth + shadowMargin * 2);
        }
        if (height < childMeasureHeight + shadowMargin * 2) {
            height = (int) (childMeasureHeight + shadowMargin * 2);
        }

        // The dimensions from super.onMeasure are overridden only when they changed.
        if (height != parentHeight || width != parentWidth) {
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ShadowLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ShadowLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new ShadowLayoutParams(p);
    }

    /**
     * Rejecting other params types makes ViewGroup convert them through
     * generateLayoutParams(LayoutParams), which keeps the cast in onMeasure valid.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof ShadowLayoutParams;
    }

    /**
     * Plain margin params; the child's margins matter only where they exceed shadowMargin.
     */
    static class ShadowLayoutParams extends MarginLayoutParams {

        public ShadowLayoutParams(android.content.Context c, android.util.AttributeSet attrs) {
            super(c, attrs);
        }

        public ShadowLayoutParams(int width, int height) {
            super(width, height);
        }

        public ShadowLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        /**
         * Only width and height are copied from a non-margin source, so every margin starts at
         * zero.
         */
        public ShadowLayoutParams(LayoutParams source) {
            super(source);
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final View child = getChildAt(0);//获取view的实例
        final int parentWidth = getMeasuredWidth();
        final int parentHeight = getMeasuredHeight();
        final int childWidth = child.getMeasuredWidth();
        final int childHeight = child.getMeasuredHeight();
        //把view放在群组正中央
        final int left = (parentWidth - childWidth) / 2;
        final int right = (parentWidth + childWidth) / 2;
        final int top = (parentHeight - childHeight) / 2;
        final int bottom = (parentHeight + childHeight) / 2;
        child.layout(left, top, right, bottom);
    }

    /**
     * 设置阴影开关
     *
     * @param drawShadow 设置是否需要阴影，true表示显示，false表示不显示
     */
    public void setDrawShadow(boolean drawShadow) {
        // Skips the redraw when the value is unchanged; postInvalidate allows this method to be
        // called from any thread.
        if (this.drawShadow != drawShadow) {
            this.drawShadow = drawShadow;
            postInvalidate();
        }
    }
}
