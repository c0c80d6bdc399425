/*
 * Looks up the tv_video_tag TextView in an item view and stores it in a TagViewHolder's field;
 * unbind clears that field again.
 */
package com.lannovia.thousandday_android.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lannovia.thousandday_android.R;

public class TagAdapter$TagViewHolder_ViewBinding implements Unbinder {
    private TagAdapter.TagViewHolder target;

    @UiThread
    public TagAdapter$TagViewHolder_ViewBinding(TagAdapter.TagViewHolder target, View source) {
        this.target = target;

        // Throws if the source has no tv_video_tag view or that view is not a TextView; the quoted
        // field name is used in the error message.
        target.tvVideoTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_video_tag, "field 'tvVideoTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagAdapter.TagViewHolder target = this.target;
        // target is nulled on the first unbind, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoTag = null;
    }
}
