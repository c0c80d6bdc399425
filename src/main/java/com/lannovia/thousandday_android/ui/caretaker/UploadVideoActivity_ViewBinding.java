/*
 * Looks up each view field of UploadVideoActivity by its layout id under a root view and assigns
 * it, then sets the same fields back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as the root. All thirteen lookups are required, and a second unbind
 * call fails rather than being ignored.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class UploadVideoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; set to null by unbind, which marks the bindings as cleared.
     */
    private UploadVideoActivity target;

    @UiThread
    public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
        // Searches the whole window, so the activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public UploadVideoActivity_ViewBinding(UploadVideoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // a different type.
        target.rlBabyInfo = Utils.findRequiredViewAsType(source, R.id.rl_baby_info, "field 'rlBabyInfo'", RelativeLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
        target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
        target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
        target.tvAccompanyMom = Utils.findRequiredViewAsType(source, R.id.tv_accompany_mom, "field 'tvAccompanyMom'", TextView.class);
        target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
        target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
        target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_week_time, "field 'tvWeekTime'", TextView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadVideoActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the cleared state is recorded even though the
        // fields follow.
        this.target = null;

        target.rlBabyInfo = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvBirthTime = null;
        target.tvCreatedName = null;
        target.tvCentre = null;
        target.tvNurturer = null;
        target.tvAccompanyMom = null;
        target.tvCreatedTime = null;
        target.tvModifyTime = null;
        target.tvWeekTime = null;
        target.rvVideo = null;
    }
}
