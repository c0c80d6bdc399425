/*
 * Attaches the delete button and the four FormTextView fields of a ToyEnterAdapter row to its
 * holder, and detaches them in unbind. Each view is found by id inside source and cast to its
 * declared type, with an exception if it is missing.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class ToyEnterAdapter$ToyEnterHolder_ViewBinding implements Unbinder {
  private ToyEnterAdapter.ToyEnterHolder target;

  @UiThread
  public ToyEnterAdapter$ToyEnterHolder_ViewBinding(ToyEnterAdapter.ToyEnterHolder target,
      View source) {
    this.target = target;

    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // FormTextView is a custom widget, so the layout must declare that type at ft_toy_info or the
    // cast check fails.
    target.ftToyInfo = Utils.findRequiredViewAsType(source, R.id.ft_toy_info, "field 'ftToyInfo'", FormTextView.class);
    target.ftToyCode = Utils.findRequiredViewAsType(source, R.id.ft_toy_code, "field 'ftToyCode'", FormTextView.class);
    target.ftStockNum = Utils.findRequiredViewAsType(source, R.id.ft_stock_num, "field 'ftStockNum'", FormTextView.class);
    target.ftBorrowingNum = Utils.findRequiredViewAsType(source, R.id.ft_borrowing_num, "field 'ftBorrowingNum'", FormTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToyEnterAdapter.ToyEnterHolder target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.ftToyInfo = null;
    target.ftToyCode = null;
    target.ftStockNum = null;
    target.ftBorrowingNum = null;
  }
}
