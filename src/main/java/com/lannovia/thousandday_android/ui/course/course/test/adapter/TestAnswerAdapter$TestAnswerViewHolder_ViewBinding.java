/*
 * Binds the four parts of one answer row plus its layout container to the holder's fields and
 * nulls them on unbind. TestAnswerAdapter relies on every field being set, since it reads the key,
 * content, both icons and the container while filling a row; a missing or mistyped view makes the
 * lookup fail.
 */
package com.lannovia.thousandday_android.ui.course.course.test.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TestAnswerAdapter$TestAnswerViewHolder_ViewBinding implements Unbinder {
    private TestAnswerAdapter.TestAnswerViewHolder target;

    @UiThread
    public TestAnswerAdapter$TestAnswerViewHolder_ViewBinding(TestAnswerAdapter.TestAnswerViewHolder target,
            View source) {
        this.target = target;

        // The key and content views hold the option letter and its text; ivAnswer shows the right
        // or wrong mark after answering and ivDefault the marker shown before.
        target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestAnswerAdapter.TestAnswerViewHolder target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound above is cleared here, so the two lists must stay in step when views
        // are added.
        target.tvKey = null;
        target.tvContent = null;
        target.ivAnswer = null;
        target.linear = null;
        target.ivDefault = null;
    }
}
