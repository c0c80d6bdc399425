// Stands in for SwipeBackLayout (me.imid.swipebacklayout.lib, not served by any registry): holds the
// activity's content; a drag from the left edge slides it away and finishes the activity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Only a drag from the left edge is tracked, and no scrim or edge shadow is drawn. The
        // library's SwipeBackLayout can also track the right or bottom edge, and it draws both.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /** Moves the activity's content view into this layout, which takes its place in the window. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) {
            return;
        }
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || content == null) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || content == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == content && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(Math.max(left, 0), getWidth());
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            boolean away = xvel > 0 && (child.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 10);
            dragHelper.settleCapturedViewAt(away ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
            if (left >= getWidth() && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
