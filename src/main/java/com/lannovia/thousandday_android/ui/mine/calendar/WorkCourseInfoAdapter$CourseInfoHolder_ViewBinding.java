/*
 * Fills WorkCourseInfoAdapter.CourseInfoHolder's five text views from a row's root view with
 * ButterKnife: time, title, baby, record status and sign-in status. unbind clears them and may be
 * called only once.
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
 * Binds one offline course row of the work calendar.
 */
public class WorkCourseInfoAdapter$CourseInfoHolder_ViewBinding implements Unbinder {
  private WorkCourseInfoAdapter.CourseInfoHolder target;

  @UiThread
  public WorkCourseInfoAdapter$CourseInfoHolder_ViewBinding(WorkCourseInfoAdapter.CourseInfoHolder target, View source) {
    this.target = target;

    // Each lookup throws if item_work_course_info lacks the id or the view is not a TextView, so a
    // layout mismatch fails when the holder is built.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCourseInfoAdapter.CourseInfoHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvBabyName = null;
    target.tvStatus = null;
    target.tvSignStatus = null;
  }
}
