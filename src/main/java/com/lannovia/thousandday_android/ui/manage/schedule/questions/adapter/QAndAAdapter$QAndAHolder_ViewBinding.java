/*
 * Fills the five view fields of a QAndAHolder from its item view and clears them again on unbind.
 * ButterKnife.bind in the holder's constructor runs the first step.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.questions.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class QAndAAdapter$QAndAHolder_ViewBinding implements Unbinder {
  private QAndAAdapter.QAndAHolder target;

  @UiThread
  public QAndAAdapter$QAndAHolder_ViewBinding(QAndAAdapter.QAndAHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is of another type,
    // so every row must contain all five views.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAndAAdapter.QAndAHolder target = this.target;
    // Unbinding twice throws. After the first call the holder no longer references its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvNumber = null;
  }
}
