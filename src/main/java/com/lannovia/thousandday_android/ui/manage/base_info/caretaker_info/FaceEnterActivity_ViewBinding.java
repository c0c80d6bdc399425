/*
 * Connects FaceEnterActivity's title, face image, tip and enter-button fields to its layout, and
 * routes enter-button clicks to onViewClicked. unbind nulls the four fields, detaches the listener
 * and throws if called a second time.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class FaceEnterActivity_ViewBinding implements Unbinder {
    private FaceEnterActivity target;

    private View view7f0a0520;

    @UiThread
    public FaceEnterActivity_ViewBinding(FaceEnterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceEnterActivity_ViewBinding(final FaceEnterActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // tv_enter is both a field and a click target, so it is looked up once and then cast into
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
        target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        view7f0a0520 = view;
        // Calls the no-argument onViewClicked, which does not take the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceEnterActivity target = this.target;
        // A second unbind is rejected here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivFace = null;
        target.tvTip = null;
        target.tvEnter = null;

        view7f0a0520.setOnClickListener(null);
        view7f0a0520 = null;
    }
}
