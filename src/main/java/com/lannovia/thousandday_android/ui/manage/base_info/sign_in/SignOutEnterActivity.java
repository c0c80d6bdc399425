/*
 * Screen for entering a manual sign-out against an existing sign-in record. initData reads the
 * intent extras and fills defaults. initView then creates three presenters and loads the record,
 * relying on the signId that initData set. showDetail copies the record's ids into fields that
 * submit later sends. The caretaker row loads the baby's caretakers into a SelectDialog, and the
 * time row opens a TimeSelectDialog; both write back into the form. Submit checks caretaker and
 * reason, sends everything through signOutPresenter, and on success returns RESULT_OK and closes;
 * every callback ends the loading indicator.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.SignDetailBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseActivity;
import app.manage.people.CaretakerListPresenter;
import app.manage.people.SignDetailPresenter;
import app.presenter.ApiPresenter;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述： 手工签退录入. Signs out the sign-in record given by "id"; its centre, baby and nurturer
 * are taken from that record. With "isEdit" the record's sign-out time and reason are shown for
 * editing; otherwise the time starts at now.
 */
public class SignOutEnterActivity extends BaseActivity implements ActionView, CaretakerView<CaretakerBean>,
        DetailView<SignDetailBean> {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_sign_out_time)
    FormTextView ftSignOutTime;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.ft_baby_name)
    FormTextView ftBabyName;
    @BindView(R.id.ft_caretaker)
    FormTextView ftCaretaker;
    @BindView(R.id.fe_reason)
    FormEditText feReason;

    /**
     * Created on the first tap of the time row and reused afterwards, whereas the caretaker dialog
     * is rebuilt from each loaded list.
     */
    private TimeSelectDialog timeDialog;
    private SelectDialog caretakerDialog;
    private ApiPresenter signOutPresenter;
    private CaretakerListPresenter caretakerPresenter;
    private SignDetailPresenter detailPresenter;

    /**
     * Decides whether showDetail overwrites the creator, time and reason with the record's own
     * values.
     */
    private boolean isEdit;
    /**
     * Sign-outs are saved with type 2 against the same record as its sign-in.
     */
    private int signId, siid, centreId, babyId, nurturId, caretakerId, signType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_out_enter;
    }

    @Override
    public void initData() {
        setTitle("手工签退录入");
        // The id is 0 when the extra is missing, and the detail load still runs with it.
        signId = getIntent().getIntExtra("id", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // The creator starts as the current user, and showDetail replaces it and the time only
        // when isEdit is set.
        ftCreatedName.setText(AppConstants.realName);
        ftSignOutTime.setText(TimeUtil.formatDate(new Date()));
    }

    @Override
    public void initView() {
        signOutPresenter = new ApiPresenter(this);
        caretakerPresenter = new CaretakerListPresenter(this);
        detailPresenter = new SignDetailPresenter(this);
        // showDetail or showLoadFailed clears this loading indicator.
        showLoading();
        detailPresenter.loadSignDetail(signId);
    }

    @Override
    public void showDetail(SignDetailBean data) {
        dismissLoading();
        // These ids are not shown but are sent unchanged on submit. caretakerId stays 0 until this
        // arrives or a caretaker is picked, and submit refuses a 0 caretaker.
        siid = data.getSiid();
        centreId = data.getCid();
        ftCentre.setText(data.getCname());
        babyId = data.getBiid();
        ftBabyName.setText(data.getBabyname());
        nurturId = data.getNurtur();
        caretakerId = data.getCiid();
        // Shown as name(relation): a parent A with relation B appears as A(B).
        ftCaretaker.setText(String.format("%s(%s)", data.getParentname(), data.getRelation()));
        if (isEdit) {
            ftCreatedName.setText(data.getCreateuser());
            ftSignOutTime.setText(data.getSignendtime());
            feReason.setText(data.getReason());
        }
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void showList(List<CaretakerBean> data) {
        dismissLoading();
        // An empty list only shows a toast and leaves the current caretaker as it was.
        if (data.isEmpty()) {
            ToastUtil.showToast("暂无照养人");
            return;
        }
        // Each caretaker becomes an unselected ConfigureBean carrying its id and a name(relation)
        // label, which onCaretakerSelected reads back.
        List<ConfigureBean> caretakerList = new ArrayList<>();
        for (CaretakerBean item : data) {
            caretakerList.add(new ConfigureBean(item.getId(),
                    item.getParent() + "(" + item.getRelationname() + ")", false));
        }
        // A dialog left from an earlier load is dismissed before the new one replaces it.
        if (caretakerDialog != null) caretakerDialog.dismiss();
        caretakerDialog = new SelectDialog(this, "签退照养人", caretakerList);
        caretakerDialog.setSelectListener(this::onCaretakerSelected);
        caretakerDialog.show();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @OnClick({R.id.ft_sign_out_time, R.id.ft_caretaker, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_sign_out_time:
                // Built once and kept, so later taps reopen the same dialog.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "签退时间", 10);
                    timeDialog.setVisibleFields(true, true, true, true, true);
                    timeDialog.setOnTimeSelectListener(this::onSignOutTimeSelected);
                }
                timeDialog.show();
                break;
            case R.id.ft_caretaker:
                showLoading();
                // babyId comes from showDetail and is 0 until that has run.
                caretakerPresenter.loadCaretakers(babyId);
                break;
            case R.id.tv_submit:
                // A caretaker is required, either taken from the record or picked from the dialog.
                if (caretakerId == 0) {
                    ToastUtil.showToast("请选择签退照养人");
                    return;
                }
                // Trimming makes a reason of only spaces count as empty.
                String reason = feReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请填写手工签退原因");
                    return;
                }
                showLoading();
                // The time is sent as the form's text: formatted by TimeUtil.formatDate, or the
                // record's own string when edit mode loaded it and no new time was picked.
                signOutPresenter.submitVisit(signId, centreId, babyId, nurturId, caretakerId, reason,
                        ftSignOutTime.getText().toString(), signType, siid);
                break;
        }
    }

    /**
     * The form field is the only store of the chosen time, kept as formatted text.
     */
    private void onSignOutTimeSelected(Date date) {
        ftSignOutTime.setText(TimeUtil.formatDate(date));
    }

    /**
     * Takes the id and label from the bean built in showList.
     */
    private void onCaretakerSelected(ConfigureBean bean) {
        caretakerId = bean.getId();
        ftCaretaker.setText(bean.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter was attached to this activity in initView and is detached here.
        signOutPresenter.detachView(this);
        caretakerPresenter.detachView(this);
        detailPresenter.detachView(this);
    }
}
