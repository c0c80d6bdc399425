/*
 * Binds the cb_status check box of one month-age grid cell into its view holder, and clears it
 * again in unbind(). The lookup fails fast if the item layout lacks a CheckBox with that id.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * There is no one-argument constructor, because a view holder has no window. The caller always
 * supplies the item view.
 */
public class BabyMonthAgeDialog$StatusAdapter$StatusHolder_ViewBinding implements Unbinder {
  private BabyMonthAgeDialog.StatusAdapter.StatusHolder target;

  @UiThread
  public BabyMonthAgeDialog$StatusAdapter$StatusHolder_ViewBinding(
      BabyMonthAgeDialog.StatusAdapter.StatusHolder target, View source) {
    this.target = target;

    target.cbStatus = Utils.findRequiredViewAsType(source, R.id.cb_status, "field 'cbStatus'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyMonthAgeDialog.StatusAdapter.StatusHolder target = this.target;
    // Guards against a second unbind. The target is nulled first, so a repeat call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cbStatus = null;
  }
}
