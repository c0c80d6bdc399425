/*
 * Connects DayCensusFragment to its inflated layout. The constructor looks up each required view
 * by id and casts it into the matching field. It also sends clicks on the date label, the expand
 * toggle and the today button to onViewClicked. unbind undoes this once, clearing the fields and
 * the click listeners; a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census;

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

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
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
    // A debouncing listener, so a quick burst of taps is not handled as several clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rvCount = Utils.findRequiredViewAsType(source, R.id.rv_count, "field 'rvCount'", RecyclerView.class);
    // tv_today has no field in the fragment, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_today, "method 'onViewClicked'");
    todayView = view;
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
    DayCensusFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvDate = null;
    target.tvOpen = null;
    target.tvEndTime = null;
    target.rvCount = null;

    // Clearing the listeners stops the views from holding on to the fragment.
    dateView.setOnClickListener(null);
    dateView = null;
    openView.setOnClickListener(null);
    openView = null;
    todayView.setOnClickListener(null);
    todayView = null;
  }
}
