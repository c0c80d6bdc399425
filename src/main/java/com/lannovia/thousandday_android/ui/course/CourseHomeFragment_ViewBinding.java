/*
 * Binds a CourseHomeFragment's tab bar and pager fields to views found under the given root;
 * unbind clears both fields and throws if the bindings were already cleared.
 */
package com.lannovia.thousandday_android.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

public class CourseHomeFragment_ViewBinding implements Unbinder {
  private CourseHomeFragment target;

  @UiThread
  public CourseHomeFragment_ViewBinding(CourseHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so a layout
    // mismatch fails here rather than later in the fragment.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCourse = null;
  }
}
