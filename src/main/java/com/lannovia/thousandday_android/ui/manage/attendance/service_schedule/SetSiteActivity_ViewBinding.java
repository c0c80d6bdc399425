/*
 * Ties SetSiteActivity's three view fields and its add button to the views in its layout, and
 * releases them in unbind. The one-argument constructor looks the views up from the window's decor
 * view. After unbind, the fields are null and the binding cannot be used again.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class SetSiteActivity_ViewBinding implements Unbinder {
  private SetSiteActivity target;

  private View addView;

  @UiThread
  public SetSiteActivity_ViewBinding(SetSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSiteActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvCount = null;
    target.recyclerView = null;

    // The listener is removed so the button no longer refers back to the activity.
    addView.setOnClickListener(null);
    addView = null;
  }

  @UiThread
  public SetSiteActivity_ViewBinding(final SetSiteActivity target, View source) {
    this.target = target;

    View view;
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TitleView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Required lookups throw if the layout lacks the id, and the message names the field or
    // method.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    addView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked, so the
    // picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
