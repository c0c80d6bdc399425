/*
 * Binds CourseWareFragment's ivPdf field to the iv_pdf view inside the given source view through
 * ButterKnife, and clears it again on unbind; a second unbind throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CourseWareFragment_ViewBinding implements Unbinder {
  private CourseWareFragment target;

  @UiThread
  public CourseWareFragment_ViewBinding(CourseWareFragment target, View source) {
    this.target = target;

    target.ivPdf = Utils.findRequiredViewAsType(source, R.id.iv_pdf, "field 'ivPdf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWareFragment target = this.target;
    // target is nulled before the field, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPdf = null;
  }
}
