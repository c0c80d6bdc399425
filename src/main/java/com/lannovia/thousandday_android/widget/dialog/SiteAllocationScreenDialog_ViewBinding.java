/*
 * Connects a SiteAllocationScreenDialog to its layout. The constructor looks up the three radio
 * groups and the centre label by id and stores them in the dialog's fields. It then routes clicks
 * on the close, reset, confirm and centre-row views to the dialog's single onViewClicked, which
 * tells them apart by view id. unbind reverses all of this once: it nulls the dialog's fields and
 * detaches the four click listeners.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SiteAllocationScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings have already been cleared.
   */
  private SiteAllocationScreenDialog target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View closeView;

  private View resetView;

  private View confirmView;

  private View centreView;

  @UiThread
  public SiteAllocationScreenDialog_ViewBinding(SiteAllocationScreenDialog target) {
    // Looks views up from the window's decor view, which holds them only after content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteAllocationScreenDialog_ViewBinding(final SiteAllocationScreenDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.groupData = Utils.findRequiredViewAsType(source, R.id.group_data, "field 'groupData'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.groupState = Utils.findRequiredViewAsType(source, R.id.group_state, "field 'groupState'", RadioGroup.class);
    target.groupRole = Utils.findRequiredViewAsType(source, R.id.group_role, "field 'groupRole'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // Every click goes through a DebouncingOnClickListener, which filters rapid repeat taps before
    // they reach onViewClicked.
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
    // The centre row is a click target only and has no field in the dialog.
    view = Utils.findRequiredView(source, R.id.rl_centre, "method 'onViewClicked'");
    centreView = view;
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
    SiteAllocationScreenDialog target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupData = null;
    target.tvCentre = null;
    target.groupState = null;
    target.groupRole = null;

    // The listeners are detached before the references are dropped, so the views stop pointing
    // back at the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    centreView.setOnClickListener(null);
    centreView = null;
  }
}
