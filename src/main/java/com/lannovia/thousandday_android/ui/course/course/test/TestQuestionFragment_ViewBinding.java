/*
 * Fills the fragment's title view and question list fields from views found by id under the given
 * root, and nulls them again on unbind. findRequiredViewAsType fails if a view with that id is
 * missing or has another type.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TestQuestionFragment_ViewBinding implements Unbinder {
    private TestQuestionFragment target;

    @UiThread
    public TestQuestionFragment_ViewBinding(TestQuestionFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestQuestionFragment target = this.target;
        // Unbinding works once; a second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvTest = null;
    }
}
