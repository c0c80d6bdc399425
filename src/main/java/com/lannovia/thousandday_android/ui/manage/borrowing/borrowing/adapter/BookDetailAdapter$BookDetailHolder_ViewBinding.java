/*
 * Binds the sixteen view fields of a BookDetailAdapter row holder to the views in its row layout,
 * and clears them again on unbind. It is reached through ButterKnife.bind in the holder's
 * constructor and sets no listeners, so unbinding only nulls fields.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class BookDetailAdapter$BookDetailHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set to null by unbind so that a repeated call is detected.
     */
    private BookDetailAdapter.BookDetailHolder target;

    @UiThread
    public BookDetailAdapter$BookDetailHolder_ViewBinding(BookDetailAdapter.BookDetailHolder target, View source) {
        this.target = target;

        // Every id is required, including the return and scrap sections that the adapter hides
        // outside return mode. The row layout must therefore contain all of them in every mode, or
        // binding fails when the holder is created.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
        target.tvLendNum = Utils.findRequiredViewAsType(source, R.id.tv_lend_num, "field 'tvLendNum'", TextView.class);
        target.tvNotNum = Utils.findRequiredViewAsType(source, R.id.tv_not_num, "field 'tvNotNum'", TextView.class);
        target.llReturnNum = Utils.findRequiredViewAsType(source, R.id.ll_return_num, "field 'llReturnNum'", LinearLayout.class);
        target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
        target.llScrap = Utils.findRequiredViewAsType(source, R.id.ll_scrap, "field 'llScrap'", LinearLayout.class);
        target.tvScrapNum = Utils.findRequiredViewAsType(source, R.id.tv_scrap_num, "field 'tvScrapNum'", TextView.class);
        target.llScrapType = Utils.findRequiredViewAsType(source, R.id.ll_scrap_type, "field 'llScrapType'", LinearLayout.class);
        target.tvScrapType = Utils.findRequiredViewAsType(source, R.id.tv_scrap_type, "field 'tvScrapType'", TextView.class);
        target.llScrapReason = Utils.findRequiredViewAsType(source, R.id.ll_scrap_reason, "field 'llScrapReason'", LinearLayout.class);
        target.tvScrapReason = Utils.findRequiredViewAsType(source, R.id.tv_scrap_reason, "field 'tvScrapReason'", TextView.class);
        target.llScrapImg = Utils.findRequiredViewAsType(source, R.id.ll_scrap_img, "field 'llScrapImg'", LinearLayout.class);
        target.tvScrapImg = Utils.findRequiredViewAsType(source, R.id.tv_scrap_img, "field 'tvScrapImg'", TextView.class);
        // The divider is bound as a plain View because the adapter only changes its visibility.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Checks and nulls the target before clearing the fields, so a second call throws instead
        // of clearing twice.
        BookDetailAdapter.BookDetailHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvInfo = null;
            target.tvCode = null;
            target.tvStockNum = null;
            target.tvLendNum = null;
            target.tvNotNum = null;
            target.llReturnNum = null;
            target.tvReturnNum = null;
            target.llScrap = null;
            target.tvScrapNum = null;
            target.llScrapType = null;
            target.tvScrapType = null;
            target.llScrapReason = null;
            target.tvScrapReason = null;
            target.llScrapImg = null;
            target.tvScrapImg = null;
            target.line = null;
        }
    }
}
