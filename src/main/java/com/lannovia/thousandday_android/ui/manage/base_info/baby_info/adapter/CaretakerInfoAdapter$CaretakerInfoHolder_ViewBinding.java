/*
 * Binds the six views of a CaretakerInfoAdapter.CaretakerInfoHolder row by id and nulls them on
 * unbind. Five lookups are cast to TextView. The divider line is fetched with findRequiredView and
 * kept as a plain View.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CaretakerInfoAdapter$CaretakerInfoHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private CaretakerInfoAdapter.CaretakerInfoHolder target;

  @UiThread
  public CaretakerInfoAdapter$CaretakerInfoHolder_ViewBinding(
      CaretakerInfoAdapter.CaretakerInfoHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    // No type check here, since the field is declared as View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaretakerInfoAdapter.CaretakerInfoHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRelationship = null;
    target.tvPhone = null;
    target.tvEdu = null;
    target.tvSee = null;
    target.line = null;
  }
}
