/*
 * Lists a baby's online one-to-one records page by page in an XRecyclerView, and opens
 * OnLineOneToOneDetailActivity for a tapped row. The baby id from the arguments is stored in an
 * OnLineScreenParam, which loadData sends as JSON along with the current page to
 * OnLineOneToOnePresenter. showList replaces the rows, appendList adds a loaded page, and
 * onLoadFailed steps the page back. initView must run before initPresenter, which issues the first
 * load.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.OnLineOneToOneBean;
import com.lannovia.thousandday_android.model.bean.manage.OnLineScreenParam;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.BabyOnLineAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.manage.schedule.OnLineOneToOnePresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class OnLineOneToOneFragment extends BaseFragment implements ListView<OnLineOneToOneBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private OnLineOneToOnePresenter presenter;
    private BabyOnLineAdapter adapter;

    private List<OnLineOneToOneBean> beans;
    /**
     * Page numbers start at 1. The page is raised before each load-more request and lowered again
     * when that request fails.
     */
    private int page = 1;

    private OnLineScreenParam screenParam;

    /**
     * The id is stored as an int under "id"; initView reads it back with 0 as the default.
     */
    public static OnLineOneToOneFragment newInstance(int biId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", biId);
        OnLineOneToOneFragment fragment = new OnLineOneToOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Passes the row's baby_id and month_week_number under the keys the detail activity reads in
     * its initData.
     */
    private void startDetailActivity(View view, int position, OnLineOneToOneBean bean) {
        startActivity(new Intent(getActivity(), OnLineOneToOneDetailActivity.class)
                .putExtra("babyId", bean.getBaby_id())
                .putExtra("month_week_number",bean.getMonth_week_number()));
    }




    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new OnLineOneToOnePresenter(this);

        loadData();
    }

    @Override
    public void initView() {
        int id = getArguments().getInt("id", 0);

        screenParam = new OnLineScreenParam();
        // The id is sent as text, so 12 goes out as "12", and an absent argument gives "0".
        screenParam.setBaby_id(String.valueOf(id));

        beans = new ArrayList<>();

        recyclerView.setPullRefreshEnabled(false);//禁止下拉刷新
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BabyOnLineAdapter(beans);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_parenting_activity, "暂无照养人活动记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });

        adapter.setOnItemClickListener((view, position, bean) -> startDetailActivity(view, position, bean));

    }

    @Override
    public void showEmpty() {
        beans.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<OnLineOneToOneBean> datas) {
        beans.clear();
        beans.addAll(datas);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        // Undoes the increment made in onLoadMore. If page 2 fails, page returns to 1 and the next
        // scroll asks for 2 again; page 1 is never lowered. Both the refresh and load-more states
        // are ended, since either kind of request may have failed.
        if (page > 1) {
            page--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void appendList(List<OnLineOneToOneBean> list) {
        beans.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    private void loadData() {
        // screenParam is serialized anew on every call, so any change to it applies to the next
        // page requested.
        presenter.loadPage(page, JsonUtil.toJson(screenParam));
    }
}
