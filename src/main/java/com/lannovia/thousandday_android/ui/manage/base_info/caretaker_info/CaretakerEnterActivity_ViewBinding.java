/*
 * Connects CaretakerEnterActivity's form fields and its onViewClicked handler to the layout, and
 * undoes that in unbind. With only the activity given, lookups start from its window's decor view,
 * and each required lookup throws if the id is missing or the view has the wrong type. The
 * relationship view is both a field and a click source, so it is found once and then cast to
 * FormTextView. The relationship, baby name and submit views keep their references so unbind can
 * clear their listeners.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class CaretakerEnterActivity_ViewBinding implements Unbinder {
  private CaretakerEnterActivity target;

  private View relationView;
  private View babyNameView;
  private View submitView;

  @UiThread
  public CaretakerEnterActivity_ViewBinding(CaretakerEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaretakerEnterActivity_ViewBinding(final CaretakerEnterActivity target, View source) {
    this.target = target;

    View view;
    target.ftCentre = Utils.findRequiredViewAsType(source, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    target.ftName = Utils.findRequiredViewAsType(source, R.id.fe_name, "field 'ftName'", FormEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.ft_relationship, "field 'ftRelationship' and method 'onViewClicked'");
    target.ftRelationship = Utils.castView(view, R.id.ft_relationship, "field 'ftRelationship'", FormTextView.class);
    relationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fePhone = Utils.findRequiredViewAsType(source, R.id.fe_phone, "field 'fePhone'", FormEditText.class);
    target.feChat = Utils.findRequiredViewAsType(source, R.id.fe_chat, "field 'feChat'", FormEditText.class);
    target.feMail = Utils.findRequiredViewAsType(source, R.id.fe_mail, "field 'feMail'", FormEditText.class);
    // ft_baby_name gets a click listener but no field, so only onViewClicked ever sees this view.
    view = Utils.findRequiredView(source, R.id.ft_baby_name, "method 'onViewClicked'");
    babyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    // Debouncing ignores further clicks until a re-enable task posted on the main thread runs,
    // which keeps a double tap on submit from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaretakerEnterActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftCentre = null;
    target.ftName = null;
    target.radioGroup = null;
    target.ftRelationship = null;
    target.fePhone = null;
    target.feChat = null;
    target.feMail = null;

    // Clearing the listeners releases their references to the activity.
    relationView.setOnClickListener(null);
    relationView = null;
    babyNameView.setOnClickListener(null);
    babyNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
