/*
 * Shows the booking time it was given and asks for confirmation. Cancel only closes the dialog;
 * confirm closes it and then calls the ConfirmListener, if one is set. The time is shown once when
 * the dialog is built and is not changed afterwards.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

/**
 * Asks the caretaker to confirm the chosen booking time before the reservation is sent.
 */
public class ReservationSubmitDialog extends Dialog {
    @BindView(R.id.tv_time)
    TextView tvTime;

    private Context context;
    /**
     * Shown as given, with no formatting, so callers pass the text the user should read.
     */
    private String reservationTime;
    private ConfirmListener listener;

    public ReservationSubmitDialog(@NonNull Context context, String reservationTime) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.reservationTime = reservationTime;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reservation_submit, null);
        ButterKnife.bind(this, view);
        // Set once here; a new time needs a new dialog.
        tvTime.setText(reservationTime);
        setContentView(view);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Closing first means the listener runs with the dialog already gone, on both the
                // confirm path and the no-listener path.
                dismiss();
                if (listener != null) {
                    // No arguments are passed; the caller already knows the time it passed to the
                    // constructor.
                    listener.onConfirm();
                }
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
