/*
 * Binds the recyclerView field of NoClockInFragment to the layout's recyclerView view, throwing if
 * it is missing or has the wrong type. unbind clears the field and throws if it has already run.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NoClockInFragment_ViewBinding implements Unbinder {
  private NoClockInFragment target;

  @UiThread
  public NoClockInFragment_ViewBinding(NoClockInFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoClockInFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
