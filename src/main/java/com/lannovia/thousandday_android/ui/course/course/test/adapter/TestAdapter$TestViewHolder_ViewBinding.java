/*
 * Looks up the seven views of one test row and stores them in the holder's fields, then nulls the
 * same seven fields on unbind. The holder cannot be shown before this binding has run, since
 * TestAdapter reads every field while filling a row, and each lookup fails if the row layout lacks
 * the id or the view type differs.
 */
package com.lannovia.thousandday_android.ui.course.course.test.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TestAdapter$TestViewHolder_ViewBinding implements Unbinder {
    private TestAdapter.TestViewHolder target;

    @UiThread
    public TestAdapter$TestViewHolder_ViewBinding(TestAdapter.TestViewHolder target, View source) {
        this.target = target;

        // The number, title, score and total views are the text parts of the row; the icon and its
        // text show the evaluation.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
        target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
        target.ivEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_evaluation, "field 'ivEvaluation'", ImageView.class);
        target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestAdapter.TestViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the holder still alive.
        target.tvNumber = null;
        target.tvTitle = null;
        target.tvCorrectNum = null;
        target.tvAllNum = null;
        target.tvTest = null;
        target.ivEvaluation = null;
        target.tvEvaluation = null;
    }
}
