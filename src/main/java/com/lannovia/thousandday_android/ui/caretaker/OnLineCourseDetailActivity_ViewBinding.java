/*
 * Connects an OnLineCourseDetailActivity to its layout: the constructor looks up eighteen views by
 * id and stores each in the matching activity field. It then gives four more views click listeners
 * that all forward to the activity's single onViewClicked handler. Those four views are also kept
 * in this object's own fields, because unbind needs them later to remove the listeners.
 * Construction must happen after the activity's content is in place. unbind may be called only
 * once, and after it the activity's view fields are null again.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.CustomGSYVideoController;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class OnLineCourseDetailActivity_ViewBinding implements Unbinder {
  private OnLineCourseDetailActivity target;

  /**
   * Holds the view with id tv_contact_nurture, found in the constructor, so that unbind can clear
   * its listener; the next three fields do the same for the other clickable views.
   */
  private View contactNurtureView;

  private View contactTbView;

  private View videoOneView;

  private View videoTwoView;

  /**
   * Uses the window's decor view as the search root, so every id must already exist in the
   * activity's current view hierarchy when this runs.
   */
  @UiThread
  public OnLineCourseDetailActivity_ViewBinding(OnLineCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding; a caller may pass a different root view, which then limits where each
   * id is looked up.
   */
  @UiThread
  public OnLineCourseDetailActivity_ViewBinding(final OnLineCourseDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the given class. A layout change that drops or retypes one of these views therefore breaks
    // at bind time, not later during use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivNurtureHeader = Utils.findRequiredViewAsType(source, R.id.iv_nurture_header, "field 'ivNurtureHeader'", CircleImageView.class);
    target.tvNurtureName = Utils.findRequiredViewAsType(source, R.id.tv_nurture_name, "field 'tvNurtureName'", TextView.class);
    target.ivTbHeader = Utils.findRequiredViewAsType(source, R.id.iv_tb_header, "field 'ivTbHeader'", CircleImageView.class);
    target.tvTbName = Utils.findRequiredViewAsType(source, R.id.tv_tb_name, "field 'tvTbName'", TextView.class);
    target.llCover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'llCover'", LinearLayout.class);
    target.ivCoverOne = Utils.findRequiredViewAsType(source, R.id.iv_cover_one, "field 'ivCoverOne'", RoundImageView.class);
    target.ivCoverTwo = Utils.findRequiredViewAsType(source, R.id.iv_cover_two, "field 'ivCoverTwo'", RoundImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", CustomGSYVideoController.class);
    target.tvBabyWeek = Utils.findRequiredViewAsType(source, R.id.tv_baby_week, "field 'tvBabyWeek'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.titleSituation = Utils.findRequiredViewAsType(source, R.id.title_situation, "field 'titleSituation'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTargetOne = Utils.findRequiredViewAsType(source, R.id.tv_target_one, "field 'tvTargetOne'", TextView.class);
    target.tvTargetTwo = Utils.findRequiredViewAsType(source, R.id.tv_target_two, "field 'tvTargetTwo'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivLookNew = Utils.findRequiredViewAsType(source, R.id.iv_look_new, "field 'ivLookNew'", ImageView.class);
    // One local variable is reused for the four clickable views, and each is saved to its field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_contact_nurture, "method 'onViewClicked'");
    contactNurtureView = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not run
    // onViewClicked twice. All four views share the same handler and pass in the clicked view, so
    // the activity must tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_tb, "method 'onViewClicked'");
    contactTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_one, "method 'onViewClicked'");
    videoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_two, "method 'onViewClicked'");
    videoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineCourseDetailActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of running again on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivNurtureHeader = null;
    target.tvNurtureName = null;
    target.ivTbHeader = null;
    target.tvTbName = null;
    target.llCover = null;
    target.ivCoverOne = null;
    target.ivCoverTwo = null;
    target.videoPlayer = null;
    target.tvBabyWeek = null;
    target.tvClassTime = null;
    target.titleSituation = null;
    target.recyclerView = null;
    target.tvTargetOne = null;
    target.tvTargetTwo = null;
    target.tvLook = null;
    target.ivLookNew = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point back at the activity.
    contactNurtureView.setOnClickListener(null);
    contactNurtureView = null;
    contactTbView.setOnClickListener(null);
    contactTbView = null;
    videoOneView.setOnClickListener(null);
    videoOneView = null;
    videoTwoView.setOnClickListener(null);
    videoTwoView = null;
  }
}
