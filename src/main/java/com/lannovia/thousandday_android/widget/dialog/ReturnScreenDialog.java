/*
 * A bottom-sheet filter dialog for toy-return records that edits a ReturnScreenParam supplied by
 * the caller and passes that same instance back through ScreenListener.onConfirm. Construction
 * inflates the layout, binds the views, attaches the radio and text listeners and shows the dialog
 * at once. setListener must therefore be called before the user taps reset, confirm or any
 * selector row, since each of these calls the listener directly. Radio picks, setCentre,
 * setCreator, setBaby and role choices write into param immediately. Typed text, the count ranges
 * and the two time windows stay in fields and reach param only on confirm. Roles are requested
 * through RolePresenter on the first tap of the role row, and the result returns in showList
 * because this dialog is the presenter's CaretakerView.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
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
import com.lannovia.thousandday_android.model.bean.manage.ReturnScreenParam;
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
 * 玩具归还筛选对话框
 */
public class ReturnScreenDialog extends Dialog implements CaretakerView<RoleBean> {

    /**
     * Kept for inflating the layout and for building the time and role sub-dialogs, which are
     * created lazily after construction.
     */
    private Context context;
    /**
     * Shared with the caller and changed in place, so selections written here stay in the caller's
     * object even when the dialog is closed without confirming.
     */
    private ReturnScreenParam param;
    /**
     * Null until setListener is called; reset, confirm and the selector rows all call it without a
     * null check.
     */
    private ScreenListener listener;

