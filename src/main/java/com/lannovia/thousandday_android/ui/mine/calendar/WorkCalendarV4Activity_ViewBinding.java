/*
 * Connects WorkCalendarV4Activity to its layout with ButterKnife. The date text, date list, open
 * text, view pager and tab layout go into the activity's fields. The two texts are also click
 * targets, so each is found once, cast to TextView and kept here for unbind. unbind nulls all five
 * activity fields and then detaches both listeners.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

/**
 * Binds the five views of WorkCalendarV4Activity and sends clicks on tv_date and tv_open to
 * onViewClicked.
 */
public class WorkCalendarV4Activity_ViewBinding implements Unbinder {
  private WorkCalendarV4Activity target;

  /**
   * Kept only so unbind can remove the listener; the activity's tvDate points at the same view.
   */
  private View dateView;

  private View openView;

  @UiThread
  public WorkCalendarV4Activity_ViewBinding(WorkCalendarV4Activity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCalendarV4Activity_ViewBinding(final WorkCalendarV4Activity target, View source) {
    this.target = target;

    View view;
    // Found untyped first and then cast, because the same view serves as both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups throw if an id is missing or the view has another type.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    openView = view;
    // This forwards the same way as the date text, and onViewClicked tells the two apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCalendarV4Activity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not use them.
    target.tvDate = null;
    target.rvDate = null;
    target.tvOpen = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Listeners are removed so the views stop referring to the activity.
    dateView.setOnClickListener(null);
    dateView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
