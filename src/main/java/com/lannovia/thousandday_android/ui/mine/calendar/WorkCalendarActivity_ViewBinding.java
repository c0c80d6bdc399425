/*
 * Connects WorkCalendarActivity's four view fields to the views with the matching ids and routes
 * clicks on the date title and the expand toggle to onViewClicked. The constructor finds every
 * view under the given root and keeps the two clickable ones so that unbind can remove their
 * listeners. unbind then clears the activity's fields and works only once.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class WorkCalendarActivity_ViewBinding implements Unbinder {
  private WorkCalendarActivity target;

  private View dateView;

  private View openView;

  @UiThread
  public WorkCalendarActivity_ViewBinding(WorkCalendarActivity target) {
    // Without an explicit root, the window's whole decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCalendarActivity_ViewBinding(final WorkCalendarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    // A debouncing listener handles a rapid double tap only once, so the date dialog or the toggle
    // does not fire twice.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCalendarActivity target = this.target;
    // A second unbind throws instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvDate = null;
    target.tvOpen = null;
    target.recyclerView = null;

    dateView.setOnClickListener(null);
    dateView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
