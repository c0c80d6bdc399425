/*
 * Binds FollowActivity's tab layout and pager fields and routes clicks on the back and add views
 * to onViewClicked through ButterKnife's debouncing listener. The clicked views are kept in fields
 * so unbind can remove their listeners and drop its references, after which a second unbind
 * throws.
 */
package com.lannovia.thousandday_android.ui.mine.follow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  private View backImgView;

  private View ivAddView;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    // Looks views up under the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, which keeps a quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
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
    FollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollect = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
