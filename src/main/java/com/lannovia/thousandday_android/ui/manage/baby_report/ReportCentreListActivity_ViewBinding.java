/*
 * Wires a ReportCentreListActivity to its layout. The constructor finds each required view by id,
 * casts it and stores it in the activity's fields. It also gives the search text and the back
 * image click listeners that both call onViewClicked. unbind reverses all of this, clearing the
 * fields and listeners, and may run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReportCentreListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private ReportCentreListActivity target;

    /**
     * The clickable views are kept here only so unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View tvSearchView;
    private View backImgView;

    @UiThread
    public ReportCentreListActivity_ViewBinding(ReportCentreListActivity target) {
        // Uses the window's decor view as the search root, so every id must be present somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportCentreListActivity_ViewBinding(final ReportCentreListActivity target, View source) {
        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        // One lookup serves both the tvSearch field and its click listener; a missing view makes
        // findRequiredView throw with this description.
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        // backImg is bound only for its click and has no field in the activity; both listeners
        // pass the clicked view to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportCentreListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editSearch = null;
        target.tvSearch = null;
        target.ivScreen = null;
        target.tvTitle = null;
        target.tvInput = null;
        target.recyclerView = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
    }
}
