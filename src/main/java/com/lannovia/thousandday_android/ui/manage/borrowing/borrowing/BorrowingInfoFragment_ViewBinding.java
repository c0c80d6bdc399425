/*
 * Fills the thirteen @BindView fields of BorrowingInfoFragment from a view tree and empties them
 * again on unbind. No click listeners are set, so unbind only has to null the fields. unbind may
 * run only once, and a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class BorrowingInfoFragment_ViewBinding implements Unbinder {
  private BorrowingInfoFragment target;

  /**
   * The caller must supply the fragment's inflated root as source, because a fragment has no
   * window to search.
   */
  @UiThread
  public BorrowingInfoFragment_ViewBinding(BorrowingInfoFragment target, View source) {
    this.target = target;

    // Throws if a view with the id is absent or is not of the named class, so the layout must
    // contain all thirteen views.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
    target.tvLendNo = Utils.findRequiredViewAsType(source, R.id.tv_lend_no, "field 'tvLendNo'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvToyNum = Utils.findRequiredViewAsType(source, R.id.tv_toy_num, "field 'tvToyNum'", TextView.class);
    target.tvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    target.tvToy = Utils.findRequiredViewAsType(source, R.id.tv_toy, "field 'tvToy'", TitleView.class);
    target.rvToy = Utils.findRequiredViewAsType(source, R.id.rv_toy, "field 'rvToy'", RecyclerView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TitleView.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingInfoFragment target = this.target;
    // The cleared target acts as the flag: a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any use of these fields in the fragment after unbind gives a NullPointerException.
    target.tvStatus = null;
    target.tvLendTime = null;
    target.tvLendNo = null;
    target.tvCaretaker = null;
    target.tvPhone = null;
    target.tvCentre = null;
    target.tvToyNum = null;
    target.tvBookNum = null;
    target.tvToy = null;
    target.rvToy = null;
    target.tvBook = null;
    target.rvBook = null;
    target.tvRemarks = null;
  }
}
