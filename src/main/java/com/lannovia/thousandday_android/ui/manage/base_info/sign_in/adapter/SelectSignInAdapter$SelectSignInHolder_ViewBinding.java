/*
 * Fills SelectSignInAdapter.SelectSignInHolder's name, baby-name and selection-mark views from a
 * row's root view with ButterKnife. The holder's constructor runs it through ButterKnife.bind, and
 * unbind clears the three fields.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one selectable sign-in sheet row.
 */
public class SelectSignInAdapter$SelectSignInHolder_ViewBinding implements Unbinder {
  private SelectSignInAdapter.SelectSignInHolder target;

  @UiThread
  public SelectSignInAdapter$SelectSignInHolder_ViewBinding(SelectSignInAdapter.SelectSignInHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_select_sign_in or the view has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSignInAdapter.SelectSignInHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBabyName = null;
    target.ivSelect = null;
  }
}
