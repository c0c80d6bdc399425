/*
 * Looks up the four text views of a chapter row in the row's root view and stores them in the
 * holder's fields, then nulls those fields on unbind. The binding keeps the holder so unbind can
 * reach it, and drops it so a second unbind throws.
 */
package com.lannovia.thousandday_android.ui.course.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ChapterAdapter$ChapterViewHolder_ViewBinding implements Unbinder {
  private ChapterAdapter.ChapterViewHolder holder;

  @UiThread
  public ChapterAdapter$ChapterViewHolder_ViewBinding(ChapterAdapter.ChapterViewHolder holder,
      View source) {
    this.holder = holder;

    // Each required lookup fails when the id is absent or its view is not a TextView; the quoted
    // field name only feeds that error message.
    holder.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    holder.tvTrySee = Utils.findRequiredViewAsType(source, R.id.tv_try_see, "field 'tvTrySee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAdapter.ChapterViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvNumber = null;
    holder.tvTitle = null;
    holder.tvDuration = null;
    holder.tvTrySee = null;
  }
}
