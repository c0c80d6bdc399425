/*
 * Shows and edits a baby's birth details: name, birth and scheduling dates, gender, gestational
 * week, weight, length, institution, birthplace type, area, address, certificate number and a
 * certificate photo. Data arrives through showBabyDetail and goes out through buildParam, which
 * reads the widgets plus four pieces of state that are not visible as text: gender, placeId,
 * areaCode and photoPath. Clicks on the date, type, city, photo and delete views go through
 * onViewClicked. The place-type list comes back through showList and showError, and the photo
 * upload comes back through onActionSuccess and onActionError. The two presenters are created in
 * initPresenter and detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabyBirthInfoParam;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.widget.dialog.CityDialog;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.luck.picture.lib.entity.LocalMedia;

import app.presenter.ApiPresenter;
import app.manage.people.ConfigurePresenter;
import app.util.JsonUtil;
import app.util.TimeUtil;
import app.image.glide.ImageUtils;
import app.image.glide.MediaPicker;
import app.view.ActionView;
import app.view.CaretakerView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BabyBirthInfoFragment extends BaseFragment implements CaretakerView<ConfigureBean>, ActionView {

    /**
     * These view fields are filled when the layout is bound and set to null on unbind, so they may
     * only be touched while the view exists.
     */
    @BindView(R.id.fe_birth_name)
    FormEditText feBirthName;
    @BindView(R.id.ft_birthday)
    FormTextView ftBirthday;
    @BindView(R.id.ft_schedule_birthday)
    FormTextView ftScheduleBirthday;
    @BindView(R.id.cb_boy)
    CheckBox cbBoy;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.cb_girl)
    CheckBox cbGirl;
    @BindView(R.id.iv_girl)
    ImageView ivGirl;
    @BindView(R.id.fe_week)
    FormEditText feWeek;
    @BindView(R.id.fe_weight)
    FormEditText feWeight;
    @BindView(R.id.fe_height)
    FormEditText feHeight;
    @BindView(R.id.fe_mechanism)
    FormEditText feMechanism;
    @BindView(R.id.ft_address_type)
    FormTextView ftAddressType;
    @BindView(R.id.ft_city)
    FormTextView ftCity;
    @BindView(R.id.fe_detail_address)
    FormEditText feDetailAddress;
    @BindView(R.id.fe_birth_number)
    FormEditText feBirthNumber;
    @BindView(R.id.iv_birth_photo)
    RoundImageView ivBirthPhoto;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;

    /**
     * Kept because getScrollableView returns this same root view.
     */
    private View rootView;

    /**
     * configPresenter fetches the birthplace-type list, and uploadPresenter uploads the
     * certificate photo.
     */
    private ConfigurePresenter configPresenter;
    private ApiPresenter uploadPresenter;
    /**
     * Both dialogs are created lazily and then reused, so a choice made earlier stays in place
     * when the dialog is shown again.
     */
    private CityDialog cityDialog;
    private SelectDialog typeDialog;

    /**
     * buildParam sends this as it is; it stays empty until onCitySelected or showBabyDetail sets
     * it.
     */
    private String areaCode = "";   //区域编号
    /**
     * Holds the local file path from picking until upload success, then the server path; it is
     * reset to empty on delete and back to the previous path on upload error.
     */
    private String photoPath = "";
    /**
     * Saved just before an upload starts, so onActionError can return photoPath to this value.
     */
    private String previousPhotoPath = "";
    /**
     * 0 until a box is checked, then 1 for the boy box and 2 for the girl box, whether set by a
     * tap or by showBabyDetail.
     */
    private int gender;
    /**
     * Holds the id of the chosen ConfigureBean, or the value from showBabyDetail; the text field
     * shows only the name, so this id is what buildParam sends.
     */
    private int placeId;

    @Override
    public View createContentView() {
        // attachToRoot is false because the base fragment adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_baby_birth_info, container, false);
        return rootView;
    }

    @Override
    public void initPresenter() {
        configPresenter = new ConfigurePresenter(this);
        uploadPresenter = new ApiPresenter(this);
    }

    @Override
    public void initView() {
        // Listeners are used instead of reading isChecked later, because the two boxes act as a
        // pair in which only one can be checked.
        cbBoy.setOnCheckedChangeListener((compoundButton, b) -> onBoyChecked(compoundButton, b));
        cbGirl.setOnCheckedChangeListener((compoundButton, b) -> onGirlChecked(compoundButton, b));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenters from calling back into a fragment whose views are already
        // gone.
        configPresenter.detachView(this);
        uploadPresenter.detachView(this);
    }

    @Override
    public View getScrollableView() {
        return rootView;
    }

    @OnClick({R.id.ft_birthday, R.id.ft_schedule_birthday, R.id.ft_address_type, R.id.iv_birth_photo,
            R.id.rl_delete, R.id.ft_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_birthday:
                TimeSelectDialog birthdayDialog = new TimeSelectDialog(getActivity(), "出生日期");
                birthdayDialog.setOnTimeSelectListener(date -> showBirthday(date));
                birthdayDialog.show();
                break;
            case R.id.ft_schedule_birthday:
                TimeSelectDialog scheduleDialog = new TimeSelectDialog(getActivity(), "排课出生日期");
                scheduleDialog.setOnTimeSelectListener(date -> showScheduleBirthday(date));
                scheduleDialog.show();
                break;
            case R.id.ft_address_type:
                // On the first tap the list is fetched, and showList then builds and opens the
                // dialog; later taps reopen that same dialog without fetching again.
                if (typeDialog == null) {
                    loadConfigure("CSDD");
                } else {
                    typeDialog.show();
                }
                break;
            case R.id.ft_city:
                if (cityDialog == null) {
                    // The listener is attached only once, when the dialog is created, so
                    // onCitySelected can read getAreaCode from this instance.
                    cityDialog = new CityDialog(getActivity());
                    cityDialog.setOnAddressSelectListener((provinceIndex, cityIndex, areaIndex, areaName) -> onCitySelected(provinceIndex, cityIndex, areaIndex, areaName));
                }
                cityDialog.show();
                break;
            case R.id.iv_birth_photo:
                MediaPicker.getInstance().openImagePicker(1, 1, null, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        // The loading indicator stays up until onActionSuccess or onActionError
                        // hides it.
                        showLoading(getActivity());
                        // The current path, either empty or a server path, is kept so that an
                        // upload error can restore it.
                        previousPhotoPath = photoPath;
                        // Only the first picked item is used; photoPath holds a local file path
                        // until the upload result replaces it.
                        photoPath = arrayList.get(0).getRealPath();
                        uploadPresenter.uploadImage(AppConstants.phone, new File(photoPath));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_delete:
                // previousPhotoPath is left as it is; the cleared path means buildParam sends an
                // empty certificate image.
                photoPath = "";
                rlDelete.setVisibility(View.GONE);
                ivBirthPhoto.setImageResource(0);
                break;
        }
    }

    @Override
    public void showList(List<ConfigureBean> configureList) {
        // Creating typeDialog here is what later taps check for; because of that, the list is
        // requested only once per fragment.
        hideLoading();
        typeDialog = new SelectDialog(getActivity(), "出生地点分类", configureList);
        typeDialog.setSelectListener(bean -> applyPlaceType(bean));
        typeDialog.show();
    }

    @Override
    public void showError() {
        // typeDialog stays null on error, so the next tap on the address type asks for the list
        // again.
        hideLoading();
    }

    @Override
    public void onActionSuccess(String json) {
        hideLoading();
        String data = JsonUtil.getStringField(json, "data");
        // The order matters: the image is loaded from photoPath while it still holds the local
        // file, and only then is photoPath replaced with the server path read from data.
        rlDelete.setVisibility(View.VISIBLE);
        ImageUtils.loadLocalFile(ivBirthPhoto, photoPath);
        photoPath = JsonUtil.getStringField(data, "path");
    }

    @Override
    public void onActionError() {
        hideLoading();
        // Restoring the previous path keeps buildParam from sending a local file path as the
        // certificate image.
        photoPath = previousPhotoPath;
    }

    private void loadConfigure(String type) {
        // The indicator is hidden again in showList or showError.
        showLoading(getActivity());
        configPresenter.loadConfigure(type);
    }

    private void applyPlaceType(ConfigureBean bean) {
        placeId = bean.getId();
        ftAddressType.setText(bean.getName());
    }

    private void onBoyChecked(CompoundButton compoundButton, boolean b) {
        // The tick image follows the box in both directions, but gender changes only when a box
        // becomes checked.
        ivBoy.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            gender = 1;
            // Unchecking the girl box calls onGirlChecked with false, which hides ivGirl and
            // leaves gender at 1; for example, tapping boy while girl is checked ends with gender
            // 1 and only ivBoy shown.
            cbGirl.setChecked(false);
        }
    }

    private void onGirlChecked(CompoundButton compoundButton, boolean b) {
        ivGirl.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            // This mirrors onBoyChecked: gender becomes 2, and unchecking the boy box hides ivBoy.
            gender = 2;
            cbBoy.setChecked(false);
        }
    }

    /**
     * 选择出生日期
     */
    private void showBirthday(Date date) {
        // The dialog's Date is turned into text in the yyyy.MM.dd form, and buildParam sends that
        // text unchanged.
        String birthday = TimeUtil.formatDate(date, "yyyy.MM.dd");
        ftBirthday.setText(birthday);
    }

    /**
     * 选择排课出生日期
     */
    private void showScheduleBirthday(Date date) {
        String scheduleBirthday = TimeUtil.formatDate(date, "yyyy.MM.dd");
        ftScheduleBirthday.setText(scheduleBirthday);
    }

    /**
     * 选择城市
     */
    private void onCitySelected(int provinceIndex, int cityIndex, int areaIndex, String areaName) {
        // The code is taken from the dialog and not from the index arguments, and only the area
        // name is shown in the field.
        areaCode = cityDialog.getAreaCode();
        ftCity.setText(areaName);
    }

    /**
     * 显示宝宝详细信息
     */
    public void showBabyDetail(BabyDetailBean detail) {
        feBirthName.setText(detail.getBirthname());
        ftBirthday.setText(detail.getBirthday());
        ftScheduleBirthday.setText(detail.getBabyPaiKeDay());
        // setChecked triggers the box listeners, which set gender and uncheck the other box; a
        // gender other than 1 or 2 leaves both boxes and the gender field as they were.
        if (detail.getGender() == 1) cbBoy.setChecked(true);
        if (detail.getGender() == 2) cbGirl.setChecked(true);
        feWeek.setText(detail.getWeek());
        feWeight.setText(detail.getWeight());
        feHeight.setText(detail.getBodylength());
        feMechanism.setText(detail.getOrg());
        // placeId and areaCode are set directly from the detail, since the text fields show only
        // names and buildParam needs the ids.
        placeId = detail.getPlaceid();
        ftAddressType.setText(detail.getPlace());
        areaCode = detail.getAreacode();
        ftCity.setText(detail.getArea());
        feDetailAddress.setText(detail.getAddress());
        feBirthNumber.setText(detail.getCert_no());
        // A server path from the detail becomes the current photo, so buildParam sends it back
        // unchanged unless the user deletes or replaces it.
        photoPath = detail.getCert_img();
        if (!TextUtils.isEmpty(photoPath)) {
            ImageUtils.loadImageWithPlaceholder(ivBirthPhoto, photoPath);
            rlDelete.setVisibility(View.VISIBLE);
        }
    }

    public BabyBirthInfoParam buildParam() {
        // Typed fields are trimmed, while the two date fields are read as they are, since their
        // text was set by code.
        String birthName = feBirthName.getText().toString().trim();
        String birthday = ftBirthday.getText().toString();
        String scheduleBirth = ftScheduleBirthday.getText().toString();
        String week = feWeek.getText().toString().trim();
        String weight = feWeight.getText().toString().trim();
        String height = feHeight.getText().toString().trim();
        String org = feMechanism.getText().toString().trim();
        String address = feDetailAddress.getText().toString().trim();
        String number = feBirthNumber.getText().toString().trim();
        // gender, placeId, areaCode and photoPath come from fields instead of widgets, so this
        // returns what was last chosen or loaded; for example, an empty form still sends gender 0
        // and placeId 0.
        return new BabyBirthInfoParam(birthName, birthday, gender, scheduleBirth, week, weight, height,
                org, placeId, areaCode, address, number, photoPath);
    }
}
