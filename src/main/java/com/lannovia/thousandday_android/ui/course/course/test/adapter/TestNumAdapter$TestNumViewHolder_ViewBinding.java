/*
 * Binds the single number view of a question-number cell and nulls it on unbind; the lookup fails
 * if the cell layout has no such TextView.
 */
package com.lannovia.thousandday_android.ui.course.course.test.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TestNumAdapter$TestNumViewHolder_ViewBinding implements Unbinder {
    private TestNumAdapter.TestNumViewHolder target;

    @UiThread
    public TestNumAdapter$TestNumViewHolder_ViewBinding(TestNumAdapter.TestNumViewHolder target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestNumAdapter.TestNumViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
    }
}
