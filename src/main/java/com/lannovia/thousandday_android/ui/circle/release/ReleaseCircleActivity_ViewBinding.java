/*
 * Connects ReleaseCircleActivity's annotated fields to views in its layout and sends clicks on
 * seven views to onViewClicked. The constructor looks up each view by id and throws if a required
 * one is missing or of the wrong type. It keeps the clickable views so that unbind can later clear
 * their listeners. unbind nulls the activity's fields and these listeners, and it may run only
 * once, because a second call throws.
 */
package com.lannovia.thousandday_android.ui.circle.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.DynamicEditText;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class ReleaseCircleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ReleaseCircleActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View ivPictureView;
    private View ivVideoView;
    private View tvAddressView;
    private View ivCloseView;
    private View tvSendView;
    private View ivAiteView;
    private View ivDeleteView;

    @UiThread
    public ReleaseCircleActivity_ViewBinding(ReleaseCircleActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseCircleActivity_ViewBinding(final ReleaseCircleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not the requested
        // type, naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClicked'");
        // The view is found once and then cast, so one lookup serves both the field and the click
        // listener.
        target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        ivPictureView = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap on a button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        ivVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", DynamicEditText.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", RoundImageView.class);
        target.rlForward = Utils.findRequiredViewAsType(source, R.id.rl_forward, "field 'rlForward'", RelativeLayout.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // tvAddress is both a bound field and a click target routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_close, tv_send, iv_aite and iv_delete have click bindings only and set no field on
        // the activity.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_aite, "method 'onViewClicked'");
        ivAiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target and then nulls the field, so a second unbind call sees null and throws.
        ReleaseCircleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view fields stops the activity from holding views after unbinding.
        target.tvTitle = null;
        target.ivPicture = null;
        target.ivVideo = null;
        target.editContent = null;
        target.rvImage = null;
        target.rlVideo = null;
        target.ivVideoCover = null;
        target.rlForward = null;
        target.ivPlay = null;
        target.ivCover = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvNumber = null;
        target.tvAddress = null;

        // Removing each listener drops the view's reference to the activity through the anonymous
        // listener.
        ivPictureView.setOnClickListener(null);
        ivPictureView = null;
        ivVideoView.setOnClickListener(null);
        ivVideoView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        ivAiteView.setOnClickListener(null);
        ivAiteView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
