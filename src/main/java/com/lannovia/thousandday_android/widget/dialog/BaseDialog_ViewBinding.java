/*
 * Binds BaseDialog's seven views and attaches debouncing click listeners to the first button, the
 * second button and the close icon. Each listener forwards to onViewClicked. unbind() clears the
 * fields and listeners, and may be called only once. Every id is required, so a layout missing any
 * of them fails at binding time.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.ShadowContainer;

/**
 * The three clickable views are each stored in a field of this class as well as in the dialog,
 * because unbind() nulls the dialog's fields before it detaches the listeners.
 */
public class BaseDialog_ViewBinding implements Unbinder {
  /**
   * A null value marks this binding as already released.
   */
  private BaseDialog target;

  private View tvOneView;

  private View tvTwoView;

  private View closeView;

  /**
   * Looks views up under the decor view, which requires the dialog's content to be set. BaseDialog
   * itself binds against its inflated layout.
   */
  @UiThread
  public BaseDialog_ViewBinding(BaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding follows the field declaration order. Each clickable view is fetched once, cast into
   * its dialog field, saved locally and wired to onViewClicked.
   */
  @UiThread
  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // One lookup serves both the tvOne field and the click handler, so the listener sits on the
    // same instance that the dialog labels.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shadow container is only displayed or hidden by the dialog and receives no listener.
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ShadowContainer.class);
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // The close icon is both a field, which showCloseButton makes visible, and a click target that
    // dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases all seven dialog fields and then the three listeners. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvOne = null;
    target.shadow = null;
    target.tvTwo = null;
    target.ivTitle = null;
    target.ivClose = null;

    // Removing each listener drops the inner class's reference to the dialog from the view.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
