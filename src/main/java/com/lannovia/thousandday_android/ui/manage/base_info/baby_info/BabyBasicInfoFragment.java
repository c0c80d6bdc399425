/*
 * Backs a form for a baby's basic details: it fills the views from a BabyDetailBean, collects
 * answers through radio groups, selection dialogs and an image picker, uploads picked images, and
 * packs everything into a BabyBasicInfoParam when buildParam is called. Listeners write each
 * choice into an int or String field, and buildParam reads those fields together with the text of
 * the views. The shared pickTarget field is set just before an image pick or a configuration load,
 * and the upload and list callbacks read it to decide which field or dialog the result belongs to.
 * initView must run before fillDetail or buildParam, because it creates the two image lists and
 * their adapters. Each image grid holds up to nine paths plus a trailing placeholder entry that
 * opens the picker.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabyBasicInfoParam;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.model.bean.other.EthnicBean;
import com.lannovia.thousandday_android.ui.manage.hygiene.adapter.ImageAdapter;
import com.lannovia.thousandday_android.widget.dialog.CheckboxDialog;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.luck.picture.lib.entity.LocalMedia;

import app.view.ActionView;
import app.view.CaretakerView;
import app.presenter.ApiPresenter;
import app.manage.people.ConfigurePresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.ScreenUtils;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.image.glide.ImageUtils;
import app.image.glide.MediaPicker;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 宝宝基本信息Fragment
 */
