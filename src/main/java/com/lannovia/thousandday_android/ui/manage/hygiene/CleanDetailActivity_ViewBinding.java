/*
 * Connects CleanDetailActivity's annotated view fields and its onViewClicked handler to the views
 * in its layout, and undoes that in unbind. The constructor looks up each required id, casts it
 * into the matching activity field, and gives the three clickable ids a debouncing listener that
 * passes the clicked view to onViewClicked. It keeps its own references to those three views so
 * unbind can detach their listeners after clearing the activity fields.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CleanDetailActivity_ViewBinding implements Unbinder {
  private CleanDetailActivity target;

  /**
   * These click targets are held here because tv_delete and tv_edit have no activity field, and
   * unbind needs all three to remove their listeners.
   */
  private View viewTvImg;

  private View viewTvDelete;

  private View viewTvEdit;

  @UiThread
  public CleanDetailActivity_ViewBinding(CleanDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanDetailActivity_ViewBinding(final CleanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // tv_img is both a field and a click target, so it is looked up once, then cast into the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    viewTvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // tv_delete and tv_edit are only click targets, so no cast or activity field is involved.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewTvEdit = view;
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
    CleanDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here rather than run on a
    // stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatedName = null;
    target.tvCentre = null;
    target.tvCode = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvImg = null;
    target.tvRecord = null;

    // Listeners are removed so the views no longer point back to the activity through
    // onViewClicked.
    viewTvImg.setOnClickListener(null);
    viewTvImg = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
