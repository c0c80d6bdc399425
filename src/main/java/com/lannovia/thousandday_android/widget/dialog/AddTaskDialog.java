/*
 * A dialog with four mutually exclusive task check boxes that reports the chosen task as a code
 * from 1 to 4 on confirm. Each box's change handler unchecks the other three and writes its code,
 * or 0 when cleared, into selectedTask. The confirm click rejects 0 with a toast; otherwise it
 * passes the code to the listener and dismisses. Back and outside touches do not close it, so
 * inside the dialog only the close icon and a successful confirm dismiss it.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ToastUtil;

/**
 * 说明：添加任务
 */
public class AddTaskDialog extends Dialog {
    @BindView(R.id.cb_reception)
    CheckBox cbReception;
    @BindView(R.id.cb_type)
    CheckBox cbType;
    @BindView(R.id.cb_hygiene)
    CheckBox cbHygiene;
    @BindView(R.id.cb_not)
    CheckBox cbNot;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Context context;
    /**
     * Holds 1, 2, 3 or 4 according to which box set it, or 0 when none is selected.
     */
    private int selectedTask;
    private TaskSelectedListener listener;

    public AddTaskDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_add_task, null);
        // Binds the annotated fields and the click method against the inflated view, which the
        // listener setup below needs.
        ButterKnife.bind(this, view);

        cbReception.setOnCheckedChangeListener((button, b) -> onReceptionChecked(button, b));
        cbType.setOnCheckedChangeListener((button, b) -> onTypeChecked(button, b));
        cbHygiene.setOnCheckedChangeListener((button, b) -> onHygieneChecked(button, b));
        cbNot.setOnCheckedChangeListener((button, b) -> onNotChecked(button, b));
        setCanceledOnTouchOutside(false);
        setContentView(view);
        // Returns true for the back key, consuming it so back never dismisses.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private void onReceptionChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            cbType.setChecked(false);
            cbHygiene.setChecked(false);
            cbNot.setChecked(false);
        }
        // Unchecking the other boxes fires their handlers with false, each writing 0. This
        // assignment runs after them, so the box just checked wins. The same order holds in all
        // four handlers.
        selectedTask = isChecked ? 1 : 0;
    }

    private void onTypeChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            cbReception.setChecked(false);
            cbHygiene.setChecked(false);
            cbNot.setChecked(false);
        }
        selectedTask = isChecked ? 2 : 0;
        // Only this option relabels confirm, to the next-step text. When another box clears this
        // one, this handler runs with false and restores the confirm text.
        tvConfirm.setText(isChecked ? "下一步" : "确定");
    }

    private void onHygieneChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            cbType.setChecked(false);
            cbReception.setChecked(false);
            cbNot.setChecked(false);
        }
        selectedTask = isChecked ? 3 : 0;
    }

    private void onNotChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            cbType.setChecked(false);
            cbReception.setChecked(false);
            cbHygiene.setChecked(false);
        }
        selectedTask = isChecked ? 4 : 0;
    }

    public void setOnTaskSelectedListener(TaskSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                Log.d("isChecked", "" + selectedTask);
                // 0 remains when nothing is checked or the last checked box was unchecked.
                if (selectedTask == 0) {
                    ToastUtil.showToast("请选择任务");
                    return;
                }
                if (listener != null) {
                    // The listener gets the code before the dialog dismisses.
                    listener.onTaskSelected(selectedTask);
                }
                dismiss();
                break;
        }
    }

    public interface TaskSelectedListener {
        void onTaskSelected(int task);
    }
}
