/*
 * Binds a ReservationHolder to its item layout by finding the LinearLayout container, the icon
 * ImageView and the time TextView by id and storing them in the holder. unbind clears those three
 * fields and the target.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReservationAdapter$ReservationHolder_ViewBinding implements Unbinder {
  private ReservationAdapter.ReservationHolder target;

  @UiThread
  public ReservationAdapter$ReservationHolder_ViewBinding(ReservationAdapter.ReservationHolder target,
      View source) {
    this.target = target;

    // The container is kept so ReservationAdapter can change its background according to
    // selection.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationAdapter.ReservationHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, since target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.icon = null;
    target.tvTime = null;
  }
}
