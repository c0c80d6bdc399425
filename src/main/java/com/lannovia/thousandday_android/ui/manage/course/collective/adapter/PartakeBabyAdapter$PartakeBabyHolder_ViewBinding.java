/*
 * Caches the holder of a participating-baby row and fills its five TextView fields from the
 * inflated row view. ButterKnife.bind in PartakeBabyHolder's constructor finds this class by name,
 * and unbind later clears the same fields. Each lookup fails at once with an exception naming the
 * field if the layout lacks that id or the view is of another type.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Provides unbinding from {@link com.lannovia.thousandday_android.ui.manage.course.collective.adapter.PartakeBabyAdapter.PartakeBabyHolder}.
 */
public class PartakeBabyAdapter$PartakeBabyHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set to null on unbind so that a second unbind can be detected.
     */
    private PartakeBabyAdapter.PartakeBabyHolder target;

    @UiThread
    public PartakeBabyAdapter$PartakeBabyHolder_ViewBinding(PartakeBabyAdapter.PartakeBabyHolder target, View source) {
        this.target = target;

        target.tvSignRecord = Utils.findRequiredViewAsType(source, R.id.tv_sign_record, "field 'tvSignRecord'", TextView.class);
        target.tvStuid = Utils.findRequiredViewAsType(source, R.id.tv_stuid, "field 'tvStuid'", TextView.class);
        target.tvBabyWeek = Utils.findRequiredViewAsType(source, R.id.tv_baby_week, "field 'tvBabyWeek'", TextView.class);
        target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
        target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartakeBabyAdapter.PartakeBabyHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSignRecord = null;
        target.tvStuid = null;
        target.tvBabyWeek = null;
        target.tvNurturer = null;
        target.tvCaretaker = null;
    }
}
