/*
 * Lets a doctor fill in a baby report questionnaire. initData reads babyId and reportId from the
 * Intent, and initView asks ReportQuestionnairePresenter for the questionnaire; showDetail turns
 * each question into a SubjectBean for SubjectAdapter. The visit-type radio group sets serviceType
 * and chooses which of two image slots is visible. Picking an image uploads it at once through
 * ApiPresenter and stores the returned server path. Submit checks the doctor name, month age, the
 * image for the current type and the required answers, then sends everything through the same
 * ApiPresenter. Uploads and submit share one callback pair, so uploadType records which request is
 * outstanding.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.DoctorAnswerParam;
import com.lannovia.thousandday_android.model.bean.manage.ReportQuestionnaireBean;
import com.lannovia.thousandday_android.model.bean.manage.SubjectBean;
import com.lannovia.thousandday_android.ui.manage.questionnaire.adapter.SubjectAdapter;
import com.lannovia.thousandday_android.widget.dialog.BabyMonthAgeDialog;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.AvatarPickActivity;
import app.presenter.ApiPresenter;
import presenter.report.ReportQuestionnairePresenter;
import app.util.JsonUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuestionnaireWriteActivity extends AvatarPickActivity implements DetailView<ReportQuestionnaireBean>, ActionView {

    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.fe_doctor_name)
    FormEditText feDoctorName;
    @BindView(R.id.ft_month_age)
    FormTextView ftMonthAge;
    @BindView(R.id.group_type)
    RadioGroup groupType;
    @BindView(R.id.radio_outpatient)
    RadioButton radioOutpatient;
    @BindView(R.id.radio_telephone)
    RadioButton radioTelephone;
    @BindView(R.id.radio_home)
    RadioButton radioHome;

    @BindView(R.id.tv_title_tip)
    TextView tvTitleTip;
    @BindView(R.id.rl_take_photo)
    RelativeLayout rlTakePhoto;
    @BindView(R.id.iv_take_photo)
    RoundImageView ivTakePhoto;
    @BindView(R.id.iv_delete_take)
    ImageView ivDeleteTake;
    @BindView(R.id.rl_screenshot)
    RelativeLayout rlScreenshot;
    @BindView(R.id.iv_screenshot)
    RoundImageView ivScreenshot;
    @BindView(R.id.iv_delete_screenshot)
    ImageView ivDeleteScreenshot;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;

    /**
     * Created on the first month-age tap and reused after that, so its listener is attached only
     * once.
     */
    private BabyMonthAgeDialog monthAgeDialog;

    /**
     * babyId and reportId come from the launching Intent. babyCenterId and carerId are filled by
     * showDetail. All four are passed unchanged to submitApplication.
     */
    private String babyId;
    private String reportId;
    private String babyCenterId;
    private String carerId;
    /**
     * Stays null until the dialog reports a value, and submit refuses to send while it is empty.
     */
    private String monthAge;
    /**
     * Holds one of three codes set in onServiceTypeChanged. Submit uses it to choose between
     * screenshotPath and takePhotoPath.
     */
    private String serviceType;

    /**
     * subjects is the same list instance the adapter displays, so it is changed in place and never
     * reassigned. originalSubjects keeps the full question order so jump targets can be found
     * after subjects has been cut short.
     */
    private List<SubjectBean> subjects, originalSubjects;
    private SubjectAdapter subjectAdapter;

    private ReportQuestionnairePresenter questionnairePresenter;
    /**
     * Handles both image uploads and the final submit. Results for all of them arrive in
     * onActionSuccess or onActionError.
     */
    private ApiPresenter submitPresenter;

    // 1: photo upload, 2: screenshot upload, 3: questionnaire submit
    private int uploadType;
    /**
     * Server paths taken from upload responses. They are null before any upload and set to an
     * empty string when cleared.
     */
    private String takePhotoPath;
    private String screenshotPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_write_doctor;
    }

    @Override
    protected void onImageSelected(String title, String flag) {
        // title is the local file path. The flag "onlyTakePhoto" selects the photo slot and any
        // other flag selects the screenshot slot. uploadType is set before the upload starts so
        // the callback knows which path to fill. The preview appears before the server answers.
        if ("onlyTakePhoto".equals(flag)) {
            uploadType = 1;
            ImageUtils.loadLocalFile(ivTakePhoto, title);
            ivDeleteTake.setVisibility(View.VISIBLE);
        } else {
            uploadType = 2;
            ImageUtils.loadLocalFile(ivScreenshot, title);
            ivDeleteScreenshot.setVisibility(View.VISIBLE);
        }
        showLoading();
        submitPresenter.uploadImage("", new File(title));
    }

    @Override
    public void showDetail(ReportQuestionnaireBean bean) {
        dismissLoading();
        // The centre and carer ids are kept only so submit can send them back.
        babyCenterId = bean.getBaby_center();
        carerId = bean.getCarer_id();
        tvBabyName.setText(bean.getBaby_name());
        tvCaretaker.setText(bean.getCarer_name());

        // Labels are replaced only when at least three classification entries exist. Entries 0, 1
        // and 2 map to outpatient, telephone and home; otherwise the layout's own labels stay.
        if (bean.getClassification_type() != null && bean.getClassification_type().size() >= 3) {
            radioOutpatient.setText(bean.getClassification_type().get(0).getName());
            radioTelephone.setText(bean.getClassification_type().get(1).getName());
            radioHome.setText(bean.getClassification_type().get(2).getName());
        }

        // A null or empty questionnaire leaves the lists shown before untouched.
        if (bean.getQuestionnaire_info() != null && !bean.getQuestionnaire_info().isEmpty()) {
            subjects.clear();
            originalSubjects.clear();
            for (ReportQuestionnaireBean.QuestionnaireInfo info : bean.getQuestionnaire_info()) {
                List<SubjectBean.OptionBean> optionBeans = new ArrayList<>();
                for (ReportQuestionnaireBean.QuestionnaireInfo.QuesInfoBean quesInfoBean : info.getQues_info()) {
                    // The answer name fills both of the option's first two fields, alongside its
                    // jump value.
                    optionBeans.add(new SubjectBean.OptionBean(quesInfoBean.getAnswer_name(),
                            quesInfoBean.getAnswer_name(), quesInfoBean.getAnswer_jump()));
                }

                subjects.add(new SubjectBean(info.getQues_id(), info.getType(), info.getIs_must(),
                        info.getQues_title(), optionBeans, info.getProblem_id()));
            }

            // Both lists now hold the same SubjectBean objects, so an answer stored on a subject
            // is visible through either list.
            originalSubjects.addAll(subjects);
            subjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
        // Only the slot whose upload failed loses its preview and path. A failed submit
        // (uploadType 3) only hides the loading state.
        if (uploadType == 1) {
            ivTakePhoto.setImageResource(0);
            takePhotoPath = "";
        } else if (uploadType == 2) {
            ivScreenshot.setImageResource(0);
            screenshotPath = "";
        }
    }

    @Override
    public void onActionSuccess(String data) {
        dismissLoading();

        // The response is read as JSON: its "data" field, then that object's "path" field.
        String result = JsonUtil.getStringField(data, "data");
        if (uploadType == 1) {
            takePhotoPath = JsonUtil.getStringField(result, "path");
        } else if (uploadType == 2) {
            screenshotPath = JsonUtil.getStringField(result, "path");
        } else if (uploadType == 3) {
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_submit,
                    "提交成功", "", "", "我知道了");
            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onTwoClicked() {
                    // Only the second dialog button sets RESULT_OK and closes the screen. The
                    // first button does nothing.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onOneClicked() {

                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so late network results are not delivered to a destroyed
        // activity.
        questionnairePresenter.detachView(this);
        submitPresenter.detachView(this);
    }

    @OnClick({R.id.tv_caretaker, R.id.ft_month_age, R.id.iv_take_photo,
            R.id.iv_delete_take, R.id.iv_screenshot, R.id.iv_delete_screenshot,
            R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_month_age:
                // Shared handler for all clicks bound in QuestionnaireWriteActivity_ViewBinding;
                // each case matches one view id.
                if (monthAgeDialog == null) {
                    monthAgeDialog = new BabyMonthAgeDialog(this);
                    monthAgeDialog.setMonthAgeListener(monthAge -> setMonthAge(monthAge));
                }
                monthAgeDialog.show();
                break;
            case R.id.iv_take_photo:
                // The flag passed here comes back in onImageSelected and routes the image to the
                // photo slot. The empty flag used for the screenshot routes it to the other slot.
                startAvatarPick("onlyTakePhoto");
                break;
            case R.id.iv_delete_take:
                // Clearing the path means submit fails the image check until a new image is
                // uploaded.
                ivTakePhoto.setImageResource(0);
                ivDeleteTake.setVisibility(View.GONE);
                takePhotoPath = "";
                break;
            case R.id.iv_screenshot:
                startAvatarPick("");
                break;
            case R.id.iv_delete_screenshot:
                ivScreenshot.setImageResource(0);
                ivDeleteScreenshot.setVisibility(View.GONE);
                screenshotPath = "";
                break;
            case R.id.tv_submit:
                // Checks run in order (name, month age, image, required answers); the first
                // failure shows a toast and stops.
                String doctorName = feDoctorName.getText().toString().trim();
                if (TextUtils.isEmpty(doctorName)) {
                    ToastUtil.showToast("请填写儿保医生姓名");
                    return;
                }
                if (TextUtils.isEmpty(monthAge)) {
                    ToastUtil.showToast("请选择宝宝月龄");
                    return;
                }
                // For example, with the telephone option checked only screenshotPath counts. A
                // photo uploaded earlier under outpatient is then ignored. Outpatient and home
                // both use takePhotoPath.
                String imgPath = "phone_service".equals(serviceType) ? screenshotPath : takePhotoPath;
                if (TextUtils.isEmpty(imgPath)) {
                    ToastUtil.showToast("请上传图片");
                    return;
                }
                List<DoctorAnswerParam> answers = new ArrayList<>();
                for (SubjectBean bean : subjects) {
                    // Only subjects currently shown are checked and sent, so questions removed by
                    // a jump are left out. The loop stops at the first required subject with no
                    // answer.
                    if (bean.getIsmust() == 1 && TextUtils.isEmpty(bean.getMyAnswer())) {
                        ToastUtil.showToast("请填写必填项");
                        return;
                    }
                    answers.add(new DoctorAnswerParam(bean.getId(), bean.getType(), bean.getMyAnswer()));
                }
                // Nothing is sent when no questions were loaded.
                if (answers.isEmpty()) {
                    return;
                }
                // Set before the request so onActionSuccess shows the success dialog instead of
                // storing an image path.
                uploadType = 3;
                showLoading();
                submitPresenter.submitApplication(babyId, reportId, babyCenterId, carerId, doctorName,
                        monthAge, serviceType, imgPath, JsonUtil.listToJson(answers));
                break;
        }
    }

    @Override
    public void initView() {
        // Loading uses babyId and reportId, and its result fills subjects through subjectAdapter,
        // so initData must already have run.
        questionnairePresenter = new ReportQuestionnairePresenter(this);
        submitPresenter = new ApiPresenter(this);

        showLoading();
        questionnairePresenter.loadReportQuestionnaire(babyId, reportId);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        babyId = intent.getStringExtra("babyId");
        reportId = intent.getStringExtra("reportId");

        setTitle("问卷填写");
        tvTime.setText(TimeUtil.formatDate(new Date()));

        // The listener is attached before the outpatient button is checked. Checking it therefore
        // runs onServiceTypeChanged, starting with serviceType "outpatient_service" and the photo
        // slot visible.
        groupType.setOnCheckedChangeListener((group, checkedId) -> onServiceTypeChanged(group, checkedId));
        radioOutpatient.setChecked(true);

        subjects = new ArrayList<>();
        originalSubjects = new ArrayList<>();
        rvSubject.setFocusable(false);
        rvSubject.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter wraps subjects itself. onSubjectOptionSelected rewrites that list in place
        // when an option carries a jump.
        subjectAdapter = new SubjectAdapter(subjects);
        subjectAdapter.setListener((index, optionBean) -> onSubjectOptionSelected(index, optionBean));
        rvSubject.setAdapter(subjectAdapter);
    }

    private void onServiceTypeChanged(RadioGroup group, int checkedId) {
        // Both slots are hidden first so exactly one is visible after each change. Switching type
        // does not clear paths already uploaded.
        rlTakePhoto.setVisibility(View.GONE);
        rlScreenshot.setVisibility(View.GONE);
        switch (checkedId) {
            case R.id.radio_outpatient:
                serviceType = "outpatient_service";
                tvTitleTip.setText("体检卡");
                rlTakePhoto.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_telephone:
                serviceType = "phone_service";
                tvTitleTip.setText("电话记录截图");
                rlScreenshot.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_home:
                serviceType = "home_service";
                tvTitleTip.setText("体检卡");
                rlTakePhoto.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Keeps the subjects up to the answered one and continues with the jump target
    private void onSubjectOptionSelected(int subjectIndex, SubjectBean.OptionBean bean) {
        // The jump target is the first comma-separated entry of the answered subject's jump
        // string, compared as an integer with the subject's number, so both must parse as
        // integers. It returns early if either is empty or if the target is lower than the current
        // number.
        SubjectBean subjectBean = subjects.get(subjectIndex);
        String currentNum = subjectBean.getNumber();
        String jumpTo = TextUtils.isEmpty(subjectBean.getJumpBankStr()) ? "" : subjectBean.getJumpBankStr().split(",")[0];

        if (TextUtils.isEmpty(currentNum) || TextUtils.isEmpty(jumpTo)) {
            return;
        }
        if (!TextUtils.isEmpty(jumpTo) && Integer.parseInt(jumpTo) < Integer.parseInt(currentNum)) {
            ToastUtil.showToast("不能往回跳题");
            return;
        }

        int startIndex = -1;
        if (TextUtils.isEmpty(jumpTo)) {
            for (int i = 0; i < originalSubjects.size(); i++) {
                if (currentNum.equals(originalSubjects.get(i).getNumber())) {
                    startIndex = i + 1;
                }
            }
        } else {
            // startIndex ends as the index of the last original subject whose number equals the
            // target. It stays -1 when none matches, which leaves subjects unchanged.
            for (int i = 0; i < originalSubjects.size(); i++) {
                if (jumpTo.equals(originalSubjects.get(i).getNumber())) {
                    startIndex = i;
                }
            }
        }

        if (startIndex != -1 && startIndex < originalSubjects.size()) {
            // Example: answering the subject at index 2 with target "5", where "5" is at original
            // index 6, keeps subjects 0 to 2 and appends originals from index 6 on. temp is filled
            // before subjects is cleared because subList returns a view of subjects that clear
            // would empty.
            List<SubjectBean> temp = new ArrayList<>();
            List<SubjectBean> jumpList = originalSubjects.subList(startIndex, originalSubjects.size());
            temp.addAll(subjects.subList(0, subjectIndex + 1));
            temp.addAll(temp.size(), jumpList);
            subjects.clear();
            subjects.addAll(temp);
        }
    }

    private void setMonthAge(String monthAge) {
        // Stores the value submit checks and shows it in the form field.
        this.monthAge = monthAge;
        ftMonthAge.setText(monthAge);
    }
}
