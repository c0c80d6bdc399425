/*
 * Binds CircleAdapter.CircleHolder to the item_circle layout. The constructor looks up every view
 * the holder declares by id and casts it to the field's type, and unbind() nulls the same fields.
 * Both methods follow the order of the holder's @BindView declarations. A view added to the holder
 * therefore needs a lookup here and a matching clear in unbind().
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.FriendsCircleImageLayout;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class CircleAdapter$CircleHolder_ViewBinding implements Unbinder {
  private CircleAdapter.CircleHolder target;

  @UiThread
  public CircleAdapter$CircleHolder_ViewBinding(CircleAdapter.CircleHolder target, View source) {
    // The target is kept so that unbind() knows which holder to clear.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type, using the quoted field description in the message. One missing view stops
    // the whole holder from being built.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Both image grids are the custom FriendsCircleImageLayout, so the layout must declare that
    // class for rv_image and rv_forward_image.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", FriendsCircleImageLayout.class);
    target.llForward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    target.tvForwardContent = Utils.findRequiredViewAsType(source, R.id.tv_forward_content, "field 'tvForwardContent'", TextView.class);
    target.rvForwardImage = Utils.findRequiredViewAsType(source, R.id.rv_forward_image, "field 'rvForwardImage'", FriendsCircleImageLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbZan = Utils.findRequiredViewAsType(source, R.id.cb_zan, "field 'cbZan'", CheckBox.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleAdapter.CircleHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to its views; any use of these fields after unbind() sees
    // null.
    target.tvDate = null;
    target.ivHeader = null;
    target.tvFollow = null;
    target.tvName = null;
    target.ivTag = null;
    target.tvHot = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rvImage = null;
    target.llForward = null;
    target.tvForwardContent = null;
    target.rvForwardImage = null;
    target.tvAddress = null;
    target.cbZan = null;
    target.tvZanNum = null;
    target.tvCommentNum = null;
    target.tvShareNum = null;
    target.llComment = null;
  }
}
