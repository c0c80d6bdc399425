/*
 * Connects SignInEnterActivity's form fields and its onViewClicked handler to the views of the
 * inflated layout, and undoes that on unbind. A view that is both a field and a click target is
 * looked up once, cast into the field, kept in a private reference, and given a debouncing
 * listener that forwards to onViewClicked. The submit button gets only the listener, while
 * ft_created_name, ft_stu_id, ft_tb_mom and fe_reason are fields only. unbind can run once; it
 * nulls the target's fields and removes every listener it set.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class SignInEnterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, and it doubles as the already-cleared flag.
     */
    private SignInEnterActivity target;

    /**
     * Kept only so unbind can remove the listeners these views hold.
     */
    private View signInTimeView;
    private View centreView;
    private View babyNameView;
    private View nurturerView;
    private View caretakerView;
    private View submitView;

    @UiThread
    public SignInEnterActivity_ViewBinding(SignInEnterActivity target) {
        // Lookups start from the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInEnterActivity_ViewBinding(SignInEnterActivity target, View source) {
        this.target = target;

        View view;
        target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
        // findRequiredView followed by castView lets one lookup serve both the field and the
        // listener; a missing id or a wrong type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.ft_sign_in_time, "field 'ftSignInTime' and method 'onViewClicked'");
        target.ftSignInTime = Utils.castView(view, R.id.ft_sign_in_time, "field 'ftSignInTime'", FormTextView.class);
        signInTimeView = view;
        // Debouncing drops repeat clicks until the main thread re-enables it, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_centre, "field 'ftCentre' and method 'onViewClicked'");
        target.ftCentre = Utils.castView(view, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
        centreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_baby_name, "field 'ftBabyName' and method 'onViewClicked'");
        target.ftBabyName = Utils.castView(view, R.id.ft_baby_name, "field 'ftBabyName'", FormTextView.class);
        babyNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftStuId = Utils.findRequiredViewAsType(source, R.id.ft_stu_id, "field 'ftStuId'", FormTextView.class);
        // ft_nurturer is routed to onViewClicked in the same way as the other pickers.
        view = Utils.findRequiredView(source, R.id.ft_nurturer, "field 'ftNurturer' and method 'onViewClicked'");
        target.ftNurturer = Utils.castView(view, R.id.ft_nurturer, "field 'ftNurturer'", FormTextView.class);
        nurturerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_caretaker, "field 'ftCaretaker' and method 'onViewClicked'");
        target.ftCaretaker = Utils.castView(view, R.id.ft_caretaker, "field 'ftCaretaker'", FormTextView.class);
        caretakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftTbMom = Utils.findRequiredViewAsType(source, R.id.ft_tb_mom, "field 'ftTbMom'", FormTextView.class);
        target.feReason = Utils.findRequiredViewAsType(source, R.id.fe_reason, "field 'feReason'", FormEditText.class);
        // Submit has no field in the activity, so only its view is kept.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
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
        SignInEnterActivity target = this.target;
        // A second call throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the check above sees any repeat call.
        this.target = null;

        target.ftCreatedName = null;
        target.ftSignInTime = null;
        target.ftCentre = null;
        target.ftBabyName = null;
        target.ftStuId = null;
        target.ftNurturer = null;
        target.ftCaretaker = null;
        target.ftTbMom = null;
        target.feReason = null;

        // Each listener is removed before its reference is dropped, so the views stop forwarding
        // clicks to the activity.
        signInTimeView.setOnClickListener(null);
        signInTimeView = null;
        centreView.setOnClickListener(null);
        centreView = null;
        babyNameView.setOnClickListener(null);
        babyNameView = null;
        nurturerView.setOnClickListener(null);
        nurturerView = null;
        caretakerView.setOnClickListener(null);
        caretakerView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
