/*
 * Looks up the name label and the two icons of an identity row by id, stores them in
 * IdentityViewHolder's fields, and clears those fields on unbind.
 */
package com.lannovia.thousandday_android.ui.login.identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class IdentityAdapter$IdentityViewHolder_ViewBinding implements Unbinder {
  private IdentityAdapter.IdentityViewHolder target;

  @UiThread
  public IdentityAdapter$IdentityViewHolder_ViewBinding(IdentityAdapter.IdentityViewHolder target,
      View source) {
    this.target = target;

    // All three ids must exist in the inflated row with the given view types, or the lookup
    // throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAdapter.IdentityViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivInto = null;
    target.ivSelect = null;
  }
}
