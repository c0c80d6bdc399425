/*
 * Finds the title view of one tested-chapter row and stores it in the holder's tvTitle field;
 * unbind nulls it and throws if called twice.
 */
package com.lannovia.thousandday_android.ui.mine.test.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one tested-chapter row.
 */
public class MyNewTestAdapter$MyNewTestHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding is already gone.
   */
  private MyNewTestAdapter.MyNewTestHolder target;

  @UiThread
  public MyNewTestAdapter$MyNewTestHolder_ViewBinding(MyNewTestAdapter.MyNewTestHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewTestAdapter.MyNewTestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
