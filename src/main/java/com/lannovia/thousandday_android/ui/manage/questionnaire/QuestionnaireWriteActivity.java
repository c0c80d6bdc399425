/*
 * Shows a questionnaire for one baby, lets the user answer it and submits the answers. After the
 * view is set up, the detail presenter loads the questionnaire, and onDetailSuccess fills in the
 * header, the caretaker and both subject lists. Picking an option in the adapter calls
 * jumpToSubject, which rebuilds the shown list from the full list according to the subject's jump
 * rule. The caretaker picker loads its choices once through showList and reuses the dialog
 * afterwards. Submitting requires the confirmed flag and every required subject to be answered,
 * and a successful submit closes the page.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.AnswerParam;
import com.lannovia.thousandday_android.model.bean.manage.BabyQuestionnaireDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.SubjectBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.questionnaire.adapter.SubjectAdapter;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.TitleView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.people.CaretakerListPresenter;
import presenter.questionnaire.BabyQuestionnaireDetailPresenter;
import app.util.JsonUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 问卷填写。
 */
public class QuestionnaireWriteActivity extends BaseActivity implements
        DetailView<BabyQuestionnaireDetailBean>, ActionView, CaretakerView<CaretakerBean> {

    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R.id.iv_into)
    ImageView ivInto;

    private SubjectAdapter subjectAdapter;
    /**
     * subjects is the list the adapter shows, and jump rules trim and rebuild it; originalSubjects
     * is the full list from the detail and is never changed here, so later jumps can always pick
     * subjects back up from it.
     */
    private List<SubjectBean> subjects, originalSubjects;

    private BabyQuestionnaireDetailPresenter detailPresenter;
    private ApiPresenter submitPresenter;
    private String questionnaireId, logId;
    /**
     * confirmed gates submission and becomes true either on the confirm click or at start in
     * caretaker mode; caretakerMode also blocks changing the caretaker.
     */
    private boolean confirmed, caretakerMode;

    private CaretakerListPresenter caretakerPresenter;
    private SelectDialog caretakerDialog;
    /**
     * babyId stays 0 until onDetailSuccess sets it, and the caretaker click refuses to load while
     * it is 0; caretakerId is sent on submit and changes whenever a caretaker is picked.
     */
    private int babyId, caretakerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_write;
    }

    @Override
    public void initView() {
        detailPresenter = new BabyQuestionnaireDetailPresenter(this);
        submitPresenter = new ApiPresenter(this);
        caretakerPresenter = new CaretakerListPresenter(this);

        // questionnaireId is read from the intent in initData, so it must already be set when this
        // load starts.
        showLoading();
        detailPresenter.loadBabyQuestionnaireDetail(questionnaireId);
    }

    @Override
    public void initData() {
        setTitle("问卷填写");

        Intent intent = getIntent();
        questionnaireId = intent.getStringExtra("id");
        caretakerMode = intent.getBooleanExtra("isCaretaker", false);
        if (caretakerMode) {
            // 如果是照看人进入页面，则直接作答
            confirmed = true;
            tvConfirm.setVisibility(View.GONE);
            ivInto.setVisibility(View.GONE);
        }

        tvTime.setText(TimeUtil.formatDate(new Date()));

        subjects = new ArrayList<>();

        rvSubject.setFocusable(false);
        // The subject list itself never scrolls vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSubject.setLayoutManager(layoutManager);
        subjectAdapter = new SubjectAdapter(subjects);
        // Each option pick goes to jumpToSubject with the subject's position in the shown list.
        subjectAdapter.setListener((position, option) -> jumpToSubject(position, option));
        rvSubject.setAdapter(subjectAdapter);
    }

    /**
     * 根据题目的跳转规则调整后续题目。
     */
    private void jumpToSubject(int position, SubjectBean.OptionBean option) {
        SubjectBean subject = subjects.get(position);
        String currentNumber = subject.getNumber();
        // Only the first entry of the comma-separated jump string counts; for "5,7" the target is
        // "5".
        String jumpToSubject = TextUtils.isEmpty(subject.getJumpBankStr()) ? "" :
                subject.getJumpBankStr().split(",")[0];
        if (TextUtils.isEmpty(currentNumber)) {
            // 题目编号为空，不可操作
            return;
        }

        // Subject numbers are compared as integers, so both must parse. For current "3", a target
        // of "5" goes ahead and a target of "2" is rejected as a backward jump.
        if (TextUtils.isEmpty(jumpToSubject)
                || (Integer.parseInt(jumpToSubject) >= Integer.parseInt(currentNumber))) {
            // 如果可以根据跳转规则跳转题目
            // 则将需要跳转的位置之前的题目保留，并将要跳转的题目添加至其后
            int jumpToIndex = -1;
            if (TextUtils.isEmpty(jumpToSubject)) {
                // 如果跳转规则为空，则在该题之后立即跳转下一题
                for (int i = 0; i < originalSubjects.size(); i++) {
                    SubjectBean item = originalSubjects.get(i);
                    if (currentNumber.equals(item.getNumber())) {
                        jumpToIndex = i + 1;
                    }
                }
            } else {
                // 跳转规则不为空，则跳转至指定位置
                for (int i = 0; i < originalSubjects.size(); i++) {
                    SubjectBean item = originalSubjects.get(i);
                    if (jumpToSubject.equals(item.getNumber())) {
                        jumpToIndex = i;
                    }
                }
            }
            // If the target number is not found, jumpToIndex stays -1 and the shown list is left
            // as it is.
            if (jumpToIndex != -1 && jumpToIndex < originalSubjects.size()) {
                List<SubjectBean> newSubjects = new ArrayList<>();
                List<SubjectBean> doJumpSubjects = originalSubjects.subList(jumpToIndex, originalSubjects.size());
                // The head is copied before subjects.clear() because subList is a view of
                // subjects. Example: position 2 with target index 5 keeps shown items 0 to 2, then
                // appends originals 5 to the end.
                newSubjects.addAll(subjects.subList(0, position + 1));
                newSubjects.addAll(newSubjects.size(), doJumpSubjects);
                // The list is refilled rather than replaced, so the object handed to the adapter
                // stays the same.
                subjects.clear();
                subjects.addAll(newSubjects);
            }
        } else {
            ToastUtil.showToast("不能往回跳题");
            return;
        }
    }

    @OnClick({R.id.tv_caretaker, R.id.tv_confirm, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_caretaker:
                if (caretakerMode) {
                    // 如果是照看人操作，则不能变更照看人
                    return;
                }
                if (babyId == 0) {
                    ToastUtil.showToast("宝宝id为0");
                    return;
                }
                // The caretaker list is fetched only on the first click, because showList builds
                // caretakerDialog and later clicks just show it again.
                if (caretakerDialog == null) {
                    showLoading();
                    caretakerPresenter.loadCaretakers(babyId);
                } else {
                    caretakerDialog.show();
                }
                break;
            case R.id.tv_confirm:
                confirmed = true;
                tvConfirm.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                if (!confirmed) {
                    ToastUtil.showToast("请回到页面顶部，点击右上角按钮确认宝宝及照养人信息");
                    return;
                }
                List<AnswerParam> answers = new ArrayList<>();
                // The loop stops at the first required subject (ismust == 1) that has no answer.
                // Answers are built in the order of the shown list, so subjects skipped by a jump
                // are not sent.
                for (SubjectBean subject : subjects) {
                    if (subject.getIsmust() == 1 && TextUtils.isEmpty(subject.getMyAnswer())) {
                        ToastUtil.showToast("请填写必填项");
                        return;
                    }
                    answers.add(new AnswerParam(subject.getId(), subject.getType(), subject.getMyAnswer()));
                }
                showLoading();
                // Sends the log, baby and caretaker ids from the detail or the picker, with the
                // answers serialized as JSON. onActionSuccess or onActionError then ends the
                // loading state.
                submitPresenter.fetchTimeline(logId, babyId, caretakerId, JsonUtil.listToJson(answers));
                break;
        }
    }

    @Override
    public void showList(List<CaretakerBean> caretakerBeans) {
        dismissLoading();
        // An empty result only shows a message and leaves caretakerDialog null, so the next click
        // fetches the list again.
        if (caretakerBeans.isEmpty()) {
            ToastUtil.showToast("暂无照养人");
            return;
        }
        List<ConfigureBean> configures = new ArrayList<>();
        for (CaretakerBean caretaker : caretakerBeans) {
            // Each entry keeps the caretaker id and a label of the form parent(relation). The id
            // is what onCaretakerSelected later stores for submission.
            ConfigureBean configure = new ConfigureBean(caretaker.getId(),
                    caretaker.getParent() + "(" + caretaker.getRelationname() + ")", false);
            configures.add(configure);
        }
        if (caretakerDialog != null) {
            caretakerDialog.dismiss();
        }
        // Any earlier dialog is dismissed first, so only one picker is on screen.
        caretakerDialog = new SelectDialog(this, "照养人", configures);
        caretakerDialog.setSelectListener(c -> onCaretakerSelected(c));
        caretakerDialog.show();
    }

    /**
     * 选择照看人。
     */
    private void onCaretakerSelected(ConfigureBean caretaker) {
        caretakerId = caretaker.getId();
        tvCaretaker.setText(caretaker.getName());
    }

    @Override
    public void onDetailSuccess(BabyQuestionnaireDetailBean detail) {
        dismissLoading();
        logId = detail.getLdid();
        babyId = detail.getBiid();
        // These ids come from the server and are what submit sends unless the user picks another
        // caretaker.
        caretakerId = detail.getCiid();

        tvBabyName.setText(detail.getBabyname());
        if (TextUtils.isEmpty(detail.getCarername())) {
            tvCaretaker.setText("请选择");
        } else {
            tvCaretaker.setText(String.format("%s（%s）", detail.getCarername(), detail.getRelation()));
        }

        titleView.setText(detail.getTitle());

        // 填写状态。1：待完成，否则：已逾期。
        tvStatus.setText(detail.getStatus() == 1 ? "待完成" : "已逾期");
        tvStatus.setTextColor(getResources().getColor(detail.getStatus() == 1 ?
                R.color.color_fc900f : R.color.color_FF5C5C));
        tvStatus.setBackgroundResource(detail.getStatus() == 1 ? R.drawable.circle6_fc900f : R.drawable.circle6_14ff5c5c);

        // 题目列表展示
        subjects.clear();
        // subjects gets a copy of the items, while originalSubjects keeps the detail's own list as
        // the untouched source for jumps.
        subjects.addAll(detail.getList());

        originalSubjects = detail.getList();
        subjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // A successful submit leaves the page.
        onBackPressed();
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three presenters hold this activity as their view, so each is detached when the
        // activity is destroyed.
        detailPresenter.detachView(this);
        submitPresenter.detachView(this);
        caretakerPresenter.detachView(this);
    }
}
