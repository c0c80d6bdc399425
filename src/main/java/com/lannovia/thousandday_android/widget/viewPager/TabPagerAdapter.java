/*
 * Serves a fixed list of BaseFragment pages to a ViewPager through FragmentPagerAdapter. The page
 * and its tab title are both read at the same position from the lists the constructor received.
 */
package com.lannovia.thousandday_android.widget.viewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of BaseFragment with one title each; titles must be index-aligned with fragments.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments, List<String> titles) {
        super(fragmentManager);
        // The lists are stored as passed, so later edits to them show up in getCount and getItem.
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is taken from fragments only; titles needs a matching entry for every
        // position.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // If titles is shorter than fragments, this throws IndexOutOfBoundsException for any
        // position without a title.
        return titles.get(position);
    }
}
