/*
 * Connects a SelectLessonHolder's single title field to the tv_title view, and nulls it on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name and calls
 * this constructor. unbind works once and throws on repeat calls.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SelectLessonAdapter$SelectLessonHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. It is cleared by unbind, which is what lets a second call detect and
   * reject it.
   */
  private SelectLessonAdapter.SelectLessonHolder target;

  @UiThread
  public SelectLessonAdapter$SelectLessonHolder_ViewBinding(SelectLessonAdapter.SelectLessonHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLessonAdapter.SelectLessonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
