/*
 * Binds CensusActivity's title, tab layout and pager fields from its layout, and sends clicks on
 * the back image to onViewClicked through a debouncing listener. unbind clears these fields and
 * the listener, and can run only once.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

public class CensusActivity_ViewBinding implements Unbinder {
  private CensusActivity target;

  private View backImgView;

  @UiThread
  public CensusActivity_ViewBinding(CensusActivity target) {
    // Without an explicit view, lookups use the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CensusActivity_ViewBinding(final CensusActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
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
    CensusActivity target = this.target;
    // A repeat call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The back image is kept in a field only so that its listener can be removed here.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
