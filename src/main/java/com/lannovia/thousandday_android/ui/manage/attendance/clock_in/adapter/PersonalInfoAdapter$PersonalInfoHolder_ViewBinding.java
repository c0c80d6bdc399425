/*
 * Wires the four views of a personal-info row into a PersonalInfoAdapter.PersonalInfoHolder, and
 * later releases them. The constructor runs when the holder calls ButterKnife.bind. It finds each
 * view by id in the row and casts it to the field's type, failing at bind time if a view is
 * missing. unbind clears the fields so the holder no longer keeps the views.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class PersonalInfoAdapter$PersonalInfoHolder_ViewBinding implements Unbinder {
  private PersonalInfoAdapter.PersonalInfoHolder target;

  @UiThread
  public PersonalInfoAdapter$PersonalInfoHolder_ViewBinding(
      PersonalInfoAdapter.PersonalInfoHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoAdapter.PersonalInfoHolder target = this.target;
    // Unbinding twice is an error, since the first call has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvCentre = null;
    target.tvStatus = null;
  }
}
