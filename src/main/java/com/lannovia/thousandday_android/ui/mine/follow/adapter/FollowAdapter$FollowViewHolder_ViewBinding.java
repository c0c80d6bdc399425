/*
 * Connects the five views of a follow-list row to a FollowAdapter.FollowViewHolder and later
 * releases them. The constructor finds each view by id under the row's root view and writes it
 * into the holder's package-visible fields. unbind may run only once after that: it clears the
 * stored target first and then each view field.
 */
package com.lannovia.thousandday_android.ui.mine.follow.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class FollowAdapter$FollowViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.FollowViewHolder target;

  @UiThread
  public FollowAdapter$FollowViewHolder_ViewBinding(FollowAdapter.FollowViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error ButterKnife raises when the id is missing or
    // the view has another type, so a layout mismatch fails at bind time rather than at first use.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.FollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvInfo = null;
    target.rlBtn = null;
    target.tvBtn = null;
  }
}
