/*
 * Binds the baby-info filter dialog's widgets and click handlers from a root view, then releases
 * them again. The constructor looks up twenty-five widgets by id and stores them in the dialog's
 * fields. It also attaches a click listener to thirteen views. Every listener forwards to the
 * single target.onViewClicked(v), so that method must tell the views apart by id. Each clickable
 * view is kept in a field of its own so that unbind() can detach its listener. The binding must be
 * built after the views exist and unbound at most once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Holds the dialog together with every view that received a click listener. unbind() needs these
 * references to undo exactly what the constructor attached.
 */
public class BabyInfoScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here marks the binding as already
   * released.
   */
  private BabyInfoScreenDialog target;

  /**
   * Each of these thirteen fields keeps one view whose listener was set in the constructor. Some
   * of these views are not exposed as dialog fields, such as the close icon and the container
   * rows, so this class must keep its own reference to them.
   */
  private View createStartTimeView;

  private View createEndTimeView;

  private View gradStartTimeView;

  private View gradEndTimeView;

  private View closeView;

  private View resetView;

  private View confirmView;

  private View babyStatusView;

  private View createdView;

  private View nurturerView;

  private View centreView;

  private View selectCaretakerView;

  private View tbMomView;

  /**
   * Searches the dialog's decor view. The dialog's content view must therefore already be set, or
   * each required lookup fails.
   */
  @UiThread
  public BabyInfoScreenDialog_ViewBinding(BabyInfoScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the layout fields. Plain widgets are fetched with a type check.
   * Clickable ones are fetched once, optionally cast into a dialog field, remembered in a local
   * field and given a debouncing listener.
   */
  @UiThread
  public BabyInfoScreenDialog_ViewBinding(final BabyInfoScreenDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong class. The quoted text names the field in that error.
    target.groupData = Utils.findRequiredViewAsType(source, R.id.group_data, "field 'groupData'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.editBabyName = Utils.findRequiredViewAsType(source, R.id.edit_baby_name, "field 'editBabyName'", EditText.class);
    target.editBabyNum = Utils.findRequiredViewAsType(source, R.id.edit_baby_num, "field 'editBabyNum'", EditText.class);
    target.editBabyCode = Utils.findRequiredViewAsType(source, R.id.edit_baby_code, "field 'editBabyCode'", EditText.class);
    target.groupCreate = Utils.findRequiredViewAsType(source, R.id.group_create, "field 'groupCreate'", RadioGroup.class);
    // The local variable is reused for each clickable view, so each value must be copied into its
    // own field before the next lookup overwrites it.
    View view;
    // This view serves as both a field and a click target. It is fetched untyped first so that the
    // same instance gets both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_create_start_time, "field 'tvCreateStartTime' and method 'onViewClicked'");
    target.tvCreateStartTime = Utils.castView(view, R.id.tv_create_start_time, "field 'tvCreateStartTime'", TextView.class);
    createStartTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_end_time, "field 'tvCreateEndTime' and method 'onViewClicked'");
    target.tvCreateEndTime = Utils.castView(view, R.id.tv_create_end_time, "field 'tvCreateEndTime'", TextView.class);
    createEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These widgets only display or collect values and receive no listener here.
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tv_created_by, "field 'tvCreatedBy'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvTbMom = Utils.findRequiredViewAsType(source, R.id.tv_tb_mom, "field 'tvTbMom'", TextView.class);
    target.groupBabyType = Utils.findRequiredViewAsType(source, R.id.group_baby_type, "field 'groupBabyType'", RadioGroup.class);
    target.groupCaretakerAuth = Utils.findRequiredViewAsType(source, R.id.group_caretaker_auth, "field 'groupCaretakerAuth'", RadioGroup.class);
    target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
    target.groupProcess = Utils.findRequiredViewAsType(source, R.id.group_process, "field 'groupProcess'", RadioGroup.class);
    target.groupServiceType = Utils.findRequiredViewAsType(source, R.id.group_service_type, "field 'groupServiceType'", RadioGroup.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.groupGrad = Utils.findRequiredViewAsType(source, R.id.group_grad, "field 'groupGrad'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_grad_start_time, "field 'tvGradStartTime' and method 'onViewClicked'");
    target.tvGradStartTime = Utils.castView(view, R.id.tv_grad_start_time, "field 'tvGradStartTime'", TextView.class);
    gradStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grad_end_time, "field 'tvGradEndTime' and method 'onViewClicked'");
    target.tvGradEndTime = Utils.castView(view, R.id.tv_grad_end_time, "field 'tvGradEndTime'", TextView.class);
    gradEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editMother = Utils.findRequiredViewAsType(source, R.id.edit_mother, "field 'editMother'", EditText.class);
    target.editFather = Utils.findRequiredViewAsType(source, R.id.edit_father, "field 'editFather'", EditText.class);
    target.groupMother = Utils.findRequiredViewAsType(source, R.id.group_mother, "field 'groupMother'", RadioGroup.class);
    target.groupFather = Utils.findRequiredViewAsType(source, R.id.group_father, "field 'groupFather'", RadioGroup.class);
    target.llModule = Utils.findRequiredViewAsType(source, R.id.ll_module, "field 'llModule'", LinearLayout.class);
    // From here on the views are click targets only. The dialog has no field for them, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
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
    // The rl_ rows are container views. Tapping anywhere in the row reaches onViewClicked with the
    // row's own id, not the id of the text inside it.
    view = Utils.findRequiredView(source, R.id.rl_baby_status, "method 'onViewClicked'");
    babyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_created, "method 'onViewClicked'");
    createdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nurturer, "method 'onViewClicked'");
    nurturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_centre, "method 'onViewClicked'");
    centreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_caretaker, "method 'onViewClicked'");
    selectCaretakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tb_mom, "method 'onViewClicked'");
    tbMomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the twenty-five dialog fields, then removes each of the thirteen listeners and drops
   * the views. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BabyInfoScreenDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target before anything else makes a repeated call fail at the check above,
    // instead of dereferencing views that have already been cleared.
    this.target = null;

    // Clearing these fields stops the dialog from holding the view tree. Afterwards, any dialog
    // code that touches one of these fields gets a NullPointerException.
    target.groupData = null;
    target.tvCentre = null;
    target.editBabyName = null;
    target.editBabyNum = null;
    target.editBabyCode = null;
    target.groupCreate = null;
    target.tvCreateStartTime = null;
    target.tvCreateEndTime = null;
    target.tvCreatedBy = null;
    target.tvNurturer = null;
    target.tvTbMom = null;
    target.groupBabyType = null;
    target.groupCaretakerAuth = null;
    target.tvBabyStatus = null;
    target.groupProcess = null;
    target.groupServiceType = null;
    target.tvCaretaker = null;
    target.groupGrad = null;
    target.tvGradStartTime = null;
    target.tvGradEndTime = null;
    target.editMother = null;
    target.editFather = null;
    target.groupMother = null;
    target.groupFather = null;
    target.llModule = null;

    // Each listener's inner class holds the dialog. Removing the listener breaks the path from the
    // view back to the dialog.
    createStartTimeView.setOnClickListener(null);
    createStartTimeView = null;
    createEndTimeView.setOnClickListener(null);
    createEndTimeView = null;
    gradStartTimeView.setOnClickListener(null);
    gradStartTimeView = null;
    gradEndTimeView.setOnClickListener(null);
    gradEndTimeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    babyStatusView.setOnClickListener(null);
    babyStatusView = null;
    createdView.setOnClickListener(null);
    createdView = null;
    nurturerView.setOnClickListener(null);
    nurturerView = null;
    centreView.setOnClickListener(null);
    centreView = null;
    selectCaretakerView.setOnClickListener(null);
    selectCaretakerView = null;
    tbMomView.setOnClickListener(null);
    tbMomView = null;
  }
}
