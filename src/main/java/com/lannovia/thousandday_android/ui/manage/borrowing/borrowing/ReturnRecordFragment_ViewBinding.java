/*
 * Binds ReturnRecordFragment's list view from the given root in the constructor and clears it in
 * unbind, which throws if called twice.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReturnRecordFragment_ViewBinding implements Unbinder {
  private ReturnRecordFragment target;

  /**
   * Takes the fragment's inflated root explicitly, because there is no activity window to search.
   */
  @UiThread
  public ReturnRecordFragment_ViewBinding(ReturnRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
