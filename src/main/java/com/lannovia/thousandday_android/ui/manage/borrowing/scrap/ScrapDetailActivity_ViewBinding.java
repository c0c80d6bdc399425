/*
 * Ties ScrapDetailActivity's nine text fields to views by id and routes taps on the image line to
 * its onViewClicked. The one-argument constructor uses the window's decor view as the search root.
 * unbind nulls the fields, removes the click listener and can run only once.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.scrap;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ScrapDetailActivity_ViewBinding implements Unbinder {
  private ScrapDetailActivity target;

  /**
   * Held so unbind can remove the click listener from the same view it was set on.
   */
  private View scrapImgView;

  @UiThread
  public ScrapDetailActivity_ViewBinding(ScrapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrapDetailActivity_ViewBinding(final ScrapDetailActivity target, View source) {
    this.target = target;

    // The image view is looked up once as a plain View, then cast for the field and reused for the
    // listener.
    View view;
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScrapNum = Utils.findRequiredViewAsType(source, R.id.tv_scrap_num, "field 'tvScrapNum'", TextView.class);
    target.tvScrapType = Utils.findRequiredViewAsType(source, R.id.tv_scrap_type, "field 'tvScrapType'", TextView.class);
    target.tvScrapReason = Utils.findRequiredViewAsType(source, R.id.tv_scrap_reason, "field 'tvScrapReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scrap_img, "field 'tvScrapImg' and method 'onViewClicked'");
    target.tvScrapImg = Utils.castView(view, R.id.tv_scrap_img, "field 'tvScrapImg'", TextView.class);
    scrapImgView = view;
    // DebouncingOnClickListener suppresses a second tap that arrives in the same frame, so a quick
    // double tap opens the image list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrapDetailActivity target = this.target;
    // A repeat call fails here, which also keeps scrapImgView from being used after it was set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatedName = null;
    target.tvCentre = null;
    target.tvType = null;
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvScrapNum = null;
    target.tvScrapType = null;
    target.tvScrapReason = null;
    target.tvScrapImg = null;

    scrapImgView.setOnClickListener(null);
    scrapImgView = null;
  }
}
