/*
 * Fills MineFragment's @BindView fields from its layout and attaches a debounced click listener to
 * every id in its @OnClick, each forwarding to onViewClicked. unbind reverses both. A view that is
 * both a field and a click target is found once, cast into the field and kept here. Click-only
 * views such as tv_mine_sign_up are held only by this class, for listener removal. Every lookup
 * throws if its id is missing under source, and unbind throws if called twice.
 */
package com.lannovia.thousandday_android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind, and that null is the cleared
   * marker.
   */
  private MineFragment target;

  /**
   * One field per clicked view, so unbind can detach each listener even for views the fragment has
   * no field for.
   */
  private View viewIvHeader;

  private View viewTvFollowNum;

  private View viewTvFansNum;

  private View viewTvEdit;

  private View viewTvMineManage;

  private View viewRlRole;

  private View viewIvCalendar;

  private View viewTvMineTest;

  private View viewTvMineSignUp;

  private View viewTvMineCollect;

  private View viewTvMineCircle;

  private View viewRlNew;

  private View viewRlSet;

  private View viewRlFeedback;

  private View viewImage;

  private View viewRlReport;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for every click target, so each result must be stored in its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    viewIvHeader = view;
    // Debounced: a second tap before the first is dispatched is dropped. All sixteen listeners
    // call the same onViewClicked, which switches on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_num, "field 'tvFollowNum' and method 'onViewClicked'");
    target.tvFollowNum = Utils.castView(view, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    viewTvFollowNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_num, "field 'tvFansNum' and method 'onViewClicked'");
    target.tvFansNum = Utils.castView(view, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    viewTvFansNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_about and rl_contact are bound as fields only; MineFragment gives them listeners itself
    // in initView.
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    // viewMsg is declared as a plain View, so no cast is needed.
    target.viewMsg = Utils.findRequiredView(source, R.id.view_msg, "field 'viewMsg'");
    view = Utils.findRequiredView(source, R.id.tv_mine_manage, "field 'tvMineManage' and method 'onViewClicked'");
    target.tvMineManage = Utils.castView(view, R.id.tv_mine_manage, "field 'tvMineManage'", TextView.class);
    viewTvMineManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_role, "field 'rlRole' and method 'onViewClicked'");
    target.rlRole = Utils.castView(view, R.id.rl_role, "field 'rlRole'", RelativeLayout.class);
    viewRlRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    viewIvCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_test, "field 'tvMineTest' and method 'onViewClicked'");
    target.tvMineTest = Utils.castView(view, R.id.tv_mine_test, "field 'tvMineTest'", TextView.class);
    viewTvMineTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only view with no fragment field, so the error description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_mine_sign_up, "method 'onViewClicked'");
    viewTvMineSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collect, "method 'onViewClicked'");
    viewTvMineCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_circle, "method 'onViewClicked'");
    viewTvMineCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new, "method 'onViewClicked'");
    viewRlNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onViewClicked'");
    viewRlSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    viewRlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // onViewClicked has no case for R.id.image, so tapping it only runs the login check there.
    view = Utils.findRequiredView(source, R.id.image, "method 'onViewClicked'");
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_report, "method 'onViewClicked'");
    viewRlReport = view;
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
    MineFragment target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a reentrant call hits the guard.
    this.target = null;

    // Nulls exactly the fields the constructor set; the fragment must not use them after this.
    target.ivHeader = null;
    target.tvName = null;
    target.ivTag = null;
    target.tvFollowNum = null;
    target.tvFansNum = null;
    target.tvEdit = null;
    target.rlAbout = null;
    target.rlContact = null;
    target.viewMsg = null;
    target.tvMineManage = null;
    target.rlRole = null;
    target.tvIdentity = null;
    target.ivCalendar = null;
    target.tvMineTest = null;

    // Removing each listener breaks the reference from the view to the anonymous listener that
    // holds the fragment.
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewTvFollowNum.setOnClickListener(null);
    viewTvFollowNum = null;
    viewTvFansNum.setOnClickListener(null);
    viewTvFansNum = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvMineManage.setOnClickListener(null);
    viewTvMineManage = null;
    viewRlRole.setOnClickListener(null);
    viewRlRole = null;
    viewIvCalendar.setOnClickListener(null);
    viewIvCalendar = null;
    viewTvMineTest.setOnClickListener(null);
    viewTvMineTest = null;
    viewTvMineSignUp.setOnClickListener(null);
    viewTvMineSignUp = null;
    viewTvMineCollect.setOnClickListener(null);
    viewTvMineCollect = null;
    viewTvMineCircle.setOnClickListener(null);
    viewTvMineCircle = null;
    viewRlNew.setOnClickListener(null);
    viewRlNew = null;
    viewRlSet.setOnClickListener(null);
    viewRlSet = null;
    viewRlFeedback.setOnClickListener(null);
    viewRlFeedback = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewRlReport.setOnClickListener(null);
    viewRlReport = null;
  }
}
