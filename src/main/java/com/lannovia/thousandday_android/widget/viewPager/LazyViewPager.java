/*
 * A ViewPager subclass that adds no behaviour of its own. Its nested interface only narrows
 * ViewPager's page-change listener, so any implementation of it is accepted wherever ViewPager's
 * listener is.
 */
package com.lannovia.thousandday_android.widget.viewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the census pages. Its listener type is the one the census fragments register
 * through setOnPageChangeListener.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
