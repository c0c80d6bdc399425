/*
 * Fills the six TextView fields of a BabyQuestionnaireAdapter.BabyQuestionnaireHolder from its row
 * view and later clears them. The constructor looks up each view by resource id through
 * Utils.findRequiredViewAsType. That call throws when the id is missing or the view is not a
 * TextView, and its message names the field. unbind nulls the holder's fields and the stored
 * target, so it may run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class BabyQuestionnaireAdapter$BabyQuestionnaireHolder_ViewBinding implements Unbinder {
  private BabyQuestionnaireAdapter.BabyQuestionnaireHolder target;

  @UiThread
  public BabyQuestionnaireAdapter$BabyQuestionnaireHolder_ViewBinding(
      BabyQuestionnaireAdapter.BabyQuestionnaireHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvClassA = Utils.findRequiredViewAsType(source, R.id.tv_class_a, "field 'tvClassA'", TextView.class);
    target.tvSecondLevel = Utils.findRequiredViewAsType(source, R.id.tv_second_level, "field 'tvSecondLevel'", TextView.class);
    target.tvQuestionnaireName = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_name, "field 'tvQuestionnaireName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyQuestionnaireAdapter.BabyQuestionnaireHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvClassA = null;
    target.tvSecondLevel = null;
    target.tvQuestionnaireName = null;
    target.tvCentre = null;
  }
}
