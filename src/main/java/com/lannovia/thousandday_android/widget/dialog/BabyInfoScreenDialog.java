/*
 * Bottom-sheet dialog that gathers filter criteria for a baby information list into a
 * caller-supplied BabyInfoScreenParam and returns it through OnScreenActionListener.onSubmit.
 * Radio groups write their codes into param as soon as they change. Text fields and the two date
 * ranges stay in the views and the millis fields until confirm copies them across. Centre,
 * creator, nurturer, mother and caretaker choices are handed to the host through the listener, and
 * the host reports back through the public setters. Baby-status options load lazily through
 * ConfigurePresenter and arrive in showList.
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyInfoScreenParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.view.CaretakerView;
import app.manage.people.ConfigurePresenter;
import app.util.ScreenUtils;
import app.util.TimeUtil;
import app.util.ToastUtil;

import java.util.Date;
import java.util.List;

/**
 * 宝宝信息管理筛选条件
 */
public class BabyInfoScreenDialog extends Dialog implements CaretakerView<ConfigureBean> {

    /**
     * Callbacks to the host. Each *Click method asks the host to open its own picker and then call
     * the matching setter here. onResetClick follows a full reset, and onSubmit receives the
     * filled param.
     */
    public interface OnScreenActionListener {
        void onCentreClick();

        void onResetClick();

        void onCaretakerClick();

        void onNurturerClick();

        void onTbMomClick();

        void onCreatedClick();

        void onSubmit(BabyInfoScreenParam param);
    }