    private RolePresenter presenter;
    /**
     * Built by showList after the first successful role load; while it is null, tapping the role
     * row starts a load instead of showing a dialog.
     */
    private CheckboxDialog roleDialog;

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_created_role)
    TextView tvCreatedRole;
    @BindView(R.id.group_return)
    RadioGroup groupReturn;
    @BindView(R.id.tv_return_start_time)
    TextView tvReturnStartTime;
    /**
     * One picker serves both the return start and the return end; its select callback is replaced
     * on each open so the chosen date reaches the right handler.
     */
    private TimeSelectDialog returnTimeDialog;
    /**
     * Epoch milliseconds of the return window; 0 means unset, and both confirm and the picker
     * ordering checks rely on that.
     */
    private long returnStartMillis;
    @BindView(R.id.tv_return_end_time)
    TextView tvReturnEndTime;
    private long returnEndMillis;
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
    @BindView(R.id.group_lend_time)
    RadioGroup groupLendTime;
    @BindView(R.id.tv_lend_start_time)
    TextView tvLendStartTime;
    /**
     * One picker shared by the lend start and end, swapped the same way as returnTimeDialog.
     */
    private TimeSelectDialog lendTimeDialog;
    private long lendStartMillis;
    @BindView(R.id.tv_lend_end_time)
    TextView tvLendEndTime;
    private long lendEndMillis;

    /**
     * Parsed copies of the four count fields, kept current by the text watchers; 0 stands for
     * empty, so a typed 0 cannot be told apart from no entry, and a max of 0 disables that range.
     */
    private int toyMinValue;
    private int toyMaxValue;
    private int bookMinValue;
    private int bookMaxValue;

    /**
     * Shows the dialog as a side effect through initView; the presenter is given this dialog as
     * its view before any load is requested.
     */
    public ReturnScreenDialog(@NonNull Context context, ReturnScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        presenter = new RolePresenter(this);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 底部显示
        window.setWindowAnimations(R.style.bottomEnterAnim); // 对话框显示和隐藏的动画效果

        // Inflated without a parent and given explicit layout params in setContentView below, so
        // the width set there takes effect rather than the layout root's own params.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_screen_return, null);
        // Fills every @BindView field and routes the annotated clicks to onViewClicked; all
        // listener setup below dereferences those fields, so this call must come first.
        ButterKnife.bind(this, view);

        // clearCheck during reset reports checkedId -1, which matches no case in these handlers,
        // so unchecking changes neither param nor the time fields.
        groupRange.setOnCheckedChangeListener((group, checkedId) -> onRangeChanged(group, checkedId));
        groupReturn.setOnCheckedChangeListener((group, checkedId) -> onReturnRangeChanged(group, checkedId));

        editToyMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String txt = s.toString();
                // Empty text resets the value to 0 (unset), including the re-entry caused when the
                // field is cleared further down.
                if (txt.isEmpty()) {
                    toyMinValue = 0;
                    return;
                }
                // A max of 0 counts as no bound. Example: with max 5, typing 8 shows a toast and
                // clears the field; that setText runs this method again with empty text, so
                // toyMinValue ends at 0. The check runs per keystroke, so with max 5, typing 12
                // accepts 1 and then clears on 12.
                if (toyMaxValue != 0 && toyMaxValue < Integer.parseInt(txt)) {
                    ToastUtil.showToast("\u6700\u5c0f\u503c\u4e0d\u80fd\u5927\u4e8e\u6700\u5927\u503c");
                    editToyMin.setText("");
                    return;
                }
                toyMinValue = Integer.parseInt(txt);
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
                String txt = s.toString();
                // An empty max means no upper bound, and confirm then drops the whole toy range.
                if (txt.isEmpty()) {
                    toyMaxValue = 0;
                    return;
                }
                // The bound against min is checked on confirm, because a partly typed max such as
                // "1" before "10" may still grow past min.
                toyMaxValue = Integer.parseInt(txt);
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
                String txt = s.toString();
                if (txt.isEmpty()) {
                    bookMinValue = 0;
                    return;
                }
                // Same rule as the toy min watcher, applied to the book counts.
                if (bookMaxValue != 0 && bookMaxValue < Integer.parseInt(txt)) {
                    ToastUtil.showToast("\u6700\u5c0f\u503c\u4e0d\u80fd\u5927\u4e8e\u6700\u5927\u503c");
                    editBookMin.setText("");
                    return;
                }
                bookMinValue = Integer.parseInt(txt);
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
                String txt = s.toString();
                if (txt.isEmpty()) {
                    bookMaxValue = 0;
                    return;
                }
                // As with the toy max, the value is only stored here; min and max order is
                // enforced in confirm.
                bookMaxValue = Integer.parseInt(txt);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        groupLendTime.setOnCheckedChangeListener((group, checkedId) -> onLendRangeChanged(group, checkedId));

        // Full screen width combined with bottom gravity makes the dialog span the bottom edge.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
        // Shown here, so constructing the dialog is enough to display it.
        show();
    }

    /**
     * Expects day strings in yyyy.MM.dd format. Appending 00:00 and 23:59 makes the window cover
     * whole days, and the millis are parsed back from the label text with the matching pattern, so
     * the label and the stored value always agree.
     */
    private void setReturnTimeRange(String start, String end) {
        tvReturnStartTime.setText(start + " 00:00");
        tvReturnEndTime.setText(end + " 23:59");
        returnStartMillis = TimeUtil.parseToMillis(tvReturnStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        returnEndMillis = TimeUtil.parseToMillis(tvReturnEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Same as setReturnTimeRange, for the lend window.
     */
    private void setLendTimeRange(String start, String end) {
        tvLendStartTime.setText(start + " 00:00");
        tvLendEndTime.setText(end + " 23:59");
        lendStartMillis = TimeUtil.parseToMillis(tvLendStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        lendEndMillis = TimeUtil.parseToMillis(tvLendEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Writes param and the label together so they stay in step; reset clears both the same way.
     */
    public void setCentre(String id, String name) {
        param.setCenter(id);
        tvCentre.setText(name);
    }

    public void setCreator(String id, String name) {
        param.setCreateUser(id);
        tvCreatedName.setText(name);
    }

    /**
     * Called from the role dialog's selection; the id goes straight into param without waiting for
     * confirm.
     */
    private void onRoleChosen(String id, String name) {
        param.setCreateUserRole(id);
        tvCreatedRole.setText(name);
    }

    public void setBaby(String id, String name) {
        param.setBid(id);
        tvBabyName.setText(name);
    }

    /**
     * Maps the three radio ids to dataRange 0, 1 and 2. An unchecked group (-1) leaves dataRange
     * untouched, which is why reset sets 0 itself.
     */
    private void onRangeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_range_all:
                // 全部
                param.setDataRange(0);
                break;
            case R.id.radio_range_centre:
                // 所在中心
                param.setDataRange(1);
                break;
            case R.id.radio_range_my:
                // 仅我的
                param.setDataRange(2);
                break;
        }
    }

    /**
     * Presets today, this week or this month as a whole-day window. The week case reads the first
     * and seventh entries, so weekDates must return at least seven dates in the yyyy.MM.dd format
     * that setReturnTimeRange parses.
     */
    private void onReturnRangeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_return_today:
                // 今天
                String day = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setReturnTimeRange(day, day);
                break;
            case R.id.radio_return_week:
                // 本周
                List<String> weeks = TimeUtil.weekDates("yyyy.MM.dd");
                setReturnTimeRange(weeks.get(0), weeks.get(6));
                break;
            case R.id.radio_return_month:
                // 本月
                setReturnTimeRange(TimeUtil.formatDate(TimeUtil.startOfMonth(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.endOfMonth(new Date()), "yyyy.MM.dd"));
                break;
        }
    }

    /**
     * Same presets as onReturnRangeChanged, writing the lend window instead.
     */
    private void onLendRangeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_lend_today:
                // 今天
                String day = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setLendTimeRange(day, day);
                break;
            case R.id.radio_lend_week:
                // 本周
                List<String> weeks = TimeUtil.weekDates("yyyy.MM.dd");
                setLendTimeRange(weeks.get(0), weeks.get(6));
                break;
            case R.id.radio_lend_month:
                // 本月
                setLendTimeRange(TimeUtil.formatDate(TimeUtil.startOfMonth(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.endOfMonth(new Date()), "yyyy.MM.dd"));
                break;
        }
    }

    /**
     * Rejects a start later than an already chosen end and keeps the previous start. An end of 0
     * means none has been chosen, so any start passes.
     */
    private void onReturnStartPicked(Date date) {
        if (returnEndMillis != 0 && returnEndMillis < date.getTime()) {
            ToastUtil.showToast("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4");
            return;
        }
        returnStartMillis = date.getTime();
        tvReturnStartTime.setText(TimeUtil.formatDefault(date));
    }

    /**
     * No unset guard is needed here: an unset start is 0, below any picked date, so the check only
     * applies once a start exists. Equal start and end are accepted. Example: start 1000 ms, end
     * 500 ms gives a toast, and the end is not stored.
     */
    private void onReturnEndPicked(Date date) {
        if (returnStartMillis > date.getTime()) {
            ToastUtil.showToast("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65f6\u95f4");
            return;
        }
        returnEndMillis = date.getTime();
        tvReturnEndTime.setText(TimeUtil.formatDefault(date));
    }

    /**
     * Same ordering rules as the return pickers, applied to the lend window.
     */
    private void onLendStartPicked(Date date) {
        if (lendEndMillis != 0 && lendEndMillis < date.getTime()) {
            ToastUtil.showToast("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4");
            return;
        }
        lendStartMillis = date.getTime();
        tvLendStartTime.setText(TimeUtil.formatDefault(date));
    }

    private void onLendEndPicked(Date date) {
        if (lendStartMillis > date.getTime()) {
            ToastUtil.showToast("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65f6\u95f4");
            return;
        }
        lendEndMillis = date.getTime();
        tvLendEndTime.setText(TimeUtil.formatDefault(date));
    }

    @OnClick({R.id.iv_close, R.id.rl_created, R.id.rl_created_role, R.id.rl_select_baby, R.id.tv_reset, R.id.tv_confirm,
            R.id.tv_lend_start_time, R.id.tv_lend_end_time, R.id.rl_select_centre, R.id.tv_return_start_time, R.id.tv_return_end_time})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset:
                // 重置
                groupRange.clearCheck();
                param.setDataRange(0);
                tvCentre.setText("");
                param.setCenter("");
                tvCreatedName.setText("");
                param.setCreateUser("");
                tvCreatedRole.setText("");
                param.setCreateUserRole("");
                groupReturn.clearCheck();
                tvReturnStartTime.setText("");
                tvReturnEndTime.setText("");
                returnStartMillis = 0;
                returnEndMillis = 0;
                param.setReturnTime("");
                tvBabyName.setText("");
                param.setBid("");
                editLendNo.setText("");
                editToyName.setText("");
                editBookName.setText("");
                editToyMin.setText("");
                editToyMax.setText("");
                editBookMin.setText("");
                editBookMax.setText("");
                groupLendTime.clearCheck();
                tvLendStartTime.setText("");
                tvLendEndTime.setText("");
                lendStartMillis = 0;
                lendEndMillis = 0;
                param.setLendTime("");
                listener.onReset();
                break;
            case R.id.tv_confirm:
                // 确定
                if (toyMaxValue != 0 && toyMinValue > toyMaxValue) {
                    ToastUtil.showToast("\u6700\u5927\u503c\u4e0d\u80fd\u5c0f\u4e8e\u6700\u5c0f\u503c");
                    editToyMax.setText("");
                    return;
                }
                if (bookMaxValue != 0 && bookMinValue > bookMaxValue) {
                    ToastUtil.showToast("\u6700\u5927\u503c\u4e0d\u80fd\u5c0f\u4e8e\u6700\u5c0f\u503c");
                    editBookMax.setText("");
                    return;
                }
                // Times are sent as seconds in the form start,end. Example: 86400000 and 172799000
                // ms become "86400,172799". A window with either end unset is sent as empty.
                if (returnStartMillis != 0 && returnEndMillis != 0) {
                    String time = String.format("%d,%d", returnStartMillis / 1000, returnEndMillis / 1000);
                    param.setReturnTime(time);
                } else {
                    param.setReturnTime("");
                }
                param.setLendNo(editLendNo.getText().toString().trim());
                param.setToyName(editToyName.getText().toString().trim());
                param.setBookName(editBookName.getText().toString().trim());
                // A count range needs only a nonzero max, and an empty min is sent as 0. Example:
                // empty min and max 4 give "0,4"; an empty max gives "" and drops any min.
                if (toyMaxValue != 0) {
                    String toyNum = String.format("%d,%d", toyMinValue, toyMaxValue);
                    param.setToyNum(toyNum);
                } else {
                    param.setToyNum("");
                }
                if (bookMaxValue != 0) {
                    String bookNum = String.format("%d,%d", bookMinValue, bookMaxValue);
                    param.setBookNum(bookNum);
                } else {
                    param.setBookNum("");
                }
                if (lendStartMillis != 0 && lendEndMillis != 0) {
                    String time = String.format("%d,%d", lendStartMillis / 1000, lendEndMillis / 1000);
                    param.setLendTime(time);
                } else {
                    param.setLendTime("");
                }
                // The param instance given at construction is handed back before the dialog
                // closes.
                listener.onConfirm(param);
                dismiss();
                break;
            case R.id.rl_select_centre:
                listener.onSelectCentre();
                break;
            case R.id.rl_created:
                listener.onSelectCreated();
                break;
            case R.id.tv_return_start_time:
                // The picker is created once and then reused; only the select callback differs
                // between start and end.
                if (returnTimeDialog == null) {
                    returnTimeDialog = new TimeSelectDialog(context, "\u5f52\u8fd8\u65f6\u95f4", 10);
                    returnTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                returnTimeDialog.setOnTimeSelectListener(date -> onReturnStartPicked(date));
                returnTimeDialog.show();
                break;
            case R.id.tv_return_end_time:
                if (returnTimeDialog == null) {
                    returnTimeDialog = new TimeSelectDialog(context, "\u5f52\u8fd8\u65f6\u95f4", 10);
                    returnTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                returnTimeDialog.setOnTimeSelectListener(date -> onReturnEndPicked(date));
                returnTimeDialog.show();
                break;
            case R.id.rl_created_role:
                // 创建者角色
                if (roleDialog == null) {
                    presenter.loadRoles();
                } else {
                    roleDialog.show();
                }
                break;
            case R.id.rl_select_baby:
                listener.onSelectBaby();
                break;
            case R.id.tv_lend_start_time:
                if (lendTimeDialog == null) {
                    lendTimeDialog = new TimeSelectDialog(context, "\u51fa\u501f\u65f6\u95f4", 10);
                    lendTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                lendTimeDialog.setOnTimeSelectListener(date -> onLendStartPicked(date));
                lendTimeDialog.show();
                break;
            case R.id.tv_lend_end_time:
                if (lendTimeDialog == null) {
                    lendTimeDialog = new TimeSelectDialog(context, "\u51fa\u501f\u65f6\u95f4", 10);
                    lendTimeDialog.setVisibleFields(true, true, true, true, true);
                }
                lendTimeDialog.setOnTimeSelectListener(date -> onLendEndPicked(date));
                lendTimeDialog.show();
                break;
        }
    }

    /**
     * Builds the role choices with a leading entry of id 0 flagged true, followed by each loaded
     * role flagged false. It then shows a new CheckboxDialog whose selections go to onRoleChosen
     * and keeps that dialog in roleDialog, so later taps skip loading.
     */
    @Override
    public void showList(List<RoleBean> roles) {
        List<ConfigureBean> roleList = new ArrayList<>();
        roleList.add(new ConfigureBean(0, "\u5168\u90e8", true));
        for (RoleBean roleBean : roles) {
            roleList.add(new ConfigureBean(roleBean.getUrid(), roleBean.getUr_Role_Name(), false));
        }
        roleDialog = new CheckboxDialog(context, "\u521b\u5efa\u4eba\u6743\u9650", roleList);
        roleDialog.setOnSelectionListener((id, name) -> onRoleChosen(id, name));
        roleDialog.show();
    }

    /**
     * Leaves roleDialog null, so the next tap on the role row requests the roles again.
     */
    @Override
    public void onLoadFailed() {

    }


    /**
     * Must be called before any reset, confirm or selector-row tap.
     */
    public void setListener(ScreenListener listener) {
        this.listener = listener;
    }

    /**
     * The three select callbacks only notify the owner and the dialog does nothing else on those
     * taps, so chosen values reach it only through the public setters; onReset reports a cleared
     * form and onConfirm delivers the filled param.
     */
    public interface ScreenListener {
        void onSelectCentre();

        void onReset();

        void onSelectBaby();

        void onSelectCreated();

        void onConfirm(ReturnScreenParam param);
    }

}
