/*
 * Binds the ten views of ReportDetailToCaretakerActivity. The constructor finds each required view
 * by id under the given root, casts it to its expected type and assigns it to the activity's
 * field, and unbind sets all of them back to null. No click listeners are bound, so unbind has
 * nothing to detach, and each binding can be cleared only once.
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
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReportDetailToCaretakerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released, and a second unbind throws.
     */
    private ReportDetailToCaretakerActivity target;

    @UiThread
    public ReportDetailToCaretakerActivity_ViewBinding(ReportDetailToCaretakerActivity target) {
        // Searches the whole window from its decor view, so the ids may sit anywhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportDetailToCaretakerActivity_ViewBinding(ReportDetailToCaretakerActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the quoted field
        // description, so the layout must contain all ten ids.
        target.tvHealthCenter = Utils.findRequiredViewAsType(source, R.id.tv_health_center, "field 'tvHealthCenter'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvSituation = Utils.findRequiredViewAsType(source, R.id.rv_situation, "field 'rvSituation'", XRecyclerView.class);
        target.llEmptySituation = Utils.findRequiredViewAsType(source, R.id.ll_empty_situation, "field 'llEmptySituation'", LinearLayout.class);
        target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
        target.llEmptyProgress = Utils.findRequiredViewAsType(source, R.id.ll_empty_progress, "field 'llEmptyProgress'", LinearLayout.class);
        target.rvWatchNumber = Utils.findRequiredViewAsType(source, R.id.rv_watch_number, "field 'rvWatchNumber'", RecyclerView.class);
        target.llEmptyWatch = Utils.findRequiredViewAsType(source, R.id.ll_empty_watch, "field 'llEmptyWatch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDetailToCaretakerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding is marked released, while the local copy is
        // still used to null the fields.
        this.target = null;

        target.tvHealthCenter = null;
        target.tvDate = null;
        target.ivMiddle = null;
        target.tvContent = null;
        target.rvSituation = null;
        target.llEmptySituation = null;
        target.rvProgress = null;
        target.llEmptyProgress = null;
        target.rvWatchNumber = null;
        target.llEmptyWatch = null;
    }
}
