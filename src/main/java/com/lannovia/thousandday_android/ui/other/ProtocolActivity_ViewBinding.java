/*
 * Finds the tv_content TextView in ProtocolActivity's layout, assigns it to tvContent, and nulls
 * it again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. unbind can run once only, because a cleared target makes a second call throw.
 */
package com.lannovia.thousandday_android.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds the agreement text of ProtocolActivity.
 */
public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
