/*
 * Binds AddUserAdapter.AddUserHolder to its layout by finding the required header image by id and
 * storing it in the holder. unbind() clears that field and throws if it is called a second time.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class AddUserAdapter$AddUserHolder_ViewBinding implements Unbinder {
  private AddUserAdapter.AddUserHolder target;

  @UiThread
  public AddUserAdapter$AddUserHolder_ViewBinding(AddUserAdapter.AddUserHolder target,
      View source) {
    this.target = target;

    // Throws if iv_header is missing or is not a CircleImageView, naming ivHeader in the message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserAdapter.AddUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
  }
}
