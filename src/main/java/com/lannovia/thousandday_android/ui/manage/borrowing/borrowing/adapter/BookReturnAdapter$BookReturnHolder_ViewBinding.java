/*
 * Connects a BookReturnHolder to the views of one inflated row: the constructor looks up ten views
 * by id and stores each one in the matching holder field, and unbind reverses that by setting
 * every field to null. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding, so the class name must keep matching BookReturnHolder.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class BookReturnAdapter$BookReturnHolder_ViewBinding implements Unbinder {
    private BookReturnAdapter.BookReturnHolder target;

    @UiThread
    public BookReturnAdapter$BookReturnHolder_ViewBinding(BookReturnAdapter.BookReturnHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view
        // cannot be cast to the given class, so a layout missing any of these ids fails as soon as
        // the holder is created. The quoted text names the field in that error.
        target.ftInfo = Utils.findRequiredViewAsType(source, R.id.ft_info, "field 'ftInfo'", FormTextView.class);
        target.ftCode = Utils.findRequiredViewAsType(source, R.id.ft_code, "field 'ftCode'", FormTextView.class);
        target.ftLendNum = Utils.findRequiredViewAsType(source, R.id.ft_lend_num, "field 'ftLendNum'", FormTextView.class);
        target.feReturnNum = Utils.findRequiredViewAsType(source, R.id.fe_return_num, "field 'feReturnNum'", FormEditText.class);
        target.ftNotNum = Utils.findRequiredViewAsType(source, R.id.ft_not_num, "field 'ftNotNum'", FormTextView.class);
        target.feScrapNum = Utils.findRequiredViewAsType(source, R.id.fe_scrap_num, "field 'feScrapNum'", FormEditText.class);
        target.llScrap = Utils.findRequiredViewAsType(source, R.id.ll_scrap, "field 'llScrap'", LinearLayout.class);
        target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
        target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookReturnAdapter.BookReturnHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ftInfo = null;
        target.ftCode = null;
        target.ftLendNum = null;
        target.feReturnNum = null;
        target.ftNotNum = null;
        target.feScrapNum = null;
        target.llScrap = null;
        target.groupType = null;
        target.editReason = null;
        target.rvImage = null;
    }
}
