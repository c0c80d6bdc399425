/*
 * Binds AllChapterFragment's recyclerView field to the view with that id under the given root.
 * Utils fails if the view is missing or of another type. unbind clears the field and the held
 * target, so calling it twice throws.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AllChapterFragment_ViewBinding implements Unbinder {
    private AllChapterFragment target;

    @UiThread
    public AllChapterFragment_ViewBinding(AllChapterFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllChapterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
