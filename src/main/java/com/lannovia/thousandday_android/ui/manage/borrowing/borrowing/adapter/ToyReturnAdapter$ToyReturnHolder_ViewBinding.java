/*
 * Connects a ToyReturnHolder to the views of one inflated item layout for ButterKnife. The
 * constructor finds each required view by its id, checks its type and stores it in the matching
 * holder field. unbind later drops the holder and clears those same fields, so the two must cover
 * the same set of views.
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

public class ToyReturnAdapter$ToyReturnHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ToyReturnAdapter.ToyReturnHolder target;

  @UiThread
  public ToyReturnAdapter$ToyReturnHolder_ViewBinding(ToyReturnAdapter.ToyReturnHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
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
    // The holder is copied to a local and the field is cleared first, so unbind works only once
    // and a repeat call throws instead of touching the holder again.
    ToyReturnAdapter.ToyReturnHolder target = this.target;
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
