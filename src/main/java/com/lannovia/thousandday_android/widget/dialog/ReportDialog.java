/*
 * Asks for a report reason and hands it to a SubmitListener on submit. Submit with no reason shows
 * a toast and keeps the dialog open. Close dismisses without calling the listener.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ToastUtil;

/**
 * 举报 dialog: the user writes a reason and submits it, or closes the dialog.
 */
public class ReportDialog extends Dialog {
    @BindView(R.id.edit_reason)
    EditText editReason;

    private Context context;
    private SubmitListener listener;

    public ReportDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);
        ButterKnife.bind(this, view);
        // A tap outside does not close the dialog, so typed text is not lost; the close icon, or
        // the back key while the dialog stays cancelable, still closes it.
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    public void setSubmitListener(SubmitListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // Whitespace-only text counts as empty; the listener gets the trimmed text.
                String reason = editReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请输入举报原因");
                    return;
                }
                // The dialog closes before the listener runs, so the listener can show other UI
                // straight away.
                dismiss();
                // Without a listener, a valid reason only closes the dialog.
                if (listener != null) {
                    listener.onSubmit(reason);
                }
                break;
        }
    }

    public interface SubmitListener {
        void onSubmit(String reason);
    }
}
