/*
 * Form for creating or editing one caretaker. initData picks the mode: with a "detail" bean extra
 * it fills every field and keeps the record's id, centre and relation; without it only the centre
 * name and id from the extras are shown and caretakerId stays 0. Gender follows radio changes, and
 * the relation comes from a picker whose options ConfigurePresenter loads on first use. Submit
 * checks the required fields and passes everything to ApiPresenter.submitPlan; onActionSuccess
 * returns RESULT_OK with type 1 and closes the screen.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseActivity;
import app.view.ActionView;
import app.view.CaretakerView;
import app.manage.people.ConfigurePresenter;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;

import java.util.List;

/**
 * 照养人信息录入
 */
public class CaretakerEnterActivity extends BaseActivity implements ActionView, CaretakerView<ConfigureBean> {

    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.fe_name)
    FormEditText ftName;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.ft_relationship)
    FormTextView ftRelationship;
    @BindView(R.id.fe_phone)
    FormEditText fePhone;
    @BindView(R.id.fe_chat)
    FormEditText feChat;
    @BindView(R.id.fe_mail)
    FormEditText feMail;

    private ApiPresenter caretakerPresenter;
    private ConfigurePresenter relationPresenter;

    /**
     * 1 for male and 2 for female, as set by onGenderChecked; 0 means nothing chosen yet and
     * blocks submit.
     */
    private int gender;
    private int centreId;
    /**
     * Id of the record being edited, read from the detail bean; it stays 0 for a new entry.
     */
    private int caretakerId;
    /**
     * Config id of the chosen relation, from the detail bean or the picker; 0 blocks submit.
     */
    private int relationId;
    /**
     * Built when the relation options first arrive in showList and reused afterwards, so the
     * options are fetched only once per screen.
     */
    private SelectDialog relationDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caretaker_enter;
    }

    @Override
    public void initView() {
        caretakerPresenter = new ApiPresenter(this);
        relationPresenter = new ConfigurePresenter(this);
    }

    @Override
    public void initData() {
        setTitle("照养人信息");
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; in edit mode the bean's cid replaces it below.
        centreId = intent.getIntExtra("centreId", 0);
        String centre = intent.getStringExtra("centre");
        CaretakerBean caretaker = (CaretakerBean) intent.getSerializableExtra("detail");

        // The listener is set before the edit branch checks a radio button, so that check runs
        // onGenderChecked and gender takes the record's value. Registered afterwards, gender would
        // stay 0 and an unchanged record could not be submitted.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> onGenderChecked(radioGroup, checkedId));
        if (caretaker != null) {
            caretakerId = caretaker.getId();
            centreId = caretaker.getCid();
            ftCentre.setText(caretaker.getCname());
            ftName.setText(caretaker.getParent());
            // Gender "1" checks the group's first child and any other value checks the second.
            if (caretaker.getGender().equals("1")) {
                ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
            } else {
                ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
            }
            relationId = caretaker.getRelation();
            ftRelationship.setText(caretaker.getRelationname());
            fePhone.setText(caretaker.getPhone());
            feChat.setText(caretaker.getChat());
            feMail.setText(caretaker.getMail());
        } else {
            ftCentre.setText(centre);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        caretakerPresenter.detachView(this);
        relationPresenter.detachView(this);
    }

    @OnClick({R.id.ft_relationship, R.id.ft_baby_name, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_relationship:
                // The first tap only starts loading, and showList opens the dialog when the
                // options arrive. If that load fails, showError leaves relationDialog null, so the
                // next tap tries again.
                if (relationDialog == null) {
                    requestRelationConfig("ZYRGX");
                } else {
                    relationDialog.show();
                }
                break;
            case R.id.tv_submit:
                // Checks run in the order name, gender, relation, phone, and stop at the first
                // failure with a toast; WeChat and mail are optional and may be sent empty. For
                // example, an empty phone with everything else filled shows only the phone message
                // and sends nothing.
                String parentName = ftName.getText().toString().trim();
                if (TextUtils.isEmpty(parentName)) {
                    ToastUtil.showToast("请填写家长姓名");
                    return;
                }
                if (gender == 0) {
                    ToastUtil.showToast("请选择性别");
                    return;
                }
                if (relationId == 0) {
                    ToastUtil.showToast("请选择照养人关系");
                    return;
                }
                String phone = fePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请填写手机号");
                    return;
                }
                showLoading();
                String chat = feChat.getText().toString().trim();
                String mail = feMail.getText().toString().trim();
                caretakerPresenter.submitPlan(caretakerId, centreId, parentName, gender, relationId, phone, chat, mail);
                break;
        }
    }

    private void requestRelationConfig(String key) {
        showLoading();
        relationPresenter.loadConfigure(key);
    }

    @Override
    public void showList(List<ConfigureBean> data) {
        dismissLoading();
        // The dialog is stored, so later taps on the relationship field reuse it instead of
        // requesting "ZYRGX" again.
        relationDialog = new SelectDialog(this, "照养人关系", data);
        relationDialog.setSelectListener(bean -> applyRelation(bean));
        relationDialog.show();
    }

    private void applyRelation(ConfigureBean data) {
        // Only the id is sent on submit; the name is just shown in the field.
        relationId = data.getId();
        ftRelationship.setText(data.getName());
    }

    // 1 = male, 2 = female
    private void onGenderChecked(RadioGroup radioGroup, int id) {
        // Ids other than the two buttons leave gender unchanged.
        switch (id) {
            case R.id.radio_man:
                gender = 1;
                break;
            case R.id.radio_woman:
                gender = 2;
                break;
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    /**
     * Type 1 in the result marks a save, against type 2 for a delete from the detail screen.
     */
    @Override
    public void onActionSuccess(String info) {
        dismissLoading();
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }
}
