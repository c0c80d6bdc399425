/*
 * Shows one baby's full record on a detail screen. The host BabyDetailActivity supplies the id,
 * BabyDetailPresenter loads the record, and showDetail fills every bound view from the returned
 * BabyDetailBean. Two caretaker lists are shown through CaretakerInfoAdapter instances that are
 * backed by lists the fragment owns and refills in place. A tap on one of the five "see" labels or
 * on a caretaker row ends in showImages, which splits a comma-separated string and opens
 * ImageListActivity. The fragment casts its activity to BabyDetailActivity, and showDetail relies
 * on initView having already created the lists and adapters.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.CaretakerInfoAdapter;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

import app.manage.people.BabyDetailPresenter;
import app.util.SpannableUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 宝宝信息详情
 */

public class InfoDetailFragment extends BaseFragment implements DetailView<BabyDetailBean> {
    /**
     * The bound fields below are assigned by InfoDetailFragment_ViewBinding, which requires every
     * one of these ids to exist in the inflated layout.
     */
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_schedule_birthday)
    TextView tvScheduleBirthday;
    @BindView(R.id.tv_mechanism)
    TextView tvMechanism;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cert_no)
    TextView tvCertNo;
    @BindView(R.id.tv_see_cert)
    TextView tvSeeCert;


    @BindView(R.id.tv_father_name)
    TextView tvFatherName;
    @BindView(R.id.tv_father_age)
    TextView tvFatherAge;
    @BindView(R.id.tv_father_nation)
    TextView tvFatherNation;
    @BindView(R.id.tv_father_coc)
    TextView tvFatherCoc;
    @BindView(R.id.tv_father_edu)
    TextView tvFatherEdu;
    @BindView(R.id.tv_mother_name)
    TextView tvMotherName;
    @BindView(R.id.tv_mother_age)
    TextView tvMotherAge;
    @BindView(R.id.tv_mother_nation)
    TextView tvMotherNation;
    @BindView(R.id.tv_mother_coc)
    TextView tvMotherCoc;
    @BindView(R.id.tv_mother_edu)
    TextView tvMotherEdu;

    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_reg_time)
    TextView tvRegTime;
    @BindView(R.id.tv_baby_stuid)
    TextView tvBabyStuId;
    @BindView(R.id.tv_baby_code)
    TextView tvBabyCode;
    @BindView(R.id.tv_baby_nation)
    TextView tvBabyNation;
    @BindView(R.id.tv_baby_bsnum)
    TextView tvBabyBsNum;
    @BindView(R.id.tv_baby_status)
    TextView tvBabyStatus;
    @BindView(R.id.tv_isvac)
    TextView tvIsVac;
    @BindView(R.id.tv_jdlk)
    TextView tvJdlk;
    @BindView(R.id.tv_isdis)
    TextView tvIsDis;
    /**
     * This row wraps the disease name and is hidden whenever the record carries no disease text.
     */
    @BindView(R.id.ll_disease_name)
    LinearLayout llDiseaseName;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_distance_to_centre)
    TextView tvDistanceToCentre;
    @BindView(R.id.tv_vehicle)
    TextView tvVehicle;
    @BindView(R.id.tv_time_to_center)
    TextView tvTimeToCenter;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.tv_course_arrange)
    TextView tvCourseArrange;

    @BindView(R.id.tv_see_vaccination_cert)
    TextView tvSeeVaccinationCert;
    @BindView(R.id.tv_see_baby)
    TextView tvSeeBaby;
    @BindView(R.id.tv_see_letter_of_auth)
    TextView tvSeeLetterOfAuth;
    @BindView(R.id.tv_see_letter_of_manage)
    TextView tvSeeLetterOfManage;
    /**
     * This heading and the list under it are shown only when the authorized-caretaker list in the
     * record is non-empty.
     */
    @BindView(R.id.tv_auth_caretaker)
    TitleView tvAuthCaretaker;
    @BindView(R.id.rv_auth_caretaker)
    RecyclerView rvAuthCaretaker;
    @BindView(R.id.tv_caretaker)
    TitleView tvCaretaker;
    @BindView(R.id.rv_caretaker)
    RecyclerView rvCaretaker;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * The inflated layout; getScrollableView returns the same view.
     */
    private View rootView;
    private BabyDetailPresenter presenter;
    private CaretakerInfoAdapter authInfoAdapter;
    private CaretakerInfoAdapter carerInfoAdapter;
    /**
     * The last record delivered to showDetail. It is null until the first successful load, and
     * onViewClicked ignores taps while it is null.
     */
    private BabyDetailBean babyDetail;
    /**
     * Both lists are handed to their adapters once and are later cleared and refilled, never
     * replaced, so each adapter keeps reading the same list object.
     */
    private List<BabyDetailBean.CarerInfoBean> authInfo;
    private List<BabyDetailBean.CarerInfoBean> carerInfo;
    /**
     * A reused buffer for the split image addresses, cleared before every split.
     */
    private ArrayList<String> imageUrls;

    @Override
    public View createContentView() {
        // Inflates with attachToRoot false, so the view is returned to the caller rather than
        // added to the container here.
        rootView = inflater.inflate(R.layout.fragment_baby_info_detail, container, false);
        return rootView;
    }

    @Override
    public void initPresenter() {
        presenter = new BabyDetailPresenter(this);
        // Starts the first load as soon as the presenter exists; the presenter answers through
        // showDetail or showLoadFailed, and both hide the loading indicator.
        loadBabyDetail();
    }

    @Override
    public void initView() {
        imageUrls = new ArrayList<>();

        authInfo = new ArrayList<>();
        rvAuthCaretaker.setLayoutManager(new LinearLayoutManager(getActivity()));
        authInfoAdapter = new CaretakerInfoAdapter(authInfo);
        rvAuthCaretaker.setAdapter(authInfoAdapter);
        // The listener receives a row position, which showAuthImage uses to index authInfo, the
        // same list the adapter displays.
        authInfoAdapter.setActionListener(this::showAuthImage);

        carerInfo = new ArrayList<>();
        rvCaretaker.setLayoutManager(new LinearLayoutManager(getActivity()));
        carerInfoAdapter = new CaretakerInfoAdapter(carerInfo);
        rvCaretaker.setAdapter(carerInfoAdapter);
        carerInfoAdapter.setActionListener(this::showCarerImage);
    }

    /**
     * Hides the indicator, keeps the record for later image taps, passes it to the activity's
     * header, and then writes each section. Most text goes through nullToDash, so missing values
     * show a placeholder instead of blank space.
     */
    @Override
    public void showDetail(BabyDetailBean babyDetail) {
        hideLoading();
        this.babyDetail = babyDetail;

        // 刷新基础信息
        ((BabyDetailActivity) getActivity()).showBabyInfo(babyDetail);
        tvWeek.setText(SpannableUtil.nullToDash(babyDetail.getWeek())); // 周龄
        tvWeight.setText(SpannableUtil.nullToDash(babyDetail.getWeight())); // 体重
        tvLength.setText(SpannableUtil.nullToDash(babyDetail.getBodylength())); // 身长
        tvScheduleBirthday.setText(SpannableUtil.nullToDash(babyDetail.getBabyPaiKeDay())); // 排课日期
        // 中心信息
        tvMechanism.setText(SpannableUtil.nullToDash(babyDetail.getOrg())); // 机构
        tvPlace.setText(SpannableUtil.nullToDash(babyDetail.getPlace()));
        tvArea.setText(babyDetail.getArea());

        tvAddress.setText(SpannableUtil.nullToDash(babyDetail.getAddress())); // 地址
        tvCertNo.setText(SpannableUtil.nullToDash(babyDetail.getCert_no()));
        // The label text comes from clickToViewHint applied to the image string; the images
        // themselves open only when the label is tapped.
        tvSeeCert.setText(SpannableUtil.clickToViewHint(babyDetail.getCert_img()));

        // 父亲信息
        tvFatherName.setText(SpannableUtil.nullToDash(babyDetail.getDadname()));
        // An age counts as missing when it is empty or the string "0". For example, "0" shows
        // "--", while "32" shows 32.
        if (TextUtils.isEmpty(babyDetail.getDadage()) || "0".equals(babyDetail.getDadage()))
            tvFatherAge.setText("--");
        else
            tvFatherAge.setText(babyDetail.getDadage());

        tvFatherNation.setText(SpannableUtil.nullToDash(babyDetail.getDadnation())); // 民族
        // A code of 0 means unset and shows "--". A code of 24 shows 城镇, and any other nonzero
        // code shows 农村.
        if (babyDetail.getDadcoc() == 0)
            tvFatherCoc.setText("--");
        else
            tvFatherCoc.setText(babyDetail.getDadcoc() == 24 ? "城镇" : "农村"); // 城乡
        tvFatherEdu.setText(SpannableUtil.nullToDash(babyDetail.getDadedu())); // 文化程度

        // 母亲信息
        tvMotherName.setText(SpannableUtil.nullToDash(babyDetail.getMomname()));
        // Applies the same rule as the father's age, with the condition written in inverted form.
        if (!TextUtils.isEmpty(babyDetail.getMomage()) && !"0".equals(babyDetail.getMomage()))
            tvMotherAge.setText(babyDetail.getMomage());
        else
            tvMotherAge.setText("--");

        tvMotherNation.setText(SpannableUtil.nullToDash(babyDetail.getMomnation()));
        if (babyDetail.getMomcoc() == 0)
            tvMotherCoc.setText("--");
        else
            tvMotherCoc.setText(babyDetail.getMomcoc() == 24 ? "城镇" : "农村");
        tvMotherEdu.setText(SpannableUtil.nullToDash(babyDetail.getMomedu()));

        // 宝宝信息
        tvBabyName.setText(SpannableUtil.nullToDash(babyDetail.getBabyname()));
        tvRegTime.setText(SpannableUtil.nullToDash(babyDetail.getRegtime()));   // 登记时间
        tvBabyStuId.setText(SpannableUtil.nullToDash(babyDetail.getStuid()));
        tvBabyCode.setText(SpannableUtil.nullToDash(babyDetail.getCodes()));
        tvBabyNation.setText(SpannableUtil.nullToDash(babyDetail.getBabynation())); // 民族
        tvBabyBsNum.setText(SpannableUtil.nullToDash(babyDetail.getBsnum())); // bs编号
        tvBabyStatus.setText(SpannableUtil.nullToDash(babyDetail.getBabystatus())); // 宝宝状态
        // This flag has three states: 0 shows "--", 1 shows 是, and any other value shows 否.
        if (babyDetail.getIsvac() == 0)
            tvIsVac.setText("--");
        else
            tvIsVac.setText(babyDetail.getIsvac() == 1 ? "是" : "否"); // 是否接种疫苗

        // Uses the same three-state mapping as the vaccination flag above.
        if (babyDetail.getJdlk() == 0)
            tvJdlk.setText("--");
        else
            tvJdlk.setText(babyDetail.getJdlk() == 1 ? "是" : "否");

        // Uses the same three-state mapping, and the disease-name row below is toggled separately,
        // by whether the text is empty.
        if (babyDetail.getIsdis() == 0)
            tvIsDis.setText("--");
        else
            tvIsDis.setText(babyDetail.getIsdis() == 1 ? "是" : "否"); // 是否患病
        // 患病名称
        llDiseaseName.setVisibility(TextUtils.isEmpty(babyDetail.getDisinfo()) ? View.GONE : View.VISIBLE);
        // The text is replaced even when the row is hidden, so a reload never keeps a previous
        // record's disease name.
        tvDiseaseName.setText(babyDetail.getDisinfo());

        tvDistanceToCentre.setText(SpannableUtil.nullToDash(babyDetail.getDistance_to_centre())); // 距中心距离
        tvVehicle.setText(SpannableUtil.nullToDash(babyDetail.getVehicle())); // 交通工具
        tvTimeToCenter.setText(SpannableUtil.nullToDash(babyDetail.getTime_to_center())); // 到达中心时间
        // This field has no unset case: 52 shows 中心, and every other value, including 0, shows 入户.
        tvServiceType.setText(babyDetail.getServicetype() == 52 ? "中心" : "入户"); // 服务方式
        tvFreeTime.setText(SpannableUtil.nullToDash(babyDetail.getFree_time())); // 空闲时间
        tvCourseArrange.setText(SpannableUtil.nullToDash(babyDetail.getCourse())); // 排课表

        // 相关图片
        tvSeeVaccinationCert.setText(SpannableUtil.clickToViewHint(babyDetail.getVaccination_cert_img())); // 疫苗接种证明
        tvSeeBaby.setText(SpannableUtil.clickToViewHint(babyDetail.getBaby_img())); // 宝宝照片
        tvSeeLetterOfAuth.setText(SpannableUtil.clickToViewHint(babyDetail.getLetter_of_auth_img())); // 授权书
        tvSeeLetterOfManage.setText(SpannableUtil.clickToViewHint(babyDetail.getLetter_of_manage_img())); // 托管书

        // 授权看护人信息
        tvAuthCaretaker.setVisibility(babyDetail.getAuthenticationInfo().isEmpty() ? View.GONE : View.VISIBLE);
        // The heading and the list share one visibility rule, so an empty list never leaves a
        // heading standing alone.
        rvAuthCaretaker.setVisibility(babyDetail.getAuthenticationInfo().isEmpty() ? View.GONE : View.VISIBLE);
        // Refills the adapter's own list and then notifies it; assigning a new list to the field
        // would leave the adapter showing the old rows.
        authInfo.clear();
        authInfo.addAll(babyDetail.getAuthenticationInfo());
        authInfoAdapter.notifyDataSetChanged();
        // 看护人信息
        tvCaretaker.setVisibility(babyDetail.getCarerInfo().isEmpty() ? View.GONE : View.VISIBLE);
        rvCaretaker.setVisibility(babyDetail.getCarerInfo().isEmpty() ? View.GONE : View.VISIBLE);
        // Applies the same in-place refill for the caretaker list, so that carerInfo indexes stay
        // aligned with the rows that showCarerImage receives.
        carerInfo.clear();
        carerInfo.addAll(babyDetail.getCarerInfo());
        carerInfoAdapter.notifyDataSetChanged();
        // 备注
        tvRemarks.setText(SpannableUtil.nullToDash(babyDetail.getCarer_message()));
    }

    @Override
    public View getScrollableView() {
        return rootView;
    }

    /**
     * This method is public so the screen can be reloaded. It needs initPresenter to have run and
     * the fragment to be attached to a BabyDetailActivity, which supplies the id.
     */
    public void loadBabyDetail() {
        showLoading(getActivity());
        presenter.loadBabyDetail(((BabyDetailActivity) getActivity()).getBabyId());
    }

    @OnClick({R.id.tv_see_cert, R.id.tv_see_vaccination_cert, R.id.tv_see_baby, R.id.tv_see_letter_of_auth,
            R.id.tv_see_letter_of_manage})
    public void onViewClicked(View view) {
        // Taps that arrive before any record has loaded do nothing.
        if (babyDetail == null) return;
        // Each label opens its own image field from the stored record, chosen by the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.tv_see_cert:
                showImages(babyDetail.getCert_img());
                break;
            case R.id.tv_see_vaccination_cert:
                showImages(babyDetail.getVaccination_cert_img());
                break;
            case R.id.tv_see_baby:
                showImages(babyDetail.getBaby_img());
                break;
            case R.id.tv_see_letter_of_auth:
                showImages(babyDetail.getLetter_of_auth_img());
                break;
            case R.id.tv_see_letter_of_manage:
                showImages(babyDetail.getLetter_of_manage_img());
                break;
            default:
                break;
        }
    }

    /**
     * The position comes from the adapter listener and is valid for authInfo because that list
     * holds exactly the rows the adapter shows.
     */
    private void showAuthImage(int position) {
        String images = authInfo.get(position).getImg();
        showImages(images);
    }

    private void showCarerImage(int position) {
        String images = carerInfo.get(position).getImg();
        showImages(images);
    }

    // images is a comma-separated list of image addresses
    private void showImages(String images) {
        // A null or empty string opens nothing. Otherwise "a.jpg,b.jpg" becomes two entries, sent
        // under the "images" extra; split drops trailing empty pieces, so "a.jpg," yields one.
        if (TextUtils.isEmpty(images)) return;
        imageUrls.clear();
        Collections.addAll(imageUrls, images.split(","));
        startActivity(new Intent(getActivity(), ImageListActivity.class).putExtra("images", imageUrls));
    }

    @Override
    public void showLoadFailed() {
        hideLoading();
    }
}
