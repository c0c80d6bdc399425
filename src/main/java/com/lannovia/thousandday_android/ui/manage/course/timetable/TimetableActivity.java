/*
 * Shows a timetable grid for one center and, in edit mode, lets a tapped cell receive a task.
 * TimetablePresenter loads the grid, which showList pads so each person has the same number of
 * task slots every day. A tap goes through showAddTaskDialog, which stores the cell's subject,
 * schedule id and owner id. It then opens AddTaskDialog, whose choice goes to setMode and then to
 * loadData, which submits through ApiPresenter. On success the grid is reloaded, and onNewIntent
 * supplies an activity id and title for activity-type tasks.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable;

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
import com.lannovia.thousandday_android.model.bean.manage.ActivityInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.TimetableBean;
import com.lannovia.thousandday_android.ui.manage.course.timetable.adapter.TimetableAdapter;
import com.lannovia.thousandday_android.widget.dialog.AddTaskDialog;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.schedule.TimetablePresenter;
import app.view.ActionView;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程安排，编辑模式下可为格子添加任务
 */

public class TimetableActivity extends BaseActivity implements CaretakerView<TimetableBean>, ActionView {
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    private TimetablePresenter presenter;
    private ApiPresenter taskPresenter;

    private List<TimetableBean> timetableList;
    private TimetableAdapter timetableAdapter;
    private AddTaskDialog addTaskDialog;

    private boolean editMode;
    private int centerId; //机构ID
    private int mode; //1 前台，2 活动，其他 卫生安排
    private int activityId; //活动ID
    private String activityTitle;

    /**
     * These three fields hold the cell picked in showAddTaskDialog until loadData submits it.
     */
    private String dialogSubject;
    private String scheduleId;
    private String ownerId;

    /**
     * 显示加载并提交任务
     */
    private void loadData() {
        showLoading();
        // activityId is sent as well. It is set by onNewIntent and reset to 0 after each
        // successful submission.
        taskPresenter.submitWeight(dialogSubject, scheduleId, mode, activityId, ownerId);
    }

    /**
     * Type 2 does not submit here. It opens the activity type list, and submission happens later
     * in onNewIntent. Other types set the title and submit at once.
     */
    private void setMode(int type) {
        mode = type;
        if (type == 2) {
            startActivity(new Intent(this, ActivityTypeActivity.class));
        } else {
            activityTitle = type == 1 ? "前台" : "卫生安排";
            loadData();
        }
    }

    @Override
    public void showList(List<TimetableBean> timetableBeans) {
        dismissLoading();
        //同一人各天任务数不一致时，用空任务补齐到最大数
        for (TimetableBean timetableBean : timetableBeans) {
            for (TimetableBean.PersonBean person : timetableBean.getPerson()) {
                int max = 1;
                for (TimetableBean.PersonBean.TodayBean today : person.getToday()) {
                    max = Math.max(max, today.getWork_content().size());
                }
                person.setMaxCount(max);
            }
        }
        // Second pass: pad each shorter day with blank WorkContentBean entries up to that person's
        // maximum. Example: day counts 2, 0 and 3 give a maximum of 3, so the days get 1, 3 and 0
        // blanks.
        for (TimetableBean timetableBean : timetableBeans) {
            for (TimetableBean.PersonBean personBean : timetableBean.getPerson()) {
                for (TimetableBean.PersonBean.TodayBean todayBean : personBean.getToday()) {
                    int count = todayBean.getWork_content().size();
                    if (count < personBean.getMaxCount()) {
                        List<TimetableBean.PersonBean.TodayBean.WorkContentBean> contentBeans = todayBean.getWork_content();
                        // count is read before the loop, so the number of added blanks stays fixed
                        // while the list grows.
                        for (int i = 0; i < personBean.getMaxCount() - count; i++) {
                            contentBeans.add(new TimetableBean.PersonBean.TodayBean.WorkContentBean(""));
                        }
                        todayBean.setWork_content(contentBeans);
                    }
                }
            }
        }
        timetableList.clear();
        timetableList.addAll(timetableBeans);
        timetableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        // Clears the activity id so a later front-desk or hygiene submission does not carry the
        // previous activity. The reload's showList or onLoadFailed then dismisses the loading
        // indicator.
        activityId = 0;
        presenter.loadTimetable(centerId);
    }

    /**
     * 显示添加任务弹窗
     */
    private void showAddTaskDialog(String subject, TimetableBean.PersonBean.TodayBean beans, int subjectId) {
        // Outside edit mode, taps on cells are ignored.
        if (!editMode) return;

        // Padding entries have empty text, so a cell holding only blanks counts as empty.
        boolean isEmpty = true;
        for (TimetableBean.PersonBean.TodayBean.WorkContentBean bean : beans.getWork_content()) {
            if (!TextUtils.isEmpty(bean.getWork_content())) {
                isEmpty = false;
                break;
            }
        }
        // Subject id 2 always opens the dialog. Any other subject opens it only when the cell has
        // no real task yet.
        if (subjectId == 2 || isEmpty) {
            dialogSubject = subject;
            scheduleId = beans.getSc_ScId();
            ownerId = beans.getOwid();
            // The dialog is built once and reused, so its listener is attached a single time.
            if (addTaskDialog == null) {
                addTaskDialog = new AddTaskDialog(this);
                addTaskDialog.setOnTaskSelectedListener(type -> setMode(type));
            }
            addTaskDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
        taskPresenter.detachView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Expects an ActivityInfoBean under "bean". Its id and title feed the submission that was
        // waiting when mode 2 was chosen.
        ActivityInfoBean activity = (ActivityInfoBean) intent.getSerializableExtra("bean");
        activityId = activity.getAiid();
        activityTitle = activity.getAititle();
        loadData();
    }

    @OnClick({R.id.backImg, R.id.ll_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.ll_edit:
                // Edit mode switches the edit icon for the confirm text and back. Both views
                // change together, so only one of them is visible.
                editMode = !editMode;
                ivEdit.setVisibility(editMode ? View.GONE : View.VISIBLE);
                tvConfirm.setVisibility(editMode ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void initView() {
        presenter = new TimetablePresenter(this);
        taskPresenter = new ApiPresenter(this);
        showLoading();
        presenter.loadTimetable(centerId);
    }

    @Override
    public void initData() {
        // centerId defaults to 0 when the starting intent has no "centerId" extra. That value is
        // used for every timetable load.
        centerId = getIntent().getIntExtra("centerId", 0);
        timetableList = new ArrayList<>();
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        timetableAdapter = new TimetableAdapter(timetableList);
        rvItem.setAdapter(timetableAdapter);

        timetableAdapter.setListener((subject, beans, subjectId) -> showAddTaskDialog(subject, beans, subjectId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_timetable;
    }
}
