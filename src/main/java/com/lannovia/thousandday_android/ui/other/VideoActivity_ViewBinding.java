/*
 * Connects VideoActivity's annotated fields and its click handler to views in the activity's
 * layout, and disconnects them again. The constructor looks up video_player and iv_more, failing
 * if either is missing or has the wrong type. It then attaches debounced click listeners to
 * iv_more and backImg, both calling onViewClicked. Those two views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.lannovia.thousandday_android.ui.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View ivMoreView;

  private View backView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // With no view given, lookups start from the window's decor view, so every id in the content
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    View view;
    // iv_more is looked up once and used both as the ivMore field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backView = view;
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
    VideoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.ivMore = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
