/*
 * Finds the content and try-see text views of an outline row, stores them in the holder, and nulls
 * them on unbind. A second unbind throws because the first clears the stored holder. Either lookup
 * fails if its id is missing or its view is not a TextView.
 */
package com.lannovia.thousandday_android.ui.course.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class OutlineAdapter$OutlineHolder_ViewBinding implements Unbinder {
  private OutlineAdapter.OutlineHolder holder;

  @UiThread
  public OutlineAdapter$OutlineHolder_ViewBinding(OutlineAdapter.OutlineHolder holder, View source) {
    this.holder = holder;

    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.tvTrySee = Utils.findRequiredViewAsType(source, R.id.tv_try_see, "field 'tvTrySee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutlineAdapter.OutlineHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvContent = null;
    holder.tvTrySee = null;
  }
}
