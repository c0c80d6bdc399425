/*
 * Finds the XRecyclerView with id recyclerView in TestRecordActivity's layout, assigns it to the
 * activity, and clears it on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set or the lookup throws.
 */
package com.lannovia.thousandday_android.ui.mine.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds TestRecordActivity's record list.
 */
public class TestRecordActivity_ViewBinding implements Unbinder {
  private TestRecordActivity target;

  @UiThread
  public TestRecordActivity_ViewBinding(TestRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestRecordActivity_ViewBinding(TestRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any further unbind call throws, since target is now null.
    target.recyclerView = null;
  }
}
