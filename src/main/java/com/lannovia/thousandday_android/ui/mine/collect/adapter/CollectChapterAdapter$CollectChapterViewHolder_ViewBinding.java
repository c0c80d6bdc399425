/*
 * Connects the seven view fields of CollectChapterAdapter.CollectChapterViewHolder to views in the
 * inflated row by resource id, and nulls them again in unbind. The two lists must match whenever a
 * field is added or removed.
 */
package com.lannovia.thousandday_android.ui.mine.collect.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;

public class CollectChapterAdapter$CollectChapterViewHolder_ViewBinding implements Unbinder {
  private CollectChapterAdapter.CollectChapterViewHolder holder;

  @UiThread
  public CollectChapterAdapter$CollectChapterViewHolder_ViewBinding(
      CollectChapterAdapter.CollectChapterViewHolder target, View source) {
    this.holder = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has a different class.
    target.slidingCourse = Utils.findRequiredViewAsType(source, R.id.sliding_course, "field 'slidingCourse'", SlidingButtonView.class);
    target.contentCourse = Utils.findRequiredViewAsType(source, R.id.content_course, "field 'contentCourse'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.relative_delete, "field 'delete'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTrySee = Utils.findRequiredViewAsType(source, R.id.tv_try_see, "field 'tvTrySee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectChapterAdapter.CollectChapterViewHolder target = holder;
    // Calling unbind twice throws here, because the first call already set holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.slidingCourse = null;
    target.contentCourse = null;
    target.delete = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvDuration = null;
    target.tvTrySee = null;
  }
}
