/*
 * Fills the four view fields of a ProgressAdapter row holder from its item view and nulls them in
 * unbind. ProgressHolder's constructor relies on relative being set here before it applies
 * padding.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ProgressAdapter$ProgressHolder_ViewBinding implements Unbinder {
    private ProgressAdapter.ProgressHolder target;

    @UiThread
    public ProgressAdapter$ProgressHolder_ViewBinding(ProgressAdapter.ProgressHolder target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another class, naming the field in the
        // message.
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressAdapter.ProgressHolder target = this.target;
        // Rejects a second unbind, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relative = null;
        target.tvTitle = null;
        target.tvPercentage = null;
        target.progress = null;
    }
}
