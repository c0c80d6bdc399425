/*
 * Connects WorkbenchesActivity's recyclerView field to the view with that id and clears it on
 * unbind. The one-argument constructor searches the window's decor view, so it only works after
 * the layout is set. findRequiredViewAsType throws if the view is missing or of another type.
 */
package com.lannovia.thousandday_android.ui.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds WorkbenchesActivity's menu list.
 */
public class WorkbenchesActivity_ViewBinding implements Unbinder {
  private WorkbenchesActivity target;

  @UiThread
  public WorkbenchesActivity_ViewBinding(WorkbenchesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkbenchesActivity_ViewBinding(WorkbenchesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchesActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
