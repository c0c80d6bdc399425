/*
 * ButterKnife binding for TestListFragment. The constructor takes the fragment's inflated view and
 * assigns recyclerView, throwing if the id is missing or the view is not an XRecyclerView. unbind
 * clears the field once and throws on a second call.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TestListFragment_ViewBinding implements Unbinder {
    private TestListFragment target;

    @UiThread
    public TestListFragment_ViewBinding(TestListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestListFragment target = this.target;
        // target serves as the bound flag, so a second unbind is caught here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
