/*
 * Lists a baby's sign-in and sign-out records page by page and opens SignInDetailActivity for a
 * tapped record. newInstance keeps the id in the arguments. initView builds a SignScreenParam from
 * that id, seeds the signs list and wires up load-more. initPresenter creates SignPresenter and
 * asks it for page 1. The presenter replies through the ListView callbacks, which replace, append
 * to, clear or close off the signs list the adapter reads. initView must run before initPresenter,
 * so that screenParam exists when requestData serializes it.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SignBean;
import com.lannovia.thousandday_android.model.bean.manage.SignScreenParam;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SignInDetailActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter.SignInAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.manage.people.SignPresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class SignInFragment extends BaseFragment implements ListView<SignBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private int page = 1;    //  页数
    private List<SignBean> signs;
    private SignInAdapter adapter;

    private SignScreenParam screenParam;
    private SignPresenter presenter;

    public static SignInFragment newInstance(int bid) {
        SignInFragment fragment = new SignInFragment();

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
        presenter = new SignPresenter(this);
        requestData();
    }

    @Override
    public void initView() {
        // If no "id" argument was set, this falls back to 0, so bid becomes "0".
        int bid = getArguments().getInt("id", 0);

        screenParam = new SignScreenParam();
        screenParam.setBid(String.valueOf(bid));

        signs = new ArrayList<>();

        // Six blank SignBean rows fill the list until showData or showEmpty clears it. addData
        // only appends, so its rows come after these six.
        for (int i = 0; i < 6; i++) {
            signs.add(new SignBean());
        }

        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SignInAdapter(signs);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_sign_in, "暂无签到签退信息");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // load the next page
            @Override
            public void onLoadMore() {
                // The page advances before the request, and showLoadError steps it back if the
                // request fails.
                page++;
                requestData();
            }

            // pull-to-refresh is disabled
            @Override
            public void onRefresh() {
            }
        });

        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
    }


    @Override
    public void showEmpty() {
        // The rows are cleared before the empty flag is set, so the adapter shows only the empty
        // view.
        signs.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        // Stops the footer from firing further onLoadMore calls.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<SignBean> newBeans) {
        // Replaces the rows for a first-page result. Unlike addData, it does not call
        // loadMoreComplete.
        signs.clear();
        signs.addAll(newBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addData(List<SignBean> newBeans) {
        // New rows follow the existing ones, and loadMoreComplete lets the footer trigger the next
        // page.
        signs.addAll(newBeans);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showLoadError() {
        // Keeps page at 1 or more. If page 2 fails, page returns to 1 and the next scroll asks for
        // 2 again. Only loadMoreComplete is called, because pull-to-refresh is off.
        if (page > 1) {
            page--;
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    private void onItemClick(View view, int position, SignBean bean) {
        // Passes the tapped record's id under "id".
        startActivity(new Intent(getActivity(), SignInDetailActivity.class)
                .putExtra("id", bean.getId())
        );
    }

    /**
     * Pages start at 1 and step back after a failed load. screenParam is serialized again on each call.
     */
    private void requestData() {
        presenter.loadSigns(page, JsonUtil.toJson(screenParam));
    }

}
