/*
 * Connects a TeachingAidScreenDialog to its layout. The constructor looks up the range group,
 * centre label and two text inputs by id and stores them in the dialog's fields. It then routes
 * clicks on the close, reset, confirm and centre-select views to the dialog's single
 * onViewClicked, which branches on view id. unbind undoes this exactly once: it clears the fields
 * and the four listeners.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TeachingAidScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means release has already happened.
   */
  private TeachingAidScreenDialog target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View closeView;

  private View resetView;

  private View confirmView;

  private View selectCentreView;

  @UiThread
  public TeachingAidScreenDialog_ViewBinding(TeachingAidScreenDialog target) {
    // The window's decor view holds the views only after content has been set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingAidScreenDialog_ViewBinding(final TeachingAidScreenDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCodes = Utils.findRequiredViewAsType(source, R.id.edit_codes, "field 'editCodes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The listener is a DebouncingOnClickListener, which drops rapid repeat taps before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The select-centre row is wired for clicks only and is not stored in the dialog.
    view = Utils.findRequiredView(source, R.id.rl_select_centre, "method 'onViewClicked'");
    selectCentreView = view;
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
    TeachingAidScreenDialog target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRange = null;
    target.tvCentre = null;
    target.editName = null;
    target.editCodes = null;

    // The listeners are removed so that the views no longer reference the dialog after release.
    closeView.setOnClickListener(null);
    closeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    selectCentreView.setOnClickListener(null);
    selectCentreView = null;
  }
}
