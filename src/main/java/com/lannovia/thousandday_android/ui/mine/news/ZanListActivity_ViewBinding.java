/*
 * Finds ZanListActivity's recyclerView in the layout and stores it in the activity's field, and
 * unbind sets that field back to null.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ZanListActivity_ViewBinding implements Unbinder {
  private ZanListActivity target;

  @UiThread
  public ZanListActivity_ViewBinding(ZanListActivity target) {
    // The decor view is the search root, so the id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZanListActivity_ViewBinding(ZanListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
