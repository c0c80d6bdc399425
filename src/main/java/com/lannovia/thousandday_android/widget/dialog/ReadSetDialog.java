/*
 * Lets the user pick one of two options, friend or teacher, each a checkbox inside a row.
 * Checked-change listeners keep the two boxes mutually exclusive and switch the row backgrounds
 * between highlighted and white. A click on either checkbox reports a code to OnSelectListener and
 * dismisses: 1 for friend checked, 2 for teacher checked, 0 when the tapped box ended up
 * unchecked. The listener must be set before a checkbox is tapped, because the click handlers call
 * it without a null check.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

public class ReadSetDialog extends Dialog {

    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.cb_friend)
    CheckBox cbFriend;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.cb_teacher)
    CheckBox cbTeacher;

    private Context context;
    private OnSelectListener listener;

    public ReadSetDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_read_set, null);
        ButterKnife.bind(this, view);

        // A CompoundButton toggles itself, firing the checked listener, before the click listener
        // runs. So tapping an unchecked friend box checks it, clears the teacher box, highlights
        // the friend row, and then onFriendClicked reads the new state and reports 1.
        cbFriend.setOnCheckedChangeListener((buttonView, isChecked) -> onFriendChecked(buttonView, isChecked));
        cbTeacher.setOnCheckedChangeListener((buttonView, isChecked) -> onTeacherChecked(buttonView, isChecked));
        cbFriend.setOnClickListener(this::onFriendClicked);
        cbTeacher.setOnClickListener(this::onTeacherClicked);

        // Touching outside cancels the dialog without any onSelect call.
        setCanceledOnTouchOutside(true);
        setContentView(view);
    }

    /**
     * Unchecking the other box fires its own listener with false, which only resets that row to
     * white and does not loop back here.
     */
    private void onFriendChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbTeacher.setChecked(false);
            llFriend.setBackgroundResource(R.drawable.circle30_fed407_line);
        } else {
            llFriend.setBackgroundResource(R.drawable.circle30_white);
        }
    }

    private void onTeacherChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbFriend.setChecked(false);
            llTeacher.setBackgroundResource(R.drawable.circle30_fed407_line);
        } else {
            llTeacher.setBackgroundResource(R.drawable.circle30_white);
        }
    }

    /**
     * Tapping an already checked friend box unchecks it first, so this reports 0.
     */
    private void onFriendClicked(View view) {
        listener.onSelect(cbFriend.isChecked() ? 1 : 0);
        dismiss();
    }

    private void onTeacherClicked(View view) {
        listener.onSelect(cbTeacher.isChecked() ? 2 : 0);
        dismiss();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }


    /**
     * The close icon dismisses without telling the listener anything.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnSelectListener {
        void onSelect(int type);
    }
}
