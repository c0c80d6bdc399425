/*
 * Shows a paged, pull-to-refresh list of activity items for one taid in an XRecyclerView and opens
 * ActivityDetailActivity when an item is tapped. ActivityListPresenter fetches each page and
 * reports back through the ListView callbacks: showData or showEmpty for a first page, appendData
 * for later pages, showNoMore at the end, and showError on failure. The page field is shared by
 * the refresh and load-more listeners and by showError. The callbacks write to the list and
 * adapter that initView creates, so they rely on initView having run first.
 */
package com.lannovia.thousandday_android.ui.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseAdapter;
import app.base.BaseFragment;
import app.activity.presenter.ActivityListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityListFragment extends BaseFragment implements ListView<ActivityDetailBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private List<ActivityDetailBean> activities;

    private ActivityAdapter adapter;

    private ActivityListPresenter presenter;
    /**
     * Stays "" when the fragment has no arguments, and is then passed to the presenter unchanged.
     */
    private String taid = "";
    /**
     * Holds the number of the page most recently requested, starting at 1.
     */
    private int page = 1;

    /**
     * Stores taid under the "taid" key, which initData reads back into the field.
     */
    public static ActivityListFragment newInstance(String taid) {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle args = new Bundle();
        args.putString("taid", taid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        // Bundle.getString returns null if the key is absent, so a bundle built without "taid"
        // leaves taid null rather than "".
        Bundle data = getArguments();
        if (data != null) {
            taid = data.getString("taid");
        }

        presenter = new ActivityListPresenter(this);

        // The first page is requested as soon as the presenter exists, with no user action needed.
        loadData(page);
    }

    @Override
    public void appendData(List<ActivityDetailBean> recommends) {
        // Later pages are added to the end of the shared list, and loadMoreComplete ends the
        // load-more footer state.
        activities.addAll(recommends);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void initView() {
        activities = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds the same list instance, so the callbacks only change the list and then
        // notify the adapter.
        adapter = new ActivityAdapter(activities);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_activity, "暂无相关活动哦");
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always starts again from page 1. The presenter's reply goes to showData
                // or showEmpty, which replace the list contents.
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request is made. For example, page 2 becomes 3, and
                // if that request fails showError sets it back to 2.
                page++;
                loadData(page);
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ActivityDetailBean>() {
            @Override
            public void onItemClick(View over, int position, ActivityDetailBean data) {
                // Passes the tapped item's coid as the "coid" extra of the detail screen.
                startActivity(new Intent(getActivity(), ActivityDetailActivity.class).putExtra("coid", data.getCoid()));
            }
        });
    }

    @Override
    public void showEmpty() {
        // Clears the old items so that only the empty view set in initView shows, then ends the
        // refresh indicator.
        activities.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<ActivityDetailBean> activityDetailBeans) {
        // Replaces rather than appends, because this callback answers a first-page or refresh
        // load.
        activities.clear();
        activities.addAll(activityDetailBeans);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showError() {
        // Both indicators are ended because the failed request may have been a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // A failed load-more page is requested again on the next load-more.
        if (page > 1) {
            page--;
        }
    }

    /**
     * The parameter hides the page field, and the method only forwards the value and taid to the
     * presenter.
     */
    public void loadData(int page) {
        presenter.loadActivityListByType(page, taid);
    }
}
