/*
 * Lists site allocations page by page with a search box, and opens the schedule list for the
 * tapped entry's me id. Pull-to-refresh, scroll-to-end and every text change all call loadList
 * with the shared pageNo and searchKey. SiteAllocationPresenter answers through the ListView
 * callbacks, which replace or extend the items list the adapter wraps. pageNo is advanced before a
 * load-more and stepped back in onLoadError, so a failed page can be requested again.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.admin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.ui.manage.base_info.site.adapter.SiteAllocationAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.ListView;
import app.manage.SiteAllocationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务日程设置
 */
public class ServiceScheduleSetAdminActivity extends BaseActivity implements ListView<SiteAllocationBean> {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Null until the first text change, so the initial load sends no key.
     */
    private String searchKey;
    /**
     * Pages start at 1; a refresh and every search reset the count to 1.
     */
    private int pageNo = 1;

    private List<SiteAllocationBean> items;
    private SiteAllocationAdapter adapter;

    private SiteAllocationPresenter presenter;


    @Override
    public void initView() {
        presenter = new SiteAllocationPresenter(this);
        showLoading();
        loadList();
    }


    @Override
    public void initData() {
        tvTitle.setText("服务日程设置");
        Drawable img = getResources().getDrawable(R.mipmap.icon_module_service_schedule);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

        // Hides the filter and input views that this shared layout contains.
        ivScreen.setVisibility(View.GONE);
        tvInput.setVisibility(View.GONE);

        items = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SiteAllocationAdapter(items);
        adapter.setHideStatus(true);
        adapter.setEmptyView(this, R.mipmap.empty_service_schedule, "暂无课时设置记录");

        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; for example, if page 3 fails, onLoadError leaves
                // pageNo at 2.
                pageNo++;
                loadList();
            }
        });


        adapter.setOnItemClickListener((view, position, data) -> onItemClick(view, position, data));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke starts a new first-page load with the trimmed text, so input made
                // only of spaces searches with an empty key.
                searchKey = charSequence.toString().trim();
                pageNo = 1;
                loadList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // 页面跳转
    private void onItemClick(View view, int position, SiteAllocationBean data) {
        // Sends the me id under "meid", the key ServiceScheduleSetListActivity reads.
        startActivity(new Intent(this, ServiceScheduleSetListActivity.class)
                .putExtra("meid", data.getMe_MeId())
        );
    }

    /**
     * 加载站点分配列表
     */
    private void loadList() {
        presenter.loadSiteAllocations(pageNo, searchKey);
    }

    /**
     * 加载数据完成
     *
     * @param items 数据
     */
    @Override
    public void onRefreshData(List<SiteAllocationBean> items) {
        // Results replace the items rather than being appended, because a refresh or a new search
        // restarts at page 1; refreshComplete ends the pull indicator.
        dismissLoading();
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    /**
     * 加载更多数据
     *
     * @param items 数据
     */
    @Override
    public void onLoadMoreData(List<SiteAllocationBean> items) {
        // Appends the next page; there is no dismissLoading here, since showLoading runs only for
        // the first load.
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }


    /**
     * 数据初始为空
     */
    @Override
    public void onEmptyData() {
        // Clears the old rows and shows the empty view.
        dismissLoading();
        this.items.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    /**
     * 数据加载完毕
     */
    @Override
    public void onNoMoreData() {
        // Tells the list there are no further pages, so scrolling stops asking for more.
        recyclerView.setNoMore(true);
    }

    /**
     * 接口调用失败
     */
    @Override
    public void onLoadError() {
        // Only a load-more raises pageNo above 1, so a failed first-page load keeps pageNo at 1
        // instead of 0.
        if (pageNo > 1) {
            pageNo--;
        }
        dismissLoading();
        // Both indicators are ended because the failed call may have been either a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }


    @OnClick({R.id.backImg, R.id.tv_search})
    public void onViewClicked(View view) {
        // Back goes through onBackPressed; searching already runs on each text change in the
        // TextWatcher.
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_search:
                break;
        }
    }
}
