/*
 * Binds the eight views of a CaretakerAdapter.CaretakerHolder row by id and releases them on
 * unbind. Three are TextViews, four are FormTextView form fields and one is an ImageView. Each
 * lookup throws if the id is missing or the view has a different class.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class CaretakerAdapter$CaretakerHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a second unbind throws.
   */
  private CaretakerAdapter.CaretakerHolder target;

  @UiThread
  public CaretakerAdapter$CaretakerHolder_ViewBinding(CaretakerAdapter.CaretakerHolder target,
      View source) {
    this.target = target;

    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The four form fields are cast to the app's FormTextView type rather than to TextView.
    target.ftName = Utils.findRequiredViewAsType(source, R.id.ft_name, "field 'ftName'", FormTextView.class);
    target.ftRelationship = Utils.findRequiredViewAsType(source, R.id.ft_relationship, "field 'ftRelationship'", FormTextView.class);
    target.ftPhone = Utils.findRequiredViewAsType(source, R.id.ft_phone, "field 'ftPhone'", FormTextView.class);
    target.ftEducation = Utils.findRequiredViewAsType(source, R.id.ft_education, "field 'ftEducation'", FormTextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaretakerAdapter.CaretakerHolder target = this.target;
    // Throws on a repeated unbind because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.tvDelete = null;
    target.ftName = null;
    target.ftRelationship = null;
    target.ftPhone = null;
    target.ftEducation = null;
    target.tvSee = null;
    target.ivSelect = null;
    target.tvFirst = null;
  }
}
