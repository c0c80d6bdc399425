/*
 * Finds the time, baby name, centre, title and status views in one online-class row and assigns
 * them to the holder's fields, throwing if the layout lacks any of them. unbind clears the target
 * and every field, and a second call throws because target is already null.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one online class row of the work calendar.
 */
public class WorkOnLineCourseAdapter$OnLineCourseHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a repeated unbind fail.
   */
  private WorkOnLineCourseAdapter.OnLineCourseHolder target;

  @UiThread
  public WorkOnLineCourseAdapter$OnLineCourseHolder_ViewBinding(WorkOnLineCourseAdapter.OnLineCourseHolder target, View source) {
    this.target = target;

    // Each lookup uses the row's root view as source, so the ids are searched within that one row
    // only.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOnLineCourseAdapter.OnLineCourseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvBabyName = null;
    target.tvCentre = null;
    target.tvTitle = null;
    target.tvStatus = null;
  }
}
