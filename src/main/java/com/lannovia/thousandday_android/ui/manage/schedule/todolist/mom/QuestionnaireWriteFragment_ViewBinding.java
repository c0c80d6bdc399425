/*
 * Binds the five views QuestionnaireWriteFragment reads through @BindView: the empty-state
 * container with its icon and title text, the title view and the question list. Each lookup throws
 * at bind time if the id is missing from the root or the view has another type. unbind() may run
 * once: it nulls this.target first, so a second call throws, and then clears every field.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class QuestionnaireWriteFragment_ViewBinding implements Unbinder {
  private QuestionnaireWriteFragment target;

  @UiThread
  public QuestionnaireWriteFragment_ViewBinding(QuestionnaireWriteFragment target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
    target.iconEmpty = Utils.findRequiredViewAsType(source, R.id.icon_empty, "field 'iconEmpty'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireWriteFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewEmpty = null;
    target.iconEmpty = null;
    target.tvTitle = null;
    target.title = null;
    target.rvSubject = null;
  }
}
