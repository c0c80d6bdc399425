/*
 * Binds DayCensusFragment's views and click handlers, then undoes both in unbind. tv_date and
 * tv_open are stored in fields and are also clickable, while tv_today is only clickable. All three
 * route to the one onViewClicked, which branches on the view id. Each clickable view is also kept
 * here so unbind can remove its listener, and required lookups throw at bind time if a view is
 * missing.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class DayCensusFragment_ViewBinding implements Unbinder {
  private DayCensusFragment target;

  private View dateView;

  private View openView;

  private View todayView;

  @UiThread
  public DayCensusFragment_ViewBinding(final DayCensusFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not open the dialog or toggle the view twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View namelessView) {
        // target is final so the anonymous listener can capture it; it stays captured until unbind
        // removes the listener.
        target.onViewClicked(namelessView);
      }
    });
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View namelessView) {
        target.onViewClicked(namelessView);
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "method 'onViewClicked'");
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View namelessView) {
        target.onViewClicked(namelessView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayCensusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvDate = null;
    target.tvOpen = null;
    target.rvInfo = null;
    target.tvEndTime = null;

    // Removing the listeners stops a late click from calling onViewClicked on a fragment whose
    // view fields are now null.
    dateView.setOnClickListener(null);
    dateView = null;
    openView.setOnClickListener(null);
    openView = null;
    todayView.setOnClickListener(null);
    todayView = null;
  }
}
