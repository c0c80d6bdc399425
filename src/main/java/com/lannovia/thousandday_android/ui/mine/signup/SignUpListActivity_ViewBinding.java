/*
 * Binds the single recyclerView field of SignUpListActivity to the R.id.recyclerView view and
 * clears it on unbind. The one-argument constructor searches the window decor view, so the layout
 * must already be set. A second unbind throws, because the first one nulls target before clearing
 * the field.
 */
package com.lannovia.thousandday_android.ui.mine.signup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SignUpListActivity_ViewBinding implements Unbinder {
  private SignUpListActivity target;

  @UiThread
  public SignUpListActivity_ViewBinding(SignUpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpListActivity_ViewBinding(SignUpListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
