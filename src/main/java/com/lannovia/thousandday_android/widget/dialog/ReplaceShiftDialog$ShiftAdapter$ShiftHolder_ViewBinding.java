/*
 * Assigns ShiftHolder's title text view and selection icon from the row view when the holder binds
 * itself in its constructor. unbind clears both fields and throws if called twice. No click
 * listeners are set here; row taps are handled through the adapter.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReplaceShiftDialog$ShiftAdapter$ShiftHolder_ViewBinding implements Unbinder {
  private ReplaceShiftDialog.ShiftAdapter.ShiftHolder target;

  @UiThread
  public ReplaceShiftDialog$ShiftAdapter$ShiftHolder_ViewBinding(
      ReplaceShiftDialog.ShiftAdapter.ShiftHolder target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, if the row layout lacks the id or the view type
    // does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceShiftDialog.ShiftAdapter.ShiftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSelect = null;
  }
}
