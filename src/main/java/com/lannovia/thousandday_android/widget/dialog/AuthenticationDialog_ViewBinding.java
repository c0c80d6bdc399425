/*
 * Wires an AuthenticationDialog to its layout by finding the mechanism, address, close and submit
 * views under a source view. It stores the two text views into the dialog's fields and sends
 * clicks on the mechanism, close and submit views to the dialog's single onViewClicked handler.
 * The constructor does all of the binding at once. unbind undoes it and may be called only once
 * per binding.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class AuthenticationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private AuthenticationDialog target;

  /**
   * Kept only so unbind can detach the click listener; the close and submit views are held the
   * same way for the same reason.
   */
  private View tvMechanismView;

  private View ivCloseView;

  private View tvSubmitView;

  @UiThread
  public AuthenticationDialog_ViewBinding(AuthenticationDialog target) {
    // With no explicit source, views are searched under the window's decor view, so the dialog's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationDialog_ViewBinding(final AuthenticationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mechanism, "field 'tvMechanism' and method 'onViewClicked'");
    target.tvMechanism = Utils.castView(view, R.id.tv_mechanism, "field 'tvMechanism'", TextView.class);
    tvMechanismView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onViewClicked,
    // which tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    AuthenticationDialog target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMechanism = null;
    target.tvAddress = null;

    tvMechanismView.setOnClickListener(null);
    tvMechanismView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
