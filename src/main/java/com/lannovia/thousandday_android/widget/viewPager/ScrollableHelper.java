/*
 * Holds the one page container a header-over-pager layout scrolls, and says whether that page's
 * view is at its top. The view is fetched afresh on every isTop call and is never cached. The
 * caller must swap the container through setCurrentScrollableContainer whenever the page changes.
 */
package com.lannovia.thousandday_android.widget.viewPager;

import android.view.View;

/**
 * Tracks the page whose list HeaderViewPager scrolls once the header is collapsed.
 */
public class ScrollableHelper {

    private ScrollableContainer container;

    /**
     * A page inside HeaderViewPager: its view is the one that scrolls after the header.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /**
     * True when the current page's view cannot scroll further up, or there is no page (or view)
     * yet, so the header may expand again.
     */
    public boolean isTop() {
        if (container == null) {
            return true;
        }
        View view = container.getScrollableView();
        // canScrollVertically(-1) is false once the content cannot move down any further, that is,
        // when the first row is fully shown.
        return view == null || !view.canScrollVertically(-1);
    }
}
