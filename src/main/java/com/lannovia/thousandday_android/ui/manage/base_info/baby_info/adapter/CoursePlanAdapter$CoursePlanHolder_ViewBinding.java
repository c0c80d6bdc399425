/*
 * Looks up the eight views of a course plan row by id and stores each in the holder with its
 * expected type. These are the number, the title bar, the collapsible content area, the title and
 * four detail texts. unbind clears the same fields and drops the holder reference, so the holder
 * stops keeping the row's views.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CoursePlanAdapter$CoursePlanHolder_ViewBinding implements Unbinder {
  private CoursePlanAdapter.CoursePlanHolder target;

  @UiThread
  public CoursePlanAdapter$CoursePlanHolder_ViewBinding(CoursePlanAdapter.CoursePlanHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source, so item_course_plan must
    // define every one of these ids.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBabyWeeks = Utils.findRequiredViewAsType(source, R.id.tv_baby_weeks, "field 'tvBabyWeeks'", TextView.class);
    target.tvClassDate = Utils.findRequiredViewAsType(source, R.id.tv_class_date, "field 'tvClassDate'", TextView.class);
    target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlanAdapter.CoursePlanHolder target = this.target;
    // This guards against a second unbind call, which sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.llTitle = null;
    target.rlContent = null;
    target.tvTitle = null;
    target.tvBabyWeeks = null;
    target.tvClassDate = null;
    target.tvCalendar = null;
    target.tvCourseInfo = null;
  }
}
