/*
 * A dialog that fills two text views from a MechanismBean's name and village getters and forwards
 * taps on the name and on submit to a listener. The close icon is the only click that dismisses
 * it; the two forwarded clicks leave it open, so the caller decides when to close. Back and
 * outside touches are blocked in initView.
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
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;

public class AuthenticationDialog extends Dialog {
    @BindView(R.id.tv_mechanism)
    TextView tvMechanism;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private Context context;

    private AuthenticationDialogListener listener;

    public AuthenticationDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_authentication, null);
        // tvMechanism and tvAddress are bound here, so showMechanism works at any time after
        // construction.
        ButterKnife.bind(this, view);

        setCanceledOnTouchOutside(false);
        setContentView(view);
        // Returning true for the back key consumes it, so back never closes the dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void showMechanism(MechanismBean bean) {
        // Dereferences bean, so a null bean throws NullPointerException.
        tvMechanism.setText(bean.getIs_Name());
        tvAddress.setText(bean.getIs_Village());
    }

    public void setAuthenticationListener(AuthenticationDialogListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_submit, R.id.tv_mechanism})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Forwards the tap and leaves the dialog open, as the submit branch does too.
            case R.id.tv_mechanism:
                if (listener != null) {
                    listener.onMechanismClick();
                }
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    listener.onSubmit();
                }
                break;
        }
    }

    public interface AuthenticationDialogListener {
        void onMechanismClick();

        void onSubmit();
    }
}
