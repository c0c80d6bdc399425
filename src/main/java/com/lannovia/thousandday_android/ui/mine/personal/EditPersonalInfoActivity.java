/*
 * Shows and edits the user's profile: avatar, nickname, sex, interest courses, city, institution
 * and an introduction. initView loads the current profile through UserBasePresenter, and
 * showDetail copies it into fields and views. Later edits arrive by three routes: onActivityResult
 * for the avatar and courses (request codes 1000 and 1001), an EventBus event of type 6 for the
 * institution, and onNewIntent with "isCity" for the city. saveInfo gathers these fields and
 * submits them through ApiPresenter; onActionSuccess then closes the screen.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;
import com.lannovia.thousandday_android.ui.circle.mechanism.SelectMechanismActivity;
import com.lannovia.thousandday_android.ui.location.ProvinceActivity;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.presenter.user.UserBasePresenter;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPersonalInfoActivity extends BaseActivity implements DetailView<UserBaseBean>, ActionView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.cb_boy)
    CheckBox cbBoy;
    @BindView(R.id.cb_girl)
    CheckBox cbGirl;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_select_course)
    TextView tvSelectCourse;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.ll_mechanism)
    LinearLayout llMechanism;
    @BindView(R.id.tv_mechanism)
    TextView tvMechanism;
    @BindView(R.id.tv_select_mechanism)
    TextView tvSelectMechanism;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.iv_girl)
    ImageView ivGirl;

    private UserBasePresenter presenter;
    private ApiPresenter savePresenter;

    /**
     * Avatar URL sent on save. It is set from the loaded profile and replaced by the avatar
     * picker's result.
     */
    private String avatarUrl;
    private String phone;
    /**
     * 0 means no sex chosen, 1 means the boy box and 2 the girl box. saveInfo refuses to submit
     * while this is 0.
     */
    private int sex;
    /**
     * Interest tag ids. They are passed to CourseTypeActivity as "taids" and joined with "@" on
     * save.
     */
    private ArrayList<String> interestIds;

    /**
     * province, city and area start empty so the address sent to ProvinceActivity contains no
     * "null". Only onNewIntent sets them.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * County code sent on save. In showDetail, 0 leaves tvCity untouched.
     */
    private int countyCode;

    private String mechanismName = "";
    /**
     * Institution id sent on save. A missing profile value becomes "", and a type-6 event replaces
     * it.
     */
    private String instId;
    private String mechanismAddress = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    public void initView() {
        presenter = new UserBasePresenter(this);
        savePresenter = new ApiPresenter(this);
        showLoading();
        presenter.loadUserCard();
    }

    @Override
    public void initData() {
        // Registering here pairs with the unregister in onDestroy. onEventThread receives events
        // only between the two.
        EventBus.getDefault().register(this);

        setTitle("个人资料");
        setRightText("保存");
        setRightTextColorRes(getResources().getColor(R.color.color_333333));
        setRightTextClickListener(this::saveInfo);

        // Each box's listener unchecks the other, so at most one box is checked at a time.
        cbBoy.setOnCheckedChangeListener(this::onBoyChecked);
        cbGirl.setOnCheckedChangeListener(this::onGirlChecked);
    }

    private void saveInfo(View v) {
        String nickname = editName.getText().toString();
        if (nickname.isEmpty()) {
            ToastUtil.showToast("请输入昵称");
            return;
        }
        // sex comes either from the loaded profile or from a check box.
        if (sex == 0) {
            ToastUtil.showToast("请选择性别");
            return;
        }

        showLoading();
        // Ids are joined with "@", the same separator CourseTypeActivity splits its result on.
        String taid = SpannableUtil.joinList(interestIds, "@");
        String introduce = editContent.getText().toString().trim();
        // The ActionView callbacks below end the loading state started above, on both success and
        // error.
        savePresenter.submitMedical(avatarUrl, nickname, sex, taid, countyCode, instId, mechanismName, mechanismAddress, introduce);
    }

    @Override
    public void showDetail(UserBaseBean card) {
        dismissLoading();

        avatarUrl = card.getAvatar();
        phone = card.getPhone();
        sex = card.getSex();
        countyCode = card.getCountyocde();
        instId = card.getInstid() == null ? "" : card.getInstid();

        // The institution row is visible only when identity equals 110002.
        llMechanism.setVisibility(card.getIdentity() == 110002 ? View.VISIBLE : View.GONE);

        if (card.getIdentity() == 110002) {
            llMechanism.setVisibility(View.VISIBLE);

            mechanismName = card.getIs_Name() == null ? "" : card.getIs_Name();
            mechanismAddress = card.getIs_Village() != null ? card.getIs_Village() : "";
            // The "select" hint shows only while no institution name is known.
            tvSelectMechanism.setVisibility(mechanismName != null && !mechanismName.isEmpty() ? View.GONE : View.VISIBLE);
            tvMechanism.setText(mechanismName);

        } else {
            llMechanism.setVisibility(View.GONE);
        }

        ImageUtils.loadImageWithPlaceholder(ivHeader, avatarUrl);
        editName.setText(card.getNickname());
        // Setting the boxes fires onBoyChecked and onGirlChecked, which show the matching tick
        // image. Sex 0 leaves both boxes unchecked.
        cbBoy.setChecked(sex == 1);
        cbGirl.setChecked(sex == 2);
        // An 11-character phone is split 3-4-4, so "01234567890" shows as "012 3456 7890". Any
        // other length is shown unchanged.
        if (phone.length() == 11) {
            tvPhone.setText(String.format("%s %s %s", phone.substring(0, 3), phone.substring(3, 7), phone.substring(7, 11)));
        } else {
            tvPhone.setText(phone);
        }

        List<UserBaseBean.InterestBean> interest = card.getInterest();
        tvSelectCourse.setVisibility(interest.isEmpty() ? View.VISIBLE : View.GONE);
        // Titles are joined with "、" and the trailing separator is cut below, so titles A and B
        // give "A、B".
        StringBuffer courseBuffer = new StringBuffer();
        // The id list is rebuilt from the profile on every showDetail, dropping earlier picks.
        interestIds = new ArrayList<>();

        for (UserBaseBean.InterestBean bean : interest) {
            interestIds.add(bean.getTaid());
            courseBuffer.append(bean.getTitle());
            courseBuffer.append("、");
        }

        if (courseBuffer.length() > 0) {
            tvCourse.setText(courseBuffer.substring(0, courseBuffer.length() - 1));
        }

        // The city hint shows while the county name is null. The city text, "areaname-countyname",
        // is set only when countyCode is non-zero.
        tvSelectCity.setVisibility(card.getCountyname() == null ? View.VISIBLE : View.GONE);
        if (countyCode != 0) {
            tvCity.setText(String.format("%s-%s", card.getAreaname(), card.getCountyname()));
        }

        // The address hint shows while no institution address is known.
        tvSelectAddress.setVisibility(mechanismAddress == null || mechanismAddress.isEmpty() ? View.VISIBLE : View.GONE);
        tvAddress.setText(mechanismAddress);

        editContent.setText(card.getProfile());
    }

    /**
     * Unchecking only hides the tick and leaves sex unchanged, so the last chosen value is kept.
     */
    private void onBoyChecked(CompoundButton buttonView, boolean isChecked) {
        ivBoy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (isChecked) {
            sex = 1;
            cbGirl.setChecked(false);
        }
    }

    private void onGirlChecked(CompoundButton buttonView, boolean isChecked) {
        ivGirl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (isChecked) {
            sex = 2;
            cbBoy.setChecked(false);
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        dismissLoading();
        ToastUtil.showToast("保存成功");

        onBackPressed();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    /**
     * The cb_boy and cb_girl cases re-check their box after the box's own toggle, so tapping a
     * checked box leaves it checked. A choice can be switched but not cleared.
     */
    @OnClick({R.id.iv_header, R.id.rl_select_course, R.id.rl_select_city, R.id.rl_select_mechanism, R.id.cb_boy, R.id.cb_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                //跳转头像选择
                startActivityForResult(new Intent(this, ReplaceAvatarActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("avatar", avatarUrl), 1000);
                break;
            case R.id.rl_select_course:
                //选择感兴趣的课程
                startActivityForResult(new Intent(this, CourseTypeActivity.class)
                        .putStringArrayListExtra("taids", interestIds), 1001);
                break;
            case R.id.rl_select_city:
                //选择城市
                startActivity(new Intent(this, ProvinceActivity.class)
                        .putExtra("address", province.equals(city) ? city + " " + area : (province + " " + city + " " + area))
                        .putExtra("isPersonal", true));
                break;
            case R.id.rl_select_mechanism:
                //选择所在机构
                startActivity(new Intent(this, SelectMechanismActivity.class).putExtra("intentType", 2));
                break;
            case R.id.cb_boy:
                cbBoy.setChecked(true);
                break;
            case R.id.cb_girl:
                cbGirl.setChecked(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current values as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1000:
                avatarUrl = data.getStringExtra("avatar");
                ImageUtils.loadImageWithPlaceholder(ivHeader, avatarUrl);
                break;
            case 1001:
                // The course picker returns the new ids and a ready display string, which replaces
                // the text built in showDetail.
                interestIds = data.getStringArrayListExtra("taids");
                String name = data.getStringExtra("name");
                tvCourse.setText(name);
                tvSelectCourse.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration from initData, then detaches both presenters from this
        // view.
        EventBus.getDefault().unregister(this);

        presenter.detachView(this);
        savePresenter.detachView(this);
    }

    /**
     * MAIN delivers the event on the UI thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(EventBusBean eventBusBean) {
        Log.d("onEventThread", eventBusBean.getType() + "");
        // Only type 6 is handled. It replaces the id, name and address that saveInfo submits.
        if (eventBusBean.getType() == 6) {
            instId = eventBusBean.getMechanismBean().getIs_IsId();
            mechanismName = eventBusBean.getMechanismBean().getIs_Name();
            mechanismAddress = eventBusBean.getMechanismBean().getIs_Village();

            tvMechanism.setText(mechanismName);
            tvAddress.setText(mechanismAddress);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents flagged "isCity" carry a location, and countyCode falls back to 0 when
        // absent. The text shows "city-area", unlike the "areaname-countyname" format used in
        // showDetail.
        if (intent.getBooleanExtra("isCity", false)) {
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            area = intent.getStringExtra("area");
            countyCode = intent.getIntExtra("countyCode", 0);
            tvCity.setText(String.format("%s-%s", city, area));
        }
    }
}
