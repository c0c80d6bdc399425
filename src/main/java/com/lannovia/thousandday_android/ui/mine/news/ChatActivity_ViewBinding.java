/*
 * Connects a ChatActivity to its layout: the constructor looks up each required view by id, stores
 * it in the activity's fields, and gives the phone, picture and send views debounced click
 * listeners that all call the activity's onViewClicked. The three clickable views are also kept in
 * this object so that unbind can remove their listeners. Call unbind at most once and only after
 * construction. A second call throws IllegalStateException because target is already null by then.
 */
package com.lannovia.thousandday_android.ui.mine.news;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.ShadowContainer;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and the null value is how unbind
   * detects that the bindings were already cleared.
   */
  private ChatActivity target;

  /**
   * Holds the iv_phone view only so unbind can remove its listener. The activity's own ivPhone
   * field is cleared separately.
   */
  private View phoneView;

  private View pictureView;

  private View sendView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so every id lookup covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted text names the field in that error.
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", XRecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.shadowInfo = Utils.findRequiredViewAsType(source, R.id.shadow_info, "field 'shadowInfo'", ShadowContainer.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    // iv_phone is both a field and a click source, so it is found once, cast for the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    phoneView = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice. p0 is the
    // tapped view, so onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    // iv_picture and tv_send are click sources only. They have no field on the activity, so the
    // only reference to them is held here.
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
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
    ChatActivity target = this.target;
    // target is read and then cleared before anything else, so a repeated unbind fails at this
    // check instead of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessage = null;
    target.editContent = null;
    target.relative = null;
    target.shadowInfo = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvCentre = null;
    target.ivPhone = null;
    target.ivTag = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
