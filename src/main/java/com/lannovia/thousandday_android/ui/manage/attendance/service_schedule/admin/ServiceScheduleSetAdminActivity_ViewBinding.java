/*
 * Ties ServiceScheduleSetAdminActivity's five view fields and its back and search buttons to the
 * layout views, and undoes all of it in unbind. Both buttons forward to the same onViewClicked,
 * which tells them apart by view id. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ServiceScheduleSetAdminActivity_ViewBinding implements Unbinder {
  private ServiceScheduleSetAdminActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View backView;

  private View searchView;

  @UiThread
  public ServiceScheduleSetAdminActivity_ViewBinding(ServiceScheduleSetAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceScheduleSetAdminActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.tvInput = null;
    target.ivScreen = null;
    target.recyclerView = null;

    // Removes both listeners so neither button keeps a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }

  @UiThread
  public ServiceScheduleSetAdminActivity_ViewBinding(final ServiceScheduleSetAdminActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, and the message names the field.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view is reused for the second button, and searchView keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
