/*
 * Shows one paged list of members, either the ones the user follows (type 1) or the user's
 * followers (type 2), with per-row follow and unfollow actions. The type comes from the fragment
 * arguments set by newInstance and is sent with every page request to MemberListPresenter, whose
 * ListView callbacks replace or extend memberList. Each resume triggers an XRecyclerView refresh,
 * so the list is reloaded from page 1. Follow actions record selectedPosition and go through
 * ApiPresenter, and onActionSuccess writes the returned status into that row.
 */
package com.lannovia.thousandday_android.ui.mine.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.ui.mine.follow.adapter.FollowAdapter;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.widget.dialog.CancelFollowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.presenter.ApiPresenter;
import presenter.mine.MemberListPresenter;
import app.util.JsonUtil;
import app.view.ActionView;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends BaseFragment implements ActionView, ListView<MemberBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    //1-我关注的, 2-我的粉丝
    private int listType;
    private List<MemberBean> memberList;
    private FollowAdapter adapter;
    private MemberListPresenter memberPresenter;
    /**
     * Page last requested; see onLoadError for how a failed later page is rolled back.
     */
    private int page = 1;
    /**
     * Index into memberList of the row whose follow control was last tapped, read by
     * confirmCancelFollow and onActionSuccess.
     */
    private int selectedPosition;
    private CancelFollowDialog cancelFollowDialog;
    private ApiPresenter followPresenter;

    private void showCancelFollowDialog() {
        if(cancelFollowDialog == null) {
            cancelFollowDialog = new CancelFollowDialog(getActivity());
        }
        cancelFollowDialog.setListener(this::confirmCancelFollow);
        cancelFollowDialog.show();
    }

    /**
     * The fragment must be created here, because initView reads the type argument from
     * getArguments() without a null check.
     */
    public static FollowFragment newInstance(int type) {
        FollowFragment fragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initData() {
        followPresenter = new ApiPresenter(this);
        memberPresenter = new MemberListPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // A missing type yields 0; the empty-view text only checks for 1, so 0 gets the followers
        // text.
        listType = bundle.getInt("type", 0);
        memberList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestMembers(page);
            }

            @Override
            public void onLoadMore() {
                // Pre-increments page, e.g. 1 to 2, before requesting; onLoadError steps it back
                // if the request fails.
                requestMembers(++page);
            }
        });

        adapter = new FollowAdapter(memberList);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_follow,
                listType == 1 ? "暂未关注任何人" : "暂无任何人关注你");
        recyclerView.setAdapter(adapter);

        adapter.setOnFollowActionListener(new FollowAdapter.OnFollowActionListener() {
            @Override
            public void onHeaderClick(int position) {
                //打开个人主页
                startActivity(new Intent(getActivity(), PersonalHomeActivity.class)
                        .putExtra("otherId", memberList.get(position).getMe_Id()));
            }

            @Override
            public void onFollowClick(int position) {
                selectedPosition = position;
                int fStatus = memberList.get(position).getF_status();
                // Statuses 2 and 4 send fetchFavorite straight away; any other status first shows
                // the confirmation dialog.
                if(fStatus == 2 || fStatus == 4) {
                    showLoading(getActivity());
                    followPresenter.fetchFavorite(memberList.get(position).getMe_Id());
                } else {
                    //取消关注弹框
                    showCancelFollowDialog();
                }
            }
        });
    }

    private void confirmCancelFollow() {
        showLoading(getActivity());
        followPresenter.fetchPage(memberList.get(selectedPosition).getMe_Id());
    }

    @Override
    public void onEmptyData() {
        hideLoading();
        memberList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onRefreshData(List<MemberBean> list) {
        hideLoading();
        memberList.clear();
        memberList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载数据
        recyclerView.refresh();
    }

    @Override
    public void onLoadMoreData(List<MemberBean> list) {
        memberList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadError() {
        // Undoes the pre-increment from onLoadMore so a failed page is requested again next time;
        // page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        hideLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onActionError() {
        hideLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        hideLoading();
        //刷新关注状态
        int fStatus = JsonUtil.getIntField(data, "data");
        memberList.get(selectedPosition).setF_status(fStatus);
        // The adapter row is one position after its memberList index, so index 0 is refreshed as
        // row 1.
        adapter.notifyItemChanged(selectedPosition + 1);
    }

    //加载关注页面数据
    private void requestMembers(int page) {
        memberPresenter.loadMemberList(listType, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberPresenter.detachView(this);
        followPresenter.detachView(this);
    }
}
