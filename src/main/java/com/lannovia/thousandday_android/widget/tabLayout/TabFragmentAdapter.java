/*
 * Serves pages straight from the list it was given, so getCount and getItem reflect the list's
 * current contents each time the pager asks.
 */
package com.lannovia.thousandday_android.widget.tabLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Untitled pages over a live fragment list; the caller fills the list and then calls
 * notifyDataSetChanged.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public TabFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be below fragments.size(), which holds when the pager asks only within
        // getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
