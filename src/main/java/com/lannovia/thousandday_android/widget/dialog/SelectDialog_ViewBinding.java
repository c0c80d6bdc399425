/*
 * Looks up tvTitle and recyclerView in a SelectDialog's view tree and sends iv_close taps to the
 * dialog's no-argument onViewClicked through a debouncing listener. The root is either the
 * window's decor view or a view the caller passes in. unbind nulls both fields and the listener,
 * and refuses a second call.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds SelectDialog's title and list, and routes iv_close to onViewClicked.
 */
public class SelectDialog_ViewBinding implements Unbinder {
  private SelectDialog target;

  /**
   * Held only so unbind can detach the close listener.
   */
  private View ivCloseView;

  @UiThread
  public SelectDialog_ViewBinding(SelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDialog_ViewBinding(final SelectDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeat unbind into the IllegalStateException above.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener also drops the anonymous class's reference to the dialog it captured.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
