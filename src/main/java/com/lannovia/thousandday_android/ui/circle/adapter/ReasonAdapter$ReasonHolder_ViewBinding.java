/*
 * Binds a report-reason row's single CheckBox field to the inflated row and clears it once in
 * unbind.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReasonAdapter$ReasonHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.ReasonHolder target;

  @UiThread
  public ReasonAdapter$ReasonHolder_ViewBinding(ReasonAdapter.ReasonHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if tv_content is missing or is not a CheckBox.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonAdapter.ReasonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
