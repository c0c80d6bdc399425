/*
 * Fills the avatar, name, content and time fields of a CommentListAdapter row from the row view
 * and clears them on unbind. Construction needs every id to be present with its declared type, and
 * a second unbind throws.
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

public class CommentListAdapter$CommentListViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.CommentListViewHolder target;

  @UiThread
  public CommentListAdapter$CommentListViewHolder_ViewBinding(
      CommentListAdapter.CommentListViewHolder target, View source) {
    this.target = target;

    // If a lookup fails, the quoted field name appears in the exception message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.CommentListViewHolder target = this.target;
    // Nulling target first makes it the flag that the check above tests.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
