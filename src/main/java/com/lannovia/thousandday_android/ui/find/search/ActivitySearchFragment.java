/*
 * Shows paged activity search results in a pull-to-refresh list and opens an activity's detail
 * screen on tap. The host screen calls setKeyword, which stores the query, resets to page 1 and
 * asks the presenter for that page. Refresh and load-more gestures request page 1 or the next page
 * with the same keyword. The presenter is built with this fragment as its ListView, and results
 * come back through those callbacks, which either replace the list or extend it.
 */
package com.lannovia.thousandday_android.ui.find.search;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.ui.course.activity.ActivityAdapter;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.activity.presenter.ActivityListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ActivitySearchFragment extends BaseFragment implements ListView<ActivityDetailBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * The adapter is given this same list instance, so every change here has to be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private List<ActivityDetailBean> activityList;
    private ActivityAdapter adapter;
    private ActivityListPresenter presenter;

    /**
     * Page of the latest request. Load-more increments it, showError steps it back, and refresh or
     * a new keyword resets it to 1.
     */
    private int pageNo = 1;
    private String keyword;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        presenter = new ActivityListPresenter(this);
    }

    private void openActivityDetail(View view, int position, ActivityDetailBean bean) {
        // The detail screen gets the activity's id under the extra key "coid".
        startActivity(new Intent(getActivity(), ActivityDetailActivity.class).putExtra("coid", bean.getCoid()));
    }

    @Override
    public void initView() {
        activityList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ActivityAdapter(activityList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_search, "暂无相关结果哦");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadActivities(pageNo);
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadActivities(pageNo);
            }
        });
        adapter.setOnItemClickListener((view, position, bean) -> openActivityDetail(view, position, bean));
    }

    private void loadActivities(int pageNo) {
        presenter.loadActivityListFiltered(pageNo, keyword);
    }

    @Override
    public void appendData(List<ActivityDetailBean> data) {
        // Adds the new page after the rows already shown and ends the load-more spinner, not the
        // refresh one.
        activityList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Clears the rows so the adapter can show its empty view with the search placeholder image
        // set in initView.
        activityList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<ActivityDetailBean> data) {
        activityList.clear();
        activityList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showError() {
        // Undoes the increment from onLoadMore so the failed page is asked for again. A failed
        // page 3 leaves pageNo at 2, and the next load-more requests 3 again. Page 1 is never
        // stepped below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        // Both indicators are ended because the failed request may have come from either a refresh
        // or a load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        pageNo = 1;
        loadActivities(pageNo);
    }
}
