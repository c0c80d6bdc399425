/*
 * Looks up the avatar, name, count text and count container of a nurturer row by id and stores
 * them in the holder, with the avatar typed as CircleImageView. unbind nulls these four fields and
 * the holder reference. Calling unbind twice throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class NurturerAdapter$NurturerHolder_ViewBinding implements Unbinder {
  private NurturerAdapter.NurturerHolder target;

  @UiThread
  public NurturerAdapter$NurturerHolder_ViewBinding(NurturerAdapter.NurturerHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // llNumber is the container that NurturerAdapter hides for entries whose id is 0.
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NurturerAdapter.NurturerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvNumber = null;
    target.llNumber = null;
  }
}
