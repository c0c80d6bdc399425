/*
 * Binds CollectActivity's views: it fills tabLayout and vpCollect from the layout and routes
 * clicks on R.id.backImg to onViewClicked. The back image is kept in a field so unbind can clear
 * its listener. unbind also nulls the activity's two view fields and may run once; a second call
 * throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.mine.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View backImg;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity activity) {
    // Uses the window's decor view as the root to search, so the activity's content view must be
    // set first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", ViewPager.class);
    View view;
    backImg = view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollect = null;

    backImg.setOnClickListener(null);
    backImg = null;
  }
}
