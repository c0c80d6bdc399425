/*
 * Wires ApplyDialog's four buttons, found by id in a source view, to its onViewClicked method
 * through debouncing click listeners. Each view is kept so unbind can detach its listener later.
 * No dialog fields are bound, so unbinding only clears listeners and the stored views.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ApplyDialog_ViewBinding implements Unbinder {
  private ApplyDialog target;

  private View makeUpView;
  private View leaveView;
  private View overtimeView;
  private View cancelView;

  @UiThread
  public ApplyDialog_ViewBinding(ApplyDialog target) {
    // Falls back to the window decor view as the source. ApplyDialog's own ButterKnife.bind(this,
    // view) passes the inflated layout instead, which reaches the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDialog_ViewBinding(final ApplyDialog target, View source) {
    this.target = target;

    // Every lookup is required; the description names the method for the error raised if the id is
    // absent.
    View makenUpButton = Utils.findRequiredView(source, R.id.tv_makes_up, "method 'onViewClicked'");
    makeUpView = makenUpButton;
    makenUpButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View leaveButton = Utils.findRequiredView(source, R.id.tv_leave, "method 'onViewClicked'");
    leaveView = leaveButton;
    leaveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View overtimeButton = Utils.findRequiredView(source, R.id.tv_overtime, "method 'onViewClicked'");
    overtimeView = overtimeButton;
    overtimeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View cancelButton = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = cancelButton;
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Clearing each listener drops its reference to the dialog before the stored view is released.
    makeUpView.setOnClickListener(null);
    makeUpView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    overtimeView.setOnClickListener(null);
    overtimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
