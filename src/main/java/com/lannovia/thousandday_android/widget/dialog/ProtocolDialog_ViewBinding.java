/*
 * Connects ProtocolDialog to its layout for ButterKnife. The constructor looks up the two text
 * views by id and assigns them to the dialog's fields. It also gives the disagree and agree views
 * debounced click listeners that both forward to onViewClicked, which tells them apart by id.
 * unbind reverses this once, clearing the fields and detaching the listeners; a second call throws
 * IllegalStateException.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
  private ProtocolDialog target;

  private View view2131362991;

  private View view2131363094;

  @UiThread
  public ProtocolDialog_ViewBinding(ProtocolDialog target) {
    // Searches the window's decor view. ProtocolDialog binds with its inflated view instead, which
    // selects the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the member in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    view2131363094 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view2131362991 = view;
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
    ProtocolDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvPrivacy = null;

    view2131363094.setOnClickListener(null);
    view2131363094 = null;
    view2131362991.setOnClickListener(null);
    view2131362991 = null;
  }
}
