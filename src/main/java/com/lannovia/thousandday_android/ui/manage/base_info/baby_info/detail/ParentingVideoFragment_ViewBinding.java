/*
 * Connects ParentingVideoFragment's recyclerView field to the layout view with id recyclerView,
 * and clears that field on unbind. The stored target is set to null before the field is cleared,
 * so calling unbind a second time throws IllegalStateException instead of running silently.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ParentingVideoFragment_ViewBinding implements Unbinder {
    private ParentingVideoFragment target;

    @UiThread
    public ParentingVideoFragment_ViewBinding(ParentingVideoFragment target, View source) {
        this.target = target;

        // The field name in the message string identifies which binding failed if the view is
        // absent or of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentingVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
