/*
 * Form tab that shows and collects a baby's father and mother details: name, age and nation text,
 * a residence radio group and an education choice for each parent. fillParentInfo copies a
 * BabyDetailBean into the views and the id fields, and collectParam reads them back into a
 * ParentInfoParam. The education pickers are built lazily: a click stores which parent it is for
 * in educationTarget, asks ConfigurePresenter for the education configuration, and showList then
 * builds, caches and shows that parent's SelectDialog. presenter is created in initData, so no
 * education request can start before initData has run.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.ParentInfoParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

import app.manage.people.ConfigurePresenter;
import app.util.ScreenUtils;
import app.view.CaretakerView;

import java.util.List;

/**
 * 家长信息Tab
 */
public class ParentInfoFragment extends BaseFragment implements
        CaretakerView<ConfigureBean> {

    /**
     * Views bound by ParentInfoFragment_ViewBinding. They are null after its unbind() runs, so they
     * must not be touched after unbinding.
     */
    @BindView(R.id.ft_father_name)
    FormEditText ftFatherName;
    @BindView(R.id.ft_father_age)
    FormEditText ftFatherAge;
    @BindView(R.id.ft_father_nation)
    FormEditText ftFatherNation;
    @BindView(R.id.group_father)
    RadioGroup groupFather;
    @BindView(R.id.ft_father_education)
    FormTextView ftFatherEducation;
    @BindView(R.id.ft_mother_name)
    FormEditText ftMotherName;
    @BindView(R.id.ft_mother_age)
    FormEditText ftMotherAge;
    @BindView(R.id.ft_mother_nation)
    FormEditText ftMotherNation;
    @BindView(R.id.group_mother)
    RadioGroup groupMother;
    @BindView(R.id.ft_mother_education)
    FormTextView ftMotherEducation;

    /**
     * Kept from createContentView so getScrollableView can return the same root view.
     */
    private View fragmentView;

    // 居住地类型 24城镇 25农村
    private int fatherResidenceType;
    private int motherResidenceType;
    // 父母学历类型
    private int fatherEducationId;
    private int motherEducationId;
    // 配置请求的用途 2父亲受教育程度 3母亲受教育程度
    private int educationTarget;
    // 父亲受教育程度选择框
    private SelectDialog fatherEducationDialog;
    // 母亲受教育程度选择框
    private SelectDialog motherEducationDialog;
    // 配置表请求
    private ConfigurePresenter presenter;

    /**
     * 加载受教育程度信息
     */
    private void loadEducationConfig(String configCode) {
        // The loading indicator is hidden again in showList or showError, whichever the presenter
        // calls back.
        showLoading(getActivity());

        presenter.loadConfigure(configCode);
    }

    /**
     * 设置父亲受教育程度
     */
    private void setFatherEducation(ConfigureBean bean) {
        // The id is what collectParam sends; the name only sets the text shown.
        fatherEducationId = bean.getId();
        ftFatherEducation.setText(bean.getName());
    }

    /**
     * 设置母亲受教育程度
     */
    private void setMotherEducation(ConfigureBean bean) {
        motherEducationId = bean.getId();
        ftMotherEducation.setText(bean.getName());
    }

    /**
     * Maps the checked button id to a residence code; an id matching neither button leaves the
     * previous code in place.
     */
    private void onFatherResidenceChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_father_town:
                fatherResidenceType = 24;
                break;
            case R.id.radio_father_countryside:
                fatherResidenceType = 25;
                break;
        }
    }

    private void onMotherResidenceChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_mother_town:
                motherResidenceType = 24;
                break;
            case R.id.radio_mother_countryside:
                motherResidenceType = 25;
                break;
        }
    }

    public ParentInfoParam collectParam() {
        // Each text is trimmed. The residence and education ints are sent as stored, so one that
        // was never chosen and never filled stays at the int field default of 0.
        String fatherName = ftFatherName.getText().toString().trim();
        String fatherAge = ftFatherAge.getText().toString().trim();
        String fatherNation = ftFatherNation.getText().toString().trim();

        String motherName = ftMotherName.getText().toString().trim();
        String motherAge = ftMotherAge.getText().toString().trim();
        String motherNation = ftMotherNation.getText().toString().trim();

        return new ParentInfoParam(fatherName, fatherAge, fatherNation,
                fatherResidenceType, fatherEducationId,
                motherName, motherAge, motherNation,
                motherResidenceType, motherEducationId);
    }

    @Override
    public View createContentView() {
        // inflater and container come from BaseFragment; passing false leaves attaching the view
        // to the caller.
        fragmentView = inflater.inflate(R.layout.fragment_parent_info, container, false);
        return fragmentView;
    }

    @Override
    public void initData() {
        // Created here because loadEducationConfig calls it, and it reports back through showList
        // and showError on this fragment.
        presenter = new ConfigurePresenter(this);
    }

    @Override
    public void initView() {
        // 设置父亲居住地
        groupFather.setOnCheckedChangeListener(this::onFatherResidenceChanged);
        // 设置母亲居住地
        groupMother.setOnCheckedChangeListener(this::onMotherResidenceChanged);
    }

    @Override
    public View getScrollableView() {
        return fragmentView;
    }

    @Override
    public void showError() {
        // Only hides the loading indicator; no dialog is stored, so the next click on an education
        // view requests the list again.
        hideLoading();
    }

    @OnClick({R.id.ft_father_education, R.id.ft_mother_education})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_father_education:
                // The first click for a parent finds no dialog, so it sets educationTarget and
                // loads the list; showList then creates and stores the dialog, and later clicks
                // only show it again without a request.
                if (fatherEducationDialog == null) {
                    // 加载配置表- 受教育程度
                    educationTarget = 2;
                    // The same config code serves both parents; only educationTarget tells
                    // showList which dialog to build.
                    loadEducationConfig("JYCD");
                } else {
                    fatherEducationDialog.show();
                }
                break;
            case R.id.ft_mother_education:
                if (motherEducationDialog == null) {
                    // 加载配置表- 受教育程度
                    educationTarget = 3;
                    loadEducationConfig("JYCD");
                } else {
                    motherEducationDialog.show();
                }
                break;
        }
    }

    public void fillParentInfo(BabyDetailBean bean) {
        ftFatherName.setText(bean.getDadname());
        ftFatherAge.setText(bean.getDadage());
        ftFatherNation.setText(bean.getDadnation());
        // The residence code is stored before the buttons are touched. Example: dadcoc 24 checks
        // the group's first child, 25 checks its second, and any other value checks neither while
        // still keeping that value for collectParam.
        fatherResidenceType = bean.getDadcoc();
        if (fatherResidenceType == 24) {
            ((RadioButton) groupFather.getChildAt(0)).setChecked(true);
        }
        if (fatherResidenceType == 25) {
            ((RadioButton) groupFather.getChildAt(1)).setChecked(true);
        }
        // Education id and label are restored together, so a later collectParam sends the id that
        // matches the shown name without any dialog being opened.
        fatherEducationId = bean.getDadeduid();
        ftFatherEducation.setText(bean.getDadedu());

        ftMotherName.setText(bean.getMomname());
        ftMotherAge.setText(bean.getMomage());
        ftMotherNation.setText(bean.getMomnation());
        motherResidenceType = bean.getMomcoc();
        if (motherResidenceType == 24) {
            ((RadioButton) groupMother.getChildAt(0)).setChecked(true);
        }
        if (motherResidenceType == 25) {
            ((RadioButton) groupMother.getChildAt(1)).setChecked(true);
        }
        motherEducationId = bean.getMomeduid();
        ftMotherEducation.setText(bean.getMomedu());
    }

    @Override
    public void showList(List<ConfigureBean> beans) {
        hideLoading();

        // educationTarget is read when the response arrives, so it decides which parent's dialog
        // this list becomes.
        switch (educationTarget) {
            case 1:
                for (int i = 0; i < beans.size(); i++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity())
                            .inflate(R.layout.item_radio, groupFather, false);
                    // Each button takes the config id as its view id, so the id seen by a
                    // checked-change listener is the config id.
                    radioButton.setId(beans.get(i).getId());
                    // Only the first button (i == 0) gets a right padding of 26dp converted to
                    // pixels; the others get 0, and top and bottom are set to 0 for all.
                    radioButton.setPadding(radioButton.getPaddingLeft(), 0, i == 0 ?
                            ScreenUtils.dpToPxRounded(26.0F) : 0, 0);
                    radioButton.setText(beans.get(i).getName());
                    groupFather.addView(radioButton);
                }
                for (int i = 0; i < beans.size(); i++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity())
                            .inflate(R.layout.item_radio, groupMother, false);
                    radioButton.setId(beans.get(i).getId());
                    radioButton.setPadding(radioButton.getPaddingLeft(), 0, i == 0 ?
                            ScreenUtils.dpToPxRounded(26.0F) : 0, 0);
                    radioButton.setText(beans.get(i).getName());
                    groupMother.addView(radioButton);
                }
                break;
            case 2:
                // Stored before showing, so the next click on the father's education view reuses
                // this dialog.
                fatherEducationDialog = new SelectDialog(getActivity(), "受教育程度", beans);
                // Picking an entry calls setFatherEducation, which updates both the id and the
                // shown text.
                fatherEducationDialog.setSelectListener(bean -> setFatherEducation(bean));
                fatherEducationDialog.show();
                break;
            case 3:
                motherEducationDialog = new SelectDialog(getActivity(), "受教育程度", beans);
                // Same as the father's case, but the pick goes to the mother's id and text.
                motherEducationDialog.setSelectListener(bean -> setMotherEducation(bean));
                motherEducationDialog.show();
                break;
        }
    }
}
