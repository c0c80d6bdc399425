/*
 * Binds ReservationNurtureActivity's seven view fields by id and routes clicks on the tv_confirm
 * view, through a debouncing listener, to the activity's onViewClicked. The confirm view is kept
 * in confirmView so that unbind can remove its listener. unbind clears every bound field and may
 * run only once.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class ReservationNurtureActivity_ViewBinding implements Unbinder {
  private ReservationNurtureActivity target;

  private View confirmView;

  @UiThread
  public ReservationNurtureActivity_ViewBinding(ReservationNurtureActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationNurtureActivity_ViewBinding(final ReservationNurtureActivity target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    target.rvMorning = Utils.findRequiredViewAsType(source, R.id.rv_morning, "field 'rvMorning'", RecyclerView.class);
    target.rvAfternoon = Utils.findRequiredViewAsType(source, R.id.rv_afternoon, "field 'rvAfternoon'", RecyclerView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    // Debouncing stops a fast double tap from opening two confirmation dialogs, because
    // onViewClicked builds a new dialog on every call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationNurtureActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with an exception instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvCentre = null;
    target.rvWeek = null;
    target.rvMorning = null;
    target.rvAfternoon = null;
    target.llTime = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
