/*
 * Connects the questionnaire activity's fields to views in its layout and sends clicks on the
 * caretaker, confirm and submit views to onViewClicked. The constructor looks up each view by id,
 * assigns the fields and attaches debouncing listeners. It also keeps the three clickable views in
 * its own fields so unbind can detach them. unbind clears every field and listener and may run
 * only once.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class QuestionnaireWriteActivity_ViewBinding implements Unbinder {
  private QuestionnaireWriteActivity target;

  /**
   * view7f090818, view7f090839 and view7f09080b hold the caretaker, confirm and submit views so
   * unbind can remove their listeners.
   */
  private View view7f090818;

  private View view7f090839;

  private View view7f09080b;

  @UiThread
  public QuestionnaireWriteActivity_ViewBinding(QuestionnaireWriteActivity target) {
    // With no source given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireWriteActivity_ViewBinding(final QuestionnaireWriteActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    // The view is looked up once and used both for the field and for the click listener. A
    // required view missing from the layout makes the lookup throw, with this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_caretaker, "field 'tvCaretaker' and method 'onViewClicked'");
    target.tvCaretaker = Utils.castView(view, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    view7f090818 = view;
    // DebouncingOnClickListener drops repeated taps that come in quickly, so a fast double tap on
    // submit does not send the answers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f090839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
    // The submit view has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f09080b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireWriteActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBabyName = null;
    target.tvCaretaker = null;
    target.tvTime = null;
    target.tvConfirm = null;
    target.titleView = null;
    target.tvStatus = null;
    target.rvSubject = null;
    target.ivInto = null;

    // Listeners are removed so the views no longer reference the activity through their click
    // handlers.
    view7f090818.setOnClickListener(null);
    view7f090818 = null;
    view7f090839.setOnClickListener(null);
    view7f090839 = null;
    view7f09080b.setOnClickListener(null);
    view7f09080b = null;
  }
}
