/*
 * Looks up the eight views of a BabyOnLineAdapter.BabyOnLineHolder row by id and stores them in
 * the holder's fields, then clears them all on unbind. Seven are cast to TextView and ivLookNew to
 * ImageView. A missing id or a wrong view class makes the constructor throw.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class BabyOnLineAdapter$BabyOnLineHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private BabyOnLineAdapter.BabyOnLineHolder target;

  @UiThread
  public BabyOnLineAdapter$BabyOnLineHolder_ViewBinding(BabyOnLineAdapter.BabyOnLineHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvCourseOne = Utils.findRequiredViewAsType(source, R.id.tv_course_one, "field 'tvCourseOne'", TextView.class);
    target.tvScheduleOne = Utils.findRequiredViewAsType(source, R.id.tv_schedule_one, "field 'tvScheduleOne'", TextView.class);
    target.tvCourseTwo = Utils.findRequiredViewAsType(source, R.id.tv_course_two, "field 'tvCourseTwo'", TextView.class);
    target.tvScheduleTwo = Utils.findRequiredViewAsType(source, R.id.tv_schedule_two, "field 'tvScheduleTwo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The only field checked against ImageView; the others are TextViews.
    target.ivLookNew = Utils.findRequiredViewAsType(source, R.id.iv_look_new, "field 'ivLookNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyOnLineAdapter.BabyOnLineHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
