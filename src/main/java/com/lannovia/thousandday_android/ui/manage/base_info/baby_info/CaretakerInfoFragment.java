/*
 * Collects the caretakers of a baby inside the baby entry screen, whose centreId it reads. The
 * user opens the form and picks a person from SelectCaretakerActivity. The user may also choose an
 * education level from a dictionary loaded through ConfigurePresenter and upload a photo through
 * ApiPresenter. Saving appends a CarerInfoBean to caretakerList, which the adapter shows, and
 * resets the form. The host reads the entries back with buildCaretakerParam and preloads existing
 * ones with fillCaretakers, while photoPath is shared by the picker, the upload callbacks and
 * save.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean.CarerInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerInfoParam;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.CaretakerAdapter;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.luck.picture.lib.entity.LocalMedia;

import app.presenter.ApiPresenter;
import app.manage.people.ConfigurePresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.image.glide.MediaPicker;
import app.view.ActionView;
import app.view.CaretakerView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 照护人员信息页
 */
public class CaretakerInfoFragment extends BaseFragment implements CaretakerView<ConfigureBean>, ActionView {

    @BindView(R.id.cb_set)
    CheckBox cbSet;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.ft_education)
    FormTextView ftEducation;
    @BindView(R.id.ft_name)
    FormTextView ftName;
    @BindView(R.id.ft_phone)
    FormTextView ftPhone;
    @BindView(R.id.ft_relationship)
    FormTextView ftRelationship;
    @BindView(R.id.iv_caretaker_photo)
    RoundImageView ivCaretakerPhoto;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rv_caretaker)
    RecyclerView rvCaretaker;
    @BindView(R.id.tv_add_caretaker)
    TextView tvAddCaretaker;
    /**
     * The inflated layout, which is also reported as the scrollable view.
     */
    private View rootView;

    private ConfigurePresenter configPresenter;
    private ApiPresenter uploadPresenter;

    /**
     * Backs caretakerAdapter and is changed in place; buildCaretakerParam turns it into the
     * request data.
     */
    private List<CarerInfoBean> caretakerList;
    private CaretakerAdapter caretakerAdapter;

    private SelectDialog educationDialog;

    /**
     * Set by the caretaker picker result; Save refuses to run while it is null and clears it
     * afterwards.
     */
    private CaretakerBean selectedCaretaker;
    /**
     * Holds the local file path while an upload runs, the server path from the response after
     * success, and an empty string after delete, save or a failed upload.
     */
    private String photoPath;
    /**
     * Id of the chosen education entry; it is reset to 0 after each save.
     */
    private int educationId;

    @OnClick({R.id.ft_education, R.id.ft_name, R.id.iv_caretaker_photo, R.id.rl_delete, R.id.tv_add_caretaker, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_education:
                // The dictionary is fetched only until a dialog exists, and showList builds and
                // shows that dialog, so a failed fetch leaves it null and the next click tries
                // again.
                if (educationDialog == null) {
                    loadEducationDict("JYCD");
                } else {
                    educationDialog.show();
                }
                break;
            case R.id.ft_name:
                // The cast requires getActivity() to be a BabyEnterActivity. A centreId of 0 means no
                // centre has been chosen, and the picker needs one.
                if (((BabyEnterActivity) getActivity()).centreId == 0) {
                    ToastUtil.showToast("请先选择所属中心/站点");
                    return;
                }
                startActivityForResult(new Intent(getActivity(), SelectCaretakerActivity.class).putExtra("centreId", ((BabyEnterActivity) getActivity()).centreId), 1002);
                break;
            case R.id.iv_caretaker_photo:
                // Only the first picked item is used; its path is stored before the upload so
                // onActionSuccess can preview it, and the loading indicator stays up until
                // onActionSuccess or onActionError.
                MediaPicker.getInstance().openImagePicker(1, 1, null, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        showLoading(getActivity());
                        photoPath = selectList.get(0).getRealPath();
                        uploadPresenter.uploadImage(AppConstants.phone, new File(FileUtil.getRealPath(photoPath)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_delete:
                // Removes the photo only from the form; nothing is sent to the server.
                ivCaretakerPhoto.setImageResource(0);
                rlDelete.setVisibility(View.GONE);
                photoPath = "";
                break;
            case R.id.tv_save:
                if (selectedCaretaker == null) {
                    ToastUtil.showToast("请选择照养人");
                    return;
                }
                // Collapses the form back to the add button once the entry is stored.
                tvAddCaretaker.setVisibility(View.VISIBLE);
                rlInfo.setVisibility(View.GONE);
                CarerInfoBean bean = new CarerInfoBean();
                bean.setId(selectedCaretaker.getId());
                bean.setPname(selectedCaretaker.getParent());
                bean.setRelation(selectedCaretaker.getRelationname());
                bean.setPhone(selectedCaretaker.getPhone());
                // The education text is read from the field, while the id comes from educationId;
                // applyEducation sets both together.
                bean.setEdu(ftEducation.getText().toString());
                bean.setEduid(educationId);
                bean.setImg(photoPath);
                bean.setIsFirst(cbSet.isChecked() ? 1 : 0);
                caretakerList.add(bean);
                caretakerAdapter.notifyDataSetChanged();

                // Clears every form field so the next add starts empty.
                selectedCaretaker = null;
                ftName.setText("");
                ftRelationship.setText("");
                ftPhone.setText("");
                educationId = 0;
                ftEducation.setText("");
                photoPath = "";
                ivCaretakerPhoto.setImageResource(0);
                rlDelete.setVisibility(View.GONE);
                cbSet.setChecked(false);
                break;
            case R.id.tv_add_caretaker:
                tvAddCaretaker.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View createContentView() {
        rootView = inflater.inflate(R.layout.fragment_caretaker_info, container, false);
        return rootView;
    }

    @Override
    public View getScrollableView() {
        return rootView;
    }

    @Override
    public void initPresenter() {
        configPresenter = new ConfigurePresenter(this);
        uploadPresenter = new ApiPresenter(this);
    }

    @Override
    public void onActionError() {
        // A failed upload clears photoPath, so a save afterwards stores no image; the preview is
        // only set on success.
        hideLoading();
        photoPath = "";
    }

    @Override
    public void initView() {
        caretakerList = new ArrayList<>();
        // Vertical scrolling is turned off so that the list leaves scrolling to the fragment's
        // scrollable root.
        rvCaretaker.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caretakerAdapter = new CaretakerAdapter(caretakerList);
        rvCaretaker.setAdapter(caretakerAdapter);

        caretakerAdapter.setActionListener(new CaretakerAdapter.OnCaretakerActionListener() {
            @Override
            public void onDelete(int position) {
                // The position comes from the adapter and indexes this same list.
                caretakerList.remove(position);
                caretakerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSee(int position) {
                String img = caretakerList.get(position).getImg();
                // Entries without an image have nothing to show.
                if (TextUtils.isEmpty(img)) return;
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(img);
                startActivity(
                    new Intent(getActivity(), ImageListActivity.class)
                        .putExtra("position", 0)
                        .putExtra("images", imgList));
            }
        });
    }

    /**
     * 读取学历字典
     */
    private void loadEducationDict(String key) {
        // The loading indicator shown here is hidden again by showList or showError.
        showLoading(getActivity());
        configPresenter.loadConfigure(key);
    }

    @Override
    public void showList(List<ConfigureBean> data) {
        hideLoading();
        // Runs when the dictionary arrives; the dialog is kept, so later clicks skip the request.
        educationDialog = new SelectDialog(getActivity(), "受教育程度", data);
        educationDialog.setSelectListener(bean -> applyEducation(bean));
        educationDialog.show();
    }

    private void applyEducation(ConfigureBean bean) {
        // Called from the dialog's selection; it stores the id used at save time and shows the
        // name.
        educationId = bean.getId();
        ftEducation.setText(bean.getName());
    }

    @Override
    public void onActionSuccess(String response) {
        hideLoading();
        // The preview is loaded from the local photoPath before the field is overwritten with
        // data.path from the response; swapping these steps would hand the server path to
        // loadLocalFile.
        String data = JsonUtil.getStringField(response, "data");
        rlDelete.setVisibility(View.VISIBLE);
        ImageUtils.loadLocalFile(ivCaretakerPhoto, photoPath);
        photoPath = JsonUtil.getStringField(data, "path");
    }

    @Override
    public void showError() {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1002:
                // The picked caretaker comes back as the detail extra and fills the name, relation
                // and phone fields.
                selectedCaretaker = (CaretakerBean) data.getSerializableExtra("detail");
                ftName.setText(selectedCaretaker.getParent());
                ftRelationship.setText(selectedCaretaker.getRelationname());
                ftPhone.setText(selectedCaretaker.getPhone());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are detached, matching the two created in initPresenter.
        configPresenter.detachView(this);
        uploadPresenter.detachView(this);
    }


    /**
     * 构建参数
     */
    public CaretakerInfoParam buildCaretakerParam() {
        List<CaretakerParam> caretakers = new ArrayList<>();
        // An isFirst of 1 becomes true and any other value becomes false; with no entries an empty
        // list is serialized, alongside the trimmed remarks.
        for (CarerInfoBean bean : caretakerList) {
            caretakers.add(new CaretakerParam(
                bean.getId(),
                bean.getEduid(),
                bean.getImg(),
                bean.getIsFirst() == 1
            ));
        }
        String remarks = editRemarks.getText().toString().trim();
        return new CaretakerInfoParam(JsonUtil.listToJson(caretakers), remarks);
    }

    /**
     * 填充照护人员信息
     */
    public void fillCaretakers(BabyDetailBean bean) {
        // Adds to any entries already in the list rather than replacing them.
        caretakerList.addAll(bean.getCarerInfo());
        caretakerAdapter.notifyDataSetChanged();
        editRemarks.setText(bean.getCarer_message());
    }
}
