/*
 * Binds the four views of a course list row (title, number, description, selection icon) into a
 * CourseInfoHolder and clears them again, using ButterKnife's Unbinder contract.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CourseInfoAdapter$CourseInfoHolder_ViewBinding implements Unbinder {
  private CourseInfoAdapter.CourseInfoHolder target;

  @UiThread
  public CourseInfoAdapter$CourseInfoHolder_ViewBinding(CourseInfoAdapter.CourseInfoHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view by id and casts it. If the id is missing or the view has
    // another type, ButterKnife throws with the quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoAdapter.CourseInfoHolder target = this.target;
    // A second unbind has no target left to clear, so it fails instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvCourseInfo = null;
    target.ivSelect = null;
  }
}
