/*
 * Lists SubjectPlanBean entries for the plan id given to newInstance, page by page, and opens
 * CourseInfoActivity with an entry's id when it is tapped, where that id is read as the course to
 * load. initView reads planId and wires dataList, the adapter and load-more; initPresenter then
 * asks for page 1. The presenter answers through showData, which replaces the list, addData, which
 * appends, and showEmpty, showNoMore and showLoadError, all working on the dataList shared with
 * the adapter.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SubjectPlanBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.CoursePlanAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.manage.people.SubjectPlanPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class CoursePlanFragment extends BaseFragment implements ListView<SubjectPlanBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private int planId;
    private SubjectPlanPresenter presenter;
    private List<SubjectPlanBean> dataList;
    private CoursePlanAdapter adapter;
    private int page = 1;

    public static CoursePlanFragment newInstance(int id) {
        CoursePlanFragment fragment = new CoursePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void openDetail(View view, int position, SubjectPlanBean bean) {
        startActivity(new Intent(getActivity(), CourseInfoActivity.class).putExtra("id", bean.getId()));
    }

    private void loadData() {
        // Relies on planId set in initView; page starts at 1 and moves only through onLoadMore and
        // showLoadError.
        presenter.loadSubjectPlans(planId, page);
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new SubjectPlanPresenter(this);
        loadData();
    }

    @Override
    public void addData(List<SubjectPlanBean> data) {
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void initView() {
        // getInt("id") gives 0 when the argument is missing.
        planId = getArguments().getInt("id");
        dataList = new ArrayList<>();

        // Pull-to-refresh is off, so onRefresh below is empty and only load-more changes the page.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CoursePlanAdapter(dataList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_parenting_activity, "暂无排课信息哦");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Raises page before the request, e.g. from 1 to 2 at the end of the list.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {

            }
        });
        adapter.setOnItemClickListener((view, position, bean) -> openDetail(view, position, bean));
    }

    @Override
    public void showEmpty() {
        // The list is cleared before the empty flag is set, so no old rows remain beside the empty
        // view.
        dataList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        // Tells the list that the last page has arrived, so it stops asking for more.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<SubjectPlanBean> data) {
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        // Rolls back the increment from onLoadMore so the next scroll retries the same page: a
        // failed page 2 leaves page at 1, and the next scroll asks for 2 again.
        if (page > 1) {
            page--;
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }
}
