/*
 * Shows the centres assigned to one weekly schedule slot and lets the user replace them. The slot
 * is named by weId and apm from the launching intent. The detail is loaded through
 * ScheduleDetailPresenter, and onDetailSuccess rebuilds three shared pieces of state: the centres
 * list the adapter wraps, the ids of centres that have courses, and the current selection. Tapping
 * add opens SelectCentreActivity with that state. Its result is saved through ApiPresenter, and
 * onActionSuccess reloads the detail so the list shows what was saved.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.model.bean.manage.ScheduleDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.CentreAdapter;
import com.lannovia.thousandday_android.widget.editText.TitleView;

import app.base.BaseActivity;
import app.view.ActionView;
import app.view.DetailView;
import app.manage.ScheduleDetailPresenter;
import app.presenter.ApiPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务日程-设置站点
 */
public class SetSiteActivity extends BaseActivity implements DetailView<ScheduleDetailBean>, ActionView {
    @BindView(R.id.tv_week)
    TitleView tvWeek;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Half-day flag taken from the intent, defaulting to 0, and passed unchanged to every
     * presenter call.
     */
    private int apm;
    /**
     * weId names the schedule slot; meId comes from the extra "meid" and is sent only when the
     * role is not 110002.
     */
    private String weId, meId;

    private List<CentreBean> centres; // 站点列表
    /**
     * Holds only centres whose is_baby_week equals 1; it is handed to the picker as hasCourseList.
     */
    private ArrayList<Integer> hasCourseIds; // 有课的站点id
    /**
     * Rebuilt from each detail response and replaced by the picker result; it is sent back to the
     * picker as selectData so the picker opens with the current choice.
     */
    private SelectCentreBean selectedCentre; //选中的中心
    private CentreAdapter centreAdapter;

    private ScheduleDetailPresenter sitePresenter;
    private ApiPresenter assignPresenter;

    @Override
    public void initView() {
        sitePresenter = new ScheduleDetailPresenter(this);
        assignPresenter = new ApiPresenter(this);
        // Cleared by dismissLoading in onDetailSuccess or onDetailError.
        showLoading();
        loadCentres();
    }

    private void loadCentres() {
        // Role 110002 loads by slot alone, and any other role also passes meId. onActivityResult
        // makes the same check to pick the save call, so the two checks must stay in step.
        if ("110002".equals(MyApplication.getRoleId())) {
            sitePresenter.loadScheduleDetail(weId, apm);
        } else {
            sitePresenter.loadScheduleDetailByMeId(meId, weId, apm);
        }
    }

    @Override
    public void initData() {
        setTitle("设置站点");
        Intent intent = getIntent();
        weId = intent.getStringExtra("weId");
        apm = intent.getIntExtra("apm", 0);
        meId = intent.getStringExtra("meid");

        hasCourseIds = new ArrayList<>();
        centres = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the centres list itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged redraws the view without a new adapter.
        centreAdapter = new CentreAdapter(centres, false, true, null);
        centreAdapter.setEmptyView(this, R.mipmap.empty_location, "暂未添加站点");
        recyclerView.setAdapter(centreAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_site;
    }


    @Override
    public void onDetailSuccess(ScheduleDetailBean detail) {
        dismissLoading();
        // Appends 上午 (morning) when apm is 1 and 下午 (afternoon) for any other value; for example,
        // apm 2 gives the week title followed by 下午.
        tvWeek.setText(String.format("%s%s", detail.getWeek_title(), detail.getApm() == 1 ? "上午" : "下午"));
        tvCount.setText(String.valueOf(detail.getCenter_info().size()));
        // The count is grey for zero centres and orange otherwise.
        tvCount.setTextColor(getResources().getColor(detail.getCenter_info().size() == 0 ? R.color.color_8e8e8e : R.color.color_fc900f));

        // Each save triggers a reload, so both lists are cleared and the selection is recreated;
        // otherwise every reload would add duplicates.
        centres.clear();
        hasCourseIds.clear();
        selectedCentre = new SelectCentreBean();
        for (ScheduleDetailBean.CenterInfo info : detail.getCenter_info()) {
            // 已选站点
            CentreBean centreBean = new CentreBean();
            centreBean.setCename(info.getCenter_name());
            centreBean.setId(info.getId());
            centres.add(centreBean);

            // 有课排班的站点id
            if (info.getIs_baby_week() == 1) {
                // Kept as Integers because the picker receives the ids through
                // putIntegerArrayListExtra.
                hasCourseIds.add(Integer.valueOf(info.getId()));
            }

            // 已选站点
            selectedCentre.getMap().put(centreBean.getId(), centreBean);
        }
        // The empty view is shown only when the response had no centres.
        centreAdapter.setShowEmpty(centres.isEmpty());
        centreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActionSuccess(String message) {
        // The list is not patched locally; the reload redraws it, and its onDetailSuccess clears
        // the loading shown before the save.
        loadCentres();
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the list and the selection unchanged.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1000) {
            // 选择站点
            selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
            String idStr = data.getStringExtra("idStr");
            String nameStr = data.getStringExtra("nameStr");

            // idStr from the picker is passed on as it arrived, and the role check mirrors
            // loadCentres.
            showLoading(); // 配置站点
            if ("110002".equals(MyApplication.getRoleId())) {
                assignPresenter.updateStatus(weId, apm, idStr);
            } else {
                assignPresenter.submitRecord(meId, weId, apm, idStr);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters created in initView.
        sitePresenter.detachView(this);
        assignPresenter.detachView(this);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // Request code 1000 is what onActivityResult checks for. The extras carry the current
        // selection and the course-holding ids, so the picker starts from the slot's present
        // state.
        startActivityForResult(new Intent(this, SelectCentreActivity.class)
                        .putExtra("mode", 2)
                        .putExtra("selectData", selectedCentre) // 已选数据
                        .putIntegerArrayListExtra("hasCourseList", hasCourseIds) // 已有排课的站点id
                        .putExtra("onlySelectLast", true)
                , 1000);
    }
}
