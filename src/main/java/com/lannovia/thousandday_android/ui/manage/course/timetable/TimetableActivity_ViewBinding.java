/*
 * Attaches the timetable activity's edit icon, confirm label and list to its fields. It also
 * routes clicks on the back image and the edit row to onViewClicked. The constructor stores the
 * clickable views so unbind can remove their listeners, then clears all references.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TimetableActivity_ViewBinding implements Unbinder {
  private TimetableActivity target;

  /**
   * The two clicked views are kept here only so unbind can detach their listeners later.
   */
  private View backImgView;

  private View llEditView;

  @UiThread
  public TimetableActivity_ViewBinding(TimetableActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimetableActivity_ViewBinding(final TimetableActivity target, View source) {
    this.target = target;

    View view;
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot toggle edit mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClicked'");
    llEditView = view;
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
    TimetableActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivEdit = null;
    target.tvConfirm = null;
    target.rvItem = null;

    // Removing the listeners releases the anonymous classes that hold the final target reference.
    backImgView.setOnClickListener(null);
    backImgView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
  }
}
