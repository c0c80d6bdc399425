/*
 * Fills the tvTitle and tvNumber fields of a QuestionnaireAdapter.QuestionnaireHolder from its row
 * view and clears them on unbind. Each lookup throws if the id is missing or the view is not a
 * TextView. unbind nulls both fields and the stored target, and a second call throws because
 * target is then null.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class QuestionnaireAdapter$QuestionnaireHolder_ViewBinding implements Unbinder {
  private QuestionnaireAdapter.QuestionnaireHolder target;

  @UiThread
  public QuestionnaireAdapter$QuestionnaireHolder_ViewBinding(
      QuestionnaireAdapter.QuestionnaireHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireAdapter.QuestionnaireHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
  }
}
