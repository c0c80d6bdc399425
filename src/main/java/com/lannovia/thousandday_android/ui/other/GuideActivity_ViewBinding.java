/*
 * Finds GuideActivity's ViewPager and start button, stores both in the activity's fields, and
 * routes the button's clicks to onViewClicked through a DebouncingOnClickListener. The button view
 * is also kept in tvStartView, so unbind can remove the listener after the activity's fields are
 * nulled.
 */
package com.lannovia.thousandday_android.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds GuideActivity's pager and start button; the button also routes to onViewClicked.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View tvStartView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    // Kept apart from target.tvStart because unbind nulls that field before it removes the
    // listener.
    tvStartView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // does not open MainActivity twice.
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
