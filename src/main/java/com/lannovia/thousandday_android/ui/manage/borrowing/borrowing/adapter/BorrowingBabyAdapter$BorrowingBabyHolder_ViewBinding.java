/*
 * Binds the eight views of a BorrowingBabyHolder from a row by id and clears them in unbind.
 * ButterKnife.bind finds this class by the holder's binary name, so the two names must stay
 * paired.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class BorrowingBabyAdapter$BorrowingBabyHolder_ViewBinding implements Unbinder {
    private BorrowingBabyAdapter.BorrowingBabyHolder target;

    @UiThread
    public BorrowingBabyAdapter$BorrowingBabyHolder_ViewBinding(BorrowingBabyAdapter.BorrowingBabyHolder target, View source) {
        this.target = target;

        // Layout ids and field names differ here: R.id.ft_baby fills ftBabyName and R.id.ft_stuid
        // fills ftStuId, so renaming an id means updating both this lookup and the holder's
        // @BindView. Each lookup throws if the id is absent or the view is of another type.
        target.ftBabyName = Utils.findRequiredViewAsType(source, R.id.ft_baby, "field 'ftBabyName'", FormTextView.class);
        target.ftStuId = Utils.findRequiredViewAsType(source, R.id.ft_stuid, "field 'ftStuId'", FormTextView.class);
        target.ftCaretaker = Utils.findRequiredViewAsType(source, R.id.ft_caretaker, "field 'ftCaretaker'", FormTextView.class);
        target.ftPhone = Utils.findRequiredViewAsType(source, R.id.ft_phone, "field 'ftPhone'", FormTextView.class);
        target.ftToyNum = Utils.findRequiredViewAsType(source, R.id.ft_toy_num, "field 'ftToyNum'", FormTextView.class);
        target.ftBookNum = Utils.findRequiredViewAsType(source, R.id.ft_book_num, "field 'ftBookNum'", FormTextView.class);
        target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BorrowingBabyAdapter.BorrowingBabyHolder target = this.target;
        // The target reference is the only guard, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ftBabyName = null;
        target.ftStuId = null;
        target.ftCaretaker = null;
        target.ftPhone = null;
        target.ftToyNum = null;
        target.ftBookNum = null;
        target.editRemarks = null;
        target.tvDelete = null;
    }
}
