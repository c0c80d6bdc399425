/*
 * Wires the views of the ToyToDoListDetailActivity layout into that activity's fields and routes
 * clicks on the bottom button to its onViewClicked. The constructor looks up each id under the
 * source view and fails at once when a required view is missing or has the wrong type. unbind
 * undoes this by clearing every field and the click listener. It may run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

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

public class ToyToDoListDetailActivity_ViewBinding implements Unbinder {
  private ToyToDoListDetailActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the target's btnBottom field has
   * been set to null.
   */
  private View btnBottomView;

  @UiThread
  public ToyToDoListDetailActivity_ViewBinding(ToyToDoListDetailActivity target) {
    // In the activity form, the whole window decor view is the search root, so each id must be
    // found somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToyToDoListDetailActivity_ViewBinding(final ToyToDoListDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvAccompanyMom = Utils.findRequiredViewAsType(source, R.id.tv_accompany_mom, "field 'tvAccompanyMom'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    View view;
    // Looked up once as a plain View because the same view fills the field and carries the
    // listener, which is why the error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
    btnBottomView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then cleared, so a second unbind call hits the null check
    // and throws instead of doing nothing.
    ToyToDoListDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthTime = null;
    target.tvCreatedName = null;
    target.tvCentre = null;
    target.tvNurturer = null;
    target.tvAccompanyMom = null;
    target.tvCreatedTime = null;
    target.tvModifyTime = null;
    target.scrollableLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlBottom = null;
    target.btnBottom = null;
    target.tvCaretaker = null;
    target.tvPhone = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity from
    // the button.
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
  }
}
