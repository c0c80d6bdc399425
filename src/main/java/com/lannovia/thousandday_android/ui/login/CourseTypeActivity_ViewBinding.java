/*
 * Binds rv_type into CourseTypeActivity and sends clicks on tv_open to its no-argument
 * onViewClicked through a debouncing listener. When no root view is given, the window's decor view
 * is used. unbind may run only once; it clears the field and removes the listener.
 */
package com.lannovia.thousandday_android.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CourseTypeActivity_ViewBinding implements Unbinder {
  private CourseTypeActivity target;

  private View viewTvOpen;

  @UiThread
  public CourseTypeActivity_ViewBinding(CourseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTypeActivity_ViewBinding(final CourseTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming rvType, if the layout lacks the id or the view is not a RecyclerView.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    viewTvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;

    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
  }
}
