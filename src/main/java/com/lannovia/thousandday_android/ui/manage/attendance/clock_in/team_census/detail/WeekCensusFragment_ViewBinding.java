/*
 * Butter Knife binding for the census list fragment. It finds the date text, content text and
 * recycler view in the fragment's inflated view and stores them in the fragment's fields. There is
 * no window-based constructor, because a fragment binds against its own root view. unbind() clears
 * all three fields and rejects a second call.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class WeekCensusFragment_ViewBinding implements Unbinder {
    private WeekCensusFragment target;

    @UiThread
    public WeekCensusFragment_ViewBinding(WeekCensusFragment target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvCensus = Utils.findRequiredViewAsType(source, R.id.rv_census, "field 'rvCensus'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekCensusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes the guard above trip on any repeated unbind.
        this.target = null;

        target.tvDate = null;
        target.tvContent = null;
        target.rvCensus = null;
    }
}
