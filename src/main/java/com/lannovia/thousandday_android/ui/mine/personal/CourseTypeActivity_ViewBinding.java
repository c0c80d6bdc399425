/*
 * Finds the grid RecyclerView and the tv_open text view in CourseTypeActivity's layout and stores
 * them in its fields. unbind sets them back to null. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CourseTypeActivity_ViewBinding implements Unbinder {
  private CourseTypeActivity target;

  @UiThread
  public CourseTypeActivity_ViewBinding(CourseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTypeActivity_ViewBinding(CourseTypeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTypeActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.tvOpen = null;
  }
}
