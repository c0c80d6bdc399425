/*
 * Looks up the five text views of a scrap list row under the row's view and stores them in the
 * holder's fields, then clears them again in unbind. The constructor must run before the holder's
 * fields are read. unbind works once per binding: it nulls target, so a second call finds null and
 * throws.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.scrap.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ScrapAdapter$ScrapHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null so that a repeated unbind can be detected.
     */
    private ScrapAdapter.ScrapHolder target;

    @UiThread
    public ScrapAdapter$ScrapHolder_ViewBinding(ScrapAdapter.ScrapHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvScrapNum = Utils.findRequiredViewAsType(source, R.id.tv_scrap_num, "field 'tvScrapNum'", TextView.class);
        target.tvScrapReason = Utils.findRequiredViewAsType(source, R.id.tv_scrap_reason, "field 'tvScrapReason'", TextView.class);
        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScrapAdapter.ScrapHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvType = null;
        target.tvScrapNum = null;
        target.tvScrapReason = null;
        target.tvCentre = null;
    }
}
