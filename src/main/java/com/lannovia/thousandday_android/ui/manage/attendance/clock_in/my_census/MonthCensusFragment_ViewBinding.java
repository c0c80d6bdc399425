/*
 * Connects MonthCensusFragment to its inflated layout. The constructor looks up four required
 * views by id and stores them in the fragment's fields. It also routes clicks on the this-month
 * view to onViewClicked. unbind undoes all of this, clearing the fields and the click listener so
 * nothing keeps pointing at a discarded view hierarchy.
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

public class MonthCensusFragment_ViewBinding implements Unbinder {
  private MonthCensusFragment target;

  private View viewThisMonth;

  @UiThread
  public MonthCensusFragment_ViewBinding(final MonthCensusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at binding time if the id is missing from the layout or the
    // view has another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ContentViewPager.class);
    target.rvCount = Utils.findRequiredViewAsType(source, R.id.rv_count, "field 'rvCount'", RecyclerView.class);
    // The this-month view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_this_month, "method 'onViewClicked'");
    viewThisMonth = view;
    // Debouncing drops a click that follows another too closely, so a quick double tap does not
    // jump and reselect twice.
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
    MonthCensusFragment target = this.target;
    // Because target is cleared below, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndTime = null;
    target.viewPager = null;
    target.rvCount = null;

    viewThisMonth.setOnClickListener(null);
    viewThisMonth = null;
  }
}
