/*
 * Form for entering or editing a manual sign-in. The user picks a centre, then a baby from that
 * centre, then one of that baby's caretakers, sets the time and writes a reason, and the form is
 * sent through ApiPresenter.submitVisit. Centre and baby come back through onActivityResult
 * (request codes 1000 and 1001), the caretaker list through showList, and an existing record
 * through showDetail. All of these write the id fields that submit later reads, and an id of 0
 * marks a choice not yet made. A successful submit sets RESULT_OK and closes the screen.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.SignDetailBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.people.CaretakerListPresenter;
import app.manage.people.SignDetailPresenter;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述： 手工签到录入
 */
public class SignInEnterActivity extends BaseActivity implements ActionView, CaretakerView<CaretakerBean>,
        DetailView<SignDetailBean> {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_sign_in_time)
    FormTextView ftSignInTime;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.ft_baby_name)
    FormTextView ftBabyName;
    @BindView(R.id.ft_stu_id)
    FormTextView ftStuId;
    @BindView(R.id.ft_nurturer)
    FormTextView ftNurturer;
    @BindView(R.id.ft_caretaker)
    FormTextView ftCaretaker;
    @BindView(R.id.ft_tb_mom)
    FormTextView ftTbMom;
    @BindView(R.id.fe_reason)
    FormEditText feReason;

    /**
     * Created on the first tap of the time field and reused on later taps.
     */
    private TimeSelectDialog timeDialog;
    /**
     * Rebuilt for every caretaker list, because the list depends on the chosen baby.
     */
    private SelectDialog caretakerDialog;
    private ApiPresenter signInPresenter;
    private CaretakerListPresenter caretakerPresenter;
    private SignDetailPresenter detailPresenter;

    /**
     * Ids chosen on the form, where 0 means unset. signType stays 1 and is sent unchanged with
     * every submit.
     */
    private int signId, centreId, babyId, nurturId, caretakerId, signType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_enter;
    }

    @Override
    public void initView() {
        signInPresenter = new ApiPresenter(this);
        caretakerPresenter = new CaretakerListPresenter(this);
        detailPresenter = new SignDetailPresenter(this);
        // The record is fetched for editing only if signId is already nonzero at this point; it
        // comes back through showDetail.
        if (signId != 0) {
            showLoading();
            detailPresenter.loadSignDetail(signId);
        }
    }

    @Override
    public void initData() {
        setTitle("手工签到录入");
        signId = getIntent().getIntExtra("id", 0);
        ftCreatedName.setText(AppConstants.realName);
        // New entries default to the current user and the current time; showDetail overwrites both
        // when editing.
        ftSignInTime.setText(TimeUtil.formatDate(new Date()));
    }

    @Override
    public void showDetail(SignDetailBean data) {
        dismissLoading();
        ftCreatedName.setText(data.getCreateuser());
        ftSignInTime.setText(data.getSigntime());
        // Copies the record's ids as well as its labels, so submitting without changes resends the
        // same centre, baby, nurturer and caretaker.
        centreId = data.getCid();
        ftCentre.setText(data.getCname());
        babyId = data.getBiid();
        ftBabyName.setText(data.getBabyname());
        ftStuId.setText(data.getStuid());
        nurturId = data.getNurtur();
        ftNurturer.setText(data.getNurturname());
        ftTbMom.setText(data.getBabyMother());
        caretakerId = data.getCiid();
        // Uses ASCII parentheses here, matching the labels built in showList.
        ftCaretaker.setText(String.format("%s(%s)", data.getParentname(), data.getRelation()));
        feReason.setText(data.getReason());
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void showList(List<CaretakerBean> data) {
        dismissLoading();
        // An empty list only shows a toast and opens no dialog, which leaves caretakerId
        // unchanged.
        if (data.isEmpty()) {
            ToastUtil.showToast("暂无照养人");
            return;
        }

        List<ConfigureBean> caretakerList = new ArrayList<>();
        for (CaretakerBean item : data) {
            // Each caretaker becomes an unselected option labelled "parent(relation)"; for example
            // id 7, "A" and "mother" give (7, "A(mother)").
            caretakerList.add(new ConfigureBean(item.getId(),
                    item.getParent() + "(" + item.getRelationname() + ")", false));
        }

        // Any earlier dialog is dismissed first, so two lists never stack.
        if (caretakerDialog != null) caretakerDialog.dismiss();
        caretakerDialog = new SelectDialog(this, "签到照养人", caretakerList);
        caretakerDialog.setSelectListener(this::onCaretakerSelected);
        caretakerDialog.show();
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // Tells a caller that used startActivityForResult that the record was saved.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @OnClick({R.id.ft_sign_in_time, R.id.ft_centre, R.id.ft_baby_name, R.id.ft_nurturer, R.id.ft_caretaker,
            R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_sign_in_time:
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "签到时间", 10);
                    timeDialog.setVisibleFields(true, true, true, true, true);
                    timeDialog.setOnTimeSelectListener(this::onSignInTimeSelected);
                }
                timeDialog.show();
                break;

            case R.id.ft_centre:
                // The picker returns the centre as strings in "idStr" and "nameStr", which are
                // handled under request 1000.
                startActivityForResult(new Intent(this, SelectCentreActivity.class)
                        .putExtra("mode", 1), 1000);
                break;

            case R.id.ft_caretaker:
                // Caretakers are loaded per baby, so a baby must be chosen first.
                if (babyId == 0) {
                    ToastUtil.showToast("请先选择宝宝");
                    return;
                }
                showLoading();
                caretakerPresenter.loadCaretakers(babyId);
                break;

            case R.id.ft_baby_name:
                // Babies are listed per centre, so the centre id must be set before it is passed
                // along.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                startActivityForResult(new Intent(this, SelectBabyActivity.class)
                        .putExtra("mode", 1)
                        .putExtra("centreId", centreId), 1001);
                break;

            case R.id.tv_submit:
                // Checks run in form order and stop at the first missing item, each with its own
                // toast.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                if (babyId == 0) {
                    ToastUtil.showToast("请选择宝宝");
                    return;
                }
                if (caretakerId == 0) {
                    ToastUtil.showToast("请选择签到照养人");
                    return;
                }
                // The reason is trimmed, so input made only of whitespace counts as empty.
                String reason = feReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请填写手工签到原因");
                    return;
                }
                showLoading();
                // The time is sent as the text shown in the field: TimeUtil.formatDate output, or
                // the record's own string if showDetail set it.
                signInPresenter.submitVisit(signId, centreId, babyId, nurturId, caretakerId, reason,
                        ftSignInTime.getText().toString(), signType, 0);
                break;
        }
    }

    private void onSignInTimeSelected(Date date) {
        ftSignInTime.setText(TimeUtil.formatDate(date));
    }

    private void onCaretakerSelected(ConfigureBean bean) {
        caretakerId = bean.getId();
        ftCaretaker.setText(bean.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                // parseInt throws NumberFormatException if the picker returns a non-numeric id.
                centreId = Integer.parseInt(data.getStringExtra("idStr"));
                ftCentre.setText(data.getStringExtra("nameStr"));
                break;
            case 1001:
                BabyBean baby = (BabyBean) data.getSerializableExtra("bean");
                babyId = baby.getId();
                ftBabyName.setText(baby.getBabyname());
                ftStuId.setText(baby.getStuid());
                nurturId = baby.getNurturid();
                ftNurturer.setText(baby.getNurtur());
                ftTbMom.setText(baby.getMother_name());
                // A new baby invalidates the caretaker chosen for the previous one, so the
                // caretaker is cleared and must be picked again.
                caretakerId = 0;
                ftCaretaker.setText("");
                // The baby's own centre replaces the one picked earlier, which keeps centre and
                // baby consistent.
                centreId = baby.getCid();
                ftCentre.setText(baby.getCname());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches all three presenters created in initView.
        signInPresenter.detachView(this);
        caretakerPresenter.detachView(this);
        detailPresenter.detachView(this);
    }
}
