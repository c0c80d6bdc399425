/*
 * Looks up the activity's required list view by id, assigns it to ManageActivity.recyclerView, and
 * clears that field again on unbind.
 */
package com.lannovia.thousandday_android.ui.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds ManageActivity's menu list.
 */
public class ManageActivity_ViewBinding implements Unbinder {
  private ManageActivity target;

  /**
   * Searches the whole window decor view, so it has to run after the activity has set its content
   * view, or the required lookup throws.
   */
  @UiThread
  public ManageActivity_ViewBinding(ManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageActivity_ViewBinding(ManageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the field makes a second unbind throw instead of passing silently.
    ManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
