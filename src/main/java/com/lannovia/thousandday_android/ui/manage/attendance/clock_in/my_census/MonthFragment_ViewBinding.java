/*
 * Looks up the required RecyclerView in MonthFragment's layout and stores it in the fragment's
 * field. unbind sets that field back to null and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class MonthFragment_ViewBinding implements Unbinder {
  private MonthFragment target;

  @UiThread
  public MonthFragment_ViewBinding(MonthFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
