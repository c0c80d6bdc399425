/*
 * Wires an AvatarDialog to its layout by finding the album, photograph and cancel views under a
 * source view. It stores the album view into the dialog's tvAlbum field and sends clicks on all
 * three views to onViewClicked. The binding must run before the dialog reads tvAlbum. unbind
 * detaches the listeners, clears the field and may run only once.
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

public class AvatarDialog_ViewBinding implements Unbinder {
  private AvatarDialog target;

  private View tvAlbumView;

  private View tvPhotographView;

  private View tvCancelView;

  @UiThread
  public AvatarDialog_ViewBinding(AvatarDialog target) {
    // With no source given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarDialog_ViewBinding(final AvatarDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'tvAlbum' and method 'onViewClicked'");
    // The view found for tv_album must be a TextView; castView fails with a message naming the
    // field otherwise.
    target.tvAlbum = Utils.castView(view, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    tvAlbumView = view;
    // Repeated quick taps are debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photograph, "method 'onViewClicked'");
    tvPhotographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    AvatarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvAlbum = null;

    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    tvPhotographView.setOnClickListener(null);
    tvPhotographView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
