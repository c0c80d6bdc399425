/*
 * Binds a WeekHolder to its item layout. The constructor finds the LinearLayout container and the
 * week and reservation-status TextViews by id and stores them in the holder. unbind clears all
 * three fields and the target.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReservationWeekAdapter$WeekHolder_ViewBinding implements Unbinder {
  private ReservationWeekAdapter.WeekHolder target;

  @UiThread
  public ReservationWeekAdapter$WeekHolder_ViewBinding(ReservationWeekAdapter.WeekHolder target,
      View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationWeekAdapter.WeekHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws IllegalStateException.
    this.target = null;

    target.linear = null;
    target.tvWeek = null;
    target.tvReservation = null;
  }
}
