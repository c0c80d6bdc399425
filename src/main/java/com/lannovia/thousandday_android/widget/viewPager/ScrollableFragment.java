package com.lannovia.thousandday_android.widget.viewPager;

import androidx.fragment.app.Fragment;

/**
 * A page of a HeaderViewPager screen: a Fragment that names the view the header hands scrolling
 * to.
 */
public abstract class ScrollableFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
}
