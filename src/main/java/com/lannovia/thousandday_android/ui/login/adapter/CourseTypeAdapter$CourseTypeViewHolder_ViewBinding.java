/*
 * Looks up the image, name label and container of a course-type row by id and stores them in
 * CourseTypeViewHolder's fields; unbind later nulls those fields once.
 */
package com.lannovia.thousandday_android.ui.login.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CourseTypeAdapter$CourseTypeViewHolder_ViewBinding implements Unbinder {
  private CourseTypeAdapter.CourseTypeViewHolder target;

  @UiThread
  public CourseTypeAdapter$CourseTypeViewHolder_ViewBinding(
      CourseTypeAdapter.CourseTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the row
    // layout must contain all three ids with these types.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTypeAdapter.CourseTypeViewHolder target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvName = null;
    target.linear = null;
  }
}
