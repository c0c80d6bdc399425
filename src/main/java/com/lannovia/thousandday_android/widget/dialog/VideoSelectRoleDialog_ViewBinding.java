/*
 * Binds VideoSelectRoleDialog's RecyclerView field and sends taps on tv_submit and iv_close to
 * onViewClicked through debouncing listeners. unbind clears the field and both listeners and
 * rejects a repeat call.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class VideoSelectRoleDialog_ViewBinding implements Unbinder {
  private VideoSelectRoleDialog target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View tvSubmitView;
  private View ivCloseView;

  @UiThread
  public VideoSelectRoleDialog_ViewBinding(VideoSelectRoleDialog target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSelectRoleDialog_ViewBinding(final VideoSelectRoleDialog target, View source) {
    this.target = target;

    View view;
    // Throws if rv_identity is missing or is not a RecyclerView.
    target.rvIdentity = Utils.findRequiredViewAsType(source, R.id.rv_identity, "field 'rvIdentity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // Debouncing drops a quick repeat tap, so submit cannot fire twice before its re-enable is
    // posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectRoleDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIdentity = null;

    // Removing the listeners drops their references to the dialog.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
