/*
 * Shows a course outline as a list inside a pager page and reacts to taps on its entries.
 * newInstance packs the current section id and a category id into the arguments. initData reads
 * them and sets up the list and its click handler, and lazyLoad creates an OutlinePresenter and
 * asks it for that category's outline. The presenter answers through showItems or onLoadFailed
 * from CaretakerView. A tap either opens CourseDetailActivity, switches to another section, or
 * shows a login prompt.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.OutlineBean;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.adapter.OutlineAdapter;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.course.OutlinePresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class OutlineFragment extends BaseFragment implements CaretakerView<OutlineBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Login prompt, built on the first tap that needs it and reused for later taps.
     */
    private BaseDialog dialog;
    private OutlineAdapter adapter;
    /**
     * The same list object is passed to OutlineAdapter in initData; showItems refills it in place
     * rather than replacing it.
     */
    private List<OutlineBean> dataList;
    private OutlinePresenter presenter;
    private int cateId;

    public static OutlineFragment newInstance(String rvid, int categoryId) {
        OutlineFragment fragment = new OutlineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rvid", rvid);
        bundle.putInt("cate_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_outline, container, false);
    }

    @Override
    public void lazyLoad() {
        // Uses cateId, so initData must already have read the arguments.
        presenter = new OutlinePresenter(this);
        presenter.loadOutline(cateId);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        String rvid = bundle.getString("rvid");
        // Falls back to 0 when no cate_id was stored.
        cateId = bundle.getInt("cate_id", 0);

        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh and load-more are both off, because the outline arrives in a single load
        // from lazyLoad.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        adapter = new OutlineAdapter(dataList, rvid);
        recyclerView.setAdapter(adapter);
        // rvid is captured here and compared with each tapped entry's section id in
        // handleItemClick.
        adapter.setOnItemClickListener((view, position, bean) -> {
            handleItemClick(rvid, view, position, bean);
        });

    }

    private void handleItemClick(String rvid, View view, int position, OutlineBean bean) {
        // Only types 2 and 3 are handled; a tap on any other type does nothing.
        switch (bean.getType()) {
            case 2: // 跳转到课程详情
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
                // CourseDetailActivity in the task rather than stacking another copy on top.
                startActivity(new Intent(getActivity(), CourseDetailActivity.class)
                        .putExtra("type", 1).putExtra("reid", bean.getCourse_id())
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case 3: // 进入某一课次
                // Tapping the section already shown returns early; for example, with rvid "12" and
                // section id "12", nothing is reopened.
                if (rvid.equals(bean.getSection_id())){
                    return;
                }
                // When isTokenEmpty() is false, the chosen section opens and the host activity
                // finishes after starting it.
                if (!MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), ChapterDetailActivity.class)
                            .putExtra("rvid", bean.getSection_id()));
                    getActivity().finish();
                } else {    // 登录后可以免费学习
                    // Otherwise, entries with is_play == 1 still open, but the host activity is
                    // not finished in this branch; any other value shows the login prompt.
                    if (bean.getIs_play() == 1){
                        startActivity(new Intent(getActivity(), ChapterDetailActivity.class)
                                .putExtra("rvid", bean.getSection_id()));
                    }else {
                        if (dialog == null) {
                            dialog = new BaseDialog(getActivity(), R.mipmap.dialog_study, "登录后可以免费学习课程哦",
                                    "", "", "去登录");
                            dialog.showCloseButton();
                            // With no left label only the second button (去登录) shows.
                            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                                @Override
                                public void onOneClicked() {

                                }

                                @Override
                                public void onTwoClicked() {
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                }
                            });
                        }
                        dialog.show();

                    }

                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in lazyLoad, so this call relies on lazyLoad having run
        // before the fragment is destroyed.
        presenter.detachView(this);
    }

    @Override
    public View getScrollableView() {
        // Returns the list itself, unlike the other chapter pages, which return their whole
        // content view.
        return recyclerView;
    }

    @Override
    public void onLoadFailed() {
        // Only hides the loading indicator; the list keeps whatever it last showed.
        hideLoading();
    }

    @Override
    public void showItems(List<OutlineBean> list) {
        // An empty list clears the outline; the adapter is told that everything changed, so all
        // rows redraw.
        hideLoading();
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
