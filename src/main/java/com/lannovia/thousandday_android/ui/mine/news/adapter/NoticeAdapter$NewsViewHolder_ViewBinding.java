/*
 * Binds the title, time and content text views of a NoticeAdapter row onto its holder and clears
 * them on unbind. Each id must be present as a TextView, and calling unbind twice throws
 * IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.mine.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class NoticeAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.NewsViewHolder target;

  @UiThread
  public NoticeAdapter$NewsViewHolder_ViewBinding(
      NoticeAdapter.NewsViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes it the marker that the check above tests.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
