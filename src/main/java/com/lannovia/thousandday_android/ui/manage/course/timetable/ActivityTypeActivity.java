/*
 * Lists activity types loaded through ActivityTypePresenter and opens the collective activity info
 * page for a tapped type. initView creates the presenter, shows the loading indicator and requests
 * the types. The presenter answers through showActivityTypes or onLoadFailed, and both dismiss the
 * indicator. The list and adapter built in initData must exist before showActivityTypes runs,
 * because it refills that same list in place.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ActivityTypeBean;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveInfoActivity;
import com.lannovia.thousandday_android.ui.manage.course.timetable.adapter.ActivityTypeAdapter;

import app.base.BaseActivity;
import app.manage.schedule.ActivityTypePresenter;
import app.view.ActivityTypeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动类型列表，点击进入集体活动信息页
 */

public class ActivityTypeActivity extends BaseActivity implements ActivityTypeView<ActivityTypeBean> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<ActivityTypeBean> typeList;
    private ActivityTypeAdapter typeAdapter;
    private ActivityTypePresenter presenter;

    @Override
    public void showActivityTypes(List<ActivityTypeBean> dataLoaded) {
        // The list object given to the adapter is cleared and refilled instead of replaced, so the
        // adapter keeps seeing the same reference.
        dismissLoading();
        typeList.clear();
        typeList.addAll(dataLoaded);
        typeAdapter.notifyDataSetChanged();
    }

    /***
     * 打开集体活动信息页面
     */
    private void openCollectiveInfo(View view, int position, ActivityTypeBean item) {
        // The info page is opened with mode 1, the type's atid and isTimetable set to true. The
        // view and position arguments are not used.
        Intent intent = new Intent(this, CollectiveInfoActivity.class);
        intent.putExtra("mode", 1);
        intent.putExtra("type", item.getAtid());
        intent.putExtra("isTimetable", true);
        startActivity(intent);
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into a destroyed
        // activity.
        presenter.detachView(this);
    }

    @Override
    public void initView() {
        presenter = new ActivityTypePresenter(this);
        showLoading();
        // The loading indicator shown here is dismissed by whichever callback the presenter
        // invokes.
        presenter.loadActivityTypes();
    }

    @Override
    public void initData() {
        setTitle("活动类型");
        typeList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new ActivityTypeAdapter(typeList);
        recyclerView.setAdapter(typeAdapter);

        // The lambda only forwards the listener's three arguments to openCollectiveInfo.
        typeAdapter.setOnItemClickListener((view, position, item) -> openCollectiveInfo(view, position, item));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_type;
    }
}
