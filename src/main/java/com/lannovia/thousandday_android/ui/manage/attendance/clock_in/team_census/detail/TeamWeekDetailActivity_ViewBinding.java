/*
 * Butter Knife binding for the team month/week detail screen. It finds the tab strip and the pager
 * by id, casts them to TabLayout and ViewPager, and stores them in the activity's fields. unbind()
 * clears the fields and throws if called a second time.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

public class TeamWeekDetailActivity_ViewBinding implements Unbinder {
    private TeamWeekDetailActivity target;

    @UiThread
    public TeamWeekDetailActivity_ViewBinding(TeamWeekDetailActivity target) {
        // The decor view is used as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamWeekDetailActivity_ViewBinding(TeamWeekDetailActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamWeekDetailActivity target = this.target;
        // The target is nulled first, so a repeated unbind hits this check and fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
