/*
 * Serves a ViewPager from a caller's fragment list and an optional title list that share the same
 * indices; the lists are kept by reference. getItemPosition reports every page as changed, so
 * notifyDataSetChanged rebuilds all pages from the current lists.
 */
package com.lannovia.thousandday_android.widget.tabLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;


    public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getItemPosition(Object object) {
        // Without POSITION_NONE, the pager would keep showing the old fragments after the list
        // changes.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, every tab title is empty. A title list shorter than the fragment list
        // throws IndexOutOfBoundsException here.
        if (titles == null) {
            return "";
        } else {
            return titles.get(position);
        }
    }
}
