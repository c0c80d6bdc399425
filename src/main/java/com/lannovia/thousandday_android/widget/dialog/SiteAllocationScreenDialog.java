/*
 * Shows a bottom-anchored, full-width filter sheet that edits a caller-owned
 * SiteAllocationScreenParam in place. Each of the three radio groups writes its choice into the
 * param as soon as the choice changes. The centre is supplied from outside through setCentre after
 * the listener's onCentreSelect. The listener is also told about reset and confirm. Because the
 * same param object is mutated and later returned, the caller's object reflects every change even
 * if the sheet is closed without confirming.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationScreenParam;

import app.util.ScreenUtils;

/**
 * 地点分配筛选弹窗
 */
public class SiteAllocationScreenDialog extends Dialog {

    @BindView(R.id.group_data)
    RadioGroup groupData;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.group_state)
    RadioGroup groupState;
    @BindView(R.id.group_role)
    RadioGroup groupRole;

    private Context context;
    private SiteAllocationScreenListener listener;
    /**
     * This holds the caller's reference; every handler mutates it directly.
     */
    private SiteAllocationScreenParam screenParam;

    /**
     * initView ends by calling show, so constructing this dialog also displays it.
     */
    public SiteAllocationScreenDialog(@NonNull Context context, SiteAllocationScreenParam screenParam) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.screenParam = screenParam;
        initView();
    }

    @SuppressWarnings("ConstantConditions")
    private void initView() {
        // The window's gravity and animation are set before content is attached; getWindow is
        // taken to be non-null here, which the suppression annotation covers.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_screen_site_allocation, null);
        ButterKnife.bind(this, view);

        groupData.setOnCheckedChangeListener(this::onDataRangeChanged);
        groupState.setOnCheckedChangeListener(this::onStateChanged);
        groupRole.setOnCheckedChangeListener(this::onRoleChanged);

        // A fresh LayoutParams whose width is set to the screen width makes the sheet span the
        // display.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, lp);

        show();
    }

    /**
     * Maps radio_data_all to "1", radio_data_centre to "2" and radio_data_my to "3". Any other id,
     * including the -1 that clearCheck reports, leaves data_range untouched.
     */
    private void onDataRangeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_data_all:
                screenParam.setData_range("1");
                break;
            case R.id.radio_data_centre:
                screenParam.setData_range("2");
                break;
            case R.id.radio_data_my:
                screenParam.setData_range("3");
                break;
        }
    }

    /**
     * Allocated writes "1" and unallocated writes "0". Clearing the group leaves is_allocation
     * unchanged, so reset has to set it explicitly.
     */
    private void onStateChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_state_allocated:
                screenParam.setIs_allocation("1");
                break;
            case R.id.radio_state_unallocated:
                screenParam.setIs_allocation("0");
                break;
        }
    }

    /**
     * Mom writes identity 1 and nurse writes 2; only reset writes 0.
     */
    private void onRoleChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_role_mom:
                screenParam.setUser_identity(1);
                break;
            case R.id.radio_role_nurse:
                screenParam.setUser_identity(2);
                break;
        }
    }

    /**
     * Stores the id in the param and shows the name, keeping the label and the filter value in
     * step.
     */
    public void setCentre(String id, String name) {
        screenParam.setCenter(id);
        tvCentre.setText(name);
    }

    public void setListener(SiteAllocationScreenListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm, R.id.rl_centre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // clearCheck notifies each group listener with -1, which the handlers ignore, so each
            // param field is reset by hand right after its group. data_range goes back to "1",
            // centre and is_allocation to empty, and identity to 0. The dialog stays open.
            case R.id.tv_reset:
                groupData.clearCheck();
                screenParam.setData_range("1");
                tvCentre.setText("");
                screenParam.setCenter("");
                groupState.clearCheck();
                screenParam.setIs_allocation("");
                groupRole.clearCheck();
                screenParam.setUser_identity(0);
                listener.onReset();
                break;
            case R.id.tv_confirm:
                // The listener receives the same mutated param instance, and the dialog then
                // closes.
                if (listener != null) {
                    listener.onConfirm(screenParam);
                }
                dismiss();
                break;
            case R.id.rl_centre:
                // This only asks the listener for a centre; the value arrives later through
                // setCentre.
                listener.onCentreSelect();
                break;
        }
    }

    public interface SiteAllocationScreenListener {
        void onCentreSelect();

        void onReset();

        void onConfirm(SiteAllocationScreenParam screenParam);
    }
}
