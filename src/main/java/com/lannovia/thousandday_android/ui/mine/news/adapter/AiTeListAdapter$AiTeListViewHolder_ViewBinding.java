/*
 * Looks up the four views of an AiTeListAdapter row inside the inflated row view and stores them
 * on the holder's fields. unbind then nulls those fields again. The constructor needs a view that
 * contains every listed id, and unbind may run only once per binding.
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

public class AiTeListAdapter$AiTeListViewHolder_ViewBinding implements Unbinder {
  private AiTeListAdapter.AiTeListViewHolder target;

  @UiThread
  public AiTeListAdapter$AiTeListViewHolder_ViewBinding(
      AiTeListAdapter.AiTeListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // a different type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTeListAdapter.AiTeListViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
