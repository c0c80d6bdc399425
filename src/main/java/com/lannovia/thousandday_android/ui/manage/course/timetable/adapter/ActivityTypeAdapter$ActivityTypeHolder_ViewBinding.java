/*
 * Connects an ActivityTypeHolder to its item view: the constructor finds the view with id tv_title
 * and stores it in the holder's tvTitle field, and unbind releases that reference.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ActivityTypeAdapter$ActivityTypeHolder_ViewBinding implements Unbinder {
  private ActivityTypeAdapter.ActivityTypeHolder target;

  @UiThread
  public ActivityTypeAdapter$ActivityTypeHolder_ViewBinding(ActivityTypeAdapter.ActivityTypeHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTypeAdapter.ActivityTypeHolder target = this.target;
    // A second unbind call finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
