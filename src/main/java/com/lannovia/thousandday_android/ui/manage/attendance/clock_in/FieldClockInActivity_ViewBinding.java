/*
 * Connects a FieldClockInActivity to its layout by filling its five view fields and sending clicks
 * on the photo, delete and clock-in views to onViewClicked. The photo and delete views are both
 * fields and click targets, so each is looked up once and used for both. unbind clears the fields
 * and the listeners, and may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in;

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

public class FieldClockInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private FieldClockInActivity target;

  /**
   * This field and the two below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View photoView;

  private View deleteView;

  private View clockInView;

  @UiThread
  public FieldClockInActivity_ViewBinding(FieldClockInActivity target) {
    // Searches the whole window's decor view, so the activity must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldClockInActivity_ViewBinding(final FieldClockInActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);

    // A single lookup serves both the field and the listener; castView fails, naming ivPhoto, if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    photoView = view;
    // The debouncing listener drops repeat taps until the main thread resets it, so one quick
    // double tap does not open the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

    // The clock-in view is only a click target, and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_clock_in, "method 'onViewClicked'");
    clockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldClockInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.ivPhoto = null;
    target.ivDelete = null;
    target.editRemarks = null;
    target.tvTime = null;

    // The listeners hold the activity, so they are removed before the stored views are released.
    photoView.setOnClickListener(null);
    photoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
  }
}
