/*
 * Routes the two buttons of CancelFollowDialog's layout to its onViewClicked through debouncing
 * click listeners, and detaches them again in unbind. No fields of the dialog are bound here, only
 * click handlers.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CancelFollowDialog_ViewBinding implements Unbinder {
  private CancelFollowDialog target;

  private View cancelFollowView;

  private View cancelView;

  @UiThread
  public CancelFollowDialog_ViewBinding(CancelFollowDialog target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelFollowDialog_ViewBinding(final CancelFollowDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancel_follow, "method 'onViewClicked'");
    cancelFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because nulling target marks the binding as cleared before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelFollowView.setOnClickListener(null);
    cancelFollowView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
