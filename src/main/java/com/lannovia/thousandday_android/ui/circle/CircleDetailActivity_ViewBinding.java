/*
 * Connects CircleDetailActivity's view fields and click handling to its layout. The constructor
 * finds each required view by id and casts it into the activity field where one exists. It
 * attaches a debouncing click listener that sends five views (follow, delete, share, back,
 * comment) to the single onViewClicked method. The views with listeners are kept in fields, so
 * unbind can remove those listeners and drop the references along with the activity's fields.
 */
package com.lannovia.thousandday_android.ui.circle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  /**
   * Kept only so that unbind can detach this view's listener. The same holds for the four view
   * fields below.
   */
  private View tvFollowView;

  private View ivDeleteView;

  private View tvShareView;

  private View backImgView;

  private View tvCommentView;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout. The
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so it can be cast into the field and also given the listener.
    // The text names both the field and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // The debouncing listener drops further clicks until its re-enable step has run on the main
    // thread, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvComment and cbZan only receive fields; they get no click listener here.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbZan = Utils.findRequiredViewAsType(source, R.id.cb_zan, "field 'cbZan'", CheckBox.class);
    // backImg and tv_comment have no activity field. They are bound only to route their clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFollow = null;
    target.ivDelete = null;
    target.rvComment = null;
    target.tvShare = null;
    target.cbZan = null;

    // Removing each listener drops its captured reference to the activity before the view
    // reference itself is cleared.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
