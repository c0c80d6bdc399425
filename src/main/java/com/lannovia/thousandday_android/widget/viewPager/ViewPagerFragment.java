package com.lannovia.thousandday_android.widget.viewPager;

/**
 * Page fragment of the to-do detail tabs; it behaves as BaseFragment.
 */
public abstract class ViewPagerFragment extends BaseFragment {
}
