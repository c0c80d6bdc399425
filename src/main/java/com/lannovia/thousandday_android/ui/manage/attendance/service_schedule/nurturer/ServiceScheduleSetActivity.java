/*
 * Shows the schedules loaded by ScheduleListPresenter in a two-column grid and opens
 * SetSiteActivity for a tapped entry. initData builds the backing list, the adapter and the
 * empty-view content, and initView creates the presenter. onResume shows the loading indicator and
 * asks for all schedules. The presenter answers through onListSuccess or onListError, and both
 * hide the indicator.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.nurturer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ScheduleListBean;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.SetSiteActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.adapter.ServiceScheduleAdapter;

import app.base.BaseActivity;
import app.manage.ScheduleListPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/*
 * 服务日程设置
 */
public class ServiceScheduleSetActivity extends BaseActivity implements CaretakerView<ScheduleListBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;

    private ServiceScheduleAdapter scheduleAdapter;
    /**
     * This is the same list object handed to the adapter in initData, so results are copied into
     * it in place. Assigning a new list to the field would leave the adapter showing the old one.
     */
    private List<ScheduleListBean> scheduleList;

    private ScheduleListPresenter presenter;

    @Override
    public void onListSuccess(List<ScheduleListBean> list) {
        dismissLoading();

        // Clearing before adding replaces the previous result instead of appending to it. This
        // matters because onResume reloads on every return to the screen.
        scheduleList.clear();
        scheduleList.addAll(list);
        // An empty result hides the grid and shows the empty view, and a non-empty result does the
        // reverse, so exactly one of the two is visible.
        recyclerView.setVisibility(scheduleList.isEmpty() ? View.GONE : View.VISIBLE);
        viewEmpty.setVisibility(scheduleList.isEmpty() ? View.VISIBLE : View.GONE);
        scheduleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onResume() {
        // Loading here rather than once means the grid is re-fetched whenever the activity comes
        // back to the foreground, including after SetSiteActivity closes.
        super.onResume();
        showLoading();
        presenter.loadAllSchedules();
    }

    /**
     * 日程|站点列表条目点击
     */
    private void onScheduleClick(View view, int position, ScheduleListBean data) {
        // The tapped position is marked in the adapter before navigating. SetSiteActivity receives
        // that entry's weId and apm as extras.
        scheduleAdapter.setSelectedPosition(position);
        startActivity(new Intent(this, SetSiteActivity.class)
                .putExtra("weId", data.getWeId())
                .putExtra("apm", data.getApm()));
    }

    /**
     * Looks up icon_empty and tv_title in the activity's layout and fills in the empty view's
     * picture and message.
     */
    private void showEmptyState(int icon, String str) {
        ImageView ivIcon = findViewById(R.id.icon_empty);
        TextView tvTips = findViewById(R.id.tv_title);
        ivIcon.setImageResource(icon);
        tvTips.setText(str);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_schedule;
    }

    @Override
    public void initView() {
        presenter = new ScheduleListPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("服务日程设置");

        scheduleList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        scheduleAdapter = new ServiceScheduleAdapter(scheduleList);
        // The empty-view content is set once here, and onListSuccess afterwards only toggles its
        // visibility.
        showEmptyState(R.mipmap.empty_service_schedule, "暂未分配站点");
        recyclerView.setAdapter(scheduleAdapter);
        scheduleAdapter.setOnItemClickListener(this::onScheduleClick);
    }
}
