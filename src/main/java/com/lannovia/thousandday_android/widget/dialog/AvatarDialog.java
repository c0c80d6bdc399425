/*
 * Shows a bottom sheet offering album, photograph and cancel, and reports the first two choices
 * through OnAvatarSourceListener. Construction inflates the layout, binds views, applies the
 * hideAlbum flag, sizes the window to the screen width and shows the dialog at once. Because of
 * that, setAvatarListener can only be called after the dialog is already visible. Every choice
 * dismisses the dialog, and the listener is optional.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

public class AvatarDialog extends Dialog {

    private Context context;
    private OnAvatarSourceListener listener;
    /**
     * When true, the album row is removed from the layout (GONE), so only photograph and cancel
     * remain.
     */
    private boolean hideAlbum;

    @BindView(R.id.tv_album)
    TextView tvAlbum;

    public AvatarDialog(@NonNull Context context, boolean hideAlbum) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.hideAlbum = hideAlbum;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_avatar, null);
        ButterKnife.bind(this, view);

        // tvAlbum is filled by the bind call just above, so this line must stay after it or it
        // would hit a null field.
        tvAlbum.setVisibility(hideAlbum ? View.GONE : View.VISIBLE);

        // A fresh LayoutParams gets only a width here; using the full screen width makes the sheet
        // span the bottom edge.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, params);
        show();
    }

    public void setAvatarListener(OnAvatarSourceListener listener) {
        this.listener = listener;
    }

    /**
     * All three rows share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.tv_album, R.id.tv_photograph, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_album:
                // If no listener has been set, the tap still closes the dialog and nothing is
                // reported.
                if (listener != null) {
                    listener.onAlbumClick();
                }
                dismiss();
                break;
            case R.id.tv_photograph:
                if (listener != null) {
                    listener.onPhotographClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnAvatarSourceListener {
        void onAlbumClick();

        void onPhotographClick();
    }
}
