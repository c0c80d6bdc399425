/*
 * Connects CircleFragment's layout to its fields and click handler. The constructor looks up each
 * required view by id, casts it to its field's type, and attaches a debouncing listener that
 * forwards clicks on the release button, the ripple layout and the settings text to onViewClicked.
 * Views that carry listeners are kept so unbind can detach them. unbind nulls the fragment's view
 * fields and throws if called a second time.
 */
package com.lannovia.thousandday_android.ui.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.onlynight.rippleeverywhere.library.RippleLayout;
import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CircleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CircleFragment target;

  private View ivReleaseView;

  private View rippleLayoutView;

  /**
   * Held only to clear its listener, since the fragment has no field for this view.
   */
  private View setViewClick;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
    // layout.
    target.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    ivReleaseView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rippleLayout, "field 'rippleLayout' and method 'onViewClicked'");
    target.rippleLayout = Utils.castView(view, R.id.rippleLayout, "field 'rippleLayout'", RippleLayout.class);
    rippleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    setViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A null target means the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircle = null;
    target.ivRelease = null;
    target.rippleLayout = null;
    target.rlTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the fragment.
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    rippleLayoutView.setOnClickListener(null);
    rippleLayoutView = null;
    setViewClick.setOnClickListener(null);
    setViewClick = null;
  }
}
