/*
 * Connects SignInDetailActivity's annotated fields and its click handler to the views of the
 * inflated layout, and undoes that on unbind. The one-argument constructor uses the window's decor
 * view as the lookup root. The two-argument constructor finds each id, checks its type, and stores
 * the view in the matching field of the target. Only tv_sign_out gets a listener, which forwards
 * to onViewClicked; its view is kept in signOutView so unbind can remove that listener.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class SignInDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it as its already-cleared check.
     */
    private SignInDetailActivity target;

    /**
     * Held only so unbind can detach the listener; the activity has no field for this view.
     */
    private View signOutView;

    @UiThread
    public SignInDetailActivity_ViewBinding(SignInDetailActivity target) {
        // The activity's content must be set before construction, because every lookup starts from
        // the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInDetailActivity_ViewBinding(SignInDetailActivity target, View source) {
        this.target = target;

        // Throws with the quoted field description if the id is missing or the view has another
        // type, so the layout and the fields must stay in step.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
        target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
        target.tvBabyStudentId = Utils.findRequiredViewAsType(source, R.id.tv_baby_student_id, "field 'tvBabyStudentId'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'tvSignInTime'", TextView.class);
        target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
        target.tvTbMom = Utils.findRequiredViewAsType(source, R.id.tv_tb_mom, "field 'tvTbMom'", TextView.class);
        target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
        target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.llSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'llSource'", LinearLayout.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.rlSignOut = Utils.findRequiredViewAsType(source, R.id.rl_sign_out, "field 'rlSignOut'", RelativeLayout.class);
        target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_time, "field 'tvSignOutTime'", TextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        target.tvSignInSheet = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_sheet, "field 'tvSignInSheet'", TextView.class);
        target.tvSignInTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_title, "field 'tvSignInTitle'", TextView.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        // Looked up without a cast because only the listener is needed; the description names the
        // method the view serves.
        View view = Utils.findRequiredView(source, R.id.tv_sign_out, "method 'onViewClicked'");
        signOutView = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it,
        // so a double tap starts one sign-out screen rather than two.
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
        SignInDetailActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above catches any repeat call.
        this.target = null;

        // Drops the view references so the activity no longer points at its views; touching them
        // afterwards gives a NullPointerException.
        target.ivHeader = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvBirthTime = null;
        target.tvCreatedName = null;
        target.tvCentre = null;
        target.tvBabyStudentId = null;
        target.tvStatus = null;
        target.tvSignInTime = null;
        target.tvNurturer = null;
        target.tvTbMom = null;
        target.tvCaretaker = null;
        target.llReason = null;
        target.tvReason = null;
        target.llSource = null;
        target.tvSource = null;
        target.rlSignOut = null;
        target.tvSignOutTime = null;
        target.tvActivityTime = null;
        target.tvSignInSheet = null;
        target.tvSignInTitle = null;
        target.llSign = null;

        // The listener is removed before the reference is dropped; otherwise the view would keep
        // calling into the activity.
        signOutView.setOnClickListener(null);
        signOutView = null;
    }
}
