/*
 * Connects EditPersonalInfoActivity to its layout. It looks up seventeen views into the activity's
 * fields and routes clicks on six views to onViewClicked. iv_header, cb_boy and cb_girl are both
 * stored and clickable. The three rl_select_* rows are only clickable, and this class keeps them
 * privately so unbind can remove their listeners. unbind clears everything and works only once.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  private EditPersonalInfoActivity target;

  /**
   * The six views that have click listeners, kept so unbind can detach each one.
   */
  private View avatarView;
  private View boyView;
  private View girlView;
  private View courseView;
  private View cityView;
  private View mechanismView;

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so one view can both fill the field and get the listener.
    // The description string appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    avatarView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View res) {
        target.onViewClicked(res);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // cb_boy gets this click listener as well as the activity's checked-change listener. The click
    // arrives after the box has already toggled.
    view = Utils.findRequiredView(source, R.id.cb_boy, "field 'cbBoy' and method 'onViewClicked'");
    target.cbBoy = Utils.castView(view, R.id.cb_boy, "field 'cbBoy'", CheckBox.class);
    boyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View res) {
        target.onViewClicked(res);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_girl, "field 'cbGirl' and method 'onViewClicked'");
    target.cbGirl = Utils.castView(view, R.id.cb_girl, "field 'cbGirl'", CheckBox.class);
    girlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View res) {
        target.onViewClicked(res);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvSelectCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_course, "field 'tvSelectCourse'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    target.llMechanism = Utils.findRequiredViewAsType(source, R.id.ll_mechanism, "field 'llMechanism'", LinearLayout.class);
    target.tvMechanism = Utils.findRequiredViewAsType(source, R.id.tv_mechanism, "field 'tvMechanism'", TextView.class);
    target.tvSelectMechanism = Utils.findRequiredViewAsType(source, R.id.tv_select_mechanism, "field 'tvSelectMechanism'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    // These three rows have no field in the activity, so only their listener is bound.
    view = Utils.findRequiredView(source, R.id.rl_select_course, "method 'onViewClicked'");
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View res) {
        target.onViewClicked(res);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_city, "method 'onViewClicked'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View res) {
        target.onViewClicked(res);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_mechanism, "method 'onViewClicked'");
    mechanismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View res) {
        target.onViewClicked(res);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the activity from holding views after unbind.
    target.ivHeader = null;
    target.editName = null;
    target.cbBoy = null;
    target.cbGirl = null;
    target.tvPhone = null;
    target.tvCourse = null;
    target.tvSelectCourse = null;
    target.tvCity = null;
    target.tvSelectCity = null;
    target.llMechanism = null;
    target.tvMechanism = null;
    target.tvSelectMechanism = null;
    target.tvAddress = null;
    target.tvSelectAddress = null;
    target.editContent = null;
    target.ivBoy = null;
    target.ivGirl = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    boyView.setOnClickListener(null);
    boyView = null;
    girlView.setOnClickListener(null);
    girlView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    mechanismView.setOnClickListener(null);
    mechanismView = null;
  }
}
