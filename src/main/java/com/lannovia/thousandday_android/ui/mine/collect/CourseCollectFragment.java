/*
 * Lists the user's collected courses in a paged, pull-to-refresh list whose rows open a course or
 * remove it from the collection. initView builds dataList, the gesture listener and the adapter
 * over dataList. initData creates a page presenter and a removal presenter and asks for page 1.
 * Page results return through showCourses, appendCourses, showEmpty, showNoMore and onLoadFailed,
 * and a removal result through onActionSuccess or onActionError. Each handler that changes rows
 * edits dataList and then notifies the adapter.
 */
package com.lannovia.thousandday_android.ui.mine.collect;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.mine.collect.adapter.CollectCourseAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.slidingbutton.IonSlidingViewClickListener;

import app.base.BaseFragment;
import app.presenter.ApiPresenter;
import app.course.CourseListPresenter;
import app.view.ActionView;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectFragment extends BaseFragment implements ListView<CourseDetailBean>, ActionView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private CourseListPresenter presenter;
    private ApiPresenter collectPresenter;

    private List<CourseDetailBean> dataList;
    private CollectCourseAdapter adapter;

    /**
     * Row index of the last delete tap. onActionSuccess removes this index, so it must still
     * point at the same row when the reply arrives.
     */
    private int selectedPosition;

    /**
     * Page last requested. Refresh sets 1 and load-more adds 1 before asking; onLoadFailed takes 1
     * back unless at page 1. So after page 3 fails, pageIndex is 2 and the next load-more asks for
     * 3 again.
     */
    private int pageIndex = 1;

    private void loadPage(int pageIndex) {
        presenter.loadDefaultCourses(pageIndex);
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        presenter = new CourseListPresenter(this);
        collectPresenter = new ApiPresenter(this);
        // This spinner is hidden by whichever of showCourses, showEmpty or onLoadFailed answers
        // the first load.
        showLoading(getActivity());
        loadPage(pageIndex);
    }

    @Override
    public void appendCourses(List<CourseDetailBean> list) {
        // Adds the next page after the existing rows and ends the load-more footer's busy state.
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onActionError() {
        hideLoading();
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadPage(pageIndex);
            }
        });

        adapter = new CollectCourseAdapter(dataList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_collect, "暂无收藏");
        recyclerView.setAdapter(adapter);

        adapter.setSlidingListener(new IonSlidingViewClickListener() {
            // Item click: open the detail page
            @Override
            public void onItemClick(View view, int position) {
                // CourseDetailActivity receives the course id under the "reid" extra.
                startActivity(new Intent(getActivity(), CourseDetailActivity.class)
                        .putExtra("reid", dataList.get(position).getReid()));
            }

            // Delete click: remove the item from the collection
            @Override
            public void onDeleteBtnClick(View view, int position) {
                selectedPosition = position;
                showLoading(getActivity());
                // The row's reid names the course to remove; the dialog opened above stays until
                // onActionSuccess or onActionError closes it.
                collectPresenter.fetchDetail(dataList.get(position).getReid());
            }
        });
    }

    @Override
    public void showEmpty() {
        hideLoading();
        dataList.clear();
        // The adapter switches to the empty image and text set in initView.
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Tells the list there are no further pages.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
        collectPresenter.detachView(this);
    }

    @Override
    public void showCourses(List<CourseDetailBean> list) {
        hideLoading();
        dataList.clear();
        // Replaces all rows, so a refresh drops pages loaded before it.
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        if (pageIndex > 1) {
            pageIndex--;
        }
        hideLoading();
        recyclerView.refreshComplete();
        // Both the refresh and load-more states end because the failure does not say which gesture
        // started the load.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onActionSuccess(String msg) {
        hideLoading();
        // Removes the row index saved at tap time; an emptied list falls back to the empty view.
        dataList.remove(selectedPosition);
        if (dataList.isEmpty()) {
            adapter.setShowEmpty(true);
        }
        adapter.notifyDataSetChanged();
    }
}
