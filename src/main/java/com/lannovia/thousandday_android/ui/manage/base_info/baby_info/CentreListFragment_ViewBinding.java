/*
 * Binds the centre list fragment's top bar, select-all button, count label and list from its root
 * view, and routes select-all clicks to onViewClicked. unbind nulls these fields, detaches the
 * listener, and throws if called a second time.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CentreListFragment_ViewBinding implements Unbinder {
  private CentreListFragment target;

  /**
   * Kept so that unbind can still remove the listener after target.tvSelectAll is nulled.
   */
  private View viewTvSelectAll;

  @UiThread
  public CentreListFragment_ViewBinding(final CentreListFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Throws at bind time if the layout lacks this id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CentreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvSelectAll = null;
    target.tvNumber = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the fragment.
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
  }
}
