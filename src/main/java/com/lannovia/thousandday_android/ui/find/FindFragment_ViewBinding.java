/*
 * Connects FindFragment's bound fields and click handler to its layout. The constructor finds
 * tv_address, view_msg and rv_find in the source view, failing if one is absent or of the wrong
 * type, and gives tv_address, tv_search and rl_new a debounced listener that calls onViewClicked.
 * The three clicked views are kept so unbind can remove their listeners.
 */
package com.lannovia.thousandday_android.ui.find;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View addressView;

  private View newView;

  private View searchView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMsg = Utils.findRequiredView(source, R.id.view_msg, "field 'viewMsg'");
    target.rvFind = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rvFind'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new, "method 'onViewClicked'");
    newView = view;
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
    FindFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call; the fragment's view
    // fields are nulled so the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.viewMsg = null;
    target.rvFind = null;

    addressView.setOnClickListener(null);
    addressView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    newView.setOnClickListener(null);
    newView = null;
  }
}
