/*
 * Binds the sixteen views of a ToyDetailAdapter row to its holder: text fields for the name, code
 * and counts, the container layouts of the return and scrap sections, and a divider. The
 * constructor resolves each view by id within source and throws if one is missing or has another
 * type. unbind nulls every field and clears target, so it can run only once; a second call throws
 * IllegalStateException.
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

public class ToyDetailAdapter$ToyDetailHolder_ViewBinding implements Unbinder {
  private ToyDetailAdapter.ToyDetailHolder target;

  @UiThread
  public ToyDetailAdapter$ToyDetailHolder_ViewBinding(ToyDetailAdapter.ToyDetailHolder target,
      View source) {
    this.target = target;

    // Lookups are confined to source, the row passed to ButterKnife.bind, so these ids must exist
    // in that row's layout.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvLendNum = Utils.findRequiredViewAsType(source, R.id.tv_lend_num, "field 'tvLendNum'", TextView.class);
    target.tvNotNum = Utils.findRequiredViewAsType(source, R.id.tv_not_num, "field 'tvNotNum'", TextView.class);
    target.llReturnNum = Utils.findRequiredViewAsType(source, R.id.ll_return_num, "field 'llReturnNum'", LinearLayout.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
    // The LinearLayout containers are bound alongside their texts because the holder and adapter
    // switch their visibility for return mode and for scrapped toys.
    target.llScrap = Utils.findRequiredViewAsType(source, R.id.ll_scrap, "field 'llScrap'", LinearLayout.class);
    target.tvScrapNum = Utils.findRequiredViewAsType(source, R.id.tv_scrap_num, "field 'tvScrapNum'", TextView.class);
    target.llScrapType = Utils.findRequiredViewAsType(source, R.id.ll_scrap_type, "field 'llScrapType'", LinearLayout.class);
    target.tvScrapType = Utils.findRequiredViewAsType(source, R.id.tv_scrap_type, "field 'tvScrapType'", TextView.class);
    target.llScrapReason = Utils.findRequiredViewAsType(source, R.id.ll_scrap_reason, "field 'llScrapReason'", LinearLayout.class);
    target.tvScrapReason = Utils.findRequiredViewAsType(source, R.id.tv_scrap_reason, "field 'tvScrapReason'", TextView.class);
    target.llScrapImg = Utils.findRequiredViewAsType(source, R.id.ll_scrap_img, "field 'llScrapImg'", LinearLayout.class);
    target.tvScrapImg = Utils.findRequiredViewAsType(source, R.id.tv_scrap_img, "field 'tvScrapImg'", TextView.class);
    // line is taken as a plain View without a type cast, since only its visibility is changed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ToyDetailAdapter.ToyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
