/*
 * Connects the @BindView fields of SignUpDetailActivity to views in its layout and releases them
 * again. The constructor looks up each id under a root view and assigns the typed result straight
 * into the activity's fields, which is why those fields cannot be private. unbind gives the views
 * up by nulling the same fields. Each binding instance supports one bind followed by one unbind.
 */
package com.lannovia.thousandday_android.ui.mine.signup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class SignUpDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which makes any later unbind fail.
   */
  private SignUpDetailActivity target;

  @UiThread
  public SignUpDetailActivity_ViewBinding(SignUpDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set as its
    // content for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpDetailActivity_ViewBinding(SignUpDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing under source or the view is
    // not of the given class.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSignUpTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_time, "field 'tvSignUpTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.rlOrganization = Utils.findRequiredViewAsType(source, R.id.rl_organization, "field 'rlOrganization'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpDetailActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so the guard trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvSignUpTime = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMode = null;
    target.tvOrganization = null;
    target.rlOrganization = null;
    target.tvEmail = null;
  }
}
