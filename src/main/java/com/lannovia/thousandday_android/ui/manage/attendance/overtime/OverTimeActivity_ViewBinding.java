/*
 * Finds the TabLayout and ViewPager of OverTimeActivity by id, stores them in the activity's
 * fields, and nulls them again on unbind.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

public class OverTimeActivity_ViewBinding implements Unbinder {
  private OverTimeActivity target;

  @UiThread
  public OverTimeActivity_ViewBinding(OverTimeActivity target) {
    // With only the activity given, lookups search its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeActivity_ViewBinding(OverTimeActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here with the quoted field name in the
    // message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
