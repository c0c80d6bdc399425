/*
 * Gates all of ViewPager's touch handling on one flag. While scanScroll is false, both touch entry
 * points return false without reaching the superclass, so a drag never starts and touches fall
 * through to the views beneath. setCurrentItem takes no touch path, so it still moves pages.
 */
package com.lannovia.thousandday_android.widget.viewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes until setScanScroll(true); pages still change through
 * setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts false, so a newly built pager stays locked until setScanScroll(true) is called.
     */
    private boolean scanScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit order matters: when locked, the superclass never sees the event, so it
        // keeps no partial drag state to resume later.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
