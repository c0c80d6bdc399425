/*
 * Finds tv_weChat, tv_circle, tv_qq, tv_space and tv_cancel in a ShareDialog's view tree. Each
 * gets a debouncing listener that passes the tapped view to the dialog's onViewClicked, where the
 * id selects the action. Each view is kept in its own field only so unbind can remove its
 * listener. unbind clears all five and throws if called again. The one-argument constructor reads
 * the dialog's decor view, so the content view must already be set.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Routes ShareDialog's four platform rows and cancel to onViewClicked.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View tvWeChatView;

  private View tvCircleView;

  private View tvQqView;

  private View tvSpaceView;

  private View tvCancelView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each result is copied to its field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_weChat, "method 'onViewClicked'");
    tvWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onViewClicked'");
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_space, "method 'onViewClicked'");
    tvSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    ShareDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // None of these fields is null here, because the constructor throws before returning if any of
    // the five views is missing.
    tvWeChatView.setOnClickListener(null);
    tvWeChatView = null;
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvSpaceView.setOnClickListener(null);
    tvSpaceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
