/*
 * Shows a baby's parenting videos in an XRecyclerView and plays a tapped video in VideoActivity.
 * newInstance puts the biId string in the arguments. initView reads it back and sets up the
 * adapter over the videos list. initPresenter then asks ReportInfoPresenter for that biId's
 * records. Results come back through showList, which replaces the list contents. initView must run
 * before initPresenter, because the request uses biId.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ReportInfoBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.ParentingVideoAdapter;
import com.lannovia.thousandday_android.ui.other.VideoActivity;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.manage.people.ReportInfoPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class ParentingVideoFragment extends BaseFragment implements CaretakerView<ReportInfoBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * This value is only read and never changed in this class, so every request asks for page 1.
     */
    private int page = 1;

    /**
     * This list is shared with the adapter, and showList refills it in place.
     */
    private List<ReportInfoBean> videos;
    private ParentingVideoAdapter adapter;

    private ReportInfoPresenter presenter;

    private String biId;

    public static ParentingVideoFragment newInstance(String biId) {
        ParentingVideoFragment fragment = new ParentingVideoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("biId", biId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new ReportInfoPresenter(this);
        // No loading listener is set on the list, so this is the only request this fragment makes.
        presenter.loadReportInfos(biId, page);
    }

    @Override
    public void initView() {
        biId = getArguments().getString("biId");
        videos = new ArrayList<>();
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ParentingVideoAdapter(videos);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_activity, "暂无亲子视频哦");
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
    }

    private void onItemClick(View view, int position, ReportInfoBean bean) {
        // The bean's url is passed as "videoUrl", and "isDownload" is set to false for playback.
        startActivity(new Intent(getActivity(), VideoActivity.class)
                .putExtra("videoUrl", bean.getUrl())
                .putExtra("isDownload", false));
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void showList(List<ReportInfoBean> newBeans) {
        videos.clear();
        videos.addAll(newBeans);
        // The empty flag follows the result: an empty response shows the empty-state image, and a
        // non-empty one hides it.
        adapter.setShowEmpty(videos.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {

    }
}
