/*
 * Lists the one-to-one parenting activities scheduled for one baby, whose id and name arrive as
 * intent extras. initData builds an adapter over a list the activity owns, and every onResume
 * shows the loading indicator and asks ParentingPresenter for that baby's activities. The
 * presenter answers through showList or onLoadFailed. Tapping a row opens either the detail or the
 * entry screen, depending on the row's status.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ParentingBean;
import com.lannovia.thousandday_android.ui.manage.course.parenting.adapter.ParentingAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.schedule.ParentingPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class BabyParentingActivity extends BaseActivity implements CaretakerView<ParentingBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ParentingAdapter adapter;
    private List<ParentingBean> parentingList;

    private int babyId;
    private ParentingPresenter presenter;

    @Override
    public void initView() {
        presenter = new ParentingPresenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing id extra gives 0, which is then sent to the presenter as the baby id.
        babyId = intent.getIntExtra("id", 0);
        setTitle(String.format("%s一对一亲子活动", intent.getStringExtra("name")));

        parentingList = new ArrayList<>();
        // Pull-to-refresh is off; the list is reloaded on every onResume instead.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ParentingAdapter(parentingList, false);
        adapter.setEmptyView(this, R.mipmap.empty_parenting_activity, "暂无排课信息哦");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
    }

    /**
     * 列表item点击事件
     */
    private void onItemClick(View view, int position, ParentingBean bean) {
        // statusB 1 opens ParentingDetailActivity and any other value opens
        // ParentingEnterActivity, both given the row's id.
        if (bean.getStatusB() == 1)
            startActivity(new Intent(this, ParentingDetailActivity.class).putExtra("id", bean.getId()));
        else
            startActivity(new Intent(this, ParentingEnterActivity.class).putExtra("id", bean.getId()));
    }

    /**
     * 加载列表数据
     */
    private void loadData() {
        presenter.loadParenting(babyId);
    }

    @Override
    public void showList(List<ParentingBean> parentingList) {
        dismissLoading();
        // Contents are copied into the existing list rather than replacing it, because the adapter
        // holds that same list object.
        this.parentingList.clear();
        this.parentingList.addAll(parentingList);
        adapter.setShowEmpty(this.parentingList.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        loadData();
    }

    @Override
    public void onLoadFailed() {
        // On failure the list keeps whatever it showed before.
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }

}
