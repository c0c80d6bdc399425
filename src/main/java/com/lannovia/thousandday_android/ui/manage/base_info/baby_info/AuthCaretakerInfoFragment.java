/*
 * Form for a baby's authenticated caretaker. Its state is caretaker, educationId and headerUrl,
 * which buildCaretakerParam reads back. The caretaker comes either from SelectCaretakerActivity,
 * returned through onActivityResult with request 1002, or from fillCaretakerInfo. The education
 * level comes from a SelectDialog built in showList from the "JYCD" configure options the first
 * time that field is tapped. The photo is picked with MediaPicker, uploaded through
 * uploadPresenter, and finished in onActionSuccess or onActionError. resetCaretakerInfo clears all
 * three pieces of state.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.luck.picture.lib.entity.LocalMedia;

import app.view.ActionView;
import app.view.CaretakerView;
import app.image.glide.ImageUtils;
import app.image.glide.MediaPicker;
import app.manage.people.ConfigurePresenter;
import app.presenter.ApiPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.ToastUtil;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AuthCaretakerInfoFragment extends BaseFragment implements CaretakerView<ConfigureBean>, ActionView {

    @BindView(R.id.iv_caretaker_photo)
    RoundImageView ivCaretakerPhoto;
    @BindView(R.id.ft_name)
    FormTextView ftName;
    @BindView(R.id.ft_relationship)
    FormTextView ftRelationship;
    @BindView(R.id.ft_phone)
    FormTextView ftPhone;
    @BindView(R.id.ft_education)
    FormTextView ftEducation;

    private View rootView;

    private ConfigurePresenter caretakerPresenter;
    private ApiPresenter uploadPresenter;

    /**
     * Null means no caretaker has been chosen; buildCaretakerParam then falls back to 0 and empty
     * strings.
     */
    private CaretakerBean caretaker;
    /**
     * Holds the local file path while an upload is running and the server path once it succeeds.
     * It is "" when there is no photo.
     */
    private String headerUrl;
    /**
     * 0 is the value reset and a newly selected caretaker leave behind, meaning no education level
     * has been picked.
     */
    private int educationId;
    private SelectDialog educationDialog;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;

    /**
     * 加载可选项
     */
    private void loadConfigure(String type) {
        // The loading indicator is hidden again by showList or showError.
        showLoading(getActivity());
        caretakerPresenter.loadConfigure(type);
    }

    /**
     * 设置受教育程度
     */
    private void setEducation(ConfigureBean configureBean) {
        educationId = configureBean.getId();
        ftEducation.setText(configureBean.getName());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; on RESULT_OK the code expects data to be non-null and to
        // carry a "detail" extra.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002:
                // A newly picked caretaker replaces the photo and clears the education level,
                // because the returned bean carries no education.
                caretaker = (CaretakerBean) data.getSerializableExtra("detail");
                ftName.setText(caretaker.getParent());
                ftRelationship.setText(caretaker.getRelationname());
                ftPhone.setText(caretaker.getPhone());
                // For example, a caretaker with an empty header sets headerUrl to "", hides the
                // delete control and clears the image.
                if (!TextUtils.isEmpty(caretaker.getHeader())) {
                    headerUrl = caretaker.getHeader();
                    rlDelete.setVisibility(View.VISIBLE);
                    ImageUtils.loadImageWithPlaceholder(ivCaretakerPhoto, headerUrl);
                } else {
                    headerUrl = "";
                    rlDelete.setVisibility(View.GONE);
                    ivCaretakerPhoto.setImageResource(0);
                }
                educationId = 0;
                ftEducation.setText("");

                break;
        }
    }

    @Override
    public View createContentView() {
        rootView = inflater.inflate(R.layout.fragment_auth_caretaker_info, container, false);
        return rootView;
    }

    @Override
    public void initPresenter() {
        caretakerPresenter = new ConfigurePresenter(this);
        uploadPresenter = new ApiPresenter(this);
    }

    @Override
    public void onActionError() {
        hideLoading();
        // A failed upload drops the local path, so buildCaretakerParam never sends it as the
        // photo.
        headerUrl = "";
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        caretakerPresenter.detachView(this);
    }

    @Override
    public void onActionSuccess(String response) {
        hideLoading();
        // The order matters here. headerUrl still holds the local path set in the picker callback,
        // so the preview loads from that file before headerUrl is overwritten with the "path"
        // field inside "data". For example, a response of {"data":{"path":"p"}} leaves headerUrl
        // as "p".
        String data = JsonUtil.getStringField(response, "data");
        rlDelete.setVisibility(View.VISIBLE);
        ImageUtils.loadLocalFile(ivCaretakerPhoto, headerUrl);
        headerUrl = JsonUtil.getStringField(data, "path");
    }

    /**
     * Returns the form to its empty state, the same state the null and 0 defaults in
     * buildCaretakerParam describe.
     */
    public void resetCaretakerInfo() {
        caretaker = null;
        educationId = 0;
        headerUrl = "";
        ftName.setText("");
        ftRelationship.setText("");
        ftPhone.setText("");
        ftEducation.setText("");
        ivCaretakerPhoto.setImageResource(0);
        rlDelete.setVisibility(View.GONE);
    }




    @Override
    public View getScrollableView() {
        return rootView;
    }

    @Override
    public void showError() {
        hideLoading();
    }

    public CaretakerParam buildCaretakerParam() {
        // Each caretaker field falls back to 0 or "" when no caretaker is set, so the parameter
        // can always be built.
        int id = caretaker == null ? 0 : caretaker.getId();
        String ciid = caretaker == null ? "" : caretaker.getCiid();
        String parent = caretaker == null ? "" : caretaker.getParent();
        String relation = caretaker == null ? "" : caretaker.getRelationname();
        String phone = caretaker == null ? "" : caretaker.getPhone();
        CaretakerParam param = new CaretakerParam(id, educationId, headerUrl, false, ciid,
                parent, relation, phone);
        return param;
    }

    @OnClick({R.id.ft_name, R.id.ft_education, R.id.iv_caretaker_photo, R.id.rl_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_name:
                // The cast assumes the host activity is BabyEnterActivity; any other host throws
                // ClassCastException. A centreId of 0 blocks opening the picker.
                if (((BabyEnterActivity) getActivity()).centreId == 0) {
                    ToastUtil.showToast("请先选择所属中心/站点");
                    break;
                }
                startActivityForResult(new Intent(getActivity(), SelectCaretakerActivity.class)
                        .putExtra("centreId",
                                ((BabyEnterActivity) getActivity()).centreId),
                        1002);
                break;
            case R.id.ft_education:
                // The first tap only loads the options, and showList then creates and shows the
                // dialog. Later taps reuse that dialog without another request.
                if (educationDialog == null) {
                    loadConfigure("JYCD");
                } else {
                    educationDialog.show();
                }
                break;
            case R.id.iv_caretaker_photo:
                MediaPicker.getInstance().openImagePicker(1, 1, null, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        showLoading(getActivity());
                        // Only the first picked item is used. Its local path is kept in headerUrl
                        // so onActionSuccess can preview it, and the upload is sent under
                        // AppConstants.phone.
                        headerUrl = list.get(0).getRealPath();
                        uploadPresenter.uploadImage(AppConstants.phone,
                                new File(FileUtil.getRealPath(headerUrl)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_delete:
                // Deleting only clears local state, so the next buildCaretakerParam sends an empty
                // photo.
                headerUrl = "";
                ivCaretakerPhoto.setImageResource(0);
                rlDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 填入看护人信息
     */
    public void fillCaretakerInfo(BabyDetailBean detailBean) {
        // Only the first carer in the list is used, and an empty list leaves the form untouched.
        List<BabyDetailBean.CarerInfoBean> carerInfoList = detailBean.getAuthenticationInfo();
        if (carerInfoList.isEmpty()) {
            return;
        }
        BabyDetailBean.CarerInfoBean carerInfoBean = carerInfoList.get(0);
        educationId = carerInfoBean.getEduid();
        headerUrl = carerInfoBean.getImg();
        caretaker = new CaretakerBean();
        caretaker.setId(carerInfoBean.getId());
        caretaker.setCiid(carerInfoBean.getCiid());
        caretaker.setParent(carerInfoBean.getPname());
        caretaker.setRelationname(carerInfoBean.getRelation());
        caretaker.setPhone(carerInfoBean.getPhone());
        ftName.setText(caretaker.getParent());
        ftRelationship.setText(caretaker.getRelationname());
        ftPhone.setText(caretaker.getPhone());
        ftEducation.setText(carerInfoBean.getEdu());
        rlDelete.setVisibility(View.VISIBLE);
        ImageUtils.loadImageWithPlaceholder(ivCaretakerPhoto, headerUrl);

    }



    @Override
    public void showList(List<ConfigureBean> dataList) {
        hideLoading();
        // Builds the education dialog once options arrive. Choosing an item calls setEducation,
        // which stores the id and shows the name.
        educationDialog = new SelectDialog(getActivity(), "受教育程度", dataList);
        educationDialog.setSelectListener(this::setEducation);
        educationDialog.show();
    }

    /**
     * Does nothing.
     */
    public void onEmpty() {

    }
}
