/*
 * Binds an OnLineCourseHolder to its item layout. The constructor finds the title, view-count, two
 * course-name and two percentage TextViews, the content TextView and the ImageView by id, and
 * assigns them to the holder's fields. unbind sets every one of them and the target back to null.
 * Each lookup is required, so a layout missing any of these ids, or holding a different view type,
 * fails at construction rather than later during binding.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class OnLineCourseAdapter$OnLineCourseHolder_ViewBinding implements Unbinder {
  private OnLineCourseAdapter.OnLineCourseHolder target;

  @UiThread
  public OnLineCourseAdapter$OnLineCourseHolder_ViewBinding(OnLineCourseAdapter.OnLineCourseHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvCourseOne = Utils.findRequiredViewAsType(source, R.id.tv_course_one, "field 'tvCourseOne'", TextView.class);
    target.tvScheduleOne = Utils.findRequiredViewAsType(source, R.id.tv_schedule_one, "field 'tvScheduleOne'", TextView.class);
    target.tvCourseTwo = Utils.findRequiredViewAsType(source, R.id.tv_course_two, "field 'tvCourseTwo'", TextView.class);
    target.tvScheduleTwo = Utils.findRequiredViewAsType(source, R.id.tv_schedule_two, "field 'tvScheduleTwo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // ivLookNew is an ImageView, unlike the other seven fields.
    target.ivLookNew = Utils.findRequiredViewAsType(source, R.id.iv_look_new, "field 'ivLookNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineCourseAdapter.OnLineCourseHolder target = this.target;
    // Unbinding twice throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBrowse = null;
    target.tvCourseOne = null;
    target.tvScheduleOne = null;
    target.tvCourseTwo = null;
    target.tvScheduleTwo = null;
    target.tvContent = null;
    target.ivLookNew = null;
  }
}
