/*
 * Connects the eight view fields of CollectCourseAdapter.CollectCourseViewHolder to their views in
 * the inflated row by resource id, and nulls them in unbind. The field list in the constructor and
 * the one in unbind must stay identical.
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

public class CollectCourseAdapter$CollectCourseViewHolder_ViewBinding implements Unbinder {
  private CollectCourseAdapter.CollectCourseViewHolder holder;

  @UiThread
  public CollectCourseAdapter$CollectCourseViewHolder_ViewBinding(
      CollectCourseAdapter.CollectCourseViewHolder target, View source) {
    this.holder = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the row layout or
    // the view has another class, so the row layout must contain all eight ids.
    target.slidingCourse = Utils.findRequiredViewAsType(source, R.id.sliding_course, "field 'slidingCourse'", SlidingButtonView.class);
    target.contentCourse = Utils.findRequiredViewAsType(source, R.id.content_course, "field 'contentCourse'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.relative_delete, "field 'delete'", RelativeLayout.class);
    target.linearTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'linearTag'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCourseAdapter.CollectCourseViewHolder target = holder;
    // A repeated unbind throws here, because holder was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.slidingCourse = null;
    target.contentCourse = null;
    target.delete = null;
    target.linearTag = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStudyNum = null;
  }
}
