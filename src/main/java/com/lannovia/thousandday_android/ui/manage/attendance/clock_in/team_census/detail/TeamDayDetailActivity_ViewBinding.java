/*
 * Butter Knife binding that finds the tab strip and the non-swiping pager by id in the activity's
 * view tree and stores them in the activity's fields. unbind() sets those fields back to null and
 * works only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

public class TeamDayDetailActivity_ViewBinding implements Unbinder {
    private TeamDayDetailActivity target;

    @UiThread
    public TeamDayDetailActivity_ViewBinding(TeamDayDetailActivity target) {
        // With no root view given, the window's decor view is searched, so this constructor only
        // works after the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamDayDetailActivity_ViewBinding(TeamDayDetailActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamDayDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
