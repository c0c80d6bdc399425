/*
 * Connects the filter dialog's layout to BabyChangeScreenDialog through ButterKnife: it fills
 * eighteen of the dialog's fields with views from the layout and routes taps on fourteen views to
 * the dialog's single onViewClicked method. The constructor does all lookups and listener wiring
 * at once, and it fails fast if any required view is missing. unbind reverses this, clearing the
 * dialog's fields and then detaching every listener. It may run only once per instance.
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

public class BabyChangeScreenDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared, which unbind
   * checks to reject a second call.
   */
  private BabyChangeScreenDialog target;

  /**
   * The binder keeps its own reference to each clickable view because unbind nulls the dialog's
   * fields before it detaches listeners. This reference is how it still reaches the view at that
   * point.
   */
  private View viewBirthStartTime;

  private View viewBirthEndTime;

  private View viewChangeStartTime;

  private View viewChangeEndTime;

  private View viewCreateStartTime;

  private View viewCreateEndTime;

  /**
   * The close, reset, confirm and rl_ views have no field on the dialog, so these binder
   * references are the only route unbind has to detach their listeners.
   */
  private View viewClose;

  private View viewReset;

  private View viewConfirm;

  private View viewBabyStatus;

  private View viewChangedBy;

  private View viewChangedContent;

  private View viewProcessStatus;

  private View viewSelectCentre;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog must already have a
   * window with its content set; otherwise the required lookups below fail.
   */
  @UiThread
  public BabyChangeScreenDialog_ViewBinding(BabyChangeScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyChangeScreenDialog_ViewBinding(final BabyChangeScreenDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, store it and
    // attach its listener.
    View view;
    // Finds and casts in one step; a view whose class doesn't match RadioGroup, TextView or
    // EditText fails here rather than at first use.
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.editBabyName = Utils.findRequiredViewAsType(source, R.id.edit_baby_name, "field 'editBabyName'", EditText.class);
    target.editBabyNum = Utils.findRequiredViewAsType(source, R.id.edit_baby_num, "field 'editBabyNum'", EditText.class);
    target.editBabyMonth = Utils.findRequiredViewAsType(source, R.id.edit_baby_month, "field 'editBabyMonth'", EditText.class);
    target.groupBirth = Utils.findRequiredViewAsType(source, R.id.group_birth, "field 'groupBirth'", RadioGroup.class);
    // For views that are both fields and click targets, the view is found once, cast separately,
    // kept for unbind, then given a listener. The description mentions both roles so a failure
    // names each of them.
    view = Utils.findRequiredView(source, R.id.tv_birth_start_time, "field 'tvBirthStartTime' and method 'onViewClicked'");
    target.tvBirthStartTime = Utils.castView(view, R.id.tv_birth_start_time, "field 'tvBirthStartTime'", TextView.class);
    viewBirthStartTime = view;
    // Every listener calls the same onViewClicked, so the dialog must tell the source apart by v's
    // id. The debouncing base class filters repeated rapid taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth_end_time, "field 'tvBirthEndTime' and method 'onViewClicked'");
    target.tvBirthEndTime = Utils.castView(view, R.id.tv_birth_end_time, "field 'tvBirthEndTime'", TextView.class);
    viewBirthEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupChange = Utils.findRequiredViewAsType(source, R.id.group_change, "field 'groupChange'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_change_start_time, "field 'tvChangeStartTime' and method 'onViewClicked'");
    target.tvChangeStartTime = Utils.castView(view, R.id.tv_change_start_time, "field 'tvChangeStartTime'", TextView.class);
    viewChangeStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_end_time, "field 'tvChangeEndTime' and method 'onViewClicked'");
    target.tvChangeEndTime = Utils.castView(view, R.id.tv_change_end_time, "field 'tvChangeEndTime'", TextView.class);
    viewChangeEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangedBy = Utils.findRequiredViewAsType(source, R.id.tv_changed_by, "field 'tvChangedBy'", TextView.class);
    target.tvChangedContent = Utils.findRequiredViewAsType(source, R.id.tv_changed_content, "field 'tvChangedContent'", TextView.class);
    target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
    target.tvProcessStatus = Utils.findRequiredViewAsType(source, R.id.tv_process_status, "field 'tvProcessStatus'", TextView.class);
    target.groupCreate = Utils.findRequiredViewAsType(source, R.id.group_create, "field 'groupCreate'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_create_start_time, "field 'tvCreateStartTime' and method 'onViewClicked'");
    target.tvCreateStartTime = Utils.castView(view, R.id.tv_create_start_time, "field 'tvCreateStartTime'", TextView.class);
    viewCreateStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_end_time, "field 'tvCreateEndTime' and method 'onViewClicked'");
    target.tvCreateEndTime = Utils.castView(view, R.id.tv_create_end_time, "field 'tvCreateEndTime'", TextView.class);
    viewCreateEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click: no field on the dialog receives this view, so the cast step is
    // skipped.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_baby_status, "method 'onViewClicked'");
    viewBabyStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changed_by, "method 'onViewClicked'");
    viewChangedBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changed_content, "method 'onViewClicked'");
    viewChangedContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_process_status, "method 'onViewClicked'");
    viewProcessStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding; the centre picker row feeds the same handler as all the others.
    view = Utils.findRequiredView(source, R.id.rl_select_centre, "method 'onViewClicked'");
    viewSelectCentre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Order matters. The target is taken and cleared first, then the dialog's fields are nulled,
   * then the listeners are removed through the binder's own references.
   */
  @Override
  @CallSuper
  public void unbind() {
    BabyChangeScreenDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the teardown work marks the binder as spent even if a later step
    // throws.
    this.target = null;

    // After this point, dialog code that touches any of these fields gets null, so nothing may
    // read them once unbind has run.
    target.groupRange = null;
    target.tvCentre = null;
    target.editBabyName = null;
    target.editBabyNum = null;
    target.editBabyMonth = null;
    target.groupBirth = null;
    target.tvBirthStartTime = null;
    target.tvBirthEndTime = null;
    target.groupChange = null;
    target.tvChangeStartTime = null;
    target.tvChangeEndTime = null;
    target.tvChangedBy = null;
    target.tvChangedContent = null;
    target.tvBabyStatus = null;
    target.tvProcessStatus = null;
    target.groupCreate = null;
    target.tvCreateStartTime = null;
    target.tvCreateEndTime = null;

    // Detaching each listener stops late taps from reaching onViewClicked on a dismissed dialog.
    // It also drops the anonymous listeners, which each hold the dialog as target.
    viewBirthStartTime.setOnClickListener(null);
    viewBirthStartTime = null;
    viewBirthEndTime.setOnClickListener(null);
    viewBirthEndTime = null;
    viewChangeStartTime.setOnClickListener(null);
    viewChangeStartTime = null;
    viewChangeEndTime.setOnClickListener(null);
    viewChangeEndTime = null;
    viewCreateStartTime.setOnClickListener(null);
    viewCreateStartTime = null;
    viewCreateEndTime.setOnClickListener(null);
    viewCreateEndTime = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBabyStatus.setOnClickListener(null);
    viewBabyStatus = null;
    viewChangedBy.setOnClickListener(null);
    viewChangedBy = null;
    viewChangedContent.setOnClickListener(null);
    viewChangedContent = null;
    viewProcessStatus.setOnClickListener(null);
    viewProcessStatus = null;
    // The final pair covers the centre row; every view given a listener in the constructor is
    // detached here.
    viewSelectCentre.setOnClickListener(null);
    viewSelectCentre = null;
  }
}
