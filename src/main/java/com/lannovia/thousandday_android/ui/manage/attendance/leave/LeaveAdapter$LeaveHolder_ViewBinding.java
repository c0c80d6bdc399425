/*
 * Butter Knife binding for one leave list row. It finds the avatar, name, apply time, status,
 * leave type, start time, end time and reason views inside the row's item view and stores them in
 * the holder's fields. ButterKnife.bind in the holder's constructor creates it from the class name
 * built from the nested holder. An id that is missing or has the wrong type fails the lookup and
 * reports the field named in the description string. unbind() sets all eight fields to null and
 * throws if run a second time.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class LeaveAdapter$LeaveHolder_ViewBinding implements Unbinder {
    private LeaveAdapter.LeaveHolder target;

    @UiThread
    public LeaveAdapter$LeaveHolder_ViewBinding(LeaveAdapter.LeaveHolder target, View source) {
        // Storing the target lets unbind() tell a first call from a repeated one.
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveAdapter.LeaveHolder target = this.target;
        // After the first unbind, target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tvApplyTime = null;
        target.tvStatus = null;
        target.tvLeaveType = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvReason = null;
    }
}
