/*
 * Connects a PeopleHolder's five views to their ids in the row: a selection mark, a round avatar,
 * a name, a count block and the count text. The holder's ButterKnife.bind call finds this class by
 * name and runs the constructor, so every field is set before the holder's constructor goes on to
 * use llNumber. unbind nulls all five fields once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class PeopleAdapter$PeopleHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. unbind nulls it first, so calling unbind twice throws an
   * IllegalStateException.
   */
  private PeopleAdapter.PeopleHolder target;

  @UiThread
  public PeopleAdapter$PeopleHolder_ViewBinding(PeopleAdapter.PeopleHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // llNumber must be bound here, because the holder's constructor changes its visibility right
    // after binding.
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleAdapter.PeopleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivHeader = null;
    target.tvName = null;
    target.llNumber = null;
    target.tvNumber = null;
  }
}
