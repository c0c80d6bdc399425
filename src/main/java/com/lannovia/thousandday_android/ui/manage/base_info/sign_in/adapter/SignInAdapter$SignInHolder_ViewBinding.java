/*
 * Fills SignInAdapter.SignInHolder's five text views from a row's root view with ButterKnife: baby
 * name, record type, time, centre and caretaker. unbind clears them again and may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one sign-in record row.
 */
public class SignInAdapter$SignInHolder_ViewBinding implements Unbinder {
  private SignInAdapter.SignInHolder target;

  @UiThread
  public SignInAdapter$SignInHolder_ViewBinding(SignInAdapter.SignInHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a non-TextView in item_sign_in throws when the
    // holder is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInAdapter.SignInHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvCentre = null;
    target.tvCaretaker = null;
  }
}
