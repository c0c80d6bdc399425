/*
 * Connects MonthCensusFragment to its layout. The constructor finds the four required views by id,
 * stores them in the fragment's fields, and sends clicks on the this-month button to
 * onViewClicked. unbind may run once: it clears those fields and the listener, and a second call
 * throws IllegalStateException.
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
import com.lannovia.thousandday_android.widget.viewPager.ContentViewPager;

public class MonthCensusFragment_ViewBinding implements Unbinder {
  private MonthCensusFragment target;

  /**
   * Only the this-month button has a click handler, so it is the one view kept for unbinding.
   */
  private View thisMonthView;

  @UiThread
  public MonthCensusFragment_ViewBinding(final MonthCensusFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ContentViewPager.class);
    target.rvCount = Utils.findRequiredViewAsType(source, R.id.rv_count, "field 'rvCount'", RecyclerView.class);
    // This view has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_this_month, "method 'onViewClicked'");
    thisMonthView = view;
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
    MonthCensusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndTime = null;
    target.viewPager = null;
    target.rvCount = null;

    // Removing the listener drops the view's reference to the fragment.
    thisMonthView.setOnClickListener(null);
    thisMonthView = null;
  }
}