public class BabyBasicInfoFragment extends BaseFragment implements CaretakerView<ConfigureBean>,
        ActionView {


    /**
     * ButterKnife fills these fields from the layout ids, so none of them may be used before the
     * view has been bound.
     */
    @BindView(R.id.fe_baby_name)
    FormEditText feBabyName;
    @BindView(R.id.ft_baby_nation)
    FormTextView ftBabyNation;
    @BindView(R.id.ft_register_date)
    FormTextView ftRegisterDate;
    @BindView(R.id.fe_disease_name)
    FormEditText feDiseaseName;
    @BindView(R.id.ft_student_num)
    FormTextView ftStudentNum;
    @BindView(R.id.ft_brothers_num)
    FormTextView ftBrothersNum;
    @BindView(R.id.iv_photo_baby)
    RoundImageView ivPhotoBaby;
    @BindView(R.id.group_service_type)
    RadioGroup groupServiceType;
    @BindView(R.id.ft_class_arrangement)
    FormTextView ftClassArrangement;
    @BindView(R.id.rl_delete_baby)
    RelativeLayout rlDeleteBaby;
    @BindView(R.id.fe_baby_num)
    FormEditText feBabyNum;
    @BindView(R.id.iv_photo_prevention)
    RoundImageView ivPhotoPrevention;
    @BindView(R.id.group_poor)
    RadioGroup groupPoor;
    @BindView(R.id.group_inoculation)
    RadioGroup groupInoculation;
    @BindView(R.id.group_disease)
    RadioGroup groupDisease;
    @BindView(R.id.ft_traffic_mode)
    FormTextView ftTrafficMode;
    @BindView(R.id.fe_distance)
    FormEditText feDistance;
    @BindView(R.id.ft_baby_status)
    FormTextView ftBabyStatus;
    @BindView(R.id.fe_need_time)
    FormEditText feNeedTime;
    @BindView(R.id.ft_centre_time)
    FormTextView ftCentreTime;
    @BindView(R.id.rv_portrait_img)
    RecyclerView rvPortraitImg;
    @BindView(R.id.rv_informed_img)
    RecyclerView rvInformedImg;
    @BindView(R.id.rl_delete_prevention)
    RelativeLayout rlDeletePrevention;
    @BindView(R.id.radio_service_centre)
    RadioButton radioServiceCentre;
    @BindView(R.id.radio_service_home)
    RadioButton radioServiceHome;

    /**
     * Set in createContentView and handed back again by getScrollableView.
     */
    private View rootView;

    private ConfigurePresenter configurePresenter;
    private ApiPresenter apiPresenter;

    /**
     * Each dialog is built on first use and then reused, so its options are fixed from the first
     * time it is built.
     */
    private SelectDialog brothersDialog;
    private SelectDialog babyStatusDialog;
    private SelectDialog trafficDialog;
    private SelectDialog classDialog;
    private CheckboxDialog centreTimeDialog;

    /**
     * Each radio flag is 1 when the "yes" button is checked and 2 for any other checked id. It
     * stays 0 until a choice is made or fillDetail sets it, and buildParam sends it unchanged.
     */
    private int poorFlag;
    private int inoculationFlag;
    private int diseaseFlag;
    /**
     * Set to 52 for the centre button and 53 for the home button by onServiceTypeChanged. Any
     * other checked id leaves the previous value in place.
     */
    private int serviceType;

    /**
     * Hold the id of the chosen configuration entry, while the matching text view shows that
     * entry's name.
     */
    private int babyStatusId;
    private int vehicleId;
    /**
     * Id string delivered by the checkbox dialog. It stays empty until a choice is made or a
     * detail is filled.
     */
    private String centreTimeId = "";
    /**
     * A single-image path holds the local file while its upload is pending and the server path
     * after it succeeds. An empty string means there is no image.
     */
    private String preventionImagePath = "";
    private String babyImagePath = "";
    /**
     * Value the single-image field had before the latest pick, so onActionError can put it back.
     */
    private String previousImagePath = "";
    /**
     * These lists back the grid adapters. While a list holds fewer than nine real paths, the
     * addImageTag entry sits last and acts as the add tile.
     */
    private ArrayList<String> informedImages;
    private ImageAdapter informedAdapter;
    private ArrayList<String> portraitImages;
    private ImageAdapter portraitAdapter;
    private String addImageTag = "addImage";
    /**
     * Copied from the detail bean. A value of 1 disables both service type buttons in fillDetail.
     */
    private int infoStatus;
    /**
     * 当选择图片时判断所选分类
     * 4-疫苗接种证 5-宝宝照片 6-发放告知书照片 7-发放肖像照片
     */
    private int pickTarget;
    /**
     * Set to the number of files picked, counted down by onActionSuccess, and the loading view is
     * hidden when it reaches zero.
     */
    private int pendingUploads; // 发放告知书&发放肖像权图片个数

    // ============================== 监听事件 ==============================

    private void onPoorChanged(RadioGroup group, int checkedId) {
        poorFlag = checkedId == R.id.radio_poor_yes ? 1 : 2;
    }

    private void onInoculationChanged(RadioGroup group, int checkedId) {
        inoculationFlag = checkedId == R.id.radio_inoculation_yes ? 1 : 2;
    }

    private void onDiseaseChanged(RadioGroup group, int checkedId) {
        // Clearing the field first drops any text typed under an earlier "yes". For this reason
        // fillDetail sets the disease name only after it has checked this group.
        feDiseaseName.setText("");
        feDiseaseName.setVisibility(checkedId == R.id.radio_disease_yes ? View.VISIBLE : View.GONE);
        diseaseFlag = checkedId == R.id.radio_disease_yes ? 1 : 2;
    }

    private void onServiceTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_service_centre:
                serviceType = 52;
                break;
            case R.id.radio_service_home:
                serviceType = 53;
                break;
        }
    }

    private void onInformedImageClick(View v, int position, String url) {
        // Only the placeholder tile opens the picker. Tapping an existing image does nothing here.
        if (url.equals(addImageTag)) {
            pickTarget = 6;
            // The limit counts the placeholder. For example, 3 paths plus the placeholder give a
            // size of 4, so 9 - 4 + 1 = 6 more may be picked, which keeps the total at nine or
            // fewer.
            openPicker(2, 9 - informedImages.size() + 1);
        }
    }

    private void onInformedImageRemove(int position) {
        // After a removal from a full list (nine paths and no placeholder), the placeholder is
        // added back, giving eight paths plus the add tile.
        informedImages.remove(position);
        if (!informedImages.contains(addImageTag)) {
            informedImages.add(addImageTag);
        }
        informedAdapter.refresh();
    }

    private void onPortraitImageClick(View v, int position, String url) {
        if (url.equals(addImageTag)) {
            pickTarget = 7;
            openPicker(2, 9 - portraitImages.size() + 1);
        }
    }

    private void onPortraitImageRemove(int position) {
        // Same rule as the informed list: a full list regains its add tile after a removal.
        portraitImages.remove(position);
        if (!portraitImages.contains(addImageTag)) {
            portraitImages.add(addImageTag);
        }
        portraitAdapter.refresh();
    }

    private void onBrothersSelected(ConfigureBean bean) {
        // Only the label is kept, because every option in this dialog has id 0. buildParam reads
        // the text straight from the view.
        ftBrothersNum.setText(bean.getName());
    }

    private void onBabyStatusSelected(ConfigureBean bean) {
        babyStatusId = bean.getId();
        ftBabyStatus.setText(bean.getName());
    }

    private void onTrafficSelected(ConfigureBean bean) {
        vehicleId = bean.getId();
        ftTrafficMode.setText(bean.getName());
    }

    private void onClassSelected(ConfigureBean bean) {
        // Like the sibling count, only the label reaches buildParam.
        ftClassArrangement.setText(bean.getName());
    }

    private void onCentreTimeSelected(String selectId, String selectedItems) {
        // Stores the id for buildParam and shows the joined labels in the view.
        centreTimeId = selectId;
        ftCentreTime.setText(selectedItems);
    }

    // ============================== 重载事件 ==============================

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only request 2000 (the nation picker started in
        // onViewClicked) is handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2000) { // 民族
            EthnicBean bean = (EthnicBean) data.getSerializableExtra("bean");
            ftBabyNation.setText(bean.getEthnicName());
        }
    }

    /**
     * 设置宝宝状态
     */
    public void setBabyStatus(int statusId, String statusName) {
        // Sets the id and the label together, so buildParam sends the id that matches the name
        // shown. The views must already be bound.
        this.babyStatusId = statusId;
        ftBabyStatus.setText(statusName);
    }

    /***
     * 重新填充详情
     */
    public void fillDetail(BabyDetailBean detailBean) {
        infoStatus = detailBean.getInfoStatus();
        // A value of 1 locks the service type choice. The else branch further down can unlock it
        // again.
        if (infoStatus == 1) {
            radioServiceCentre.setEnabled(false);
            radioServiceHome.setEnabled(false);
        }
        feBabyName.setText(detailBean.getBabyname());
        ftRegisterDate.setText(detailBean.getRegtime());
        ftStudentNum.setText(detailBean.getStuid());
        feBabyNum.setText(detailBean.getCodes());
        ftBabyNation.setText(detailBean.getBabynation());
        ftBrothersNum.setText(detailBean.getBsnum());
        //宝宝状态
        babyStatusId = detailBean.getBabystatusid();
        ftBabyStatus.setText(detailBean.getBabystatus());
        // 免疫接种
        if (detailBean.getIsvac() == 1) {
            RadioButton view = (RadioButton) groupInoculation.getChildAt(0);
            view.setChecked(true);
        } else if (detailBean.getIsvac() == 2) {
            RadioButton view = (RadioButton) groupInoculation.getChildAt(1);
            view.setChecked(true);
        }
        // 经济困难
        if (detailBean.getJdlk() == 1) {
            RadioButton view = (RadioButton) groupPoor.getChildAt(0);
            view.setChecked(true);
        } else if (detailBean.getJdlk() == 2) {
            RadioButton view = (RadioButton) groupPoor.getChildAt(1);
            view.setChecked(true);
        }
        //是否大病
        if (detailBean.getIsdis() == 1) {
            RadioButton view = (RadioButton) groupDisease.getChildAt(0);
            view.setChecked(true);
        } else if (detailBean.getIsdis() == 2) {
            RadioButton view = (RadioButton) groupDisease.getChildAt(1);
            view.setChecked(true);
        }
        // Must come after the disease group is checked, or onDiseaseChanged would wipe this text.
        feDiseaseName.setText(detailBean.getDisinfo());
        feDistance.setText(detailBean.getDistance_to_centre());
        vehicleId = detailBean.getVehicleid();
        ftTrafficMode.setText(detailBean.getVehicle());
        feNeedTime.setText(detailBean.getTime_to_center());
        if (detailBean.getServicetype() == 52) {
            RadioButton view = (RadioButton) groupServiceType.getChildAt(0);
            view.setChecked(true);
        } else if (detailBean.getServicetype() == 53) {
            RadioButton view = (RadioButton) groupServiceType.getChildAt(1);
            view.setChecked(true);
        } else {
            radioServiceCentre.setEnabled(true);
            radioServiceHome.setEnabled(true);
        }
        centreTimeId = detailBean.getFree_time_id();
        ftCentreTime.setText(detailBean.getFree_time());
        ftClassArrangement.setText(detailBean.getCourse());
        // 疫苗接种证
        preventionImagePath = detailBean.getVaccination_cert_img();
        // The delete button appears only when a stored image exists. An empty path leaves the view
        // untouched.
        if (!TextUtils.isEmpty(preventionImagePath)) {
            ImageUtils.loadImageWithPlaceholder(ivPhotoPrevention, preventionImagePath);
            rlDeletePrevention.setVisibility(View.VISIBLE);
        }
        babyImagePath = detailBean.getBaby_img();
        // 宝宝照片
        if (!TextUtils.isEmpty(babyImagePath)) {
            ImageUtils.loadImageWithPlaceholder(ivPhotoBaby, babyImagePath);
            rlDeleteBaby.setVisibility(View.VISIBLE);
        }
        // 发放告知书照片
        informedImages.clear();
        SpannableUtil.splitInto(informedImages, detailBean.getLetter_of_auth_img());
        if (informedImages.size() < 9) {
            informedImages.add(addImageTag);
        }
        informedAdapter.refresh();
        // 发放肖像照片
        portraitImages.clear();
        // Same rebuild for the portrait list.
        SpannableUtil.splitInto(portraitImages, detailBean.getLetter_of_manage_img());
        if (portraitImages.size() < 9) {
            portraitImages.add(addImageTag);
        }
        portraitAdapter.refresh();
    }

    @Override
    public View createContentView() {
        // Uses the inflater and container held by the base class, and keeps the root for
        // getScrollableView.
        rootView = inflater.inflate(R.layout.fragment_baby_basic_info, container, false);
        return rootView;
    }

    @Override
    public void initData() {
        // Both presenters report back to this fragment, and onDestroy detaches them.
        configurePresenter = new ConfigurePresenter(this);
        apiPresenter = new ApiPresenter(this);
        // Default status until fillDetail, setBabyStatus or the status dialog replaces it.
        babyStatusId = 51;
        ftBabyStatus.setText("候补");
    }

    @Override
    public void onActionError() {
        // The image field of the failed single-image upload goes back to its previous path, so
        // that its local path is not sent with the next buildParam.
        hideLoading();
        if (pickTarget == 4) {
            preventionImagePath = previousImagePath;
        } else if (pickTarget == 5) {
            babyImagePath = previousImagePath;
        }
    }

    @Override
    public void initView() {
        // The register date defaults to today in yyyy.MM.dd form, and fillDetail overwrites it
        // with the stored date.
        ftRegisterDate.setText(TimeUtil.formatDate(new Date(), "yyyy.MM.dd"));
        // Registering these listeners here means that radios checked later in fillDetail also
        // update the flags.
        groupInoculation.setOnCheckedChangeListener((group, checkedId) -> onInoculationChanged(group, checkedId));
        groupPoor.setOnCheckedChangeListener((group, checkedId) -> onPoorChanged(group, checkedId));
        groupDisease.setOnCheckedChangeListener((group, checkedId) -> onDiseaseChanged(group, checkedId));
        groupServiceType.setOnCheckedChangeListener(((group, checkedId) -> onServiceTypeChanged(group, checkedId)));
        // 告知书列表
        informedImages = new ArrayList<>();
        informedImages.add(addImageTag);
        // A three-column grid with its own vertical scrolling turned off, so it does not scroll
        // apart from the page's scrollable root.
        rvInformedImg.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        informedAdapter = new ImageAdapter(informedImages);
        rvInformedImg.setAdapter(informedAdapter);
        informedAdapter.setOnItemClickListener((v, position, url) -> onInformedImageClick(v, position, url));
        informedAdapter.setOnDeleteListener(position -> onInformedImageRemove(position));
        // 肖像照片列表
        portraitImages = new ArrayList<>();
        portraitImages.add(addImageTag);
        rvPortraitImg.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        portraitAdapter = new ImageAdapter(portraitImages);
        rvPortraitImg.setAdapter(portraitAdapter);
        portraitAdapter.setOnItemClickListener((v, position, url) -> onPortraitImageClick(v, position, url));
        portraitAdapter.setOnDeleteListener(position -> onPortraitImageRemove(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both presenters so they stop calling back into a destroyed fragment.
        configurePresenter.detachView(this);
        apiPresenter.detachView(this);
    }

    @Override
    public void onActionSuccess(String data) {
        // The response is unwrapped in two steps: first its "data" field, then the "path" field in
        // each case below.
        data = JsonUtil.getStringField(data, "data");
        switch (pickTarget) {
            case 4:
                hideLoading();
                // The preview is loaded from the local path before the field is overwritten with
                // the server path. Swapping these two steps would pass the server path to
                // loadLocalFile.
                rlDeletePrevention.setVisibility(View.VISIBLE);
                ImageUtils.loadLocalFile(ivPhotoPrevention, preventionImagePath);
                preventionImagePath = JsonUtil.getStringField(data, "path");
                break;
            case 5:
                hideLoading();
                rlDeleteBaby.setVisibility(View.VISIBLE);
                ImageUtils.loadLocalFile(ivPhotoBaby, babyImagePath);
                babyImagePath = JsonUtil.getStringField(data, "path");
                break;
            case 6:
                // The loading view stays up until every file from the same pick has reported
                // success.
                pendingUploads -= 1;
                if (pendingUploads == 0) {
                    hideLoading();
                }
                String informed = JsonUtil.getStringField(data, "path");
                // The new path is inserted just before the last entry, which is the placeholder
                // while the list is under the limit. For example, 8 paths plus the tag make 9
                // entries; the insert makes 10, and the tag is then removed.
                informedImages.add(informedImages.size() - 1, informed);
                if (informedImages.size() == 10) {
                    informedImages.remove(addImageTag);
                }
                informedAdapter.refresh();
                break;
            case 7:
                pendingUploads -= 1;
                if (pendingUploads == 0) {
                    hideLoading();
                }
                String portrait = JsonUtil.getStringField(data, "path");
                // Same insert-then-trim rule as the informed list.
                portraitImages.add(portraitImages.size() - 1, portrait);
                if (portraitImages.size() == 10) {
                    portraitImages.remove(addImageTag);
                }
                portraitAdapter.refresh();
                break;
        }
    }

    @Override
    public View getScrollableView() {
        return rootView;
    }

    @Override
    public void showError() {
        hideLoading();
    }

    @OnClick({R.id.ft_baby_nation, R.id.ft_brothers_num, R.id.ft_baby_status, R.id.iv_photo_prevention, R.id.ft_traffic_mode,
            R.id.iv_photo_baby, R.id.rl_delete_baby, R.id.ft_centre_time, R.id.ft_class_arrangement, R.id.rl_delete_prevention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_baby_nation:
                // Request code 2000 is matched in onActivityResult, and the chosen ethnic name is
                // shown there.
                startActivityForResult(new Intent(getActivity(), SelectNationActivity.class).putExtra("mode", 1), 2000);
                break;
            case R.id.ft_brothers_num:
                // Built once from fixed labels that all have id 0, and only the label is stored on
                // select.
                if (null == brothersDialog) {
                    List<ConfigureBean> brothersList = new ArrayList<>();
                    brothersList.add(new ConfigureBean(0, "0", false));
                    brothersList.add(new ConfigureBean(0, "1", false));
                    brothersList.add(new ConfigureBean(0, "2", false));
                    brothersList.add(new ConfigureBean(0, "3", false));
                    brothersList.add(new ConfigureBean(0, "4", false));
                    brothersList.add(new ConfigureBean(0, "5", false));
                    brothersList.add(new ConfigureBean(0, "6及以上", false));
                    brothersDialog = new SelectDialog(getActivity(), "兄弟姐妹数量", brothersList);
                    brothersDialog
                            .setSelectListener(bean -> onBrothersSelected(bean));
                }
                brothersDialog.show();
                break;
            case R.id.ft_class_arrangement:
                if (null == classDialog) {
                    List<ConfigureBean> classList = new ArrayList<>();
                    classList.add(new ConfigureBean(0, "周一", false));
                    classList.add(new ConfigureBean(0, "周二", false));
                    classList.add(new ConfigureBean(0, "周三", false));
                    classList.add(new ConfigureBean(0, "周四", false));
                    classList.add(new ConfigureBean(0, "周五", false));
                    classList.add(new ConfigureBean(0, "周六", false));
                    classList.add(new ConfigureBean(0, "周日", false));
                    classDialog = new SelectDialog(getActivity(), "上课安排", classList);
                    classDialog.setSelectListener(bean -> onClassSelected(bean));
                }
                classDialog.show();
                break;
            case R.id.iv_photo_prevention:
                // Allows a single pick. pickTarget tells the upload callbacks which image field to
                // update.
                pickTarget = 4;
                openPicker(1, 1);
                break;
            case R.id.iv_photo_baby:
                pickTarget = 5;
                openPicker(1, 1);
                break;
            case R.id.rl_delete_baby:
                // Clears the preview and the path, so buildParam sends an empty path for this
                // image.
                rlDeleteBaby.setVisibility(View.GONE);
                ivPhotoBaby.setImageResource(0);
                babyImagePath = "";
                break;
            case R.id.rl_delete_prevention:
                rlDeletePrevention.setVisibility(View.GONE);
                ivPhotoPrevention.setImageResource(0);
                preventionImagePath = "";
                break;
            case R.id.ft_baby_status:
                // The first tap loads the options from the server by code. showList then builds
                // and shows the dialog, and later taps reuse it. pickTarget tells showList which
                // dialog to build.
                if (null == babyStatusDialog) {
                    pickTarget = 1;
                    loadConfigure("BBZT");
                } else {
                    babyStatusDialog.show();
                }
                break;
            case R.id.ft_traffic_mode:
                if (null == trafficDialog) {
                    pickTarget = 2;
                    loadConfigure("JTFS");
                } else {
                    trafficDialog.show();
                }
                break;
            case R.id.ft_centre_time:
                if (null == centreTimeDialog) {
                    // showList reads value 4 as the centre-time list.
                    pickTarget = 4;
                    loadConfigure("NLZXSJ");
                } else {
                    centreTimeDialog.show();
                }
                break;
        }
    }

    /**
     * 构建BabyBasicInfoParam
     *
     * @return BabyBasicInfoParam
     */
    public BabyBasicInfoParam buildParam() {
        // Text fields are trimmed, while labels chosen from dialogs are read as shown.
        String babyName = feBabyName.getText().toString().trim();
        String regtime = ftRegisterDate.getText().toString();
        String stuid = ftStudentNum.getText().toString().trim();
        String codes = feBabyNum.getText().toString().trim();
        String babynation = ftBabyNation.getText().toString();
        String bsnum = ftBrothersNum.getText().toString();
        String disinfo = feDiseaseName.getText().toString().trim();
        String distance = feDistance.getText().toString().trim();
        String timeToCenter = feNeedTime.getText().toString().trim();
        String courses = ftClassArrangement.getText().toString();
        // Copies are made so that removing the placeholder does not change the lists on screen.
        // For example, [a, b, addImage] is sent as "a,b".
        List<String> informedList = new ArrayList<>();
        informedList.addAll(informedImages);
        informedList.remove(addImageTag);
        List<String> portraitList = new ArrayList<>();
        portraitList.addAll(portraitImages);
        portraitList.remove(addImageTag);
        return new BabyBasicInfoParam(babyName, regtime, stuid,
                codes, babynation, bsnum, babyStatusId, inoculationFlag, poorFlag, diseaseFlag, disinfo,
                distance, vehicleId, timeToCenter, serviceType, centreTimeId, courses,
                preventionImagePath, babyImagePath, SpannableUtil.joinList(informedList, ","),
                SpannableUtil.joinList(portraitList, ","));
    }

    @Override
    public void showList(List<ConfigureBean> configureList) {
        // Hides the loading view that loadConfigure showed before the list arrived.
        hideLoading();
        switch (pickTarget) {
            case 1: // 宝宝状态
                babyStatusDialog = new SelectDialog(getActivity(),
                        "宝宝状态", configureList);
                babyStatusDialog.setSelectListener(bean ->
                        onBabyStatusSelected(bean));
                babyStatusDialog.show();
                break;
            case 2: // 常用交通
                trafficDialog = new SelectDialog(getActivity(),
                        "常用交通方式", configureList);
                trafficDialog.setSelectListener(bean -> onTrafficSelected(bean));
                trafficDialog.show();
                break;
            case 3: // 服务中心方式
                // Inflates one radio per entry, using the entry id as the view id and the entry
                // name as its label. Only the first radio gets a right padding of 26dp.
                for (int i = 0; i < configureList.size(); i++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_radio, groupServiceType, false);
                    radioButton.setId(configureList.get(i).getId());
                    radioButton.setPadding(radioButton.getPaddingLeft(), 0, i == 0 ? ScreenUtils.dpToPxRounded(26.0F) : 0, 0);
                    radioButton.setText(configureList.get(i).getName());
                    groupServiceType.addView(radioButton);
                }
                break;
            case 4: // 来中心时间
                // An extra entry is added at index 0 of the list passed in, so that list itself
                // changes.
                configureList.add(0, new ConfigureBean(0, "全部", true));
                centreTimeDialog = new CheckboxDialog(getActivity(), "能来中心的时间", configureList);
                centreTimeDialog
                        .setOnSelectionListener((selectId, selectedItems) ->
                                onCentreTimeSelected(selectId, selectedItems));
                centreTimeDialog.show();
                break;
        }
    }

    private void loadConfigure(String name) {
        // The loading view stays up until showList or showError hides it.
        showLoading(getActivity());
        configurePresenter.loadConfigure(name);
    }

    // 调用MediaPicker选图框，按pickTarget上传所选图片
    private void openPicker(int chooseModel, int selectMax) {
        // The first argument is 1 for the single-image fields and 2 for the grids, and the limit
        // comes from the caller.
        MediaPicker.getInstance().openImagePicker(chooseModel, selectMax, null,
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Shown before the uploads start, and hidden by onActionSuccess,
                        // onActionError or showError.
                        showLoading(getActivity());
                        switch (pickTarget) {
                            case 4:
                                // The old value is saved before it is overwritten, so a failed
                                // upload can put it back.
                                previousImagePath = preventionImagePath;
                                // The field holds the local path until onActionSuccess swaps in
                                // the server path.
                                preventionImagePath = result.get(0).getRealPath();
                                apiPresenter.uploadImage(AppConstants.phone,
                                        new File(FileUtil.getRealPath(preventionImagePath)));
                                break;
                            case 5:
                                previousImagePath = babyImagePath;
                                babyImagePath = result.get(0).getRealPath();
                                apiPresenter.uploadImage(AppConstants.phone,
                                        new File(FileUtil.getRealPath(babyImagePath)));
                                break;
                            case 6:
                            case 7:
                                // The count is set before any upload starts, so the decrements
                                // reach zero only after the last success.
                                pendingUploads = result.size();
                                for (LocalMedia media : result) {
                                    // Each file is uploaded on its own, and each success appends
                                    // one path to the list chosen by pickTarget.
                                    String imagePath = FileUtil.getRealPath(media.getRealPath());
                                    apiPresenter.uploadImage(AppConstants.phone,
                                            new File(imagePath));
                                }
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
