/*
 * Connects TipsDialog's iv_know view to onViewClicked through a debouncing click listener and
 * removes that listener on unbind. No dialog fields are assigned, because the dialog binds only a
 * click handler.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  /**
   * Held only so unbind can clear its listener.
   */
  private View ivKnowView;

  @UiThread
  public TipsDialog_ViewBinding(TipsDialog target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if iv_know is not in the source tree.
    view = Utils.findRequiredView(source, R.id.iv_know, "method 'onViewClicked'");
    ivKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler; the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivKnowView.setOnClickListener(null);
    ivKnowView = null;
  }
}
