/*
 * Dialog asking for a written reason. Submit trims the text, refuses empty input with a toast, and
 * otherwise dismisses and passes the text to OnReasonSubmitListener. The close icon dismisses,
 * while outside touches and the back key do not.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ToastUtil;

public class WriteReasonDialog extends Dialog {
    @BindView(R.id.edit_reason)
    EditText editReason;

    private Context context;
    private OnReasonSubmitListener listener;

    public WriteReasonDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_write_reason, null);
        ButterKnife.bind(this, view);

        setCanceledOnTouchOutside(false);
        setContentView(view);

        //点击“返回键”，不关闭弹窗
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void setOnReasonSubmitListener(OnReasonSubmitListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // Trimmed, so input made only of whitespace counts as empty.
                String content = editReason.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    // The toast and early return keep the dialog open for another try.
                    ToastUtil.showToast("请输入未送达原因");
                    return;
                }
                // The listener receives the trimmed text. With no listener, the text is dropped
                // after the dismiss.
                dismiss();
                if (listener != null) {
                    listener.onReasonSubmitted(content);
                }
                break;
        }
    }

    /**
     * Called at most once per successful submit, after the dialog is dismissed.
     */
    public interface OnReasonSubmitListener {
        void onReasonSubmitted(String reason);
    }
}
