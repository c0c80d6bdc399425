/*
 * Shows a paged list of ActivityBean items filtered by the id given to newInstance, and opens one
 * of two screens when an item is tapped. initView builds a CollectiveScreenParam holding that id
 * and wires the shared dataList, the adapter and the load-more listener. initPresenter then
 * creates the presenter and asks for page 1. The presenter answers through the ListView callbacks:
 * showList replaces dataList, appendList adds to it, showEmpty clears it, and onLoadFailed rolls
 * page back so the same page is requested again.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ActivityBean;
import com.lannovia.thousandday_android.model.bean.manage.CollectiveScreenParam;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.CollectiveEnterActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.adapter.CollectiveAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.manage.schedule.ActivityPresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class CollectiveFragment extends BaseFragment implements ListView<ActivityBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ActivityPresenter presenter;
    private CollectiveScreenParam screenParam;
    private List<ActivityBean> dataList;
    private CollectiveAdapter adapter;
    private int page = 1;

    /**
     * The id travels in the arguments Bundle under "id", which initView reads back with a default
     * of 0 if it is absent.
     */
    public static CollectiveFragment newInstance(int id) {
        CollectiveFragment fragment = new CollectiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openDetail(View view, int position, ActivityBean bean) {
        // Items with status 1 open CollectiveDetailActivity and every other status opens
        // CollectiveEnterActivity; both receive the bean id as the "id" extra.
        if (bean.getStatus() == 1) {
            // 查看详情
            startActivity(new Intent(getActivity(), CollectiveDetailActivity.class).putExtra("id", bean.getId()));
        } else {
            startActivity(new Intent(getActivity(), CollectiveEnterActivity.class).putExtra("id", bean.getId()));
        }
    }

    private void loadData() {
        // Sends the current page and screenParam as JSON, so initView must already have created
        // screenParam and the presenter must exist before this runs.
        presenter.loadPage(page, JsonUtil.toJson(screenParam));
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new ActivityPresenter(this);
        loadData();
    }

    @Override
    public void appendList(List<ActivityBean> data) {
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void initView() {
        int id = getArguments().getInt("id", 0);
        screenParam = new CollectiveScreenParam();
        // The id is stored as text, e.g. 42 becomes "42".
        screenParam.setBid(String.valueOf(id));

        dataList = new ArrayList<>();
        // Pull-to-refresh is off, which is why onRefresh below is empty; only load-more moves
        // through the pages.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CollectiveAdapter(dataList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_parenting_activity, "暂无集体活动记录");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> openDetail(view, position, bean));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, e.g. from 1 to 2 when the user reaches the
                // end of the list.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    @Override
    public void showEmpty() {
        hideLoading();
        // Clearing dataList before setShowEmpty keeps the adapter from showing old rows next to
        // the empty view.
        dataList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Tells the list that the last page has arrived, so it stops asking for more.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<ActivityBean> data) {
        hideLoading();
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        hideLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Undoes the increment from onLoadMore so a retry asks for the same page: a failed request
        // for page 3 leaves page at 2, and the next scroll requests 3 again; page stays at 1 or
        // above.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }
}
