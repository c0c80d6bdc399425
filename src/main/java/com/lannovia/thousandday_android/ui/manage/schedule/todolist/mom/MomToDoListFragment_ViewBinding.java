/*
 * Binds the fragment's recyclerView field to R.id.recyclerView in the given root and throws at
 * bind time if that view is missing or is not an XRecyclerView. unbind() nulls the field and
 * throws if it is called a second time.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MomToDoListFragment_ViewBinding implements Unbinder {
  private MomToDoListFragment target;

  @UiThread
  public MomToDoListFragment_ViewBinding(MomToDoListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomToDoListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
