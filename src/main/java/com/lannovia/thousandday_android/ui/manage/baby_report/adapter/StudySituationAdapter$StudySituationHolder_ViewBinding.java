/*
 * Fills the name and count fields of a StudySituationAdapter row holder and nulls them in unbind.
 * Binding must finish before bindItem writes to either field.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class StudySituationAdapter$StudySituationHolder_ViewBinding implements Unbinder {
    private StudySituationAdapter.StudySituationHolder target;

    @UiThread
    public StudySituationAdapter$StudySituationHolder_ViewBinding(StudySituationAdapter.StudySituationHolder target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not a TextView, naming the field in the
        // message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudySituationAdapter.StudySituationHolder target = this.target;
        // A null target means unbind already ran, so the repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCount = null;
    }
}
