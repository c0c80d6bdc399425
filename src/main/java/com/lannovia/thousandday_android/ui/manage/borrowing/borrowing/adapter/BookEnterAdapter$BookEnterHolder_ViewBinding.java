/*
 * Binds the five view fields of a BookEnterAdapter row holder (the delete control and four form
 * text views) to views in the row layout, and nulls them on unbind. It is reached through
 * ButterKnife.bind in the holder's constructor and attaches no listeners; the adapter wires the
 * delete click itself.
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

public class BookEnterAdapter$BookEnterHolder_ViewBinding implements Unbinder {
    private BookEnterAdapter.BookEnterHolder target;

    @UiThread
    public BookEnterAdapter$BookEnterHolder_ViewBinding(BookEnterAdapter.BookEnterHolder target, View source) {
        this.target = target;

        // Each id is required, so binding fails at holder creation if the row layout lacks any of
        // them.
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.ftBookInfo = Utils.findRequiredViewAsType(source, R.id.ft_book_info, "field 'ftBookInfo'", FormTextView.class);
        target.ftBookCode = Utils.findRequiredViewAsType(source, R.id.ft_book_code, "field 'ftBookCode'", FormTextView.class);
        target.ftStockNum = Utils.findRequiredViewAsType(source, R.id.ft_stock_num, "field 'ftStockNum'", FormTextView.class);
        target.ftBorrowingNum = Utils.findRequiredViewAsType(source, R.id.ft_borrowing_num, "field 'ftBorrowingNum'", FormTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Checks and nulls the target before clearing the fields, so a repeated unbind throws.
        BookEnterAdapter.BookEnterHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvDelete = null;
            target.ftBookInfo = null;
            target.ftBookCode = null;
            target.ftStockNum = null;
            target.ftBorrowingNum = null;
        }
    }
}
