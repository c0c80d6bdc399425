/*
 * Builds and submits one make-up clock-in request. On start it loads the user's work team: the
 * team's approver is shown, and its copy recipient becomes the first, undeletable chip in the flow
 * layout. Picking a time loads the missing clock-ins for that time into a dialog, and picking one
 * of them sets cardId. More copy recipients come back from a people picker as chips, and their ids
 * are kept in selectedPersons in chip order. Submit checks the record, the reason and the work
 * team, then sends the time in seconds, the record id, the approver and the joined recipient ids.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CardShortageBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkTeamBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.widget.dialog.ReplaceShiftDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.zhy.view.flowlayout.FlowLayout;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.CardShortagePresenter;
import app.manage.WorkTeamPresenter;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * des:补卡申请
 */

public class MakesUpApplyActivity extends BaseActivity implements ActionView, DetailView<WorkTeamBean>, CaretakerView<CardShortageBean> {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    @BindView(R.id.ft_time)
    FormTextView ftTime;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.tv_approval)
    TextView tvApproval;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    private TimeSelectDialog timeDialog;
    private ReplaceShiftDialog replaceDialog;

    private ApiPresenter makeUpPresenter;
    private WorkTeamPresenter workTeamPresenter;
    private CardShortagePresenter cardShortagePresenter;

    // 上传提交参数
    private int applyType = 1;
    /**
     * Id of the chosen missing clock-in; 0 means none is chosen and blocks submit.
     */
    private int cardId;
    /**
     * Make-up time in seconds, taken from the intent or set by onTimeSelected.
     */
    private long supplyTime;

    /**
     * Ids of the copy recipients, kept in the same order as the chips in flowLayout so that
     * removePerson can remove by child index.
     */
    private List<String> selectedPersons;
    private String time;
    /**
     * Null until showDetail runs, and submit is refused while it is null.
     */
    private WorkTeamBean workTeam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_makes_up_apply;
    }

    @Override
    public void initData() {
        setTitle("补卡申请");
        Intent intent = getIntent();
        // A caller may prefill the record, its display time and its seconds value. Without those
        // extras, cardId and supplyTime stay 0 and time stays null.
        cardId = intent.getIntExtra("id", 0);
        time = intent.getStringExtra("time");
        supplyTime = intent.getLongExtra("supplyTime", 0);
        selectedPersons = new ArrayList<>();
    }

    @Override
    public void initView() {
        makeUpPresenter = new ApiPresenter(this);
        workTeamPresenter = new WorkTeamPresenter(this);
        cardShortagePresenter = new CardShortagePresenter(this);
        // The loading indicator stays up until showDetail or showLoadFailed dismisses it.
        showLoading();
        workTeamPresenter.loadWorkTeam();

        if (time != null) {
            ftTime.setText(time);
        }
    }

    @Override
    public void showDetail(WorkTeamBean bean) {
        dismissLoading();
        workTeam = bean;
        tvApproval.setText(bean.getCheckername());
        // Index 0 puts the team's copy recipient first, and addPerson hides the remove icon for
        // that index.
        addPerson(0, String.valueOf(bean.getCcid()), bean.getCcname());
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // Leaves the screen once the request is accepted.
        onBackPressed();
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @OnClick({R.id.tv_replace, R.id.ft_time, R.id.rl_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_replace:
                // selectShortage makes this button visible and is reached through the dialog's
                // listener; tapping it reopens the same list of missing clock-ins.
                replaceDialog.show();
                break;
            case R.id.ft_time:
                // The time picker is built once and reused, keeping its listener.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "补卡时间");
                    timeDialog.setVisibleFields(true, true, true, true, true);
                    timeDialog.setOnTimeSelectListener(this::onTimeSelected);
                }
                timeDialog.show();
                break;
            case R.id.rl_add:
                // Request code 1000 brings the picked people back to onActivityResult.
                startActivityForResult(new Intent(this, CheckboxPeopleActivity.class).putExtra("type", 4), 1000);
                break;
            case R.id.tv_submit:
                // The checks run in order: no record, an empty reason after trimming, then no work
                // team. The first failure shows a toast and stops the submit.
                if (cardId == 0) {
                    ToastUtil.showToast("请选择缺卡记录");
                    return;
                }
                String reason = editReason.getText().toString().trim();
                if (reason.isEmpty()) {
                    ToastUtil.showToast("请填写补卡理由");
                    return;
                }
                if (workTeam == null) {
                    ToastUtil.showToast("暂无审批人、抄送人");
                    return;
                }
                showLoading();
                // Recipient ids go in chip order, with "," passed as the separator.
                makeUpPresenter.submitMeasure(0, supplyTime, applyType, cardId, reason,
                        workTeam.getChecker(), SpannableUtil.joinList(selectedPersons, ","));
                break;
        }
    }

    @Override
    public void onListSuccess(List<CardShortageBean> datas) {
        dismissLoading();
        // An empty result keeps the dialog closed and leaves cardId at the 0 set by
        // onTimeSelected, so submit stays blocked until another time is picked.
        if (datas.isEmpty()) {
            ToastUtil.showToast("当前时间暂无缺卡");
            return;
        }
        if (replaceDialog == null) {
            replaceDialog = new ReplaceShiftDialog(this);
            replaceDialog.setOnShiftSelectListener(this::selectShortage);
        }
        // The dialog is built once; later results only replace its items and show it again.
        replaceDialog.setItems(datas);
        replaceDialog.show();
    }

    @Override
    public void onListError() {
        dismissLoading();
    }


    private void onTimeSelected(Date date) {
        // Date.getTime() is in milliseconds, and integer division keeps whole seconds; for
        // example, 90,500 ms becomes 90.
        supplyTime = date.getTime() / 1000;
        // A new time drops the shortage record chosen for the old one.
        cardId = 0;
        // The tip and the re-choose button stay hidden until a record for the new time is picked.
        tvTip.setVisibility(View.GONE);
        tvReplace.setVisibility(View.GONE);
        time = TimeUtil.formatDate(date, "yyyy.MM.dd HH:mm");
        showLoading();
        refreshTime();
    }

    /**
     * Shows the current time string and queries the missing clock-ins at that same time; the
     * answer arrives in onListSuccess or onListError.
     */
    private void refreshTime() {
        ftTime.setText(time);
        cardShortagePresenter.loadShortages(time);
    }

    private void selectShortage(CardShortageBean bean) {
        tvTip.setVisibility(View.VISIBLE);
        tvReplace.setVisibility(View.VISIBLE);
        // Storing the record id is what lets submit pass its first check.
        cardId = bean.getId();
        tvTip.setText(bean.getTitle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            String idStr = data.getStringExtra("idStr");
            String nameStr = data.getStringExtra("nameStr");

            // Both extras are comma-separated and must split into the same number of parts,
            // because names[i] is read for each id.
            String[] ids = idStr.split(",");
            String[] names = nameStr.split(",");

            // Example: with children [recipient, +] and ids "7,9", id 7 goes in at index 1 and
            // then id 9 at index 2. This gives [recipient, 7, 9, +], and selectedPersons ends up
            // in the same order.
            for (int i = 0; i < ids.length; i++) {
                // 添加一个人时，“+”号之前添加，以免被覆盖
                addPerson(flowLayout.getChildCount() - 1, ids[i], names[i]);
            }
        }
    }

    private void addPerson(int index, String id, String name) {
        // The id is appended to the list, so each chip must go in after all existing people chips
        // to keep list and chip indexes aligned. showDetail adds the first chip at 0, and
        // onActivityResult adds each later chip just before "+".
        selectedPersons.add(id);
        RelativeLayout selectedPerson = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.flow_cc, flowLayout, false);
        TextView textView = selectedPerson.findViewById(R.id.tv_name);
        ImageView imageView = selectedPerson.findViewById(R.id.iv_remove);
        // The listener looks up the chip's current index at click time, so removing earlier chips
        // does not break later removals.
        imageView.setOnClickListener(v -> removePerson(selectedPerson, v));
        textView.setText(name);

        // 考勤审批不显示可删除和删除图标
        imageView.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        flowLayout.addView(selectedPerson, index);
    }

    private void removePerson(RelativeLayout layout, View view) {
        // indexOfChild returns an int, so List.remove works by position rather than by value. The
        // index must be read before the view is removed.
        selectedPersons.remove(flowLayout.indexOfChild(layout));
        flowLayout.removeView(layout);
    }

    @Override
    protected void onDestroy() {
        // All three presenters were created with this activity as their view, so each one is
        // detached.
        super.onDestroy();
        makeUpPresenter.detachView(this);
        workTeamPresenter.detachView(this);
        cardShortagePresenter.detachView(this);
    }
}
