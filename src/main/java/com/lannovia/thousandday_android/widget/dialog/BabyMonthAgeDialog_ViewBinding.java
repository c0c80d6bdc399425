/*
 * Binds the month-age dialog's grid and custom-age field, and routes the close and confirm clicks
 * to onViewClicked. unbind() detaches the listeners and clears the fields. Both views are
 * required, and the binding can be released only once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Keeps the two clickable views so that unbind() can remove their debouncing listeners later.
 */
public class BabyMonthAgeDialog_ViewBinding implements Unbinder {
  private BabyMonthAgeDialog target;

  private View closeView;

  private View confirmView;

  /**
   * Uses the decor view. This only works once the dialog's content has been set. The dialog itself
   * binds against its inflated layout instead.
   */
  @UiThread
  public BabyMonthAgeDialog_ViewBinding(BabyMonthAgeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyMonthAgeDialog_ViewBinding(final BabyMonthAgeDialog target, View source) {
    this.target = target;

    target.rvMonthAge = Utils.findRequiredViewAsType(source, R.id.rv_month_age, "field 'rvMonthAge'", RecyclerView.class);
    target.editMonthAge = Utils.findRequiredViewAsType(source, R.id.edit_month_age, "field 'editMonthAge'", EditText.class);
    View view;
    // These two views are click targets only. The dialog keeps no field for them, so these local
    // fields are the only references that unbind() can use.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the dialog's two view fields before detaching the listeners. A repeated call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BabyMonthAgeDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvMonthAge = null;
    target.editMonthAge = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
