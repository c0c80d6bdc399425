/*
 * Fills the icon, title and check-mark fields of one role-row holder by looking each id up under
 * the row's view. Unlike the activity bindings, it needs the row's root view passed in explicitly.
 * There are no listeners, so unbind only clears the three fields, and a second call throws.
 */
package com.lannovia.thousandday_android.ui.mine.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class RoleAdapter$RoleHolder_ViewBinding implements Unbinder {
    private RoleAdapter.RoleHolder target;

    @UiThread
    public RoleAdapter$RoleHolder_ViewBinding(RoleAdapter.RoleHolder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoleAdapter.RoleHolder target = this.target;
        // The null check makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvTitle = null;
        target.ivSelect = null;
    }
}
