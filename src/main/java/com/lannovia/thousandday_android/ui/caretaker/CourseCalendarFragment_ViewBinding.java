/*
 * Connects a CourseCalendarFragment to the views of its inflated layout. The constructor looks up
 * each view by id under source and assigns sixteen of them to the fragment's fields. It attaches a
 * click listener to seven views, and every listener forwards to the fragment's single
 * onViewClicked handler. The clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. unbind clears the fragment's view fields and the stored
 * views, and a second call throws.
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
import com.lannovia.thousandday_android.widget.ShadowContainer;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class CourseCalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private CourseCalendarFragment target;

  /**
   * Holds the clickable view separately from the fragment's typed field, so unbind can still reach
   * it to remove its listener after the fragment field is nulled.
   */
  private View babyHeaderView;

  private View tvDateView;

  private View tvOpenView;

  private View tvScheduleClassView;

  private View llStudyReportView;

  private View tvUploadVideoView;

  private View llContactView;

  @UiThread
  public CourseCalendarFragment_ViewBinding(final CourseCalendarFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent under source, and the description string only
    // feeds that error message. castView then checks that the view really is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_baby_header, "field 'ivBabyHeader' and method 'onViewClicked'");
    target.ivBabyHeader = Utils.castView(view, R.id.iv_baby_header, "field 'ivBabyHeader'", CircleImageView.class);
    babyHeaderView = view;
    // The debouncing listener suppresses rapid repeat clicks. Passing clickedView lets
    // onViewClicked tell the seven click sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that only need a field and no click handler are fetched and cast in one call, and no
    // extra reference is kept for unbind.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.shadowNurtureInfo = Utils.findRequiredViewAsType(source, R.id.shadow_nurture_info, "field 'shadowNurtureInfo'", ShadowContainer.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    // viewNew stays a plain View, so no cast or type check applies.
    target.viewNew = Utils.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    view = Utils.findRequiredView(source, R.id.tv_schedule_class, "field 'tvScheduleClass' and method 'onViewClicked'");
    target.tvScheduleClass = Utils.castView(view, R.id.tv_schedule_class, "field 'tvScheduleClass'", TextView.class);
    tvScheduleClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study_report, "field 'llStudyReport' and method 'onViewClicked'");
    target.llStudyReport = Utils.castView(view, R.id.ll_study_report, "field 'llStudyReport'", LinearLayout.class);
    llStudyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReportContent = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tvReportContent'", TextView.class);
    target.ivReportRead = Utils.findRequiredViewAsType(source, R.id.iv_report_read, "field 'ivReportRead'", ImageView.class);
    // This view and ll_contact only receive a click listener; the fragment has no field for
    // either, so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.tv_upload_video, "method 'onViewClicked'");
    tvUploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onViewClicked'");
    llContactView = view;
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
    // Copying to a local and clearing this.target first makes any later call hit the
    // IllegalStateException instead of clearing twice.
    CourseCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBabyHeader = null;
    target.tvDate = null;
    target.rvDate = null;
    target.tvOpen = null;
    target.rvInfo = null;
    target.shadowNurtureInfo = null;
    target.llUpload = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvCentre = null;
    target.tvContactName = null;
    target.viewNew = null;
    target.tvScheduleClass = null;
    target.llStudyReport = null;
    target.tvReportContent = null;
    target.ivReportRead = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, which would
    // otherwise stay reachable from the view.
    babyHeaderView.setOnClickListener(null);
    babyHeaderView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvScheduleClassView.setOnClickListener(null);
    tvScheduleClassView = null;
    llStudyReportView.setOnClickListener(null);
    llStudyReportView = null;
    tvUploadVideoView.setOnClickListener(null);
    tvUploadVideoView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
  }
}
