/*
 * Binds VideoPlayerTipDialog's checkbox field and sends taps on tv_no_prompt and tv_know to
 * onViewClicked through debouncing listeners. unbind clears the field and both listeners and
 * throws if called twice.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class VideoPlayerTipDialog_ViewBinding implements Unbinder {
  private VideoPlayerTipDialog target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View tvNoPromptView;
  private View tvKnowView;

  @UiThread
  public VideoPlayerTipDialog_ViewBinding(VideoPlayerTipDialog target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerTipDialog_ViewBinding(final VideoPlayerTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the checkbox id is missing or is not a CheckBox.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // Only the tap is bound here, because the dialog has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_no_prompt, "method 'onViewClicked'");
    tvNoPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    tvKnowView = view;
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
    VideoPlayerTipDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;

    // Removing the listeners drops their references to the dialog.
    tvNoPromptView.setOnClickListener(null);
    tvNoPromptView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
