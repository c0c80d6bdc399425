/*
 * Finds the fragment's required list view in the given root view, assigns it to recyclerView, and
 * clears it again on unbind.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds MakesUpListFragment's list.
 */
public class MakesUpListFragment_ViewBinding implements Unbinder {
  private MakesUpListFragment target;

  /**
   * The lookup is required, so a source view without the recyclerView id fails here.
   */
  @UiThread
  public MakesUpListFragment_ViewBinding(MakesUpListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw.
    MakesUpListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