    @BindView(R.id.group_data)
    RadioGroup groupData;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.edit_baby_name)
    EditText editBabyName;
    @BindView(R.id.edit_baby_num)
    EditText editBabyNum;
    @BindView(R.id.edit_baby_code)
    EditText editBabyCode;
    @BindView(R.id.group_create)
    RadioGroup groupCreate;
    @BindView(R.id.tv_create_start_time)
    TextView tvCreateStartTime;
    @BindView(R.id.tv_create_end_time)
    TextView tvCreateEndTime;
    @BindView(R.id.tv_created_by)
    TextView tvCreatedBy;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_tb_mom)
    TextView tvTbMom;
    @BindView(R.id.group_baby_type)
    RadioGroup groupBabyType;
    @BindView(R.id.group_caretaker_auth)
    RadioGroup groupCaretakerAuth;
    @BindView(R.id.tv_baby_status)
    TextView tvBabyStatus;
    @BindView(R.id.group_process)
    RadioGroup groupProcess;
    @BindView(R.id.group_service_type)
    RadioGroup groupServiceType;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.group_grad)
    RadioGroup groupGrad;
    @BindView(R.id.tv_grad_start_time)
    TextView tvGradStartTime;
    @BindView(R.id.tv_grad_end_time)
    TextView tvGradEndTime;
    @BindView(R.id.edit_mother)
    EditText editMother;
    @BindView(R.id.edit_father)
    EditText editFather;
    @BindView(R.id.group_mother)
    RadioGroup groupMother;
    @BindView(R.id.group_father)
    RadioGroup groupFather;
    @BindView(R.id.ll_module)
    LinearLayout llModule;

    /**
     * Kept for the layout inflater and for building the child time and checkbox dialogs.
     */
    private Context context;
    /**
     * Built with this dialog as its view, so loaded configuration comes back through showList or
     * showError.
     */
    private ConfigurePresenter presenter;
    /**
     * Null means the status options have not been loaded yet. Reset sets it back to null, so the
     * next tap reloads the options and drops the old checked state.
     */
    private CheckboxDialog babyStatusDialog;
    private OnScreenActionListener listener;
    /**
     * Same instance the caller passed in. Every handler and setter changes it in place, and the
     * same object is handed back in onSubmit.
     */
    private BabyInfoScreenParam param;

    /**
     * The dialog shows itself at the end of construction. setListener can only be called
     * afterwards, so listener is null until the host sets it.
     */
    public BabyInfoScreenDialog(@NonNull Context context, BabyInfoScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        presenter = new ConfigurePresenter(this);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_screen_baby_info, null);
        ButterKnife.bind(this, view);
        groupData.setOnCheckedChangeListener(this::onDataRangeChecked);
        groupCreate.setOnCheckedChangeListener(this::onCreateRangeChecked);
        groupBabyType.setOnCheckedChangeListener(this::onBabyTypeChecked);
        groupCaretakerAuth.setOnCheckedChangeListener(this::onAuthStatusChecked);
        groupProcess.setOnCheckedChangeListener(this::onInfoStatusChecked);
        groupServiceType.setOnCheckedChangeListener(this::onServiceTypeChecked);
        groupGrad.setOnCheckedChangeListener(this::onGradRangeChecked);
        groupMother.setOnCheckedChangeListener(this::onMotherCocChecked);
        groupFather.setOnCheckedChangeListener(this::onFatherCocChecked);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, params);
        show();
    }

    /**
     * Selection callback from the baby-status CheckboxDialog. It stores the id in param and shows
     * the name in the row.
     */
    private void applyBabyStatus(String statusId, String statusName) {
        param.setBabyStatus(statusId);
        tvBabyStatus.setText(statusName);
    }

    /**
     * 数据范围
     */
    private void onDataRangeChecked(RadioGroup group, int checkedId) {
        // Maps each option to a range code. RadioGroup.clearCheck fires this with -1, which
        // matches no case, so param keeps its old value; that is why reset sets the code itself.
        switch (checkedId) {
            case R.id.radio_data_all:
                param.setDataRange(0);
                break;
            case R.id.radio_data_centre:
                param.setDataRange(1);
                break;
            case R.id.radio_data_my:
                param.setDataRange(2);
                break;
        }
    }

    /**
     * Presets fill both time labels and the millis fields through setCreateRange. The week preset
     * takes entries 0 and 6 of getWeekDays as the first and last day, so it needs that list to
     * have at least seven entries.
     */
    private void onCreateRangeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_create_today: {
                String today = TimeUtil.format(new Date(), "yyyy.MM.dd");
                setCreateRange(today, today);
                break;
            }
            case R.id.radio_create_week: {
                List<String> weekDays = TimeUtil.getWeekDays("yyyy.MM.dd");
                String start = weekDays.get(0);
                String end = weekDays.get(6);
                setCreateRange(start, end);
                break;
            }
            case R.id.radio_create_month: {
                String start = TimeUtil.format(TimeUtil.getMonthStart(new Date()), "yyyy.MM.dd");
                String end = TimeUtil.format(TimeUtil.getMonthEnd(new Date()), "yyyy.MM.dd");
                setCreateRange(start, end);
                break;
            }
        }
    }

    /**
     * Adds 00:00 and 23:59 so the range covers whole days. The labels are then parsed back with
     * the matching pattern, so the millis agree with the shown text. Precision is one minute, so
     * the end is 23:59:00.
     */
    private void setCreateRange(String start, String end) {
        tvCreateStartTime.setText(start + " 00:00");
        tvCreateEndTime.setText(end + " 23:59");
        createStartMillis = TimeUtil.parseToMillis(tvCreateStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        createEndMillis = TimeUtil.parseToMillis(tvCreateEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Baby type is stored as a string code, "0" or "1". Reset clears it to an empty string.
     */
    private void onBabyTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_offline:
                param.setBabyType("0");
                break;
            case R.id.radio_online:
                param.setBabyType("1");
                break;
        }
    }

    private void onAuthStatusChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_certified:
                // 已认证
                param.setBabyAuthenticationStatus("1");
                break;
            case R.id.radio_not_certified:
                // 未认证
                param.setBabyAuthenticationStatus("0");
                break;
        }
    }

    /**
     * Info status uses int codes, and 0 is the all option. Reset also restores 0.
     */
    private void onInfoStatusChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_process_all:
                param.setInfoStatus(0);
                break;
            case R.id.radio_process_assert:
                param.setInfoStatus(1);
                break;
            case R.id.radio_process_draft:
                param.setInfoStatus(2);
                break;
        }
    }

    /**
     * Service type codes are 0 for all, 52 and 53. Any other id, such as -1 from clearCheck,
     * leaves param as it was.
     */
    private void onServiceTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_service_all:
                param.setServiceType(0);
                break;
            case R.id.radio_service_centre:
                param.setServiceType(52);
                break;
            case R.id.radio_service_home:
                param.setServiceType(53);
                break;
        }
    }

    /**
     * Same preset logic as the creation range, but it writes the graduation labels and millis
     * through setGradRange.
     */
    private void onGradRangeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_grad_today: {
                String today = TimeUtil.format(new Date(), "yyyy.MM.dd");
                setGradRange(today, today);
                break;

            }
            case R.id.radio_grad_week: {
                List<String> weekDays = TimeUtil.getWeekDays("yyyy.MM.dd");
                String start = weekDays.get(0);
                String end = weekDays.get(6);
                setGradRange(start, end);
                break;
            }
            case R.id.radio_grad_month: {
                String start = TimeUtil.format(TimeUtil.getMonthStart(new Date()), "yyyy.MM.dd");
                String end = TimeUtil.format(TimeUtil.getMonthEnd(new Date()), "yyyy.MM.dd");
                setGradRange(start, end);
                break;
            }
        }
    }

    /**
     * Graduation counterpart of setCreateRange, with the same whole-day padding and parse-back.
     */
    private void setGradRange(String start, String end) {
        tvGradStartTime.setText(start + " 00:00");
        tvGradEndTime.setText(end + " 23:59");
        gradStartMillis = TimeUtil.parseToMillis(tvGradStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        gradEndMillis = TimeUtil.parseToMillis(tvGradEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Household codes for the mother: 0 for all, 25 and 24. onFatherCocChecked writes the same
     * codes to the father field.
     */
    private void onMotherCocChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_mother_all:
                param.setMotherCOC(0);
                break;
            case R.id.radio_mother_countryside:
                param.setMotherCOC(25);
                break;
            case R.id.radio_mother_town:
                param.setMotherCOC(24);
                break;
        }
    }

    private void onFatherCocChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_father_all:
                param.setFatherCOC(0);
                break;
            case R.id.radio_father_countryside:
                param.setFatherCOC(25);
                break;
            case R.id.radio_father_town:
                param.setFatherCOC(24);
                break;
        }
    }

    /**
     * A value of 0 means that bound is unset. Confirm sends an empty range unless both bounds of a
     * pair are non-zero.
     */
    private long createStartMillis;
    private long createEndMillis;
    private long gradStartMillis;
    private long gradEndMillis;
    /**
     * Created on first use and shared by the start and end labels of one range. The selection
     * listener is swapped before every show so the pick goes to the right bound.
     */
    private TimeSelectDialog createTimeDialog;
    private TimeSelectDialog gradTimeDialog;

    @OnClick({R.id.tv_create_end_time, R.id.tv_create_start_time, R.id.tv_grad_end_time,
            R.id.tv_grad_start_time, R.id.rl_centre, R.id.rl_created, R.id.rl_nurturer,
            R.id.rl_tb_mom, R.id.rl_baby_status, R.id.iv_close, R.id.rl_select_caretaker,
            R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Single ButterKnife click handler, dispatched on the view id of each bound control.
        switch (view.getId()) {
            case R.id.rl_centre:
                listener.onCentreClick();
                break;
            // The picker is built with a title and the value 10, and all five visible-field flags
            // set to true. The same construction repeats for the end label, so whichever label is
            // tapped first creates the shared picker.
            case R.id.tv_create_start_time:
                if (createTimeDialog == null) {
                    createTimeDialog = new TimeSelectDialog(context, "创建时间", 10);
                    createTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                createTimeDialog.setOnTimeSelectListener(this::onCreateStartPicked);
                createTimeDialog.show();
                break;
            case R.id.tv_create_end_time:
                if (createTimeDialog == null) {
                    createTimeDialog = new TimeSelectDialog(context, "创建时间", 10);
                    createTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                createTimeDialog.setOnTimeSelectListener(this::onCreateEndPicked);
                createTimeDialog.show();
                break;
            case R.id.rl_created:
                listener.onCreatedClick();
                break;
            case R.id.rl_nurturer:
                listener.onNurturerClick();
                break;
            case R.id.rl_tb_mom:
                listener.onTbMomClick();
                break;
            // The first tap only starts loading the options; showList builds and shows the dialog
            // once they arrive. Later taps reshow the existing dialog, so earlier checks stay in
            // place.
            case R.id.rl_baby_status:
                if (babyStatusDialog == null) {
                    presenter.loadConfigure("BBZT");
                } else {
                    babyStatusDialog.show();
                }
                break;
            case R.id.rl_select_caretaker:
                listener.onCaretakerClick();
                break;
            case R.id.tv_grad_start_time:
                if (gradTimeDialog == null) {
                    gradTimeDialog = new TimeSelectDialog(context, "毕业时间", 10);
                    gradTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                gradTimeDialog.setOnTimeSelectListener(this::onGradStartPicked);
                gradTimeDialog.show();
                break;
            case R.id.tv_grad_end_time:
                if (gradTimeDialog == null) {
                    gradTimeDialog = new TimeSelectDialog(context, "毕业时间", 10);
                    gradTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                gradTimeDialog.setOnTimeSelectListener(this::onGradEndPicked);
                gradTimeDialog.show();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            // Each section clears its view state and its param field together. clearCheck alone
            // does not reset param, because its -1 id matches no case in the handlers. The millis
            // fields go back to 0 so confirm produces empty ranges. The host is told last, so it
            // can reset its own picker state.
            case R.id.tv_reset:
                groupData.clearCheck();
                param.setDataRange(0);
                tvCentre.setText("");
                param.setCenter("");
                editBabyName.setText("");
                editBabyNum.setText("");
                editBabyCode.setText("");
                groupCreate.clearCheck();
                tvCreateStartTime.setText("");
                tvCreateEndTime.setText("");
                createStartMillis = 0;
                createEndMillis = 0;
                param.setCreateTime("");
                tvCreatedBy.setText("");
                param.setCreateUser("");
                tvNurturer.setText("");
                param.setNurtur("");
                tvTbMom.setText("");
                param.setBabyMotherName("");
                param.setUnassigned(0);
                groupBabyType.clearCheck();
                param.setBabyType("");
                groupCaretakerAuth.clearCheck();
                param.setBabyAuthenticationStatus("");
                babyStatusDialog = null;
                tvBabyStatus.setText("");
                param.setBabyStatus("");
                groupProcess.clearCheck();
                param.setInfoStatus(0);
                groupServiceType.clearCheck();
                param.setServiceType(0);
                tvCaretaker.setText("");
                param.setCarerId("");
                groupGrad.clearCheck();
                tvGradStartTime.setText("");
                tvGradEndTime.setText("");
                gradStartMillis = 0;
                gradEndMillis = 0;
                param.setGraduationDate("");
                editMother.setText("");
                editFather.setText("");
                groupMother.clearCheck();
                param.setMotherCOC(0);
                groupFather.clearCheck();
                param.setFatherCOC(0);
                listener.onResetClick();
                break;
            // Free-text fields are read only here and trimmed. Each date range becomes "start,end"
            // in whole seconds by integer division. For example, start 5000 ms and end 9999 ms
            // give "5,9".
            case R.id.tv_confirm:
                param.setBabyName(editBabyName.getText().toString().trim());
                param.setStuid(editBabyNum.getText().toString().trim());
                param.setBabyCodes(editBabyCode.getText().toString().trim());
                param.setCreateTime((createStartMillis == 0 || createEndMillis == 0) ? ""
                        : createStartMillis / 1000 + "," + createEndMillis / 1000);
                param.setGraduationDate((gradStartMillis == 0 || gradEndMillis == 0) ? ""
                        : gradStartMillis / 1000 + "," + gradEndMillis / 1000);
                param.setMomName(editMother.getText().toString().trim());
                param.setDadName(editFather.getText().toString().trim());
                // onSubmit is skipped when no listener was set, but the dialog is still dismissed.
                if (listener != null) {
                    listener.onSubmit(param);
                }
                dismiss();
                break;
        }
    }

    /**
     * Rejects a start later than an end that is already set. An end of 0 means unset, so the check
     * is skipped and any start is accepted.
     */
    private void onCreateStartPicked(Date date) {
        if (createEndMillis != 0 && createEndMillis < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        createStartMillis = date.getTime();
        tvCreateStartTime.setText(TimeUtil.formatDate(date));
    }

    /**
     * Rejects an end earlier than the start. When the start is unset (0), any end with a positive
     * time passes.
     */
    private void onCreateEndPicked(Date date) {
        if (createStartMillis > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        createEndMillis = date.getTime();
        tvCreateEndTime.setText(TimeUtil.formatDate(date));
    }

    /**
     * Graduation start picker, with the same ordering rule as the creation start.
     */
    private void onGradStartPicked(Date date) {
        if (gradEndMillis != 0 && gradEndMillis < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        gradStartMillis = date.getTime();
        tvGradStartTime.setText(TimeUtil.formatDate(date));
    }

    /**
     * Graduation end picker, with the same ordering rule as the creation end.
     */
    private void onGradEndPicked(Date date) {
        if (gradStartMillis > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        gradEndMillis = date.getTime();
        tvGradEndTime.setText(TimeUtil.formatDate(date));
    }

    /**
     * Called with the presenter's result after loading. It inserts an entry with id 0, titled "全部"
     * and flagged true, at index 0 of the given list, and then builds the checkbox dialog that
     * reports through applyBabyStatus.
     */
    @Override
    public void showList(List<ConfigureBean> list) {
        list.add(0, new ConfigureBean(0, "全部", true));
        babyStatusDialog = new CheckboxDialog(context, "宝宝状态", list);
        babyStatusDialog.setOnSelectionListener(this::applyBabyStatus);
        babyStatusDialog.show();
    }

    @Override
    public void showError() {

    }

    /**
     * Called by the host after its caretaker picker. It writes the id to param right away, not at
     * confirm, and shows the label.
     */
    public void setCaretaker(String id, String label) {
        param.setCarerId(id);
        tvCaretaker.setText(label);
    }

    /**
     * Host callback for the centre picker. The id goes to param and the name is shown in the row.
     */
    public void setCentre(String id, String name) {
        param.setCenter(id);
        tvCentre.setText(name);
    }

    public void setCreatedBy(String id, String name) {
        param.setCreateUser(id);
        tvCreatedBy.setText(name);
    }

    /**
     * Stores the given id in the babyMotherName field of param and shows the name.
     */
    public void setTbMom(String id, String name) {
        param.setBabyMotherName(id);
        tvTbMom.setText(name);
    }

    /**
     * Also stores the unassigned flag from the host. Reset sets that flag back to 0.
     */
    public void setNurturer(String id, String name, int showUnAssigned) {
        param.setNurtur(id);
        param.setUnassigned(showUnAssigned);
        tvNurturer.setText(name);
    }

    public void setListener(OnScreenActionListener listener) {
        this.listener = listener;
    }

    /**
     * Makes llModule visible; nothing in this dialog hides it again, including reset.
     */
    public void showModule() {
        llModule.setVisibility(View.VISIBLE);
    }
}
