/*
 * Connects OverTimeListFragment to its layout with ButterKnife. The constructor finds the
 * recyclerView by id in the given root view and stores it in the fragment's field. unbind clears
 * that field, so the fragment no longer holds the view.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds OverTimeListFragment's list.
 */
public class OverTimeListFragment_ViewBinding implements Unbinder {
  private OverTimeListFragment target;

  @UiThread
  public OverTimeListFragment_ViewBinding(OverTimeListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeListFragment target = this.target;
    // Unbinding is one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
