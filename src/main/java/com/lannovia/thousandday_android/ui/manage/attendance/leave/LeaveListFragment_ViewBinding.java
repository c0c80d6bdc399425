/*
 * Connects LeaveListFragment's recyclerView field to the view with id recyclerView inside the
 * given root, and clears the field again on unbind.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LeaveListFragment_ViewBinding implements Unbinder {
  private LeaveListFragment target;

  @UiThread
  public LeaveListFragment_ViewBinding(LeaveListFragment target, View source) {
    this.target = target;

    // Throws if the root has no such view or the view is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
