/*
 * Binds the avatar image into ReplaceAvatarActivity and sends debounced clicks on the replace
 * button to its no-argument onViewClicked. Lookups search from the activity's decor view, so the
 * layout must be set first. A missing or mistyped view throws. The button has no field, so only a
 * private reference is kept for removing its listener. unbind may run once and throws on a second
 * call.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class ReplaceAvatarActivity_ViewBinding implements Unbinder {
    private ReplaceAvatarActivity target;

    private View replaceView;

    @UiThread
    public ReplaceAvatarActivity_ViewBinding(ReplaceAvatarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceAvatarActivity_ViewBinding(final ReplaceAvatarActivity target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
        // The error text names only the method because no field receives this view.
        View view = Utils.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
        replaceView = view;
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
        ReplaceAvatarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;

        // Removing the listener drops its captured reference to the activity.
        replaceView.setOnClickListener(null);
        replaceView = null;
    }
}
