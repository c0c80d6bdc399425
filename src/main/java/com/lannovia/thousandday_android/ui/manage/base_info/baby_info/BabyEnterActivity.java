/*
 * Lets a user enter or edit a baby's record across tabbed form fragments, then save it as a draft
 * or as a complete record. initData builds four pages (birth, relatives, basic and caretakers) and
 * sets flags based on the role id. initView then either loads an existing record by the intent id
 * through the detail presenter, whose showDetail callback fills each fragment, or pre-fills the
 * creator name and today's date. The centre type comes from the loaded record or from the centre
 * picker result, and it decides whether a fifth certified-caretaker page and the mother field
 * appear. The staging and submit clicks read params from the fragments, validate them and call the
 * submit presenter, whose success callback either opens nurturer assignment or returns RESULT_OK.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.BabyBasicInfoParam;
import com.lannovia.thousandday_android.model.bean.manage.BabyBirthInfoParam;
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerInfoParam;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerParam;
import com.lannovia.thousandday_android.model.bean.manage.ParentInfoParam;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;
import com.lannovia.thousandday_android.widget.viewPager.ScrollableHelper;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.people.BabyDetailPresenter;
import app.util.JsonUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：宝宝信息录入
 */
public class BabyEnterActivity extends BaseActivity implements ActionView, DetailView<BabyDetailBean> {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_created_time)
    FormTextView ftCreatedTime;
    @BindView(R.id.tv_mechanism)
    FormTextView tvMechanism;
    @BindView(R.id.ft_tb_mom)
    FormTextView ftTbMom;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.tab_baby)
    TabLayout tabBaby;
    @BindView(R.id.vp_baby)
    ViewPager vpBaby;

    /**
     * Tab titles. This list is kept in the same order and length as fragments, because the adapter
     * receives both lists, and the fifth title is always added or removed together with its
     * fragment.
     */
    private List<String> strings;
    /**
     * Pages shown by the pager. It starts with four entries, and authCaretakerFragment is appended
     * as the fifth only when babyType becomes 1.
     */
    private List<BaseFragment> fragments;
    private BabyBirthInfoFragment birthInfoFragment;
    private ParentInfoFragment parentInfoFragment;
    private BabyBasicInfoFragment basicInfoFragment;
    private AuthCaretakerInfoFragment authCaretakerFragment;
    private CaretakerInfoFragment caretakerInfoFragment;
    private BabyInfoPagerAdapter adapter;
    private FragmentManager fragmentManager;
    /**
     * Stays 0 when the intent carries no id, which initView treats as a new record.
     */
    private int babyId;
    /**
     * Centre type: 1 shows the mother field and the certified caretaker page, and 0 hides them. It
     * is set by showDetail or by the centre picker result.
     */
    private int babyType;
    private int infoStatus;   //信息状态 1，录入生效
    //宝宝母亲id
    private String motherId = "";
    //为true时不可选择宝宝母亲
    private boolean motherFieldLocked = true;

    /**
     * Stays 0 until a centre is known. Both the mother picker and a full submit refuse to proceed
     * while it is 0.
     */
    public int centreId; //所属中心
    /**
     * Taken from the loaded record. A full submit while this is still 0 can route to the nurturer
     * picker, see onActionSuccess.
     */
    public int nurturerId;
    /**
     * Starts equal to motherFieldLocked and is rewritten by refreshPermission only for one role
     * id. When it is false after a full submit, the nurturer picker opens.
     */
    private boolean nurturerSelectable = true;

    // 宝宝信息
    private BabyBirthInfoParam birthInfo;
    /**
     * The param fields are filled from the fragments only inside the staging and submit clicks,
     * right before submit reads them, so submit must not run before they are collected.
     */
    private ParentInfoParam parentInfo;
    private BabyBasicInfoParam basicInfo;
    // 认证照顾人信息
    private CaretakerParam caretakerParam;
    //照顾人信息
    private CaretakerInfoParam caretakerInfo;

    private ApiPresenter submitPresenter;
    private BabyDetailPresenter detailPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_enter;
    }

    /**
     * Only clears the loading dialog. The form keeps what was entered, so the user can press save
     * again.
     */
    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void initData() {
        babyId = getIntent().getIntExtra("id", 0);
        setTitle("信息录入");
        // The lists and the adapter are built here, before showDetail can append the fifth page to
        // them.
        setupViewPager();
        // 以下账号信息不可手动选择
        motherFieldLocked =
                "110002".equals(MyApplication.getRoleId()) || "120005".equals(MyApplication.getRoleId()) ||
                        "110007".equals(MyApplication.getRoleId());
        // Both flags start from the same role test. Afterwards only nurturerSelectable can change,
        // through refreshPermission, while motherFieldLocked is never reassigned.
        nurturerSelectable = motherFieldLocked;
        if (motherFieldLocked) {
            ftTbMom.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        submitPresenter = new ApiPresenter(this);
        detailPresenter = new BabyDetailPresenter(this);

        // babyId is set in initData, so this relies on initData having run first. A non-zero id
        // loads the record asynchronously, and showDetail or showLoadFailed closes the loading
        // dialog.
        if (babyId != 0) {
            showLoading();
            detailPresenter.loadBabyDetail(babyId);
        } else {
            // 默认数据
            ftCreatedName.setText(AppConstants.realName);
            ftCreatedTime.setText(TimeUtil.formatDate(new Date()));
        }
    }

    /**
     * Records whether the last submit was a draft (0) or a full save (1), so onActionSuccess can
     * choose what to do next.
     */
    private int submitType;

    /**
     * Sends every getter of the four param objects plus the ids in one presenter call. A
     * caretakerParam with id 0 is sent as an empty string instead of JSON. The loading dialog is
     * closed by onActionSuccess or onActionError.
     */
    private void submit(int type) {
        submitType = type;
        showLoading();
        // 提交宝宝所有信息
        submitPresenter.submitFullRecord(
                type,
                babyType,
                babyId,
                centreId,
                motherId,
                //宝宝出生信息
                birthInfo.getBirthName(), birthInfo.getBabybirth(), birthInfo.getBabyGender(), birthInfo.getBirthDay(),
                birthInfo.getGestationalWeek(), birthInfo.getBirthWeight(), birthInfo.getBirthBodyLength(),
                birthInfo.getBirthOrganization(), birthInfo.getBirthPlace(), birthInfo.getArea(), birthInfo.getHomeAddress(),
                birthInfo.getBirthMedicalCertNo(), birthInfo.getBirthMedicalCertImg(),
                //亲属信息
                parentInfo.getFatherName(), parentInfo.getFatherAge(), parentInfo.getFatherNation(), parentInfo.getFatherCOC(),
                parentInfo.getFatherEdu(), parentInfo.getMotherName(), parentInfo.getMotherAge(), parentInfo.getMotherNation(),
                parentInfo.getMotherCOC(), parentInfo.getMotherEdu(),
                //宝宝基本信息
                basicInfo.getBabyName(), basicInfo.getRegTime(), basicInfo.getStuID(), basicInfo.getCodes(), basicInfo.getBabyNation(),
                basicInfo.getbAsNum(), basicInfo.getBabyStatu(), basicInfo.getIsVaccination(), basicInfo.getJdlk(),
                basicInfo.getIsInbornDisease(), basicInfo.getInbornDiseaseInfo(), basicInfo.getDistanceToCenter(),
                basicInfo.getVehicle(), basicInfo.getTimeToCenter(), basicInfo.getServiceType(), basicInfo.getFreeTime(),
                basicInfo.getFixUpCourse(), basicInfo.getVaccinationCertImg(), basicInfo.getBabyImg(), basicInfo.getLetterOfAuthImg(),
                basicInfo.getLetterOfManageImg(),
                //认证照顾人信息
                caretakerParam.getId() == 0 ? "" : JsonUtil.toJson(caretakerParam),
                caretakerInfo.getCarerStr(), caretakerInfo.getRemark());
    }

    /**
     * Builds the parallel title and fragment lists, wires tab styling and the pager, and keeps the
     * scrollable header tracking the visible page.
     */
    private void setupViewPager() {
        strings = new ArrayList<>();
        strings.add("宝宝出生信息");
        strings.add("亲属信息");
        strings.add("宝宝基本信息");
        strings.add("照养人信息");

        fragments = new ArrayList<>();
        birthInfoFragment = new BabyBirthInfoFragment();
        parentInfoFragment = new ParentInfoFragment();
        basicInfoFragment = new BabyBasicInfoFragment();
        // Created now but added to fragments only when babyType becomes 1, so the same instance is
        // reused each time the fifth page is added or removed.
        authCaretakerFragment = new AuthCaretakerInfoFragment();
        caretakerInfoFragment = new CaretakerInfoFragment();

        fragments.add(birthInfoFragment);
        fragments.add(parentInfoFragment);
        fragments.add(basicInfoFragment);
        fragments.add(caretakerInfoFragment);

        // Switches the text appearance between the bold and normal styles as the selection moves
        // between tabs.
        tabBaby.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.TabLayoutBoldTheme_CourseDetail);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.TabLayoutTheme_CourseDetail);
            }
        });

        fragmentManager = getSupportFragmentManager();
        adapter = new BabyInfoPagerAdapter(fragmentManager, fragments, strings);

        // A limit of four keeps every page attached even with five pages, since indices 0 to 4 are
        // never more than four apart, so input in off-screen fragments is not dropped.
        vpBaby.setOffscreenPageLimit(fragments.size());
        vpBaby.setAdapter(adapter);
        tabBaby.setupWithViewPager(vpBaby);
        // The header scroll follows the first page at start, and the page listener below switches
        // it on each page selection.
        scrollableLayout.setCurrentScrollableContainer(fragments.get(0));

        vpBaby.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Inflates the custom tab layout on first use, then copies the tab title into its text view
     * and applies the style. The custom layout must therefore contain R.id.text.
     */
    private void setTabStyle(TabLayout.Tab tab, int style) {
        View view = tab.getCustomView();
        if (view == null) {
            //这里加载设置的布局
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text);
        tv.setText(tab.getText());
        tv.setTextAppearance(this, style);
    }

    @Override
    public void showDetail(BabyDetailBean bean) {
        dismissLoading();

        // 原始数据
        infoStatus = bean.getInfoStatus();

        // 创建人
        ftCreatedName.setText(bean.getCreateuser());
        // 创建时间
        ftCreatedTime.setText(bean.getCreatetime());
        // 所属中心
        centreId = bean.getCentre_id();
        // 宝宝类型
        babyType = bean.getBabyType();
        // A centre-type record gets the mother field and the fifth page. refreshPermission runs
        // first so that nurturerSelectable reflects babyType 1.
        if (babyType == 1) {
            refreshPermission();
            ftTbMom.setVisibility(View.VISIBLE);
            strings.add("认证照养人信息");
            fragments.add(authCaretakerFragment);
            // The title and fragment are both added before notifying, which keeps the two lists
            // aligned for the adapter.
            adapter.notifyDataSetChanged();
            // 认证照顾人信息
            authCaretakerFragment.fillCaretakerInfo(bean);
        }
        // 所属机构
        tvMechanism.setText(bean.getCentre());
        // 管养人ID
        nurturerId = bean.getNurturid();
        // 宝宝母亲ID
        motherId = bean.getBabyMotherId();
        // 宝宝母亲姓名
        ftTbMom.setText(TextUtils.isEmpty(bean.getBabyMotherName()) ? "待分配" : bean.getBabyMotherName());
        // 宝宝出生信息
        birthInfoFragment.showBabyDetail(bean);
        // 亲戚信息
        parentInfoFragment.fillParentInfo(bean);
        // 宝宝基本信息
        basicInfoFragment.fillDetail(bean);
        // 照顾人信息
        caretakerInfoFragment.fillCaretakers(bean);
    }

    /**
     * Only closes the loading dialog started in initView.
     */
    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        dismissLoading();
        ToastUtil.showToast("保存成功");
        // Example: for role "110002" with a centre-type baby, initData sets nurturerSelectable to
        // true and refreshPermission turns it false. A full submit (submitType 1) of a record
        // whose nurturerId is 0 then reads data.biid from the response, opens
        // SelectNurturerActivity and finishes this screen. Drafts and all other cases return
        // RESULT_OK.
        if (submitType == 1 && !nurturerSelectable && nurturerId == 0) {
            //保存成功后进行分配协管员
            String jsondata = JsonUtil.getStringField(msg, "data");
            String biid = JsonUtil.getStringField(jsondata, "biid");
            startActivity(new Intent(this, SelectNurturerActivity.class)
                    .putExtra("cid", centreId)
                    .putExtra("babyType", babyType)
                    .putExtra("babyId", biid));
            finish();
        } else {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. Both request codes below are started from onViewClicked.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                // Integer.parseInt throws NumberFormatException if idStr is not numeric.
                centreId = Integer.parseInt(data.getStringExtra("idStr"));
                tvMechanism.setText(data.getStringExtra("nameStr"));
                /**
                 * 所属中心类型：为1时显示宝宝母亲字段和认证照养人信息，为0时隐藏
                 * */
                babyType = data.getIntExtra("centreType", 0);
                // The contains checks make each branch run only when the type actually changes, so
                // picking a centre of the same type twice neither duplicates nor re-removes the
                // fifth page.
                if (babyType == 1 && !strings.contains("认证照养人信息")) {
                    // 中心宝宝，正常显示
                    ftTbMom.setVisibility(View.VISIBLE);
                    strings.add("认证照养人信息");
                    fragments.add(authCaretakerFragment);
                    fragmentManager.beginTransaction().show(authCaretakerFragment).commit();
                    adapter.notifyDataSetChanged();
                } else if (babyType == 0 && strings.contains("认证照养人信息")) {
                    // 站点宝宝，隐藏
                    ftTbMom.setVisibility(View.GONE);
                    strings.remove("认证照养人信息");
                    fragments.remove(authCaretakerFragment);
                    // 重置认证照顾人信息
                    authCaretakerFragment.resetCaretakerInfo();
                    fragmentManager.beginTransaction().hide(authCaretakerFragment).commit();
                    adapter.notifyDataSetChanged();
                    // Index 4 was the removed fifth page, so moving to 3 lands on the last page
                    // that remains.
                    if (vpBaby.getCurrentItem() == 4) {
                        vpBaby.setCurrentItem(3);
                    }
                }

                // Runs for both types so that nurturerSelectable follows the new babyType.
                refreshPermission();
                break;
            case 1001:
                // 宝宝母亲
                PeopleBean bean = (PeopleBean) data.getSerializableExtra("detail");
                // This id is what submit later sends as motherId.
                motherId = bean.getMr_MrId();
                ftTbMom.setText(bean.getName());
                break;
        }
    }

    /**
     * 刷新权限
     */
    private void refreshPermission() {
        // Only role "110002" is affected. For other roles nurturerSelectable keeps the value it
        // got in initData.
        if ("110002".equals(MyApplication.getRoleId())) {
            if (babyType == 1) {
                //分配协管员需要保存宝宝信息之后进行
                nurturerSelectable = false;
            } else {
                nurturerSelectable = true;
            }
        }
    }

    /**
     * Detaches this activity from both presenters after the base teardown. Both presenters are
     * created in initView, so this expects initView to have run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        submitPresenter.detachView(this);
        detailPresenter.detachView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @OnClick({R.id.tv_mechanism, R.id.ft_nurturer, R.id.tv_staging, R.id.tv_submit, R.id.ft_tb_mom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mechanism:
                // The centre can't be changed once the record is in effect (infoStatus 1).
                if (infoStatus == 1) {
                    return;
                }
                // The picker's result arrives in onActivityResult under request code 1000.
                startActivityForResult(new Intent(this, SelectCentreActivity.class).putExtra("mode", 1), 1000);
                break;
            case R.id.ft_tb_mom:
                // 不可手动更改宝宝母亲
                if (motherFieldLocked) {
                    return;
                }

                // The people picker is scoped to a centre, so a centre must be chosen first.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }

                startActivityForResult(new Intent(this, SelectPeopleByCentreActivity.class)
                        .putExtra("type", 6)
                        .putExtra("centreId", centreId), 1001);
                break;
            // Draft save: reads every fragment but enforces only the certified caretaker rule for
            // babyType 1, then submits as type 0.
            case R.id.tv_staging:
                // 生效数据不能暂存
                if (infoStatus == 1) {
                    ToastUtil.showToast("生效数据无法暂存");
                    return;
                }
                // 暂存
                // 获取宝宝出生信息
                birthInfo = birthInfoFragment.buildParam();

                // 获取父母信息
                parentInfo = parentInfoFragment.collectParam();

                // 宝宝基本信息
                basicInfo = basicInfoFragment.buildParam();

                // 获取认证照顾人信息
                caretakerParam = authCaretakerFragment.buildCaretakerParam();

                // 获取照顾人信息
                caretakerInfo = caretakerInfoFragment.buildCaretakerParam();

                // 验证认证照顾人信息，不能为空
                if (babyType == 1 && caretakerParam.getId() == 0) {
                    ToastUtil.showToast("请填写认证照养人信息");
                    return;
                }
                Log.d("birthInfoParam", birthInfo.toString());
                Log.d("birthInfoParam", parentInfo.toString());
                Log.d("birthInfoParam", basicInfo.toString());
                Log.d("birthInfoParam", caretakerParam.toString());
                Log.d("birthInfoParam", caretakerInfo.toString());

                // 提交
                submit(0);
                break;

            // Full save checks the centre, then the birth, relatives, basic and caretaker fields
            // in that order, and stops at the first missing one with a toast. For example, an
            // empty birth date stops the save before gender is checked.
            case R.id.tv_submit:
                // 完整提交
                // 1，所属中心不能为空
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                // 获取宝宝出生信息
                birthInfo = birthInfoFragment.buildParam();
                //宝宝出生信息：出生日期，性别，排课出生日期，常住家庭地址不能为空
                //宝宝出生日期
                if (TextUtils.isEmpty(birthInfo.getBabybirth())) {
                    ToastUtil.showToast("请选择出生日期");
                    return;
                }

                //宝宝性别
                if (birthInfo.getBabyGender() == 0) {
                    ToastUtil.showToast("请选择宝宝性别");
                    return;
                }

                //排课出生时间
                if (TextUtils.isEmpty(birthInfo.getBirthDay())) {
                    ToastUtil.showToast("请选择排课出生日期");
                    return;
                }

                //宝宝常住家庭地址
                if (TextUtils.isEmpty(birthInfo.getArea())) {
                    ToastUtil.showToast("请选择常住家庭地址");
                    return;
                }

                parentInfo = parentInfoFragment.collectParam();
                // 获取宝宝父母信息 2，父母姓名不能为空
                if (TextUtils.isEmpty(parentInfo.getFatherName())) {
                    ToastUtil.showToast("请填写父亲姓名");
                    return;
                }

                if (TextUtils.isEmpty(parentInfo.getMotherName())) {
                    ToastUtil.showToast("请填写母亲姓名");
                    return;
                }

                // Status and service type, like gender above, use 0 to mean that nothing was
                // selected.
                basicInfo = basicInfoFragment.buildParam();
                // 宝宝基本信息
                // 3，宝宝姓名不能为空
                if (TextUtils.isEmpty(basicInfo.getBabyName())) {
                    ToastUtil.showToast("请填写宝宝姓名");
                    return;
                }

                //宝宝状态
                if (basicInfo.getBabyStatu() == 0) {
                    ToastUtil.showToast("请选择宝宝状态");
                    return;
                }

                //服务类型
                if (basicInfo.getServiceType() == 0) {
                    ToastUtil.showToast("请选择服务类型");
                    return;
                }

                // The consent-letter image is the only upload that a full save requires.
                if(TextUtils.isEmpty(basicInfo.getLetterOfAuthImg())){
                    ToastUtil.showToast("请上传家长知情同意书照片");
                    return;
                }

                // 获取认证照顾人信息
                caretakerParam = authCaretakerFragment.buildCaretakerParam();

                // 4，验证认证照顾人信息，不能为空
                if (babyType == 1 && caretakerParam.getId() == 0) {
                    ToastUtil.showToast("请填写认证照养人信息");
                    return;
                }

                // 获取照顾人信息
                caretakerInfo = caretakerInfoFragment.buildCaretakerParam();

                // 提交
                submit(1);
                break;
        }
    }
}
