/*
 * Wires the views of one SelectBabyAdapter row to the fields of its holder, and releases them
 * again in unbind. The constructor looks up each view by id inside source, casts it to the field's
 * type, and throws if a view is missing or of another type.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SelectBabyAdapter$SelectBabyHolder_ViewBinding implements Unbinder {
  private SelectBabyAdapter.SelectBabyHolder target;

  @UiThread
  public SelectBabyAdapter$SelectBabyHolder_ViewBinding(SelectBabyAdapter.SelectBabyHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the row view handed to ButterKnife.bind. The quoted
    // field name is used in the exception message when the lookup fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBabyAdapter.SelectBabyHolder target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNurturer = null;
    target.tvBabyStatus = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.ivSelect = null;
  }
}
