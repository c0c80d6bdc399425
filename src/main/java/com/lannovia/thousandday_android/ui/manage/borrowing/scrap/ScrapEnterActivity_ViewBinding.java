/*
 * Wires ScrapEnterActivity's form views and click handling to its layout, and later releases them.
 * The constructor looks up each view by id under a root view and stores it in a field of the
 * activity. The four clickable views (centre, info, scrap type and submit) all send their clicks
 * to the one target.onViewClicked, which tells them apart by the view's id. Those four views are
 * also kept here so that unbind can remove their listeners, and unbind may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.scrap;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class ScrapEnterActivity_ViewBinding implements Unbinder {
  private ScrapEnterActivity target;

  /**
   * Kept only so unbind can clear the listener; the same holds for infoView, scrapTypeView and
   * submitView.
   */
  private View centreView;

  private View infoView;

  private View scrapTypeView;

  private View submitView;

  @UiThread
  public ScrapEnterActivity_ViewBinding(ScrapEnterActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrapEnterActivity_ViewBinding(final ScrapEnterActivity target, View source) {
    this.target = target;

    // If a view is missing, the required lookup fails, and the quoted string names the field or
    // method in that error.
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    View view = Utils.findRequiredView(source, R.id.ft_centre, "field 'ftCentre' and method 'onViewClicked'");
    target.ftCentre = Utils.castView(view, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    centreView = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on the centre picker opens it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    View view1 = Utils.findRequiredView(source, R.id.ft_info, "field 'ftInfo' and method 'onViewClicked'");
    target.ftInfo = Utils.castView(view1, R.id.ft_info, "field 'ftInfo'", FormTextView.class);
    infoView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftToyCode = Utils.findRequiredViewAsType(source, R.id.ft_toy_code, "field 'ftToyCode'", FormTextView.class);
    target.ftCourseCode = Utils.findRequiredViewAsType(source, R.id.ft_course_code, "field 'ftCourseCode'", FormTextView.class);
    target.feScrapNum = Utils.findRequiredViewAsType(source, R.id.fe_scrap_num, "field 'feScrapNum'", FormEditText.class);
    View view2 = Utils.findRequiredView(source, R.id.ft_scrap_type, "field 'ftScrapType' and method 'onViewClicked'");
    target.ftScrapType = Utils.castView(view2, R.id.ft_scrap_type, "field 'ftScrapType'", FormTextView.class);
    scrapTypeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.feScrapReason = Utils.findRequiredViewAsType(source, R.id.fe_scrap_reason, "field 'feScrapReason'", FormEditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    // The submit button is not stored on the activity; it is looked up only to attach the click
    // handler.
    View view3 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrapEnterActivity target = this.target;
    // Nulling target before the rest means a second unbind fails at this check instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftCreatedName = null;
    target.ftCentre = null;
    target.radioGroup = null;
    target.ftInfo = null;
    target.ftToyCode = null;
    target.ftCourseCode = null;
    target.feScrapNum = null;
    target.ftScrapType = null;
    target.feScrapReason = null;
    target.rvImage = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and so to the
    // activity.
    centreView.setOnClickListener(null);
    centreView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    scrapTypeView.setOnClickListener(null);
    scrapTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
