/*
 * Fills the five TextView fields of a BorrowingHolder from one item_borrowing row by id, and
 * unbind clears them again. The class name has to stay the holder's binary name plus _ViewBinding,
 * because ButterKnife.bind locates the class by that name.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class BorrowingAdapter$BorrowingHolder_ViewBinding implements Unbinder {
    private BorrowingAdapter.BorrowingHolder target;

    @UiThread
    public BorrowingAdapter$BorrowingHolder_ViewBinding(BorrowingAdapter.BorrowingHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not a TextView, so layout
        // errors show up as soon as a holder is built.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvToyNum = Utils.findRequiredViewAsType(source, R.id.tv_toy_num, "field 'tvToyNum'", TextView.class);
        target.tvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BorrowingAdapter.BorrowingHolder target = this.target;
        // Clearing twice is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvToyNum = null;
        target.tvBookNum = null;
    }
}
