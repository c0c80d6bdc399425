/*
 * Wires ChapterDetailActivity's views to its fields through ButterKnife. The constructor looks up
 * twelve views by id in the source view, casts them and stores them on the activity. Six of them
 * get click listeners that all call target.onViewClicked with the clicked view. Those six are also
 * kept in this object's own fields so unbind can remove their listeners later. The views must
 * already be inflated when this is constructed, and unbind may be called only once, since a second
 * call throws.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.CustomGSYVideoController;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;

public class ChapterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is what marks the bindings as
   * already released.
   */
  private ChapterDetailActivity target;

 /**
  * Clickable views are kept only so unbind can detach their listeners without looking them up
  * again; they are the raw found views, not the typed fields set on the activity.
  */
 private View cbCollectView;
  private View backImgView;
  private View ivShareView;
  private View tvTestView;
  private View tvPreviewView;
  private View tvDownloadView;

  @UiThread
  public ChapterDetailActivity_ViewBinding(ChapterDetailActivity target) {
    // Uses the window's decor view as the search root, so it only works once the activity's
    // content view is inflated; any id below that is not found there makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterDetailActivity_ViewBinding(final ChapterDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the activity's field,
    // remembered for unbind, then given a listener.
    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    cbCollectView = view;
    // DebouncingOnClickListener drops further taps until the current one has been handled, so a
    // rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpChapter = Utils.findRequiredViewAsType(source, R.id.vp_chapter, "field 'vpChapter'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", CustomGSYVideoController.class);
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onViewClicked'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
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
    // The field is copied to a local and nulled before any clearing, so a second unbind call hits
    // the null check and throws IllegalStateException instead of clearing twice.
    ChapterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views; activity code that reads these fields
    // afterwards gets null.
    target.rlTitle = null;
    target.cbCollect = null;
    target.scrollableLayout = null;
    target.tabLayout = null;
    target.vpChapter = null;
    target.tvTitle = null;
    target.backImg = null;
    target.ivShare = null;
    target.videoPlayer = null;
    target.tvTest = null;
    target.tvPreview = null;
    target.tvDownload = null;

    // Listeners are removed through the remembered views, because the activity's fields were
    // already nulled above; this stops late clicks from reaching an unbound activity.
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
