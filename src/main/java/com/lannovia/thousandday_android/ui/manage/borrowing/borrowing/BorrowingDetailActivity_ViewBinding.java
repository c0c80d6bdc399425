/*
 * Binds the views of the borrowing detail screen into the activity's fields and routes clicks on
 * the edit and return buttons to onViewClicked; unbind undoes all of it. The one-argument
 * constructor uses the activity window's decor view as the search root. The two clickable views
 * are kept in fields only so that unbind can remove their listeners.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;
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
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;

public class BorrowingDetailActivity_ViewBinding implements Unbinder {
  private BorrowingDetailActivity target;

  private View editView;
  private View returnView;

  @UiThread
  public BorrowingDetailActivity_ViewBinding(BorrowingDetailActivity target) {
    // The decor view covers the whole window, so any id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingDetailActivity_ViewBinding(final BorrowingDetailActivity target, View source) {
    this.target = target;

    // view is a temporary reused for each clickable view before that view is stored in its own
    // field.
    View view;
    // Every lookup throws, naming the field or method, when the id is missing or the view has
    // another type, so a layout change fails here rather than later as a null field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvBabyStudentId = Utils.findRequiredViewAsType(source, R.id.tv_baby_student_id, "field 'tvBabyStudentId'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.tabBorrowing = Utils.findRequiredViewAsType(source, R.id.tab_borrowing, "field 'tabBorrowing'", TabLayout.class);
    target.vpBorrowing = Utils.findRequiredViewAsType(source, R.id.vp_borrowing, "field 'vpBorrowing'", ViewPager.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvCreatedPower = Utils.findRequiredViewAsType(source, R.id.tv_created_power, "field 'tvCreatedPower'", TextView.class);
    target.tvTbMom = Utils.findRequiredViewAsType(source, R.id.tv_tb_mom, "field 'tvTbMom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    editView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in rapid succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    returnView = view;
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
    BorrowingDetailActivity target = this.target;
    // Unbinding twice is rejected because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later call fail at the check above.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthTime = null;
    target.tvCreatedName = null;
    target.tvBabyStudentId = null;
    target.tvNurturer = null;
    target.scrollableLayout = null;
    target.tabBorrowing = null;
    target.vpBorrowing = null;
    target.rlBottom = null;
    target.tvCreatedPower = null;
    target.tvTbMom = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    editView.setOnClickListener(null);
    editView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
