/*
 * Scrolls itself, through scrollY between 0 and maxY, to slide the header off while the pages
 * below scroll on their own. dispatchTouchEvent sees every event before the children do. It judges
 * from the travel so far whether the gesture is vertical, and moves this layout by each step's
 * delta while the header has room. Every event is still forwarded, so the page's list also
 * receives it. On release it may start an OverScroller fling, which computeScroll steps frame by
 * frame. scrollTo clamps every position to [0, maxY] and reports it to the listener.
 */
package com.lannovia.thousandday_android.widget.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * Vertical layout whose first child is a header that scrolls away before the pages below it.
 * The layout is measured taller than its parent by the header's collapsible height (header height
 * minus topOffset); dragging up first collapses the header, and the header expands again only
 * once the current page's scrollable view is at its top.
 */
public class HeaderViewPager extends LinearLayout {

    /**
     * Answers whether the current page's scrollable view is at its top. Until
     * setCurrentScrollableContainer is called for the shown page, it answers for whatever
     * container was set last.
     */
    private final ScrollableHelper scrollableHelper = new ScrollableHelper();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private VelocityTracker velocityTracker;

    private OnScrollListener onScrollListener;

    private int topOffset;
    /**
     * The collapsible distance in pixels, recomputed on every measure; it is 0 when there is no
     * header.
     */
    private int maxY;
    /**
     * downX and downY anchor the slop test for the whole gesture, and lastY gives the per-move
     * delta.
     */
    private float downX, downY, lastY;
    /**
     * Set once a gesture passes the slop vertically; it can flip back if the gesture later travels
     * farther sideways.
     */
    private boolean verticalScroll;

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setCurrentScrollableContainer(ScrollableHelper.ScrollableContainer container) {
        scrollableHelper.setCurrentScrollableContainer(container);
    }

    /**
     * Height in pixels that stays visible above the pages when the header is fully collapsed.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        // requestLayout makes onMeasure recompute maxY with the new offset.
        requestLayout();
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header == null) {
            maxY = 0;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The header is measured with an unspecified height, so it takes its natural height
        // whatever the parent allows.
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
        // A 600 px header with topOffset 150 gives maxY 450, and a topOffset larger than the
        // header gives 0.
        maxY = Math.max(0, header.getMeasuredHeight() - topOffset);
        // The layout asks for the parent's height plus maxY, so scrolling by up to maxY reveals
        // the extra height at the bottom. With a 1800 px parent and maxY 450, the layout is 2250
        // tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    private boolean isCollapsed() {
        // scrollTo never lets scrollY pass maxY, so >= matters only after a remeasure shrinks
        // maxY.
        return getScrollY() >= maxY;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // One tracker spans a gesture; it is created on the first event and freed on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = y;
                verticalScroll = false;
                // A new touch stops any running fling, so the finger takes over.
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which is the same direction in which scrollY
                // grows.
                float deltaY = lastY - y;
                lastY = y;
                float shiftX = Math.abs(x - downX);
                float shiftY = Math.abs(y - downY);
                // Direction is judged on total travel from the down point, not on the last step.
                // With a slop of 16, moving 20 px down and 5 px across marks the gesture vertical.
                if (shiftY > touchSlop && shiftY > shiftX) {
                    verticalScroll = true;
                } else if (shiftX > touchSlop && shiftX > shiftY) {
                    verticalScroll = false;
                }
                // Up-drags collapse the header until it is stuck; down-drags expand it only once
                // the page's list is back at its top.
                if (verticalScroll && ((deltaY > 0 && !isCollapsed())
                        || (deltaY < 0 && scrollableHelper.isTop()))) {
                    // The +0.5 rounds before truncation, so a deltaY of 12.6 scrolls 13 px.
                    scrollBy(0, (int) (deltaY + 0.5f));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Flings start only while the header is partly shown; once it is collapsed, the
                // release is left to the page.
                if (verticalScroll && !isCollapsed()) {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    // Negated so that an upward flick gives a positive velocity, matching growing
                    // scrollY.
                    int velocityY = (int) -velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minimumVelocity
                            && (velocityY > 0 || scrollableHelper.isTop())) {
                        // The fling's y runs between 0 and maxY, and computeScroll applies each
                        // step.
                        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, maxY);
                        postInvalidateOnAnimation();
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
        }
        // Children always get the event, and true is returned whatever they do, so this view keeps
        // receiving the whole gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Goes through the clamping scrollTo, so the listener hears every fling frame.
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // With maxY 450, a request for 500 lands on 450 and a request for -20 lands on 0.
        int scrollY = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, scrollY);
        // Called on every scrollTo, including the scrollBy calls made by drags, even when the
        // position did not change.
        if (onScrollListener != null) {
            onScrollListener.onScroll(scrollY, maxY);
        }
    }
}
