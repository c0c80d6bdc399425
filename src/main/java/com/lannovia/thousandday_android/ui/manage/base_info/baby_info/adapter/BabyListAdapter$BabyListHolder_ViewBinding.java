/*
 * Fills the nine TextView fields of a BabyListAdapter.BabyListHolder from a row view, and clears
 * them again on unbind. The constructor looks up each view by id in the source view and casts it.
 * unbind nulls the same fields, so the holder no longer references the row's views.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class BabyListAdapter$BabyListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which marks this binding as
   * cleared.
   */
  private BabyListAdapter.BabyListHolder target;

  @UiThread
  public BabyListAdapter$BabyListHolder_ViewBinding(BabyListAdapter.BabyListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted field name appears in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvBabyType = Utils.findRequiredViewAsType(source, R.id.tv_baby_type, "field 'tvBabyType'", TextView.class);
    target.tvAuthCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_auth_caretaker, "field 'tvAuthCaretaker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyListAdapter.BabyListHolder target = this.target;
    // A second unbind call finds target null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder stops referencing views of a row that is gone.
    target.tvName = null;
    target.tvStatus = null;
    target.tvNurturer = null;
    target.tvBabyStatus = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvSee = null;
    target.tvBabyType = null;
    target.tvAuthCaretaker = null;
  }
}
