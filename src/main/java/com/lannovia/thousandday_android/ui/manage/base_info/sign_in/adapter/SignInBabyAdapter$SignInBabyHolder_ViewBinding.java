/*
 * Binds the views of one sign-in baby row to the holder's fields, and clears them again. The
 * constructor looks up each field by its id in the row's view and assigns it. unbind nulls the
 * same eight fields. It must follow construction and may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class SignInBabyAdapter$SignInBabyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private SignInBabyAdapter.SignInBabyHolder target;

  @UiThread
  public SignInBabyAdapter$SignInBabyHolder_ViewBinding(SignInBabyAdapter.SignInBabyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // row layout or the view is not of the given class. A layout change that drops or retypes one
    // of these views therefore fails here rather than later.
    target.ftBabyName = Utils.findRequiredViewAsType(source, R.id.ft_baby_name, "field 'ftBabyName'", FormTextView.class);
    target.ftStuId = Utils.findRequiredViewAsType(source, R.id.ft_stu_id, "field 'ftStuId'", FormTextView.class);
    target.ftNurturer = Utils.findRequiredViewAsType(source, R.id.ft_nurturer, "field 'ftNurturer'", FormTextView.class);
    target.ftCaretaker = Utils.findRequiredViewAsType(source, R.id.ft_caretaker, "field 'ftCaretaker'", FormTextView.class);
    target.ftTbMom = Utils.findRequiredViewAsType(source, R.id.ft_tb_mom, "field 'ftTbMom'", FormTextView.class);
    target.ftBabyStatus = Utils.findRequiredViewAsType(source, R.id.ft_baby_status, "field 'ftBabyStatus'", FormTextView.class);
    target.feReason = Utils.findRequiredViewAsType(source, R.id.fe_reason, "field 'feReason'", FormEditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInBabyAdapter.SignInBabyHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftBabyName = null;
    target.ftStuId = null;
    target.ftNurturer = null;
    target.ftCaretaker = null;
    target.ftTbMom = null;
    target.ftBabyStatus = null;
    target.feReason = null;
    target.tvDelete = null;
  }
}
