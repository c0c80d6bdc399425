/*
 * Binds BorrowingFragment's recyclerView field from the given root view and clears it in unbind,
 * which throws if called twice.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BorrowingFragment_ViewBinding implements Unbinder {
  private BorrowingFragment target;

  @UiThread
  public BorrowingFragment_ViewBinding(BorrowingFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks recyclerView or if that view is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
