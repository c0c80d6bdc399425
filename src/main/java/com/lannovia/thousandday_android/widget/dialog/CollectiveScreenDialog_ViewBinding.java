/*
 * Connects a CollectiveScreenDialog to its inflated layout. The constructor finds each required
 * view by id and fills the dialog's thirteen view fields. It also sends clicks on twelve views,
 * the same ids listed in the dialog's @OnClick, to onViewClicked, and keeps each clicked view
 * here. unbind clears the dialog's fields and listeners and can succeed only once, since it nulls
 * target first.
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

public class CollectiveScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which relies on this to reject a second call.
   */
  private CollectiveScreenDialog target;

  /**
   * Clickable views kept for unbind; the four date views among them are also dialog fields, while
   * the rest exist only here.
   */
  private View startTimeView;

  private View endTimeView;

  private View createStartView;

  private View createEndView;

  private View closeView;

  private View resetView;

  private View confirmView;

  private View createdView;

  private View activityTypeView;

  private View activityInfoView;

  private View babyView;

  private View centreView;

  @UiThread
  public CollectiveScreenDialog_ViewBinding(CollectiveScreenDialog target) {
    // The decor view is the lookup root, so this overload needs content already set; the dialog
    // itself calls ButterKnife.bind with the inflated view before setContentView, which uses the
    // two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectiveScreenDialog_ViewBinding(final CollectiveScreenDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is missing or of
    // the wrong type, so a layout change shows up at bind time.
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tv_created_by, "field 'tvCreatedBy'", TextView.class);
    target.groupActivityTime = Utils.findRequiredViewAsType(source, R.id.group_activity_time, "field 'groupActivityTime'", RadioGroup.class);
    // The date text views are both fields the dialog reads and click targets, so each is fetched
    // once, cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_start_time, "field 'tvActivityStartTime' and method 'onViewClicked'");
    target.tvActivityStartTime = Utils.castView(view, R.id.tv_activity_start_time, "field 'tvActivityStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending;
    // every handler forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_end_time, "field 'tvActivityEndTime' and method 'onViewClicked'");
    target.tvActivityEndTime = Utils.castView(view, R.id.tv_activity_end_time, "field 'tvActivityEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupProcess = Utils.findRequiredViewAsType(source, R.id.group_process, "field 'groupProcess'", RadioGroup.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
    target.tvActivityInfo = Utils.findRequiredViewAsType(source, R.id.tv_activity_info, "field 'tvActivityInfo'", TextView.class);
    target.tvBaby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'tvBaby'", TextView.class);
    target.groupCreate = Utils.findRequiredViewAsType(source, R.id.group_create, "field 'groupCreate'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_create_start_time, "field 'tvCreateStartTime' and method 'onViewClicked'");
    target.tvCreateStartTime = Utils.castView(view, R.id.tv_create_start_time, "field 'tvCreateStartTime'", TextView.class);
    createStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_end_time, "field 'tvCreateEndTime' and method 'onViewClicked'");
    target.tvCreateEndTime = Utils.castView(view, R.id.tv_create_end_time, "field 'tvCreateEndTime'", TextView.class);
    createEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buttons and rows from here on are click-only and get no dialog field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_created, "method 'onViewClicked'");
    createdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_type, "method 'onViewClicked'");
    activityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_info, "method 'onViewClicked'");
    activityInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_baby, "method 'onViewClicked'");
    babyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_centre, "method 'onViewClicked'");
    centreView = view;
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
    CollectiveScreenDialog target = this.target;
    // The local copy lets the dialog's fields be cleared after target is nulled; a repeated unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.groupRange = null;
    target.tvCentre = null;
    target.tvCreatedBy = null;
    target.groupActivityTime = null;
    target.tvActivityStartTime = null;
    target.tvActivityEndTime = null;
    target.groupProcess = null;
    target.tvActivityType = null;
    target.tvActivityInfo = null;
    target.tvBaby = null;
    target.groupCreate = null;
    target.tvCreateStartTime = null;
    target.tvCreateEndTime = null;

    // Detaching the listeners drops the views' references to the anonymous listeners and, through
    // them, to the dialog.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    createStartView.setOnClickListener(null);
    createStartView = null;
    createEndView.setOnClickListener(null);
    createEndView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    createdView.setOnClickListener(null);
    createdView = null;
    activityTypeView.setOnClickListener(null);
    activityTypeView = null;
    activityInfoView.setOnClickListener(null);
    activityInfoView = null;
    babyView.setOnClickListener(null);
    babyView = null;
    centreView.setOnClickListener(null);
    centreView = null;
  }
}
