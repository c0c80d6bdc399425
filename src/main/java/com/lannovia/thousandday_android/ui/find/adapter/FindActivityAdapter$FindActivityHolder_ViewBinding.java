/*
 * Finds the holder's cover image and title in the item view and stores them in its fields; unbind
 * drops both references so the holder no longer points at the views.
 */
package com.lannovia.thousandday_android.ui.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

/**
 * Binds one activity card of the Find tab.
 */
public class FindActivityAdapter$FindActivityHolder_ViewBinding implements Unbinder {
  private FindActivityAdapter.FindActivityHolder target;

  @UiThread
  public FindActivityAdapter$FindActivityHolder_ViewBinding(FindActivityAdapter.FindActivityHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if item_find_activity lacks the id or holds
    // another view type there.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindActivityAdapter.FindActivityHolder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
  }
}
