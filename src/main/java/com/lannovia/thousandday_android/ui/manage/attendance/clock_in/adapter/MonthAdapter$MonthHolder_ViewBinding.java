/*
 * Links a month holder's single text view to the view found by id, and clears it on unbind. A
 * second unbind throws.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class MonthAdapter$MonthHolder_ViewBinding implements Unbinder {
  private MonthAdapter.MonthHolder target;

  @UiThread
  public MonthAdapter$MonthHolder_ViewBinding(MonthAdapter.MonthHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthAdapter.MonthHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
