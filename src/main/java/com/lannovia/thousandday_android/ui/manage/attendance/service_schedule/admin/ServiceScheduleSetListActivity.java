/*
 * Shows the schedule slots for the me id passed as "meid" in a two-column grid, and opens
 * SetSiteActivity for the tapped slot. The load runs in onResume, so returning from
 * SetSiteActivity fetches the counts changed there. Results arrive in onListSuccess, which
 * replaces the items list the adapter wraps.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.admin;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ScheduleListBean;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.SetSiteActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.adapter.ServiceScheduleAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.CaretakerView;
import app.manage.ScheduleListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务日程设置-日程列表
 */
public class ServiceScheduleSetListActivity extends BaseActivity implements CaretakerView<ScheduleListBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private String meId;

    private List<ScheduleListBean> items;
    private ServiceScheduleAdapter adapter;

    private ScheduleListPresenter presenter;


    @Override
    public void initView() {
        // Only the presenter is created here; loading waits for onResume.
        presenter = new ScheduleListPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("服务日程设置");
        meId = getIntent().getStringExtra("meid");
        items = new ArrayList<>();

        // Pull-to-refresh is off; the list reloads each time the screen resumes.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new ServiceScheduleAdapter(items);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, data) -> onItemClick(view, position, data));
    }


    @Override
    public void onListSuccess(List<ScheduleListBean> items) {
        dismissLoading();
        // Replaces the items, since every resume reloads the whole list and appending would
        // duplicate rows.
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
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
        super.onResume();
        showLoading();
        presenter.loadSchedules(meId);
    }

    private void onItemClick(View view, int position, ScheduleListBean data) {
        // The tapped card is outlined before leaving. onListSuccess does not reset
        // selectedPosition, so the outline is still there on return.
        adapter.setSelectedPosition(position);
        // Passes weId, apm and meid, the three extras SetSiteActivity reads.
        startActivity(new Intent(this, SetSiteActivity.class)
                .putExtra("weId", data.getWeId())
                .putExtra("apm", data.getApm())
                .putExtra("meid", meId)
        );
    }


    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }


}
