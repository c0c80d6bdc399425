/*
 * Binds the single recyclerView field of ServiceScheduleSetListActivity to its layout view and
 * clears it in unbind; there are no click bindings.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.admin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ServiceScheduleSetListActivity_ViewBinding implements Unbinder {
  private ServiceScheduleSetListActivity target;

  @UiThread
  public ServiceScheduleSetListActivity_ViewBinding(ServiceScheduleSetListActivity target) {
    // Views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceScheduleSetListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }

  @UiThread
  public ServiceScheduleSetListActivity_ViewBinding(ServiceScheduleSetListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }
}
