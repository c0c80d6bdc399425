/*
 * Modal notice showing a caller-supplied message that closes only through the tv_know button,
 * since touches outside and the back key are both swallowed. Callers call show themselves.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

/**
 * 隐私提示弹窗
 */
public class PrivacyTipDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;

    private Context context;
    private String message;

    public PrivacyTipDialog(@NonNull Context context, String message) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.message = message;
        setupView();
    }

    private void setupView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_privacy_tip, null);
        ButterKnife.bind(this, rootView);
        // Text is set once here from the constructor argument; nothing updates it later.
        tvContent.setText(message);

        // Together with the key listener below this leaves tv_know as the only way to close the
        // dialog.
        setCanceledOnTouchOutside(false);

        setContentView(rootView);

        // Returning true for the back key consumes both its down and up events, so the dialog is
        // never cancelled that way; other keys pass through.
        this.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @OnClick(R.id.tv_know)
    public void onViewClicked(View view) {
        // Only a view with the tv_know id dismisses the dialog.
        if (view.getId() == R.id.tv_know) dismiss();
    }
}
