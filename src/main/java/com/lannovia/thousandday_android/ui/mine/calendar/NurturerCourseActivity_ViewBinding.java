/*
 * Connects NurturerCourseActivity's date text, tab layout and view pager to their fields, and
 * unbind clears them. The one-argument constructor searches the window's decor view. The activity
 * uses all three fields in initData, so binding must happen before that.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

public class NurturerCourseActivity_ViewBinding implements Unbinder {
  private NurturerCourseActivity target;

  @UiThread
  public NurturerCourseActivity_ViewBinding(NurturerCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NurturerCourseActivity_ViewBinding(NurturerCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    // Binding then stops at the first failing field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NurturerCourseActivity target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds these views.
    target.tvDate = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
