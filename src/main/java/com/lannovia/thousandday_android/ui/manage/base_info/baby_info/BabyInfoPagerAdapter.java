/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists matched by position,
 * and FragmentStatePagerAdapter saves and destroys pages that move away from the current one.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

import java.util.List;

/**
 * 带标题的 Fragment 分页适配器
 */
public class BabyInfoPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> titles;

    /**
     * The lists are kept by reference, not copied, so later edits show only after
     * notifyDataSetChanged; titles needs at least as many entries as fragments, or getPageTitle
     * throws for the extra positions.
     */
    public BabyInfoPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        return titles.get(position);
    }
}
