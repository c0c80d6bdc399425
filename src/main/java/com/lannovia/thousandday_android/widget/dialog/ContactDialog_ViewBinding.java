/*
 * Connects a ContactDialog to its layout views. It looks up the four display views by id into the
 * dialog's fields and attaches debounced click listeners that call onViewClicked to the copy, save
 * and close views. unbind reverses this by nulling the fields and listeners, and it may run only
 * once per instance.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ContactDialog_ViewBinding implements Unbinder {
    private ContactDialog target;

    private View viewTvCopy;
    private View viewTvSave;
    private View viewIvClose;

    @UiThread
    public ContactDialog_ViewBinding(ContactDialog target) {
        // Uses the window's decor view as the search root; ContactDialog itself binds through the
        // two-argument form with its inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactDialog_ViewBinding(final ContactDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in the error message.
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvWeChatNum = Utils.findRequiredViewAsType(source, R.id.tv_weChat_num, "field 'tvWeChatNum'", TextView.class);
        target.tvEmil = Utils.findRequiredViewAsType(source, R.id.tv_emil, "field 'tvEmil'", TextView.class);
        // Click views are kept in fields only so that unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        viewTvCopy = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // double tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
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
        ContactDialog target = this.target;
        // A second unbind is treated as an error rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest makes any later unbind fail at the check above.
        this.target = null;

        target.ivCode = null;
        target.tvTitle = null;
        target.tvWeChatNum = null;
        target.tvEmil = null;

        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
