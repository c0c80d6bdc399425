/*
 * Connects WeekCensusFragment to its inflated layout. The constructor looks up tv_date,
 * tv_end_time, viewPager and rv_count and assigns them to the fragment's fields. It also puts
 * click listeners on tv_date and tv_this_week, and both listeners call onViewClicked. unbind
 * reverses this by nulling the fields and removing both listeners, and it may run only once.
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

public class WeekCensusFragment_ViewBinding implements Unbinder {
  private WeekCensusFragment target;

  private View tvDateView;

  /**
   * tv_this_week has no field on the fragment, so its view is kept here only so unbind can remove
   * its listener.
   */
  private View thisWeekView;

  @UiThread
  public WeekCensusFragment_ViewBinding(WeekCensusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ContentViewPager.class);
    target.rvCount = Utils.findRequiredViewAsType(source, R.id.rv_count, "field 'rvCount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_this_week, "method 'onViewClicked'");
    thisWeekView = view;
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
    WeekCensusFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndTime = null;
    target.viewPager = null;
    target.rvCount = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
    thisWeekView.setOnClickListener(null);
    thisWeekView = null;
  }
}
