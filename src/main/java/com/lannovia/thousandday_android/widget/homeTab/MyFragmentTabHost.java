/*
 * Extends FragmentTabHost only to keep the FragmentManager passed to setup. getFragment then uses
 * it to find the fragment behind the current tab's tag. setup must run before getFragment, or the
 * manager field is still null.
 */
package com.lannovia.thousandday_android.widget.homeTab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

/**
 * MainActivity's tab host; getFragment returns the fragment of the current tab.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    /**
     * Null until setup is called.
     */
    private FragmentManager fragmentManager;

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        this.fragmentManager = manager;
    }

    /**
     * The tab switch is committed asynchronously, so pending transactions run first; the fragment
     * is found by the current tab's tag.
     */
    public Fragment getFragment() {
        fragmentManager.executePendingTransactions();
        return fragmentManager.findFragmentByTag(getCurrentTabTag());
    }
}
