/*
 * Looks up the tag container, cover image and three text views of a course row, stores them in the
 * holder, and nulls them again on unbind so the holder stops pointing at the row's views. A second
 * unbind throws because the first drops the stored holder.
 */
package com.lannovia.thousandday_android.ui.course.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class CourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.CourseViewHolder holder;

  @UiThread
  public CourseAdapter$CourseViewHolder_ViewBinding(CourseAdapter.CourseViewHolder holder, View source) {
    this.holder = holder;

    // Every lookup is required: a missing id, or a view of another class such as a cover that is
    // not a RoundImageView, makes binding fail with the field name in the message.
    holder.linearTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'linearTag'", LinearLayout.class);
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.CourseViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.linearTag = null;
    holder.ivCover = null;
    holder.tvTitle = null;
    holder.tvContent = null;
    holder.tvStudyNum = null;
  }
}
