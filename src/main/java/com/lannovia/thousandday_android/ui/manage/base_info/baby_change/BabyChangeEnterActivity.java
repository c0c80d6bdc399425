/*
 * Collects one change request for a baby record and submits it through ApiPresenter. The user
 * first picks a baby (request 1000), which fills the read-only baby fields and sets babyId and
 * centreId. The user then picks a change content from a five-item dialog, which reveals the single
 * input that matches it. Every input writes the same changeTargetId field: the status or
 * service-type radios, the centre picker (1001) and the people pickers (1002, 1003). So only the
 * latest choice is sent. Submit checks the fields in order and shows loading, and the ActionView
 * callbacks dismiss it and, on success, return RESULT_OK to the caller.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_change;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;
import app.util.TimeUtil;
import app.view.ActionView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ActionView so the presenter can report the submit outcome back through onActionError
 * and onActionSuccess.
 */
public class BabyChangeEnterActivity extends BaseActivity implements ActionView {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_created_time)
    FormTextView ftCreatedTime;
    @BindView(R.id.ft_modify_time)
    FormTextView ftModifyTime;
    @BindView(R.id.ft_baby_info)
    FormTextView ftBabyInfo;
    @BindView(R.id.ft_baby_student_id)
    FormTextView ftBabyStudentId;
    @BindView(R.id.ft_birthday)
    FormTextView ftBirthday;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.ft_change_date)
    FormTextView ftChangeDate;
    @BindView(R.id.ft_change_content)
    FormTextView ftChangeContent;
    @BindView(R.id.rl_baby_status)
    RelativeLayout rlBabyStatus;
    @BindView(R.id.group_status)
    RadioGroup groupStatus;
    @BindView(R.id.ft_nurturer)
    FormTextView ftNurturer;
    @BindView(R.id.ft_new_centre)
    FormTextView ftNewCentre;
    @BindView(R.id.ft_tb_mom)
    FormTextView ftTbMom;
    @BindView(R.id.rl_service_type)
    RelativeLayout rlServiceType;
    @BindView(R.id.group_service_type)
    RadioGroup groupServiceType;
    @BindView(R.id.fe_change_reason)
    FormEditText feChangeReason;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;

    /**
     * Created in initView and detached in onDestroy; submitBabyChange is its only use in this
     * class.
     */
    private ApiPresenter presenter;

    /**
     * Zero means no baby picked yet: submit checks babyId and the two people pickers check
     * centreId against this sentinel.
     */
    private int babyId;
    private int centreId;
    /**
     * Id chosen in the change-content dialog, 1 to 5, or 0 before any choice.
     */
    private int changeContentId;
    /**
     * Value sent as the change target, whose meaning depends on changeContentId: a fixed radio
     * value, a centre id, or a person id; it is reset to 0 whenever the content type is chosen
     * again.
     */
    private int changeTargetId;

    /**
     * Both dialogs are built lazily on the first tap and then reused, so they keep their state
     * between showings.
     */
    private SelectDialog selectDialog;
    private TimeSelectDialog timeSelectDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_change_enter;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("变更宝宝信息");
        ftCreatedName.setText(AppConstants.realName);
        ftCreatedTime.setText(TimeUtil.formatTime(new Date()));
        // The date defaults to today in yyyy.MM.dd, and submit reads the date back from this text,
        // so showChangeDate must keep the same format.
        ftChangeDate.setText(TimeUtil.formatDate(new Date(), "yyyy.MM.dd"));
        // These listeners set changeTargetId from the checked radio button through onStatusChecked
        // and onServiceTypeChecked.
        groupStatus.setOnCheckedChangeListener((group, checkedId) -> onStatusChecked(group, checkedId));
        groupServiceType.setOnCheckedChangeListener((group, checkedId) -> onServiceTypeChecked(group, checkedId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this activity after it is
        // destroyed.
        presenter.detachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Baby picked: both ids are stored, and centreId then scopes the two people pickers.
            case 1000:
                BabyBean babyBean = (BabyBean) data.getSerializableExtra("bean");
                babyId = babyBean.getId();
                centreId = babyBean.getCid();
                ftBabyInfo.setText(babyBean.getBabyname());
                ftBabyStudentId.setText(babyBean.getStuid());
                ftBirthday.setText(babyBean.getBirthday());
                ftCentre.setText(babyBean.getCname());
                break;
            case 1001:
                // idStr must be a decimal integer string, because Integer.parseInt throws
                // otherwise; the chosen centre id becomes the change target.
                changeTargetId = Integer.parseInt(data.getStringExtra("idStr"));
                ftNewCentre.setText(data.getStringExtra("nameStr"));
                break;
            case 1002:
                // Both people pickers return a PeopleBean under "detail", and its id becomes the
                // change target.
                PeopleBean nurturerBean = (PeopleBean) data.getSerializableExtra("detail");
                changeTargetId = nurturerBean.getId();
                ftNurturer.setText(nurturerBean.getName());
                break;
            case 1003:
                PeopleBean momBean = (PeopleBean) data.getSerializableExtra("detail");
                changeTargetId = momBean.getId();
                ftTbMom.setText(momBean.getName());
                break;
        }
    }

    @OnClick({R.id.ft_baby_info, R.id.ft_change_content, R.id.ft_change_date,
            R.id.ft_new_centre, R.id.ft_tb_mom, R.id.ft_nurturer, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_baby_info:
                startActivityForResult(new Intent(this, SelectBabyActivity.class)
                        .putExtra("mode", 1), 1000);
                break;
            case R.id.ft_change_content:
                // The ids 1 to 5 built here are the types that showFieldsByChangeType switches on.
                if (selectDialog == null) {
                    List<ConfigureBean> list = new ArrayList<>();
                    list.add(new ConfigureBean(1, "宝宝状态", false));
                    list.add(new ConfigureBean(2, "负责养育师", false));
                    list.add(new ConfigureBean(3, "所属中心/站点", false));
                    list.add(new ConfigureBean(4, "服务类型", false));
                    list.add(new ConfigureBean(5, "负责养育员", false));
                    selectDialog = new SelectDialog(this, "变更内容", list);
                    selectDialog.setSelectListener(bean -> onChangeContentSelected(bean));
                }
                selectDialog.show();
                break;
            case R.id.ft_change_date:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(this, "变更日期", 10);
                    timeSelectDialog.setOnTimeSelectListener(date -> showChangeDate(date));
                }
                timeSelectDialog.show();
                break;
            case R.id.ft_new_centre:
                startActivityForResult(new Intent(this, SelectCentreActivity.class)
                        .putExtra("mode", 1), 1001);
                break;
            case R.id.ft_nurturer:
                // The people pickers list people of the baby's centre, so a baby must be chosen
                // first; the two pickers differ only in the type extra, 2 or 6, and the request
                // code.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择宝宝信息");
                    return;
                }
                startActivityForResult(new Intent(this, SelectPeopleByCentreActivity.class)
                        .putExtra("type", 2).putExtra("centreId", centreId), 1002);
                break;
            case R.id.ft_tb_mom:
                if (centreId == 0) {
                    ToastUtil.showToast("请选择宝宝信息");
                    return;
                }
                startActivityForResult(new Intent(this, SelectPeopleByCentreActivity.class)
                        .putExtra("type", 6).putExtra("centreId", centreId), 1003);
                break;
            case R.id.tv_submit:
                // Checks run in this order and stop at the first failure; for example, with a baby
                // and content 3 chosen but no new centre, the third check shows its toast and
                // nothing is sent.
                if (babyId == 0) {
                    ToastUtil.showToast("请选择宝宝");
                    return;
                }
                if (changeContentId == 0) {
                    ToastUtil.showToast("请选择变更内容");
                    return;
                }
                if (changeTargetId == 0) {
                    ToastUtil.showToast("请选择变更内容对应的信息");
                    return;
                }
                // The reason is trimmed, so whitespace alone counts as empty; the remarks field is
                // optional.
                String remask = feChangeReason.getText().toString().trim();
                if (TextUtils.isEmpty(remask)) {
                    ToastUtil.showToast("请填写变更原因");
                    return;
                }
                // The loading indicator is dismissed by onActionError or onActionSuccess.
                showLoading();
                presenter.submitBabyChange(babyId, ftChangeDate.getText().toString(),
                        changeContentId, changeTargetId, remask, editRemarks.getText().toString().trim());
                break;
        }
    }

    /**
     * 选择宝宝变更内容
     */
    private void onChangeContentSelected(ConfigureBean bean) {
        changeContentId = bean.getId();
        ftChangeContent.setText(bean.getName());
        // Choosing again, even the same type, clears every input and discards any earlier target.
        showFieldsByChangeType(bean.getId());
    }

    /**
     * 根据变更内容的不同显示不同的内容选择
     */
    private void showFieldsByChangeType(int type) {
        // Clearing a radio group fires its listener with -1, which matches no case there, so the
        // explicit reset of changeTargetId below is what discards the old value.
        groupStatus.clearCheck();
        ftNurturer.setText("");
        ftTbMom.setText("");
        ftNewCentre.setText("");
        groupServiceType.clearCheck();

        // Every input is hidden first and then at most one is shown; for example, type 4 leaves
        // only the service-type group visible.
        rlBabyStatus.setVisibility(View.GONE);
        ftNurturer.setVisibility(View.GONE);
        ftTbMom.setVisibility(View.GONE);
        ftNewCentre.setVisibility(View.GONE);
        rlServiceType.setVisibility(View.GONE);

        changeTargetId = 0;
        switch (type) {
            case 1:
                rlBabyStatus.setVisibility(View.VISIBLE);
                break;
            case 2:
                ftNurturer.setVisibility(View.VISIBLE);
                break;
            case 3:
                ftNewCentre.setVisibility(View.VISIBLE);
                break;
            case 4:
                rlServiceType.setVisibility(View.VISIBLE);
                break;
            case 5:
                ftTbMom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 选择宝宝状态
     */
    private void onStatusChecked(RadioGroup group, int checkedId) {
        // Each button maps to a fixed target value; the -1 sent by clearCheck falls through and
        // changes nothing.
        switch (checkedId) {
            case R.id.radio_pk:
                changeTargetId = 48;
                break;
            case R.id.radio_xx:
                changeTargetId = 49;
                break;
            case R.id.radio_by:
                changeTargetId = 50;
                break;
            case R.id.radio_hb:
                changeTargetId = 51;
                break;
        }
    }

    /**
     * 选择服务类型
     */
    private void onServiceTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_service_centre:
                changeTargetId = 52;
                break;
            case R.id.radio_service_home:
                changeTargetId = 53;
                break;
        }
    }

    private void showChangeDate(Date date) {
        ftChangeDate.setText(TimeUtil.formatDate(date, "yyyy.MM.dd"));
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // The result is set before closing so that BabyChangeListActivity receives RESULT_OK for
        // request 2000 and reloads its list.
        setResult(RESULT_OK);
        onBackPressed();
    }
}
