/*
 * Connects CollectiveDetailActivity to its layout. It finds each view under the source view,
 * stores it in the activity's field, and routes tv_see clicks to onViewClicked through a
 * debouncing listener. unbind reverses this by nulling the fields and removing the listener, and
 * it throws if called a second time. The one-argument constructor uses the window's decor view as
 * the source, so the content view must already be set.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CollectiveDetailActivity_ViewBinding implements Unbinder {
    private CollectiveDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view that received it.
     */
    private View seeView;

    @UiThread
    public CollectiveDetailActivity_ViewBinding(CollectiveDetailActivity target) {
        // Delegates with the window's decor view, the root that contains the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectiveDetailActivity_ViewBinding(final CollectiveDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
        target.tvOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_organizer, "field 'tvOrganizer'", TextView.class);
        target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
        target.tvActivityInfo = Utils.findRequiredViewAsType(source, R.id.tv_activity_info, "field 'tvActivityInfo'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        // tv_see is found once as a plain View and then cast, because it serves both as a field
        // and as a click source; the description names both for the failure message.
        View view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onViewClicked'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
        seeView = view;
        // The debouncing listener drops further taps until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectiveDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCreatedName = null;
        target.tvNumber = null;
        target.tvCentre = null;
        target.tvOrganizer = null;
        target.tvActivityType = null;
        target.tvActivityInfo = null;
        target.tvDuration = null;
        target.tvSee = null;
        target.tvRemarks = null;
        target.recyclerView = null;

        // seeView is still set here, because the throw above lets unbind reach this point only
        // once.
        seeView.setOnClickListener(null);
        seeView = null;
    }
}
