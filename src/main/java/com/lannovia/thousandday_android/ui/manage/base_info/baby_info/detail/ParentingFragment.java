/*
 * Lists a baby's one-on-one parenting activity records a page at a time in an XRecyclerView, and
 * opens a detail or entry screen when one is tapped. newInstance stores the id in the arguments.
 * initView turns that id into the bid filter of a ParentingScreenParam and wires up the adapter
 * and the load-more listener. initPresenter creates ParentingPagePresenter and asks it for page 1.
 * The presenter answers through the ListView callbacks, which replace, append to, clear or close
 * off the shared beanList that the adapter draws. initView must run before initPresenter, because
 * requestData serializes screenParam and only initView creates it.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ParentingBean;
import com.lannovia.thousandday_android.model.bean.manage.ParentingScreenParam;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.ParentingEnterActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.adapter.ParentingAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.manage.schedule.ParentingPagePresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ParentingFragment extends BaseFragment implements ListView<ParentingBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Pages start at 1. Each load-more step asks for the next page, and a failed load steps it
     * back.
     */
    private int page = 1;
    /**
     * This is the same list object given to the adapter, so the callbacks change it in place and
     * then notify the adapter rather than building a new list.
     */
    private List<ParentingBean> beanList;
    private ParentingAdapter adapter;

    private ParentingScreenParam screenParam;
    private ParentingPagePresenter presenter;

    /**
     * The id is put in the arguments bundle under "id" so that initView can read it back after the
     * fragment is created.
     */
    public static ParentingFragment newInstance(int bid) {
        ParentingFragment fragment = new ParentingFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("id", bid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new ParentingPagePresenter(this);
        requestData();
    }

    @Override
    public void initView() {
        // The int id becomes the string bid of the filter; for example, 42 becomes "42".
        int bid = getArguments().getInt("id");
        screenParam = new ParentingScreenParam();
        screenParam.setBid(String.valueOf(bid));

        beanList = new ArrayList<>();
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ParentingAdapter(beanList, true);
        // The empty view appears only after showEmpty sets the show-empty flag.
        adapter.setEmptyView(getActivity(), R.mipmap.empty_parenting_activity, "暂无一对一亲子活动记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // load the next page
            @Override
            public void onLoadMore() {
                // The page is raised before the request goes out, so a failure has to undo this
                // step in onLoadFailed.
                page++;
                requestData();
            }

            // pull-to-refresh is disabled
            @Override
            public void onRefresh() {
            }
        });

        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view,position,bean));
    }

    @Override
    public void appendList(List<ParentingBean> newBeans) {
        // New rows go after the existing ones, and loadMoreComplete ends the footer's loading
        // state so the next scroll can trigger another load-more.
        beanList.addAll(newBeans);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // The rows are cleared before the empty flag is set, so the adapter has only the empty
        // view to show.
        beanList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Marks the list as finished so the footer stops asking for more pages.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<ParentingBean> newBeans) {
        // Replaces the rows instead of adding to them; this is the path for a first-page result.
        beanList.clear();
        beanList.addAll(newBeans);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        // The guard keeps page at 1 or more. If page 3 fails, page goes back to 2 and the next
        // scroll asks for 3 again. If the first request fails, page stays at 1. Both completion
        // calls run because the failed request could have been either kind.
        if (page > 1) {
            page--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    private void onItemClick(View view, int position, ParentingBean bean) {
        // A statusB of 1 opens ParentingDetailActivity. Any other value opens
        // ParentingEnterActivity. Both receive the bean id under "id".
        if (bean.getStatusB() == 1) {
            startActivity(new Intent(getActivity(), ParentingDetailActivity.class)
                    .putExtra("id", bean.getId())
            );
        } else {
            startActivity(new Intent(getActivity(), ParentingEnterActivity.class)
                    .putExtra("id", bean.getId())
            );
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    private void requestData() {
        // The filter is turned into JSON again on each call, so any change to screenParam takes
        // effect with the next page.
        presenter.loadParentingPage(page, JsonUtil.toJson(screenParam));
    }

}
