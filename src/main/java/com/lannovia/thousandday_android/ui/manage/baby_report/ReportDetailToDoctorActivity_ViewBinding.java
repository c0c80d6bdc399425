/*
 * Wires the report-detail screen's views into the fields of ReportDetailToDoctorActivity and later
 * releases them. The constructor looks up each id in a source view, checks its type and stores it
 * on the activity, then sends the write button's clicks to the activity's onViewClicked. unbind
 * reverses all of this. The constructor must run before the activity touches any of these fields,
 * and unbind may run only once, because a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReportDetailToDoctorActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ReportDetailToDoctorActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to,
     * even after the activity's tvWrite field has been cleared.
     */
    private View viewTvWrite;

    @UiThread
    public ReportDetailToDoctorActivity_ViewBinding(ReportDetailToDoctorActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // layout is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportDetailToDoctorActivity_ViewBinding(final ReportDetailToDoctorActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the stated
        // class. The quoted text names the field in that error.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
        target.tvHealthCenter = Utils.findRequiredViewAsType(source, R.id.tv_health_center, "field 'tvHealthCenter'", TextView.class);
        target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
        target.tvTbMom = Utils.findRequiredViewAsType(source, R.id.tv_tb_mom, "field 'tvTbMom'", TextView.class);
        target.tvBabyWeek = Utils.findRequiredViewAsType(source, R.id.tv_baby_week, "field 'tvBabyWeek'", TextView.class);
        target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvSituation = Utils.findRequiredViewAsType(source, R.id.rv_situation, "field 'rvSituation'", XRecyclerView.class);
        target.llEmptySituation = Utils.findRequiredViewAsType(source, R.id.ll_empty_situation, "field 'llEmptySituation'", LinearLayout.class);
        target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
        target.llEmptyProgress = Utils.findRequiredViewAsType(source, R.id.ll_empty_progress, "field 'llEmptyProgress'", LinearLayout.class);
        target.rvWatchNumber = Utils.findRequiredViewAsType(source, R.id.rv_watch_number, "field 'rvWatchNumber'", RecyclerView.class);
        target.llEmptyWatch = Utils.findRequiredViewAsType(source, R.id.ll_empty_watch, "field 'llEmptyWatch'", LinearLayout.class);
        // Fetched untyped first because the same view serves both the field and the click binding.
        // castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onViewClicked'");
        target.tvWrite = Utils.castView(view, R.id.tv_write, "field 'tvWrite'", TextView.class);
        viewTvWrite = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap calls onViewClicked once.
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
        ReportDetailToDoctorActivity target = this.target;
        // Reading target into a local before nulling it makes a second unbind fail here, rather
        // than clearing fields on a null activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.ivHeader = null;
        target.tvBabyName = null;
        target.tvSex = null;
        target.tvCentre = null;
        target.tvHealthCenter = null;
        target.tvNurturer = null;
        target.tvTbMom = null;
        target.tvBabyWeek = null;
        target.tvCaretaker = null;
        target.ivMiddle = null;
        target.tvContent = null;
        target.rvSituation = null;
        target.llEmptySituation = null;
        target.rvProgress = null;
        target.llEmptyProgress = null;
        target.rvWatchNumber = null;
        target.llEmptyWatch = null;
        target.tvWrite = null;

        // The anonymous listener holds a reference to the activity, so it is removed before the
        // view reference is dropped.
        viewTvWrite.setOnClickListener(null);
        viewTvWrite = null;
    }
}
