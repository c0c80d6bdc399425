/*
 * Connects the views of CollectiveEnterActivity's layout to the activity's fields and sends clicks
 * on eleven views to its single onViewClicked handler. The constructor looks up each required id
 * under a root view and casts it to the field's type where a field exists. It wraps each click in
 * a DebouncingOnClickListener and keeps its own reference to every clickable view. unbind later
 * uses those references to remove the listeners and clear the activity's fields. unbind works
 * once, after construction; a second call throws.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class CollectiveEnterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks the binding as already
   * released.
   */
  private CollectiveEnterActivity target;

  /**
   * These view references are kept apart from the activity's fields because tvStaging, tvSubmit
   * and tvSave have no field on the activity. Without them unbind could not reach those views to
   * detach their listeners.
   */
  private View viewFtCentre;

  private View viewFtOrganizer;

  private View viewFtType;

  private View viewFtInfo;

  private View viewFtBaby;

  private View viewFtCaretaker;

  private View viewTvAddBaby;

  private View viewTvAddBabyRight;

  private View viewTvStaging;

  private View viewTvSubmit;

  private View viewTvSave;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise each required lookup fails and the constructor throws.
   */
  @UiThread
  public CollectiveEnterActivity_ViewBinding(CollectiveEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectiveEnterActivity_ViewBinding(final CollectiveEnterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    target.ftCreatedTime = Utils.findRequiredViewAsType(source, R.id.ft_created_time, "field 'ftCreatedTime'", FormTextView.class);
    // The description string names both the field and the method so a failure message can say
    // which binding needs this id.
    view = Utils.findRequiredView(source, R.id.ft_centre, "field 'ftCentre' and method 'onViewClicked'");
    // castView checks the found view against FormTextView and fails if the layout uses another
    // widget type for this id.
    target.ftCentre = Utils.castView(view, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    viewFtCentre = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method, so the activity must branch on v.getId() to
        // tell them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_organizer, "field 'ftOrganizer' and method 'onViewClicked'");
    target.ftOrganizer = Utils.castView(view, R.id.ft_organizer, "field 'ftOrganizer'", FormTextView.class);
    viewFtOrganizer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_type, "field 'ftType' and method 'onViewClicked'");
    target.ftType = Utils.castView(view, R.id.ft_type, "field 'ftType'", FormTextView.class);
    viewFtType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_info, "field 'ftInfo' and method 'onViewClicked'");
    target.ftInfo = Utils.castView(view, R.id.ft_info, "field 'ftInfo'", FormTextView.class);
    viewFtInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no click handling are found and cast in one step.
    target.feDuration = Utils.findRequiredViewAsType(source, R.id.fe_duration, "field 'feDuration'", FormEditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ft_baby, "field 'ftBaby' and method 'onViewClicked'");
    target.ftBaby = Utils.castView(view, R.id.ft_baby, "field 'ftBaby'", FormTextView.class);
    viewFtBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftStuid = Utils.findRequiredViewAsType(source, R.id.ft_stuid, "field 'ftStuid'", FormTextView.class);
    target.ftBabyWeek = Utils.findRequiredViewAsType(source, R.id.ft_baby_week, "field 'ftBabyWeek'", FormTextView.class);
    target.ftNurturer = Utils.findRequiredViewAsType(source, R.id.ft_nurturer, "field 'ftNurturer'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.ft_caretaker, "field 'ftCaretaker' and method 'onViewClicked'");
    target.ftCaretaker = Utils.castView(view, R.id.ft_caretaker, "field 'ftCaretaker'", FormTextView.class);
    viewFtCaretaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_baby_right, "field 'tvAddBabyRight' and method 'onViewClicked'");
    target.tvAddBabyRight = Utils.castView(view, R.id.tv_add_baby_right, "field 'tvAddBabyRight'", TextView.class);
    viewTvAddBabyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "field 'tvAddBaby' and method 'onViewClicked'");
    target.tvAddBaby = Utils.castView(view, R.id.tv_add_baby, "field 'tvAddBaby'", TextView.class);
    viewTvAddBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBabyInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_info, "field 'rlBabyInfo'", RelativeLayout.class);
    // Staging, submit and save are bound only for their clicks; the description mentions no field
    // because the activity keeps none.
    view = Utils.findRequiredView(source, R.id.tv_staging, "method 'onViewClicked'");
    viewTvStaging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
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
    CollectiveEnterActivity target = this.target;
    // The guard makes unbind single-use: a second call fails with a clear message instead of a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its view tree once the bindings are
    // released.
    target.ftCreatedName = null;
    target.ftCreatedTime = null;
    target.ftCentre = null;
    target.ftOrganizer = null;
    target.ftType = null;
    target.ftInfo = null;
    target.feDuration = null;
    target.rvImage = null;
    target.editRemarks = null;
    target.rvInfo = null;
    target.ftBaby = null;
    target.ftStuid = null;
    target.ftBabyWeek = null;
    target.ftNurturer = null;
    target.ftCaretaker = null;
    target.tvAddBabyRight = null;
    target.tvAddBaby = null;
    target.rlBabyInfo = null;

    // Each listener captures target, so removing the listeners keeps the views from holding the
    // activity reachable after unbind.
    viewFtCentre.setOnClickListener(null);
    viewFtCentre = null;
    viewFtOrganizer.setOnClickListener(null);
    viewFtOrganizer = null;
    viewFtType.setOnClickListener(null);
    viewFtType = null;
    viewFtInfo.setOnClickListener(null);
    viewFtInfo = null;
    viewFtBaby.setOnClickListener(null);
    viewFtBaby = null;
    viewFtCaretaker.setOnClickListener(null);
    viewFtCaretaker = null;
    viewTvAddBabyRight.setOnClickListener(null);
    viewTvAddBabyRight = null;
    viewTvAddBaby.setOnClickListener(null);
    viewTvAddBaby = null;
    viewTvStaging.setOnClickListener(null);
    viewTvStaging = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
