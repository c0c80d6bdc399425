/*
 * Binds ArrangeCourseActivity's two form fields and its lesson list by ID through ButterKnife. It
 * sends debounced taps on the confirm button to the activity's onViewClicked. unbind clears those
 * fields and the listener and may be called only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class ArrangeCourseActivity_ViewBinding implements Unbinder {
  private ArrangeCourseActivity target;

  private View viewConfirm;

  @UiThread
  public ArrangeCourseActivity_ViewBinding(ArrangeCourseActivity target) {
    // This form looks the views up in the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeCourseActivity_ViewBinding(final ArrangeCourseActivity target, View source) {
    this.target = target;

    View view;
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    target.ftNurturer = Utils.findRequiredViewAsType(source, R.id.ft_nurturer, "field 'ftNurturer'", FormTextView.class);
    target.rvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'rvLesson'", RecyclerView.class);
    // The confirm button has no field in the activity; it is held here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangeCourseActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftCreatedName = null;
    target.ftNurturer = null;
    target.rvLesson = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
