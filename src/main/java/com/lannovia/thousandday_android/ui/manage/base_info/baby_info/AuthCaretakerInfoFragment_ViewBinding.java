/*
 * Binds AuthCaretakerInfoFragment's views from the source view through ButterKnife. ftName,
 * ftEducation, ivCaretakerPhoto and rlDelete are both fields and click targets, so each is looked
 * up once, cast to its field type and given a debounced listener that forwards to onViewClicked.
 * ftRelationship and ftPhone are fields only. There is only the two-argument constructor, so the
 * caller must pass the fragment's inflated root as source. unbind nulls the fields and detaches
 * the listeners, and it may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class AuthCaretakerInfoFragment_ViewBinding implements Unbinder {
  private AuthCaretakerInfoFragment target;

  private View viewName;

  private View viewEducation;

  private View viewPhoto;

  private View viewDelete;

  @UiThread
  public AuthCaretakerInfoFragment_ViewBinding(final AuthCaretakerInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. castView throws if the view is not
    // the expected type, and the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.ft_name, "field 'ftName' and method 'onViewClicked'");
    target.ftName = Utils.castView(view, R.id.ft_name, "field 'ftName'", FormTextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are display-only, so they get no listener and no entry in the view fields
    // below.
    target.ftRelationship = Utils.findRequiredViewAsType(source, R.id.ft_relationship, "field 'ftRelationship'", FormTextView.class);
    target.ftPhone = Utils.findRequiredViewAsType(source, R.id.ft_phone, "field 'ftPhone'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.ft_education, "field 'ftEducation' and method 'onViewClicked'");
    target.ftEducation = Utils.castView(view, R.id.ft_education, "field 'ftEducation'", FormTextView.class);
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_caretaker_photo, "field 'ivCaretakerPhoto' and method 'onViewClicked'");
    target.ivCaretakerPhoto = Utils.castView(view, R.id.iv_caretaker_photo, "field 'ivCaretakerPhoto'", RoundImageView.class);
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    viewDelete = view;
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
    AuthCaretakerInfoFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftName = null;
    target.ftRelationship = null;
    target.ftPhone = null;
    target.ftEducation = null;
    target.ivCaretakerPhoto = null;
    target.rlDelete = null;

    // The local view fields hold the same objects as the fragment fields just cleared, so the
    // listeners can still be removed through them.
    viewName.setOnClickListener(null);
    viewName = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
