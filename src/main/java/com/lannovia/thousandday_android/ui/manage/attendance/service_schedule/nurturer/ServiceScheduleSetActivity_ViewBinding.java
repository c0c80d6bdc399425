/*
 * Connects ServiceScheduleSetActivity's recyclerView and viewEmpty fields to their views by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * so the whole activity layout is covered.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.nurturer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ServiceScheduleSetActivity_ViewBinding implements Unbinder {
  private ServiceScheduleSetActivity target;

  @UiThread
  public ServiceScheduleSetActivity_ViewBinding(ServiceScheduleSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceScheduleSetActivity_ViewBinding(ServiceScheduleSetActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not of the requested type. The message names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceScheduleSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails the null check above
    // instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.viewEmpty = null;
  }
}
