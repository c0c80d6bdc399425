/*
 * Gives each of the three item views (article, picture, videos) in the popup's content view a
 * debounced click listener that forwards the clicked view to onViewClicked, which chooses by id.
 * No fields are bound, and the single constructor needs the source view, matching
 * ButterKnife.bind(this, view) in the popup. unbind detaches all three listeners once; a second
 * call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReleasePopup_ViewBinding implements Unbinder {
  private ReleasePopup target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View view2131363000;

  private View view2131363192;

  private View view2131363330;

  @UiThread
  public ReleasePopup_ViewBinding(ReleasePopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_article view; the string names the method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_article, "method 'onViewClicked'");
    view2131363000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_picture, "method 'onViewClicked'");
    view2131363192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_videos, "method 'onViewClicked'");
    view2131363330 = view;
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
    ReleasePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the guard above.
    this.target = null;

    view2131363000.setOnClickListener(null);
    view2131363000 = null;
    view2131363192.setOnClickListener(null);
    view2131363192 = null;
    view2131363330.setOnClickListener(null);
    view2131363330 = null;
  }
}
