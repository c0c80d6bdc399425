/*
 * Connects IdentityActivity's layout to its fields and its click handler. The views with ids
 * ll_teacher, rl_others and tv_save each get a debouncing listener that forwards to onViewClicked,
 * and the first two are also stored in the activity's fields. unbind reverses all of it. The
 * one-argument constructor binds against the window's decor view, so it must run after the content
 * view is set.
 */
package com.lannovia.thousandday_android.ui.login.identity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener, including tv_save, which has
   * no field in the activity.
   */
  private View viewLlTeacher;

  private View viewRlOthers;

  private View viewTvSave;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onViewClicked'");
    target.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    viewLlTeacher = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_others, "field 'rlOthers' and method 'onViewClicked'");
    target.rlOthers = Utils.castView(view, R.id.rl_others, "field 'rlOthers'", RelativeLayout.class);
    viewRlOthers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTeacher = null;
    target.rlOthers = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewLlTeacher.setOnClickListener(null);
    viewLlTeacher = null;
    viewRlOthers.setOnClickListener(null);
    viewRlOthers = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
