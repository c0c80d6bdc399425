/*
 * Connects a ReservationSubmitDialog to its views. The one-argument constructor searches the
 * dialog window's decor view, and the two-argument one searches any root it is given. It stores
 * tv_time in the dialog's tvTime and sends clicks on both tv_cancel and tv_confirm to
 * onViewClicked with the tapped view, so that method must tell the two apart by id. unbind
 * reverses all of this exactly once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds ReservationSubmitDialog's time text and routes cancel and confirm to onViewClicked.
 */
public class ReservationSubmitDialog_ViewBinding implements Unbinder {
  private ReservationSubmitDialog target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public ReservationSubmitDialog_ViewBinding(ReservationSubmitDialog target) {
    // The dialog's content view must already be set, because each required lookup throws if its id
    // is absent from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationSubmitDialog_ViewBinding(final ReservationSubmitDialog target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationSubmitDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
