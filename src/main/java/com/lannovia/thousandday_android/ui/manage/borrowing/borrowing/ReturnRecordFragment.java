/*
 * Lists the return records for one borrowing id, loaded page by page, and opens a detail screen
 * when a row is tapped. The id comes in the fragment arguments through newInstance and is stored
 * as lid in a ReturnScreenParam. loadData sends that parameter as JSON, together with pageNum, to
 * the presenter. The presenter answers through the ListView callbacks, which either replace or
 * extend recordList.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ReturnRecordBean;
import com.lannovia.thousandday_android.model.bean.manage.ReturnScreenParam;
import com.lannovia.thousandday_android.ui.manage.borrowing.return_record.ReturnDetailActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.return_record.adapter.ReturnRecordAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.view.ListView;
import app.manage.inventory.ReturnRecordPresenter;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：归还记录
 */
public class ReturnRecordFragment extends BaseFragment implements ListView<ReturnRecordBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ReturnScreenParam screenParam;
    private List<ReturnRecordBean> recordList;
    private ReturnRecordAdapter recordAdapter;
    /**
     * Starts at 1, grows with load-more, and is reset to 1 in onResume.
     */
    private int pageNum = 1;
    private ReturnRecordPresenter presenter;

    /**
     * initView reads this id back from the arguments and uses 0 when the key is absent.
     */
    public static ReturnRecordFragment newInstance(int id) {
        ReturnRecordFragment fragment = new ReturnRecordFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new ReturnRecordPresenter(this);
    }

    @Override
    public void initView() {
        int id = getArguments().getInt("id", 0);
        screenParam = new ReturnScreenParam();
        screenParam.setLid(id);

        recordList = new ArrayList<>();
        // Pull-to-refresh is off, so onRefresh is left empty; reloading happens in onResume.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter = new ReturnRecordAdapter(recordList);
        // Placeholder image and text that the adapter uses once showEmpty switches it to its empty
        // state.
        recordAdapter.setEmptyView(getActivity(), R.mipmap.empty_borrowing, "暂无归还记录");
        recyclerView.setAdapter(recordAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page number moves up before the request; onLoadFailed moves it back so a
                // retry asks for the same page.
                pageNum++;
                loadData();
            }
        });
        recordAdapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
    }

    /**
     * Opens the record's detail screen and passes only its id.
     */
    private void onItemClick(View view, int pos, ReturnRecordBean bean) {
        startActivity(new Intent(getActivity(), ReturnDetailActivity.class)
                .putExtra("id", bean.getId()));
    }

    @Override
    public void onResume() {
        // Reloads from page 1.
        super.onResume();
        pageNum = 1;
        loadData();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void showEmpty() {
        // Clears rows left from earlier pages before the adapter switches to its empty state.
        recordList.clear();
        recordAdapter.setShowEmpty(true);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreData() {
        // Stops the list from asking for further pages.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onLoadFailed() {
        // Only a failed later page is rolled back; page 1 stays at 1. Example: if loading page 3
        // fails, pageNum goes back to 2, and the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    public void appendList(List<ReturnRecordBean> data) {
        // Adds the new page after the existing rows and ends the load-more spinner.
        recordList.addAll(data);
        recordAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showList(List<ReturnRecordBean> data) {
        // Replaces all rows, as needed after onResume restarts at page 1.
        recordList.clear();
        recordList.addAll(data);
        recordAdapter.notifyDataSetChanged();
    }

    private void loadData() {
        // screenParam carries only the lid set in initView.
        presenter.loadPage(pageNum, JsonUtil.toJson(screenParam));
    }
}
