/*
 * Connects the four text views of a return-record row holder to their views by id, and releases
 * them again on unbind. The constructor must run first, with the row's root view as source, and
 * unbind may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.return_record.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReturnRecordAdapter$ReturnRecordHolder_ViewBinding implements Unbinder {
  private ReturnRecordAdapter.ReturnRecordHolder target;

  @UiThread
  public ReturnRecordAdapter$ReturnRecordHolder_ViewBinding(
      ReturnRecordAdapter.ReturnRecordHolder target, View source) {
    // Kept so unbind can find the holder; setting it to null afterwards marks the bindings as
    // cleared.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBorrowingInfo = Utils.findRequiredViewAsType(source, R.id.tv_borrowing_info, "field 'tvBorrowingInfo'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnRecordAdapter.ReturnRecordHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBorrowingInfo = null;
    target.tvNurturer = null;
    target.tvLendTime = null;
  }
}
