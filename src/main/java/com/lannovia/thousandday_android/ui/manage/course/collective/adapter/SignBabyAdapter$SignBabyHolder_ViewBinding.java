/*
 * Wires the sign-list row holder's delete TextView and five FormTextView fields to the views of
 * the row. The holder's constructor triggers this through ButterKnife.bind, and unbind reverses
 * it. A missing id or a view of another type makes construction throw an exception naming the
 * field.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

/**
 * Provides unbinding from {@link com.lannovia.thousandday_android.ui.manage.course.collective.adapter.SignBabyAdapter.SignBabyHolder}.
 */
public class SignBabyAdapter$SignBabyHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; its null state marks the bindings as cleared.
     */
    private SignBabyAdapter.SignBabyHolder target;

    @UiThread
    public SignBabyAdapter$SignBabyHolder_ViewBinding(SignBabyAdapter.SignBabyHolder target, View source) {
        this.target = target;

        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.ftBaby = Utils.findRequiredViewAsType(source, R.id.ft_baby, "field 'ftBaby'", FormTextView.class);
        target.ftStuId = Utils.findRequiredViewAsType(source, R.id.ft_stu_id, "field 'ftStuId'", FormTextView.class);
        target.ftBabyWeek = Utils.findRequiredViewAsType(source, R.id.ft_baby_week, "field 'ftBabyWeek'", FormTextView.class);
        target.ftNurturer = Utils.findRequiredViewAsType(source, R.id.ft_nurturer, "field 'ftNurturer'", FormTextView.class);
        target.ftCaretaker = Utils.findRequiredViewAsType(source, R.id.ft_caretaker, "field 'ftCaretaker'", FormTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignBabyAdapter.SignBabyHolder target = this.target;
        // Guards against a double unbind: the second call throws instead of nulling the fields of
        // a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDelete = null;
        target.ftBaby = null;
        target.ftStuId = null;
        target.ftBabyWeek = null;
        target.ftNurturer = null;
        target.ftCaretaker = null;
    }
}
