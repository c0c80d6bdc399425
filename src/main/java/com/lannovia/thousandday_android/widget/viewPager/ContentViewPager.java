/*
 * Measures every current child with unbounded height and takes the tallest. Unless the parent
 * fixed an exact height, it forces that value as its own exact height before the normal pager
 * measure runs.
 */
package com.lannovia.thousandday_android.widget.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A LazyViewPager that is as tall as its tallest page, so it can sit inside a scrolling layout
 * with wrap_content height.
 */
public class ContentViewPager extends LazyViewPager {

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only children that are currently attached count, so pages the adapter has not
            // created yet add nothing.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With pages 300 and 450 tall and a wrap_content height, the pager becomes 450; under an
        // exact 200 it stays 200.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
