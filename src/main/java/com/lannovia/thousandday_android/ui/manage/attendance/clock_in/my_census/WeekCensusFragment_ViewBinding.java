/*
 * Connects WeekCensusFragment to its inflated layout. It looks up tv_date, tv_end_time, viewPager
 * and rv_count in the source view, assigns them to the fragment's fields, and routes clicks on
 * tv_date and tv_this_week to onViewClicked. unbind reverses this by clearing the fields and both
 * listeners, and it may be called only once.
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
import com.lannovia.thousandday_android.widget.viewPager.ContentViewPager;

public class WeekCensusFragment_ViewBinding implements Unbinder {
  private WeekCensusFragment target;

  private View dateView;

  private View thisWeekView;

  @UiThread
  public WeekCensusFragment_ViewBinding(final WeekCensusFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ContentViewPager.class);
    target.rvCount = Utils.findRequiredViewAsType(source, R.id.rv_count, "field 'rvCount'", RecyclerView.class);
    // tv_this_week has no field in the fragment; only its click is bound, and the view is kept
    // here so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_this_week, "method 'onViewClicked'");
    thisWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekCensusFragment target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndTime = null;
    target.viewPager = null;
    target.rvCount = null;

    dateView.setOnClickListener(null);
    dateView = null;
    thisWeekView.setOnClickListener(null);
    thisWeekView = null;
  }
}
