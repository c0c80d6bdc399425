/*
 * Resolves the eight views of a chat row into ChatHolder fields and nulls them all on unbind. Each
 * side has an avatar, a text, an image and a read-state label. Every id must exist in the supplied
 * view, or construction fails, and unbind may be called only once.
 */
package com.lannovia.thousandday_android.ui.mine.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class ChatAdapter$ChatHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatHolder target;

  @UiThread
  public ChatAdapter$ChatHolder_ViewBinding(ChatAdapter.ChatHolder target, View source) {
    this.target = target;

    // Each lookup finds the view and also checks its declared class (CircleImageView, TextView or
    // RoundImageView). If either step fails, it throws with the quoted field name.
    target.ivOtherHeader = Utils.findRequiredViewAsType(source, R.id.iv_other_header, "field 'ivOtherHeader'", CircleImageView.class);
    target.tvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'tvOtherContent'", TextView.class);
    target.ivOtherImage = Utils.findRequiredViewAsType(source, R.id.iv_other_image, "field 'ivOtherImage'", RoundImageView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", CircleImageView.class);
    target.tvUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tvUserContent'", TextView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", RoundImageView.class);
    target.tvOtherNew = Utils.findRequiredViewAsType(source, R.id.tv_other_new, "field 'tvOtherNew'", TextView.class);
    target.tvUserNew = Utils.findRequiredViewAsType(source, R.id.tv_user_new, "field 'tvUserNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ChatHolder target = this.target;
    // Because target is nulled before the fields, it acts as the already-unbound marker for this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOtherHeader = null;
    target.tvOtherContent = null;
    target.ivOtherImage = null;
    target.ivUserHeader = null;
    target.tvUserContent = null;
    target.ivUserImage = null;
    target.tvOtherNew = null;
    target.tvUserNew = null;
  }
}
