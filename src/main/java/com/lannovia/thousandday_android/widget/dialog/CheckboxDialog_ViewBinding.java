/*
 * Wires CheckboxDialog's title and list fields and sends clicks on the close and confirm views to
 * onViewClicked. unbind clears the fields and click listeners again. The two-argument constructor
 * is the one used when initView binds the inflated content view.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds CheckboxDialog's title and list, and routes close and confirm to onViewClicked.
 */
public class CheckboxDialog_ViewBinding implements Unbinder {
  private CheckboxDialog target;

  private View ivCloseView;

  private View tvConfirmView;

  @UiThread
  public CheckboxDialog_ViewBinding(CheckboxDialog target) {
    // Searches the whole dialog window, which works only after the dialog's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckboxDialog_ViewBinding(final CheckboxDialog target, View source) {
    this.target = target;

    View view;
    // Throws if dialog_checkbox lacks a view with this id or of this type, so a layout change
    // fails fast here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // ButterKnife's debouncing listener drops a second click arriving in the same frame, so a
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    CheckboxDialog target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding the dialog after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
