/*
 * Shows a bottom-anchored, full-width filter sheet for a caller-owned TeachingAidScreenParam. The
 * range radio group writes into the param as soon as it changes, and the centre arrives from
 * outside through setCentre. The name and code inputs are copied in only on confirm, and the same
 * param instance is then handed to the listener. Reset clears the views, restores the param fields
 * and notifies the listener, but keeps the sheet open.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidScreenParam;

import app.util.ScreenUtils;

/**
 * 教具管理筛选弹窗
 */
public class TeachingAidScreenDialog extends Dialog {

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_codes)
    EditText editCodes;

    private Context context;
    private TeachingAidScreenListener listener;
    /**
     * This holds the caller's reference rather than a copy, so range and centre changes reach the
     * caller immediately.
     */
    private TeachingAidScreenParam screenParam;

    public TeachingAidScreenDialog(@NonNull Context context, TeachingAidScreenParam screenParam) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.screenParam = screenParam;
        // initView ends by calling show, so constructing this dialog also displays it.
        initView();
    }

    @SuppressWarnings("ConstantConditions")
    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_screen_teaching_aid, null);
        ButterKnife.bind(this, view);

        // Only the range group has a listener; the two text inputs are read once, at confirm.
        groupRange.setOnCheckedChangeListener(this::onRangeChanged);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, lp);

        show();
    }

    /**
     * Maps all to 0, centre to 1 and my to 2. Any other id, such as -1 from clearCheck, leaves the
     * range unchanged.
     */
    private void onRangeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_range_all:
                screenParam.setDataRange(0);
                break;
            case R.id.radio_range_centre:
                screenParam.setDataRange(1);
                break;
            case R.id.radio_range_my:
                screenParam.setDataRange(2);
                break;
        }
    }

    /**
     * Stores the centre id in the param and shows its name, keeping the two in step.
     */
    public void setCentre(String id, String name) {
        screenParam.setCenter(id);
        tvCentre.setText(name);
    }

    public void setListener(TeachingAidScreenListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm, R.id.rl_select_centre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_select_centre:
                listener.onCentreSelect();
                break;
            // Typed name and code reach the param only through this branch, so text typed before
            // pressing close is not saved.
            case R.id.tv_confirm:
                screenParam.setName(editName.getText().toString().trim());
                screenParam.setCode(editCodes.getText().toString().trim());
                listener.onConfirm(screenParam);
                dismiss();
                break;
            // After clearCheck, the range is set back to 0 by hand, because the -1 notification is
            // ignored. The centre, name and code are then emptied, and the dialog stays open.
            case R.id.tv_reset:
                groupRange.clearCheck();
                screenParam.setDataRange(0);
                tvCentre.setText("");
                screenParam.setCenter("");
                editName.setText("");
                editCodes.setText("");
                listener.onReset();
                break;
        }
    }

    public interface TeachingAidScreenListener {
        void onCentreSelect();

        void onReset();

        void onConfirm(TeachingAidScreenParam screenParam);
    }
}
