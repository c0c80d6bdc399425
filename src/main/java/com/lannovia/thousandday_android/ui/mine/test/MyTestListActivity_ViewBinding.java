/*
 * Binds the tvTitle and rvTest fields of MyTestListActivity to the views with ids tv_title and
 * rv_test under a root view. Binding fails if either view is missing or of the wrong type, and
 * unbind nulls both fields. The one-argument form uses the window decor view as the root, so the
 * content view must already be set. A second unbind throws because the first one clears target.
 */
package com.lannovia.thousandday_android.ui.mine.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class MyTestListActivity_ViewBinding implements Unbinder {
  private MyTestListActivity target;

  @UiThread
  public MyTestListActivity_ViewBinding(MyTestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTestListActivity_ViewBinding(MyTestListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvTest = null;
  }
}
