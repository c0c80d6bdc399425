/*
 * Shows one baby's online one-to-one record. initData reads the baby id and month-week number from
 * the launching Intent and puts an empty course list on rvInfo. initView then shows the loading
 * indicator and asks OnLineDetailPresenter for the detail. showDetail fills the baby, status and
 * plan text views and rebuilds the course groups, while onLoadFailed only ends the indicator. The
 * presenter is detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.caretaker.CourseDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.OnLineDetailBean;
import com.lannovia.thousandday_android.ui.caretaker.adapter.CompleteSituationAdapter;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.image.glide.ImageUtils;
import app.manage.schedule.OnLineDetailPresenter;
import app.util.SpannableUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class OnLineOneToOneDetailActivity extends BaseActivity implements DetailView<OnLineDetailBean> {


    /**
     * Each bound view here must have a matching lookup, with the same id, in
     * OnLineOneToOneDetailActivity_ViewBinding, and a matching line in its unbind.
     */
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
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_accompany_mom)
    TextView tvAccompanyMom;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;
    @BindView(R.id.tv_baby_week)
    TextView tvBabyWeek;
    @BindView(R.id.tv_baby_status)
    TextView tvBabyStatus;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_class_date)
    TextView tvClassDate;
    @BindView(R.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R.id.tv_course_info)
    TextView tvCourseInfo;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    private OnLineDetailPresenter presenter;

    /**
     * This is the list handed to the adapter in initData. showDetail refills it in place rather
     * than assigning a new list, so the adapter's list is the one being changed.
     */
    private List<CourseDetailBean.CourseInfo> courseInfos;
    private CompleteSituationAdapter adapter;

    /**
     * Both values come from Intent extras in initData and are read only by the detail request in
     * initView. Either one is null when its extra is absent.
     */
    private String babyId;
    private String monthWeekNumber;

    /**
     * Expects baby_info, baby_status, baby_class and class_three_week all to be present in data,
     * because each is dereferenced without a check.
     */
    @Override
    public void showDetail(OnLineDetailBean data) {
        dismissLoading();

        //宝宝信息
        OnLineDetailBean.BabyInfoBean babyInfo = data.getBaby_info();
        ImageUtils.loadImageWithPlaceholder(ivHeader, babyInfo.getBaby_img());
        tvName.setText(babyInfo.getBaby_name());
        tvSex.setText(babyInfo.getBaby_sex());
        // Only the exact text "男" picks the boy colour, background and icon. Any other value, null
        // included, gets the girl styling, because "男".equals(null) is false.
        tvSex.setTextColor(getResources().getColor("男".equals(babyInfo.getBaby_sex()) ?
                R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource("男".equals(babyInfo.getBaby_sex()) ?
                R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                "男".equals(babyInfo.getBaby_sex()) ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl),
                null, null, null);
        tvBirthTime.setText(babyInfo.getBaby_birthday());
        tvCreatedName.setText(babyInfo.getBaby_create_user());
        tvCentre.setText(babyInfo.getBaby_center());
        // Only nurse, mother and update time go through SpannableUtil.nullToDash. The other fields
        // are set exactly as returned.
        tvNurturer.setText(SpannableUtil.nullToDash(babyInfo.getBaby_nurse()));
        tvAccompanyMom.setText(SpannableUtil.nullToDash(babyInfo.getBaby_mother()));
        tvCreatedTime.setText(babyInfo.getBaby_create_time());
        tvModifyTime.setText(SpannableUtil.nullToDash(babyInfo.getBaby_update_time()));

        //当前状态
        OnLineDetailBean.BabyStatusBean babyStatus = data.getBaby_status();
        tvBabyWeek.setText(babyStatus.getBaby_week());
        tvBabyStatus.setText(babyStatus.getBaby_status());
        tvServiceType.setText(babyStatus.getBaby_type());


        //当期规划
        OnLineDetailBean.BabyClassBean babyClass = data.getBaby_class();
        tvClassDate.setText(babyClass.getClass_time());
        tvRecordNum.setText(babyClass.getClass_number());
        tvCourseInfo.setText(babyClass.getClass_title());
        tvCaretaker.setText(babyClass.getCarer_name());
        tvRelationship.setText(babyClass.getCarer_guanxi());
        tvPhone.setText(babyClass.getCarer_phone());

        // The list is cleared first so that a repeated showDetail replaces the groups rather than
        // appending to them. Each week bean becomes one CourseInfo titled by its class name, and
        // each of its data entries becomes a CourseInfoBean of name, identity and video length.
        // For example, weeks holding 2, 1 and 0 videos give three groups of 2, 1 and 0 rows.
        courseInfos.clear();
        List<OnLineDetailBean.ClassThreeWeekBean> threeWeekBeans = data.getClass_three_week();
        for (OnLineDetailBean.ClassThreeWeekBean classThreeWeekBean : threeWeekBeans) {
            List<CourseDetailBean.CourseInfo.CourseInfoBean> infoBeans = new ArrayList<>();
            for (OnLineDetailBean.ClassThreeWeekBean.DataBean bean : classThreeWeekBean.getData()) {
                infoBeans.add(new CourseDetailBean.CourseInfo.CourseInfoBean(bean.getVi_Class_Name(),
                        bean.getVi_Identity(), bean.getVi_Video_Long()));
            }
            CourseDetailBean.CourseInfo courseInfo = new CourseDetailBean.CourseInfo(classThreeWeekBean.getClass_name(), infoBeans);
            courseInfos.add(courseInfo);
        }
        // One notify after the whole rebuild, since the list was changed in place.
        adapter.notifyDataSetChanged();

    }

    /**
     * Only ends the loading started in initView. The views keep whatever they showed before, which
     * is empty on a first load.
     */
    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_onetoone_detail;
    }

    @Override
    public void initView() {
        // Relies on initData having run first, because babyId and monthWeekNumber, and later
        // courseInfos and adapter in showDetail, are all set there.
        presenter = new OnLineDetailPresenter(this);

        // Paired with dismissLoading in either showDetail or onLoadFailed.
        showLoading();
        presenter.loadOnLineDetail(babyId, monthWeekNumber);

    }

    @Override
    public void initData() {
        setTitle("线上一对一详情");

        Intent intent = getIntent();
        // These keys must match the ones put by OnLineOneToOneFragment.startDetailActivity.
        babyId = intent.getStringExtra("babyId");
        monthWeekNumber = intent.getStringExtra("month_week_number");

        courseInfos = new ArrayList<>();
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompleteSituationAdapter(courseInfos);
        rvInfo.setAdapter(adapter);


    }


}
