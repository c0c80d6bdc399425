/*
 * Connects an AddImageAdapter.ImageHolder to its item layout: the constructor finds the two
 * required child views by id and stores them in the holder's fields, and unbind() clears them.
 * ButterKnife.bind on the holder reaches this class through its name.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class AddImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private AddImageAdapter.ImageHolder target;

  @UiThread
  public AddImageAdapter$ImageHolder_ViewBinding(AddImageAdapter.ImageHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageAdapter.ImageHolder target = this.target;
    // target is cleared before the fields, so a second unbind() finds null here and throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ivDelete = null;
  }
}
