/*
 * Shows one one-to-one parent-child activity record, looked up by the int "id" extra. initData
 * reads that id and adds an edit action for every role except one fixed role id. initView then
 * asks BabySubjectInfoPresenter for the record, passing this activity as its DetailView. Both
 * DetailView callbacks, showDetail and onLoadFailed, close the loading indicator. showDetail fills
 * every bound view and rebuilds the image URL list. A tv_see click hands that list to
 * ImageListActivity, and a tv_course_info click opens CourseInfoActivity with the same id.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.BabySubjectInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.UrlBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.CourseInfoActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.manage.schedule.BabySubjectInfoPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.DetailView;

import java.util.ArrayList;

public class ParentingDetailActivity extends BaseActivity implements DetailView<BabySubjectInfoBean> {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_baby_info)
    TextView tvBabyInfo;
    @BindView(R.id.tv_baby_weeks)
    TextView tvBabyWeeks;
    @BindView(R.id.tv_baby_status)
    TextView tvBabyStatus;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_class_date)
    TextView tvClassDate;
    @BindView(R.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R.id.tv_course_info)
    TextView tvCourseInfo;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_class_duration)
    TextView tvClassDuration;
    @BindView(R.id.tv_class_record)
    TextView tvClassRecord;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    private BabySubjectInfoPresenter presenter;

    /**
     * Record id from the "id" extra, or 0 when the extra is absent. The same id is passed on to
     * the edit and course-info screens.
     */
    private int parentingId;
    /**
     * URLs taken from the record's img JSON. It stays null until showDetail runs, is replaced by a
     * fresh list on each call, and is empty when img is empty.
     */
    private ArrayList<String> imageUrls;

    @Override
    public void initView() {
        presenter = new BabySubjectInfoPresenter(this);
        showLoading();
        // This reads parentingId, so initData must already have stored the extra; otherwise the
        // request is made for id 0.
        presenter.loadBabySubjectInfo(parentingId);
    }

    @Override
    public void initData() {
        setTitle("一对一亲子活动详情");
        // Users whose role id equals "110007" get no edit action. Any other role gets one,
        // including a null role, because equals is called on the literal.
        if (!"110007".equals(MyApplication.getRoleId())) {
            setRightText("编辑");
            setRightTextClickListener(this::goToEdit);
        }
        parentingId = getIntent().getIntExtra("id", 0);
    }

    /**
     * Opens ParentingEnterActivity with the same record id. It is reachable only through the
     * right-text action set up in initData.
     */
    private void goToEdit(View view) {
        startActivity(new Intent(this, ParentingEnterActivity.class).putExtra("id", parentingId));
    }

    @Override
    public void showDetail(BabySubjectInfoBean babySubjectInfoBean) {
        dismissLoading();
        ImageUtils.loadImageWithPlaceholder(ivHeader, babySubjectInfoBean.getHeader());
        tvName.setText(babySubjectInfoBean.getBabyName());
        // Only gender 1 selects the male label, colours, background and icon; any other value, 0
        // or otherwise, gets the female set. The four calls here must use the same test, or the
        // label and its styling will disagree.
        tvSex.setText(babySubjectInfoBean.getGender() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(babySubjectInfoBean.getGender() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(babySubjectInfoBean.getGender() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                babySubjectInfoBean.getGender() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);
        tvBirthTime.setText(babySubjectInfoBean.getBirthday());
        tvCreatedName.setText(babySubjectInfoBean.getCreateUser());
        tvStudyNum.setText(babySubjectInfoBean.getStuid());
        tvNurturer.setText(SpannableUtil.nullToDash(babySubjectInfoBean.getNurtur()));
        // The reason row shows when status is 2 or a reason exists. Status 1 with reason "late"
        // shows it, status 2 with an empty reason shows an empty row, and status 0 with no reason
        // hides it.
        llReason.setVisibility(babySubjectInfoBean.getStatus() == 2 || !TextUtils.isEmpty(babySubjectInfoBean.getReason()) ? View.VISIBLE : View.GONE);
        tvReason.setText(babySubjectInfoBean.getReason());
        // Statuses 0, 1 and 2 map to pending, attended and overdue, each with a matching colour
        // and badge. Any other value leaves tvStatus as the layout set it.
        switch (babySubjectInfoBean.getStatus()) {
            case 0:
                tvStatus.setText("待上课");
                tvStatus.setTextColor(getResources().getColor(R.color.color_fc900f));
                tvStatus.setBackgroundResource(R.drawable.circle6_fc900f);
                break;
            case 1:
                tvStatus.setText("已上课");
                tvStatus.setTextColor(getResources().getColor(R.color.color_2FC624));
                tvStatus.setBackgroundResource(R.drawable.circle6_2fc624);
                break;
            case 2:
                tvStatus.setText("已逾期");
                tvStatus.setTextColor(getResources().getColor(R.color.color_FF5C5C));
                tvStatus.setBackgroundResource(R.drawable.circle6_14ff5c5c);
                break;
        }
        tvBabyInfo.setText(String.format("%s %s", babySubjectInfoBean.getBabyName(), babySubjectInfoBean.getSignTime()));
        // %d needs integer values; month 3 and week 2 give "第3个月第2周".
        tvBabyWeeks.setText(String.format("第%d个月第%d周", babySubjectInfoBean.getMonth(), babySubjectInfoBean.getWeek()));
        tvBabyStatus.setText(babySubjectInfoBean.getBabyStatus());
        tvServiceType.setText(babySubjectInfoBean.getServiceType());
        tvCentre.setText(babySubjectInfoBean.getCentreName());
        tvClassDate.setText(babySubjectInfoBean.getSubjecttime());
        tvRecordNum.setText(babySubjectInfoBean.getCodes());
        tvCourseInfo.setText(babySubjectInfoBean.getSubjectTitle());
        tvSee.setText(SpannableUtil.clickToViewHint(babySubjectInfoBean.getImg()));
        imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(babySubjectInfoBean.getImg())) {
            // Each img entry is parsed as a UrlBean and only its url is kept, in JSON order.
            for (UrlBean urlBean : JsonUtil.fromJsonList(babySubjectInfoBean.getImg(), UrlBean.class)) {
                imageUrls.add(urlBean.getUrl());
            }
        }
        // A carer name "A" with relation "B" renders as "A(B)".
        tvCaretaker.setText(String.format("%s(%s)", babySubjectInfoBean.getCarerName(), babySubjectInfoBean.getRelation()));
        tvClassDuration.setText(babySubjectInfoBean.getDuration());
        tvClassRecord.setText(SpannableUtil.nullToDash(babySubjectInfoBean.getRecords()));
        tvRemarks.setText(SpannableUtil.nullToDash(babySubjectInfoBean.getInfo()));
    }

    @Override
    public void onLoadFailed() {
        // Only the indicator is closed; the views keep their layout defaults and nothing is
        // retried.
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parenting_detail;
    }

    /**
     * Both ids are wired through the view binding, which debounces the clicks before they reach
     * here.
     */
    @OnClick({R.id.tv_course_info, R.id.tv_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course_info:
                startActivity(new Intent(this, CourseInfoActivity.class).putExtra("id", parentingId));
                break;
            case R.id.tv_see:
                // Passes imageUrls as it stands: an empty list when the record has no images, and
                // null if the detail has not loaded yet.
                startActivity(new Intent(this, ImageListActivity.class).putExtra("images", imageUrls));
                break;
        }
    }
}
