/*
 * Wires the views of one row of the one-to-one list into an OnLineOneToOneHolder and later
 * releases them. The constructor looks up each row view by id in the row root and assigns it to
 * the matching holder field, and unbind nulls the same fields so the holder no longer references
 * them. ButterKnife.bind in the holder's constructor creates this binder, so the row layout must
 * contain every id looked up here.
 */
package com.lannovia.thousandday_android.ui.manage.course.online.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class OnLineOneToOneAdapter$OnLineOneToOneHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder; it is null once bindings are cleared, which is how a
   * second unbind is detected.
   */
  private OnLineOneToOneAdapter.OnLineOneToOneHolder target;

  @UiThread
  public OnLineOneToOneAdapter$OnLineOneToOneHolder_ViewBinding(
      OnLineOneToOneAdapter.OnLineOneToOneHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted field name appears in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivLookNew = Utils.findRequiredViewAsType(source, R.id.iv_look_new, "field 'ivLookNew'", ImageView.class);
    target.tvCourseOne = Utils.findRequiredViewAsType(source, R.id.tv_course_one, "field 'tvCourseOne'", TextView.class);
    target.tvCourseNumOne = Utils.findRequiredViewAsType(source, R.id.tv_course_num_one, "field 'tvCourseNumOne'", TextView.class);
    target.tvCourseTwo = Utils.findRequiredViewAsType(source, R.id.tv_course_two, "field 'tvCourseTwo'", TextView.class);
    target.tvCourseNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_course_num_two, "field 'tvCourseNumTwo'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvBabyWeek = Utils.findRequiredViewAsType(source, R.id.tv_baby_week, "field 'tvBabyWeek'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineOneToOneAdapter.OnLineOneToOneHolder target = this.target;
    // Calling unbind twice fails here rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLook = null;
    target.ivLookNew = null;
    target.tvCourseOne = null;
    target.tvCourseNumOne = null;
    target.tvCourseTwo = null;
    target.tvCourseNumTwo = null;
    target.tvCreatedName = null;
    target.tvBabyWeek = null;
    target.tvNurturer = null;
    target.tvCaretaker = null;
  }
}
