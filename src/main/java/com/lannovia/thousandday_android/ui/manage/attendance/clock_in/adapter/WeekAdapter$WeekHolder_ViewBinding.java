/*
 * Binds the single week label of a WeekAdapter row into WeekHolder.tvWeek and clears it again on
 * unbind. Binding fails at bind time if the id is absent or the view is not a TextView.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class WeekAdapter$WeekHolder_ViewBinding implements Unbinder {
  private WeekAdapter.WeekHolder target;

  @UiThread
  public WeekAdapter$WeekHolder_ViewBinding(WeekAdapter.WeekHolder target, View source) {
    this.target = target;

    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekAdapter.WeekHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
  }
}
