/*
 * Wires the download and cancel views of a DownloadDialog to its onViewClicked through debounced
 * listeners and binds no fields. unbind detaches both listeners and may be called only once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class DownloadDialog_ViewBinding implements Unbinder {
    private DownloadDialog target;

    private View viewTvDownload;
    private View viewTvCancel;

    @UiThread
    public DownloadDialog_ViewBinding(DownloadDialog target) {
        // Searches the dialog's decor view; DownloadDialog itself binds with its inflated layout
        // instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownloadDialog_ViewBinding(final DownloadDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, with the quoted text naming the method in the
        // message.
        view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
        viewTvDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No dialog fields are bound here, so the target field is checked and cleared directly
        // without a local copy.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewTvDownload.setOnClickListener(null);
        viewTvDownload = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
