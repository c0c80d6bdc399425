/*
 * Connects the activity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required id under the source view and assigns the typed view to the
 * matching field. It also gives five clickable views a debouncing listener that forwards to
 * onViewClicked. Those views are kept in fields so that unbind can remove their listeners after
 * clearing the activity's view fields, and unbind may run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;

public class BabyEnterActivity_ViewBinding implements Unbinder {
  private BabyEnterActivity target;

  /**
   * These clickable views are held only so that unbind can clear their listeners.
   */
  private View mechanismView;

  private View tbMomView;

  private View nurturerView;

  private View stagingView;

  private View submitView;

  @UiThread
  public BabyEnterActivity_ViewBinding(BabyEnterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyEnterActivity_ViewBinding(final BabyEnterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view has another type.
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    target.ftCreatedTime = Utils.findRequiredViewAsType(source, R.id.ft_created_time, "field 'ftCreatedTime'", FormTextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_mechanism, "field 'tvMechanism' and method 'onViewClicked'");
    target.tvMechanism = Utils.castView(view, R.id.tv_mechanism, "field 'tvMechanism'", FormTextView.class);
    mechanismView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_tb_mom, "field 'ftTbMom' and method 'onViewClicked'");
    target.ftTbMom = Utils.castView(view, R.id.ft_tb_mom, "field 'ftTbMom'", FormTextView.class);
    tbMomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.tabBaby = Utils.findRequiredViewAsType(source, R.id.tab_baby, "field 'tabBaby'", TabLayout.class);
    target.vpBaby = Utils.findRequiredViewAsType(source, R.id.vp_baby, "field 'vpBaby'", ViewPager.class);
    // ft_nurturer has no field in the activity and is looked up only so its click can be routed.
    view = Utils.findRequiredView(source, R.id.ft_nurturer, "method 'onViewClicked'");
    nurturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staging, "method 'onViewClicked'");
    stagingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    BabyEnterActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftCreatedName = null;
    target.ftCreatedTime = null;
    target.tvMechanism = null;
    target.ftTbMom = null;
    target.scrollableLayout = null;
    target.tabBaby = null;
    target.vpBaby = null;

    // Removing the listeners means the views no longer reference the activity through their
    // callbacks.
    mechanismView.setOnClickListener(null);
    mechanismView = null;
    tbMomView.setOnClickListener(null);
    tbMomView = null;
    nurturerView.setOnClickListener(null);
    nurturerView = null;
    stagingView.setOnClickListener(null);
    stagingView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
