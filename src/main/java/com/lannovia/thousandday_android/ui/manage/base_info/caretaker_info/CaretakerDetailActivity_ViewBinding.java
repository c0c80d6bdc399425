/*
 * Connects CaretakerDetailActivity's nine TextView fields and its onViewClicked handler to views
 * in the activity's layout, and undoes that in unbind. The one-argument constructor searches from
 * the window's decor view, so it must run after the content view is set. Each required lookup
 * throws if the id is missing or the view has another type, so layout ids and fields must match.
 * The delete and edit views are kept in fields only so unbind can remove their click listeners.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CaretakerDetailActivity_ViewBinding implements Unbinder {
  private CaretakerDetailActivity target;

  private View deleteView;
  private View editView;

  @UiThread
  public CaretakerDetailActivity_ViewBinding(CaretakerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaretakerDetailActivity_ViewBinding(final CaretakerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCaretakerAuth = Utils.findRequiredViewAsType(source, R.id.tv_caretaker_auth, "field 'tvCaretakerAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    deleteView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task posted on the main
    // thread runs, so a quick double tap cannot open two delete dialogs or two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    editView = view;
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
    CaretakerDetailActivity target = this.target;
    // Copying target to a local and clearing the field first makes a second unbind fail fast with
    // this exception instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCentre = null;
    target.tvBabyName = null;
    target.tvParentName = null;
    target.tvSex = null;
    target.tvRelationship = null;
    target.tvPhone = null;
    target.tvWeChat = null;
    target.tvEmail = null;
    target.tvCaretakerAuth = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, along with
    // the view fields cleared above.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
