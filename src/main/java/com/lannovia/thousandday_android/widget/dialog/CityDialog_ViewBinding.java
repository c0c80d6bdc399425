/*
 * Sends clicks on CityDialog's cancel and confirm views to onViewClicked, and removes those
 * listeners on unbind. Only click routing happens here; the dialog binds no view fields.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Routes CityDialog's cancel and confirm to onViewClicked; the wheels are found by WheelPicker.
 */
public class CityDialog_ViewBinding implements Unbinder {
  private CityDialog target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public CityDialog_ViewBinding(CityDialog target) {
    // Searches the dialog's whole window, which must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityDialog_ViewBinding(final CityDialog target, View source) {
    this.target = target;

    View view;
    // Throws if dialog_city has no tv_cancel view, so a renamed id fails here, not on the first
    // click.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debouncing listener ignores a repeated click in the same frame, so confirm cannot report
    // twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    CityDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners lets the views drop their reference to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
