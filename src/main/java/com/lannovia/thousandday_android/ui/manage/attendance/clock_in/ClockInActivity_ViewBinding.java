/*
 * Connects a ClockInActivity to its layout: it fills eight view fields and sends clicks on four
 * views to the activity's single onViewClicked method. The constructor looks up every id under one
 * root view and keeps each clickable view so its listener can be removed later. unbind reverses
 * both steps and may run only once per instance.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class ClockInActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ClockInActivity target;

  /**
   * This and the three view fields below are kept only so that unbind can remove the click
   * listeners it attached.
   */
  private View ruleView;

  private View censusView;

  private View clockInView;

  private View infoView;

  @UiThread
  public ClockInActivity_ViewBinding(ClockInActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // another type, so a layout change shows up at bind time rather than as a later null.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);

    // The local view is reused for each click target, so each one is saved in its own field before
    // the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
    // The debouncing listener ignores further clicks until the main thread runs a posted reset, so
    // a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All four listeners call the same method; the activity tells them apart by view id.
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_census, "method 'onViewClicked'");
    censusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_clock_in, "method 'onViewClicked'");
    clockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    ClockInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is going away.
    target.ivHeader = null;
    target.tvName = null;
    target.tvCentre = null;
    target.rvInfo = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.ivPosition = null;

    // The anonymous listeners hold the activity, so they are removed before the stored views are
    // released.
    ruleView.setOnClickListener(null);
    ruleView = null;
    censusView.setOnClickListener(null);
    censusView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
