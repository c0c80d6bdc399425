/*
 * Connects the activity's XRecyclerView field by id and clears it on unbind. The one-argument
 * constructor searches the window's decor view; the two-argument one searches any root it is
 * given.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AiTeListActivity_ViewBinding implements Unbinder {
  private AiTeListActivity target;

  @UiThread
  public AiTeListActivity_ViewBinding(AiTeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiTeListActivity_ViewBinding(AiTeListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTeListActivity target = this.target;
    // A second unbind fails here because the target reference is cleared before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
