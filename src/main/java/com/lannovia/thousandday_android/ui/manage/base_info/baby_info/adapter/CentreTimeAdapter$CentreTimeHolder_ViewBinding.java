/*
 * Finds the tv_title view of a time-option row as a CheckBox and stores it in the holder. unbind
 * nulls that field and drops the holder reference.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CentreTimeAdapter$CentreTimeHolder_ViewBinding implements Unbinder {
  private CentreTimeAdapter.CentreTimeHolder target;

  @UiThread
  public CentreTimeAdapter$CentreTimeHolder_ViewBinding(CentreTimeAdapter.CentreTimeHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CentreTimeAdapter.CentreTimeHolder target = this.target;
    // A second unbind call sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
