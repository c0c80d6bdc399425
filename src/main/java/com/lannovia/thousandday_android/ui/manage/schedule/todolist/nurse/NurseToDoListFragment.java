/*
 * Shows a paged list of to-do items for one status and type, and opens a detail screen that
 * matches each item's kind. initView reads the arguments and sets up the list with pull-to-refresh
 * and load-more listeners, and initData creates the presenter and requests page 1. The presenter
 * answers through the ListView callbacks, which replace or append to the shared items list before
 * notifying the adapter. pageNum holds the page last requested, so a failed load-more can step it
 * back.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ToDoListBean;
import com.lannovia.thousandday_android.ui.caretaker.UploadVideoActivity;
import com.lannovia.thousandday_android.ui.manage.schedule.todolist.adapter.NurseToDoListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import presenter.todo.ToDoListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办任务（护工）子列表Fragment
 */
public class NurseToDoListFragment extends BaseFragment implements ListView<ToDoListBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private int status;
    private int type;

    private List<ToDoListBean> items;
    private NurseToDoListAdapter adapter;

    private int pageNum = 1;

    private ToDoListPresenter presenter;

    /**
     * The arguments go in a Bundle rather than constructor fields so they survive the system
     * re-creating the fragment. initView reads them back under the same keys.
     */
    public static NurseToDoListFragment newInstance(int status, int type) {
        NurseToDoListFragment nurseToDoListFragment = new NurseToDoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("type", type);
        nurseToDoListFragment.setArguments(bundle);
        return nurseToDoListFragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // This requires creation through newInstance, because without setArguments getArguments()
        // returns null.
        status = arguments.getInt("status");
        type = arguments.getInt("type");

        // Created once here. The callbacks clear and refill this same instance and then notify the
        // adapter.
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NurseToDoListAdapter(items);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_todolist, "暂无待办事务");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging, and onRefreshData then replaces the list contents.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request so loadData asks for the next
                // page. onLoadError steps it back if the request fails.
                pageNum++;
                loadData();
            }
        });
        adapter.setOnItemClickListener((view, position, item) -> openItemDetail(view, position, item));
    }

    private void openItemDetail(View view, int position, ToDoListBean item) {
        if (item.getNeed_type() == 1) {
            startActivity(new Intent(getActivity(), ToDoListCourseActivity.class)
                    .putExtra("baby_id", item.getBaby_id())
                    .putExtra("need_id", item.getNeed_id()));
        } else if (item.getNeed_type() == 2) {
            // The video screen takes the baby id under the key babyLongId, unlike the other two
            // screens. isCompleted is true only for the list built with status 1.
            startActivity(new Intent(getActivity(), UploadVideoActivity.class)
                    .putExtra("babyLongId", item.getBaby_id())
                    .putExtra("week_id", item.getWeek_id())
                    .putExtra("isCompleted", status == 1));
        } else {
            startActivity(new Intent(getActivity(), ToDoListConnectCourseActivity.class)
                    .putExtra("baby_id", item.getBaby_id())
                    .putExtra("need_id", item.getNeed_id()));
        }
    }

    @Override
    public void initData() {
        presenter = new ToDoListPresenter(this);
        showLoading(getActivity());
        // Reset here so that a repeated initData starts again from the first page.
        pageNum = 1;
        loadData();
    }

    private void loadData() {
        presenter.loadToDoList(pageNum, status, type);
    }

    @Override
    public void onRefreshData(List<ToDoListBean> data) {
        // hideLoading ends the initial spinner from initData, and refreshComplete ends the
        // pull-to-refresh indicator.
        hideLoading();
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreData(List<ToDoListBean> data) {
        // Appends without clearing, so earlier pages stay above the new one.
        items.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadError() {
        hideLoading();
        // Example: a load-more from page 2 to 3 that fails puts pageNum back to 2, so the next
        // load-more asks for 3 again, while a failed page 1 stays at 1. Both indicators are ended
        // because this callback does not say which kind of load failed.
        if (pageNum > 1) {
            pageNum--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onEmptyData() {
        hideLoading();
        items.clear();
        // The empty view set up in initView appears only once this flag is set.
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Tells the list to stop triggering further load-more requests.
        recyclerView.setNoMore(true);
    }
}
