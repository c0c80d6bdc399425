/*
 * Connects each view field of CollectActivityAdapter.CollectActivityViewHolder to its view inside
 * the inflated row, and clears those fields again on unbind. The constructor looks up twelve views
 * by resource id in the source view, and unbind nulls the same twelve fields. When the holder
 * gains or loses a field, both lists have to change together.
 */
package com.lannovia.thousandday_android.ui.mine.collect.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;

public class CollectActivityAdapter$CollectActivityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind is called; null afterwards marks the bindings as already
   * cleared.
   */
  private CollectActivityAdapter.CollectActivityViewHolder holder;

  @UiThread
  public CollectActivityAdapter$CollectActivityViewHolder_ViewBinding(
      CollectActivityAdapter.CollectActivityViewHolder target, View source) {
    this.holder = target;

    // ButterKnife's findRequiredViewAsType throws, naming the quoted field, if the id is absent
    // from the row layout or the view has a different class. A layout edit that renames or retypes
    // one of these views therefore breaks holder creation.
    target.slidingActivity = Utils.findRequiredViewAsType(source, R.id.sliding_activity, "field 'slidingActivity'", SlidingButtonView.class);
    target.contentActivity = Utils.findRequiredViewAsType(source, R.id.content_activity, "field 'contentActivity'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.relative_delete, "field 'delete'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRegNum = Utils.findRequiredViewAsType(source, R.id.tv_reg_num, "field 'tvRegNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivityAdapter.CollectActivityViewHolder target = holder;
    // A second unbind call throws here instead of passing silently, because the first call set
    // holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.slidingActivity = null;
    target.contentActivity = null;
    target.delete = null;
    target.ivCover = null;
    target.tvType = null;
    target.tvRegNum = null;
    target.tvApplyNum = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvTag = null;
    target.llStatus = null;
  }
}
