/*
 * Builds a bottom sheet of borrowing filters that writes each choice into the BorrowingScreenParam
 * handed to the constructor, then returns that same object to the listener on confirm. Radio
 * groups and pickers update param as they change. The lend time bounds and the four count bounds
 * are held in fields and only become param strings when confirm is tapped. Centre, baby and
 * creator choices go out through listener callbacks and come back through setCentre, setBaby and
 * setCreatedUser. The creator role list is loaded once through RolePresenter and arrives in
 * showList.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lannovia.thousandday_android.model.bean.manage.BorrowingScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.RoleBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.manage.inventory.RolePresenter;
import app.util.ScreenUtils;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 借阅筛选对话框
 */
public class BorrowingScreenDialog extends Dialog implements CaretakerView<RoleBean> {

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_created_role)
    TextView tvCreatedRole;
    @BindView(R.id.group_status)
    RadioGroup groupStatus;
    @BindView(R.id.group_lend_time)
    RadioGroup groupLendTime;
    @BindView(R.id.tv_lend_start_time)
    TextView tvLendStartTime;
    @BindView(R.id.tv_lend_end_time)
    TextView tvLendEndTime;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.edit_lend_no)
    EditText editLendNo;
    @BindView(R.id.edit_toy_name)
    EditText editToyName;
    @BindView(R.id.edit_book_name)
    EditText editBookName;
    @BindView(R.id.edit_toy_min)
    EditText editToyMin;
    @BindView(R.id.edit_toy_max)
    EditText editToyMax;
    @BindView(R.id.edit_book_min)
    EditText editBookMin;
    @BindView(R.id.edit_book_max)
    EditText editBookMax;

    /**
     * Kept for inflating the layout, reading the screen width and building the child picker
     * dialogs.
     */
    private Context context;
    /**
     * Mutated in place by every handler, so the caller's object is both the one edited and the one
     * handed back through onConfirm.
     */
    private BorrowingScreenParam param;
    /**
     * Confirm, reset and the three select branches call this without a null check, so setListener
     * has to run before those views are tapped.
     */
    private BorrowingScreenListener listener;
    /**
     * One picker serves both time labels; whichever label was tapped last decides which handler
     * receives its result.
     */
    private TimeSelectDialog timeSelectDialog;
    /**
     * Built on the first successful role load and reused afterwards, so roles are fetched at most
     * once per successful load.
     */
    private CheckboxDialog createdRoleDialog;
    /**
     * Lend time bounds in epoch milliseconds; 0 means unset, which confirm turns into an empty
     * lend time.
     */
    private long startTime, endTime;
    /**
     * Count bounds mirrored from the four count fields by their text watchers; an empty field
     * reads as 0.
     */
    private int toyMin, toyMax, bookMin, bookMax;
    private RolePresenter rolePresenter;

    public BorrowingScreenDialog(@NonNull Context context, BorrowingScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;

        // The presenter reports back through this dialog as a CaretakerView. The role list arrives
        // in onRolesLoaded.
        rolePresenter = new RolePresenter(this);
        // initView binds the views, installs the listeners and calls show(), so the dialog appears
        // as soon as it is constructed.
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // Anchored to the bottom with the bottom enter animation; the width is set to the full
        // screen width further down.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_screen_borrowing, null);
        // Binding fills the @BindView fields and wires the @OnClick routing from the inflated
        // view, so it must come before any of those fields are used below.
        ButterKnife.bind(this, view);

        // 数据范围
        groupRange.setOnCheckedChangeListener((group, checkedId)
                -> onRangeChanged(group, checkedId));

        // 数据状态
        groupStatus.setOnCheckedChangeListener((group, checkedId)
                -> onStatusChanged(group, checkedId));

        // 出借时间
        groupLendTime.setOnCheckedChangeListener((group, checkedId)
                -> onLendTimeChanged(group, checkedId));

        editToyMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is parsed again on each change, so toyMin always matches the
                // field: typing 1 then 2 gives 1 then 12, and deleting everything gives 0.
                String toyNum = s.toString();
                if (toyNum.isEmpty()) {
                    toyMin = 0;
                } else toyMin = Integer.parseInt(toyNum);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editToyMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the upper toy bound; leaving it empty (0) later means no toy count
                // filter at all.
                String toyNum = s.toString();
                if (toyNum.isEmpty()) {
                    toyMax = 0;
                } else toyMax = Integer.parseInt(toyNum);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editBookMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lower book bound, parsed the same way as the toy bounds.
                String maxNum = s.toString();
                if (maxNum.isEmpty()) {
                    bookMin = 0;
                } else bookMin = Integer.parseInt(maxNum);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editBookMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Upper book bound; 0 here turns off the book count filter on confirm.
                String maxNum = s.toString();
                if (maxNum.isEmpty()) {
                    bookMax = 0;
                } else bookMax = Integer.parseInt(maxNum);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Fresh layout params carrying the screen width, so the sheet spans the full width of the
        // screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
        show();
    }

    /**
     * Receives the role dialog's selection: the id goes into param and the display name into the
     * label.
     */
    private void setCreatedRole(String id, String name) {
        param.setCreateUserRole(id);
        tvCreatedRole.setText(name);
    }

    /**
     * Maps the range radios to 0 (all), 1 (centre) and 2 (my). Any other id, such as the -1 that
     * RadioGroup.clearCheck reports, leaves param alone, which is why reset writes 0 itself.
     */
    private void onRangeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_range_all:
                param.setDataRange(0);
                break;
            case R.id.radio_range_centre:
                param.setDataRange(1);
                break;
            case R.id.radio_range_my:
                param.setDataRange(2);
                break;
        }
    }

    /**
     * Status radios map to 0, 1 and 2 in the order all, end, not end; as with the range group, a
     * cleared check changes nothing here.
     */
    private void onStatusChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_status_all:
                param.setDataStatus(0);
                break;
            case R.id.radio_status_end:
                param.setDataStatus(1);
                break;
            case R.id.radio_status_not_end:
                param.setDataStatus(2);
                break;
        }
    }

    /**
     * Each preset passes day strings in yyyy.MM.dd form to setLendTimeRange, which widens them to
     * whole days. A cleared check matches no case, so reset clears the times itself.
     */
    private void onLendTimeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_lend_today:
                String today = TimeUtil.format(new Date(), "yyyy.MM.dd");
                setLendTimeRange(today, today);
                break;
            case R.id.radio_lend_week:
                List<String> days = TimeUtil.getWeekDays("yyyy.MM.dd");
                // The week preset takes the first and seventh entries of the list that getWeekDays
                // returns as its bounds.
                setLendTimeRange(days.get(0), days.get(6));
                break;
            case R.id.radio_lend_month:
                setLendTimeRange(TimeUtil.format(TimeUtil.getFirstDayOfMonth(new Date()), "yyyy.MM.dd") //月初
                        , TimeUtil.format(TimeUtil.getLastDayOfMonth(new Date()), "yyyy.MM.dd")); //月末
                break;
        }
    }

    private void onStartTimePicked(Date date) {
        // Rejects a start later than an already set end with a toast and keeps the old value; with
        // no end yet (0), any start is accepted.
        if (endTime != 0 && endTime < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        startTime = date.getTime();
        tvLendStartTime.setText(TimeUtil.formatDateTime(date));
    }

    private void onEndTimePicked(Date date) {
        // Only a start later than the picked time blocks it, and an unset start is 0, so any end
        // passes until a start is chosen. An end equal to the start is accepted.
        if (startTime > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        endTime = date.getTime();
        tvLendEndTime.setText(TimeUtil.formatDateTime(date));
    }

    private void setLendTimeRange(String start, String end) {
        // The labels are written first and then parsed back, so the stored bounds are the start
        // day at 00:00 and the end day at 23:59. For the today preset both labels carry the same
        // day, which gives a span of 23 hours 59 minutes. A later manual pick replaces only the
        // bound it targets.
        tvLendStartTime.setText(start + " 00:00");
        tvLendEndTime.setText(end + " 23:59");
        startTime = TimeUtil.parseTime(tvLendStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        endTime = TimeUtil.parseTime(tvLendEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm, R.id.rl_created,
            R.id.rl_select_baby, R.id.rl_select_centre, R.id.rl_created_role,
            R.id.tv_lend_start_time, R.id.tv_lend_end_time})
    public void onViewClicked(View view) {
        // Every bound click view reaches this method through the binding class, and the view id
        // picks the branch.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // 确定
                if (startTime == 0 || endTime == 0) {
                    param.setLendTime("");
                } else {
                    // Lend time goes out as start and end in whole seconds joined by a comma:
                    // startTime 5000 and endTime 9000 become "5,9". If either bound is missing, an
                    // empty string is sent instead.
                    param.setLendTime(String.format("%d,%d", startTime / 1000, endTime / 1000));
                }
                // Text filters are trimmed, so an entry made only of spaces becomes empty.
                param.setLendNo(editLendNo.getText().toString().trim());
                param.setToyName(editToyName.getText().toString().trim());
                param.setBookName(editBookName.getText().toString().trim());
                // The count checks return early with a toast and leave the dialog open, but by
                // then the lend time and text filters above are already written into param.
                if (toyMin > toyMax) {
                    ToastUtil.showToast("玩具借阅数量最小值不能大于最大值");
                    return;
                }
                // A max of 0 means no toy filter. For example, min 2 and max 5 give "2,5"; min 0
                // and max 0 give ""; min 3 and max 0 are stopped by the check above.
                if (toyMax != 0) {
                    param.setToyNum(String.format("%d,%d", toyMin, toyMax));
                } else param.setToyNum("");

                if (bookMin > bookMax) {
                    ToastUtil.showToast("绘本借阅数量最小值不能大于最大值");
                    return;
                }
                // Book counts follow the same rules as toy counts.
                if (bookMax != 0) {
                    param.setBookNum(String.format("%d,%d", bookMin, bookMax));
                } else param.setBookNum("");
                // The same param instance that came in goes back to the listener, then the sheet
                // closes.
                listener.onConfirm(param);
                dismiss();
                break;
            case R.id.tv_reset:
                // 重置
                groupRange.clearCheck();
                // clearCheck reports -1 to onRangeChanged, which matches no case, so the default
                // range is written here directly.
                param.setDataRange(0);

                tvCentre.setText("");
                param.setCenter("");

                tvCreatedName.setText("");
                param.setCreateUser("");

                tvCreatedRole.setText("");
                param.setCreateUserRole("");

                groupStatus.clearCheck();
                // The status default is written directly for the same reason as the range above.
                param.setDataStatus(0);

                groupLendTime.clearCheck();
                tvLendStartTime.setText("");
                tvLendEndTime.setText("");
                // Zeroing both bounds makes the next confirm send an empty lend time and lets
                // either picker accept any value again.
                startTime = 0;
                endTime = 0;
                param.setLendTime("");

                tvBabyName.setText("");
                param.setBid("");

                editLendNo.setText("");
                editToyName.setText("");
                editBookName.setText("");
                // Clearing the count fields fires the text watchers, which reset the four bounds
                // to 0. The count strings in param change only on the next confirm.
                editToyMin.setText("");
                editToyMax.setText("");
                editBookMin.setText("");
                editBookMax.setText("");
                // Reset keeps the dialog open and only tells the listener that the form was
                // cleared.
                listener.onReset();
                break;
            case R.id.rl_select_baby:
                // 选择宝宝
                listener.onSelectBaby();
                break;
            case R.id.rl_created:
                // 选中创建人
                listener.onSelectCreatedUser();
                break;
            case R.id.rl_select_centre:
                // 选择中心
                listener.onSelectCentre();
                break;
            case R.id.rl_created_role:
                // 选择角色
                if (createdRoleDialog == null) {
                    // The first tap starts the load, and showList then builds and shows the role
                    // dialog. A failed load leaves createdRoleDialog null, so the next tap loads
                    // again.
                    rolePresenter.loadRoles();
                } else createdRoleDialog.show();
                break;
            case R.id.tv_lend_start_time:
                // 选择开始时间
                if (timeSelectDialog == null) {
                    // Created on the first tap of either time label and shared by both afterwards.
                    timeSelectDialog = new TimeSelectDialog(context, "出借时间", 10);
                    timeSelectDialog.setVisibleFields(true, true, true
                            , true, true);
                }
                // The listener is replaced on every tap, so the shared picker's result goes to the
                // start handler here and to the end handler in the branch below.
                timeSelectDialog.setOnTimeSelectListener(date -> onStartTimePicked(date));
                timeSelectDialog.show();
                break;
            case R.id.tv_lend_end_time:
                // 选择结束时间
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "出借时间", 10);
                    timeSelectDialog.setVisibleFields(true, true, true
                            , true, true);
                }
                timeSelectDialog.setOnTimeSelectListener(date -> onEndTimePicked(date));
                timeSelectDialog.show();
                break;
        }
    }

    public void setBaby(String bid, String babyName) {
        // Writes the chosen baby's id into param and the name into its label; reset clears both.
        param.setBid(bid);
        tvBabyName.setText(babyName);
    }

    public void setCentre(String id, String name) {
        // Same pattern for the centre: the id goes to param and the name to the label.
        param.setCenter(id);
        tvCentre.setText(name);
    }

    @Override
    public void showList(List<RoleBean> datum) {
        // Role options start with an all entry that has id 0 and is preselected, followed by one
        // entry per role; an empty list still yields a dialog holding just that entry.
        List<ConfigureBean> roles = new ArrayList<>();
        roles.add(new ConfigureBean(0, "全部", true));
        for (RoleBean role : datum) {
            roles.add(new ConfigureBean(role.getUrid(), role.getUr_Role_Name(), false));
        }
        // Keeping the dialog in this field lets later taps on the role row reuse it instead of
        // loading again.
        createdRoleDialog = new CheckboxDialog(context, "创建人权限", roles);
        createdRoleDialog.setOnSelectionListener((id, name) -> setCreatedRole(id, name));
        createdRoleDialog.show();
    }

    @Override
    public void onLoadFailed() {

    }

    public void setCreatedUser(String uid, String uname) {
        // The creator id goes into param and the name into its label, mirroring setBaby and
        // setCentre.
        param.setCreateUser(uid);
        tvCreatedName.setText(uname);
    }

    public void setListener(BorrowingScreenListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the owner: three ask for an outside picker, onReset reports a cleared form, and
     * onConfirm hands back the filled param.
     */
    public interface BorrowingScreenListener {
        void onSelectCentre();

        void onReset();

        void onSelectBaby();

        void onSelectCreatedUser();

        void onConfirm(BorrowingScreenParam param);
    }
}
