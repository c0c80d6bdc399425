/*
 * Binds the fragment's recyclerView field to the R.id.recyclerView view under the given root and
 * clears it on unbind. A second unbind throws.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.nurse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NurseToDoListFragment_ViewBinding implements Unbinder {
  private NurseToDoListFragment target;

  @UiThread
  public NurseToDoListFragment_ViewBinding(NurseToDoListFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view found there is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseToDoListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
