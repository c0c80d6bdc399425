/*
 * Fills the seven view fields of a SubjectAdapter.SubjectHolder: four TextViews, the option and
 * input LinearLayouts, and the EditText, each looked up by resource id in the row view. Each
 * lookup throws if the id is absent or the view has a different type, so item_subject must contain
 * all seven. unbind nulls every field and the stored target; calling it again throws.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SubjectAdapter$SubjectHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.SubjectHolder target;

  @UiThread
  public SubjectAdapter$SubjectHolder_ViewBinding(SubjectAdapter.SubjectHolder target,
      View source) {
    this.target = target;

    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tv_required, "field 'tvRequired'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // The two LinearLayouts are checked by type too, so a different layout class under these ids
    // fails here rather than later.
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.SubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequired = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.llOption = null;
    target.llInput = null;
    target.editInput = null;
  }
}
