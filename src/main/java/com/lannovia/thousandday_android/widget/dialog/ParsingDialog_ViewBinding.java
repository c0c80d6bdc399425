/*
 * Binds ParsingDialog's title and content text views by id and sends taps on iv_close, through a
 * debouncing listener, to onViewClicked, which takes no view argument. unbind nulls both fields
 * and removes the close listener, and throws if called a second time.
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

public class ParsingDialog_ViewBinding implements Unbinder {
  private ParsingDialog target;

  private View viewClose;

  @UiThread
  public ParsingDialog_ViewBinding(ParsingDialog target) {
    // Searches the decor view; the dialog itself binds its inflated rootView through the
    // two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParsingDialog_ViewBinding(final ParsingDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener.
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParsingDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
