/*
 * Connects QuestionnaireWriteActivity to its layout. The constructor finds each view by id, casts
 * it into the activity's package-visible fields, and gives the seven clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this: it nulls the
 * activity fields, removes the listeners and drops its own view references, which exist only so
 * the listeners can be removed. A binding can be cleared once; a second unbind throws.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class QuestionnaireWriteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private QuestionnaireWriteActivity target;

  /**
   * One field per clickable view, kept so unbind can remove its listener. tv_submit has no
   * activity field, so submitView is its only reference.
   */
  private View caretakerView;

  private View monthAgeView;

  private View takePhotoView;

  private View deleteTakePhotoView;

  private View screenshotView;

  private View deleteScreenshotView;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window.
   */
  @UiThread
  public QuestionnaireWriteActivity_ViewBinding(QuestionnaireWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireWriteActivity_ViewBinding(final QuestionnaireWriteActivity target,
      View source) {
    // The description strings name the field or method in the error thrown when an id is missing
    // or the view has the wrong type.
    this.target = target;

    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    View view;
    // tv_caretaker is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_caretaker, "field 'tvCaretaker' and method 'onViewClicked'");
    target.tvCaretaker = Utils.castView(view, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    caretakerView = view;
    // The debouncing listener ignores clicks that arrive before its reset runs, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.feDoctorName = Utils.findRequiredViewAsType(source, R.id.fe_doctor_name, "field 'feDoctorName'", FormEditText.class);
    view = Utils.findRequiredView(source, R.id.ft_month_age, "field 'ftMonthAge' and method 'onViewClicked'");
    target.ftMonthAge = Utils.castView(view, R.id.ft_month_age, "field 'ftMonthAge'", FormTextView.class);
    monthAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    target.radioOutpatient = Utils.findRequiredViewAsType(source, R.id.radio_outpatient, "field 'radioOutpatient'", RadioButton.class);
    target.radioTelephone = Utils.findRequiredViewAsType(source, R.id.radio_telephone, "field 'radioTelephone'", RadioButton.class);
    target.radioHome = Utils.findRequiredViewAsType(source, R.id.radio_home, "field 'radioHome'", RadioButton.class);
    target.tvTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'tvTitleTip'", TextView.class);
    target.rlTakePhoto = Utils.findRequiredViewAsType(source, R.id.rl_take_photo, "field 'rlTakePhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", RoundImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_take, "field 'ivDeleteTake' and method 'onViewClicked'");
    target.ivDeleteTake = Utils.castView(view, R.id.iv_delete_take, "field 'ivDeleteTake'", ImageView.class);
    deleteTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlScreenshot = Utils.findRequiredViewAsType(source, R.id.rl_screenshot, "field 'rlScreenshot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_screenshot, "field 'ivScreenshot' and method 'onViewClicked'");
    target.ivScreenshot = Utils.castView(view, R.id.iv_screenshot, "field 'ivScreenshot'", RoundImageView.class);
    screenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_screenshot, "field 'ivDeleteScreenshot' and method 'onViewClicked'");
    target.ivDeleteScreenshot = Utils.castView(view, R.id.iv_delete_screenshot, "field 'ivDeleteScreenshot'", ImageView.class);
    deleteScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    // Bound only for its click; the activity keeps no field for the submit view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBabyName = null;
    target.tvCaretaker = null;
    target.tvTime = null;
    target.feDoctorName = null;
    target.ftMonthAge = null;
    target.groupType = null;
    target.radioOutpatient = null;
    target.radioTelephone = null;
    target.radioHome = null;
    target.tvTitleTip = null;
    target.rlTakePhoto = null;
    target.ivTakePhoto = null;
    target.ivDeleteTake = null;
    target.rlScreenshot = null;
    target.ivScreenshot = null;
    target.ivDeleteScreenshot = null;
    target.rvSubject = null;

    caretakerView.setOnClickListener(null);
    caretakerView = null;
    monthAgeView.setOnClickListener(null);
    monthAgeView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    deleteTakePhotoView.setOnClickListener(null);
    deleteTakePhotoView = null;
    screenshotView.setOnClickListener(null);
    screenshotView = null;
    deleteScreenshotView.setOnClickListener(null);
    deleteScreenshotView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
