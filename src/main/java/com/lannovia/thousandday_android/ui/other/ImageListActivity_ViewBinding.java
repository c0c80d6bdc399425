/*
 * Assigns ImageListActivity's image pager and number label, then hooks its back and more buttons
 * to the single onViewClicked method and passes along the tapped view. The two button views are
 * kept here only so that unbind can remove their listeners, since the activity has no fields for
 * them.
 */
package com.lannovia.thousandday_android.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds vpImage and tvNumber. It routes clicks on backImg and iv_more to onViewClicked. unbind
 * undoes all of it and may run once only.
 */
public class ImageListActivity_ViewBinding implements Unbinder {
  private ImageListActivity target;

  /**
   * The back button's view, held only so that unbind can clear its listener.
   */
  private View backView;

  private View ivMoreView;

  @UiThread
  public ImageListActivity_ViewBinding(ImageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageListActivity_ViewBinding(final ImageListActivity target, View source) {
    this.target = target;

    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    View view;
    // The description names only the method because the activity has no field for this view; it
    // appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Both buttons call the same method with the clicked view, so the activity has to tell
        // them apart itself.
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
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
    ImageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImage = null;
    target.tvNumber = null;

    backView.setOnClickListener(null);
    backView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
