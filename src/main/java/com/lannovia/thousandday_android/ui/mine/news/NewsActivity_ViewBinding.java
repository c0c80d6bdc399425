/*
 * Binds NewsActivity's four badge TextViews and its conversation list from the layout. It also
 * wires the notice, @-mention, comment and like rows to the activity's onViewClicked through
 * debounced listeners. The activity has no fields for those row views, so they are kept in this
 * object, and unbind uses them to remove the listeners. unbind clears target first, so a second
 * call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * Reference to the rl_notice row, kept only so its listener can be removed in unbind. The aite,
   * comment and zan fields below play the same role for their rows.
   */
  private View noticeView;

  private View aiteView;

  private View commentView;

  private View zanView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // The decor view is the search root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.tvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tvNoticeNum'", TextView.class);
    target.tvAiteNum = Utils.findRequiredViewAsType(source, R.id.tv_aite_num, "field 'tvAiteNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", XRecyclerView.class);
    // findRequiredView throws if the row id is missing. The quoted text names onViewClicked as the
    // binding that needed the row.
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, and onViewClicked uses its id to pick which screen to open.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aite, "method 'onViewClicked'");
    aiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zan, "method 'onViewClicked'");
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind finds target already null and fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeNum = null;
    target.tvAiteNum = null;
    target.tvCommentNum = null;
    target.tvZanNum = null;
    target.rvNews = null;

    // Clearing each listener drops the anonymous listener, which holds a reference to the
    // activity.
    noticeView.setOnClickListener(null);
    noticeView = null;
    aiteView.setOnClickListener(null);
    aiteView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    zanView.setOnClickListener(null);
    zanView = null;
  }
}
