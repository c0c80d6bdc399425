/*
 * Lets a user choose a lesson plan for a nurturer and save it. initData reads the intent extras
 * and sets up the non-scrolling lesson list. initView then creates both presenters and requests
 * the plans for nurturerId and categoryId, which only initData sets. The plans arrive in showList,
 * and a tapped row stores its plan string through selectLesson. Confirm sends babyId, nurturerId
 * and that string through savePresenter, and the outcome reaches onActionSuccess or onActionError.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.ActivityStack;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.NurturerSubjectPlanBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.LessonAdapter;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseActivity;
import app.view.ActionView;
import app.view.CaretakerView;
import app.manage.people.NurturerSubjectPlanPresenter;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 安排课程。
 */
public class ArrangeCourseActivity extends BaseActivity implements CaretakerView<NurturerSubjectPlanBean>,
        ActionView {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_nurturer)
    FormTextView ftNurturer;
    @BindView(R.id.rv_lesson)
    RecyclerView rvLesson;

    private int nurturerId;
    private String nurturerName;
    private int categoryId;
    private String babyId;
    private int babyType;
    private boolean isBabyChange;

    private List<NurturerSubjectPlanBean> lessonList;
    private LessonAdapter lessonAdapter;
    /**
     * Starts as an empty string so that confirm can tell that no lesson has been chosen yet.
     */
    private String subjectPlan = "";

    private NurturerSubjectPlanPresenter subjectPlanPresenter;
    private ApiPresenter savePresenter;

    /**
     * 选择课程
     */
    private void selectLesson(String subjectPlan, int position) {
        // Called by the adapter's lesson-click listener; only the latest tap is kept, and its row
        // is highlighted through setSelectedIndex.
        this.subjectPlan = subjectPlan;
        lessonAdapter.setSelectedIndex(position);
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String response) {
        dismissLoading();
        // When the screen was opened for a baby change, the chosen plan goes back to the caller as
        // the "subjectPlan" result extra. Otherwise the screen shows a toast and returns to an
        // earlier screen.
        if (isBabyChange) {
            Intent intent = new Intent();
            intent.putExtra("subjectPlan", subjectPlan);
            setResult(RESULT_OK, intent);
        } else {
            ToastUtil.showToast("保存成功");
            // FLAG_ACTIVITY_CLEAR_TOP brings forward an existing instance of the class
            // ActivityStack reports at depth 2 and finishes the activities above it, handing it
            // the nurturer id, name and plan as extras.
            Activity secondTopActivity = ActivityStack.getInstance().getActivityBelowTop(2);
            startActivity(new Intent(this, secondTopActivity.getClass())
                    .putExtra("nurturerId", nurturerId)
                    .putExtra("nurturer", nurturerName)
                    .putExtra("subjectPlan", subjectPlan)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // Both branches close this screen after a successful save.
        finish();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenters are created in initView, so this relies on initView having run before the
        // activity is destroyed.
        subjectPlanPresenter.detachView(this);
        savePresenter.detachView(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // An empty plan is blocked only when babyType is 0. For example, with babyType 1
                // and nothing tapped, the save still goes out with subjectPlan "".
                if ((babyType == 0 && TextUtils.isEmpty(subjectPlan))) {
                    ToastUtil.showToast("请选择课节");
                    return;
                }
                showLoading();
                savePresenter.fetchRecord(babyId, nurturerId, subjectPlan);
                break;
        }
    }

    @Override
    public void initView() {
        subjectPlanPresenter = new NurturerSubjectPlanPresenter(this);
        savePresenter = new ApiPresenter(this);
        // The loading indicator stays up until showList or showError dismisses it.
        showLoading();
        subjectPlanPresenter.loadNurturerSubjectPlans(nurturerId, categoryId);
    }

    @Override
    public void initData() {
        setTitle("安排课程");
        Intent intent = getIntent();
        // The nurturer id arrives under the "id" key. A missing int extra becomes 0, and a missing
        // string becomes null.
        nurturerId = intent.getIntExtra("id", 0);
        nurturerName = intent.getStringExtra("nurturer");
        categoryId = intent.getIntExtra("cid", 0);
        babyType = intent.getIntExtra("babyType", 0);
        babyId = intent.getStringExtra("babyId");
        isBabyChange = intent.getBooleanExtra("isBabyChange", false);
        ftCreatedName.setText(AppConstants.realName);
        ftNurturer.setText(nurturerName);

        lessonList = new ArrayList<>();
        // The layout manager refuses vertical scrolling, so the list never scrolls on its own.
        rvLesson.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvLesson.setFocusable(false);
        lessonAdapter = new LessonAdapter(lessonList);
        rvLesson.setAdapter(lessonAdapter);
        lessonAdapter.setOnLessonClickListener(
                this::selectLesson);
    }

    @Override
    public void showList(List<NurturerSubjectPlanBean> list) {
        dismissLoading();
        // lessonList is refilled in place rather than replaced, because it is the object handed to
        // the adapter's constructor.
        lessonList.clear();
        lessonList.addAll(list);
        lessonAdapter.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange_course;
    }

}
