/*
 * Searches members by keyword and lets the user follow or unfollow them from the results. The
 * keyboard search action or the search button stores the trimmed keyword and refreshes the
 * XRecyclerView. Its loading listener pages through MemberListPresenter, whose ListView callbacks
 * replace or extend memberList. A tap on a row's follow control records selectedPosition and calls
 * ApiPresenter, either directly or after a confirmation dialog, and onActionSuccess writes the
 * returned status back into that row.
 */
package com.lannovia.thousandday_android.ui.mine.follow;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.ui.mine.follow.adapter.FollowAdapter;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.widget.dialog.CancelFollowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.circle.presenter.MemberListPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加关注
 */
public class AddFollowActivity extends BaseActivity implements ListView<MemberBean>, ActionView {

    @BindView(R.id.rv_search)
    XRecyclerView rvSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;

    private FollowAdapter adapter;
    private MemberListPresenter searchPresenter;

    /**
     * Page last requested; reset to 1 on refresh and advanced before each load more.
     */
    private int page = 1;
    /**
     * Last submitted keyword; load more reuses it, so editing the text without searching again
     * does not change the pages fetched.
     */
    private String keyword = "";
    private List<MemberBean> memberList;
    private CancelFollowDialog cancelFollowDialog;
    private ApiPresenter followPresenter;
    /**
     * Index into memberList of the row whose follow control was last tapped; the cancel dialog and
     * onActionSuccess both act on this row.
     */
    private int selectedPosition;

    private void showCancelFollowDialog() {
        if(cancelFollowDialog == null) {
            cancelFollowDialog = new CancelFollowDialog(this);
        }
        //设置取消关注监听
        cancelFollowDialog.setListener(this::confirmCancelFollow);
        cancelFollowDialog.show();
    }

    private void confirmCancelFollow() {
        showLoading();
        // Uses selectedPosition as set by the latest onFollowClick, since the dialog callback
        // carries no position.
        followPresenter.fetchPage(memberList.get(selectedPosition).getMe_Id());
    }

    @Override
    public void initView() {
        searchPresenter = new MemberListPresenter(this);
        followPresenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        memberList = new ArrayList<>();
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowAdapter(memberList);
        adapter.setEmptyView(this, R.mipmap.empty_search, "暂无相关结果");
        rvSearch.setAdapter(adapter);
        rvSearch.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestSearch(page);
            }

            @Override
            public void onLoadMore() {
                // Pre-increment advances page before the request, e.g. from 2 to 3; showError
                // undoes it if that request fails.
                requestSearch(++page);
            }
        });

        adapter.setOnFollowActionListener(new FollowAdapter.OnFollowActionListener() {
            @Override
            public void onHeaderClick(int position) {
                //打开个人主页
                startActivity(new Intent(AddFollowActivity.this, PersonalHomeActivity.class)
                        .putExtra("otherId", memberList.get(position).getMe_Id()));
            }

            @Override
            public void onFollowClick(int position) {
                selectedPosition = position;
                int fStatus = memberList.get(position).getF_status();
                // Statuses 2 and 4 send fetchFavorite immediately; any other status first asks for
                // confirmation and then goes through confirmCancelFollow.
                if(fStatus == 2 || fStatus == 4) {
                    showLoading();
                    followPresenter.fetchFavorite(memberList.get(position).getMe_Id());
                } else {
                    //取消关注弹框
                    showCancelFollowDialog();
                }
            }
        });

        //搜索
        editSearch.setOnEditorActionListener((view, code, envent) -> {
            // Only the IME search action is handled; returning false leaves the event unconsumed
            // in every case, so default editor handling still runs.
            if (code == EditorInfo.IME_ACTION_SEARCH) {
                keyword = editSearch.getText().toString().trim();
                if (keyword.isEmpty()) {
                    ToastUtil.showToast("请输入搜索关键词");
                    return false;
                }
                // refresh() runs the loading listener's onRefresh, which resets page to 1 and
                // requests the first page for the stored keyword.
                rvSearch.refresh();
            }
            return false;
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_follow;
    }

    //按关键词搜索用户
    private void requestSearch(int page) {
        searchPresenter.loadMemberList(keyword, page);
    }

    @OnClick({R.id.backImg, R.id.tv_search})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_search:
                keyword = editSearch.getText().toString().trim();
                if (keyword.isEmpty()) {
                    ToastUtil.showToast("请输入搜索关键词");
                    return;
                }
                rvSearch.refresh();
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Clearing the list and setting the empty flag lets the adapter show the empty-result
        // image and text instead of stale rows.
        memberList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        rvSearch.refreshComplete();
    }

    @Override
    public void showNoMore() {
        rvSearch.setNoMore(true);
    }

    @Override
    public void showData(List<MemberBean> list) {
        memberList.clear();
        memberList.addAll(list);
        adapter.notifyDataSetChanged();
        rvSearch.refreshComplete();
    }

    @Override
    public void appendData(List<MemberBean> list) {
        memberList.addAll(list);
        adapter.notifyDataSetChanged();
        rvSearch.loadMoreComplete();
    }

    @Override
    public void showError() {
        // Rolls back onLoadMore's pre-increment, e.g. a failed page 3 returns page to 2 so the
        // next load more asks for 3 again; both completion calls run since the failed request may
        // have been a refresh or a load more.
        if (page > 1) {
            page--;
        }
        rvSearch.refreshComplete();
        rvSearch.loadMoreComplete();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        dismissLoading();
        //刷新关注状态
        int fStatus = JsonUtil.getIntField(data, "data");
        memberList.get(selectedPosition).setF_status(fStatus);
        // The adapter row is one position after its memberList index, e.g. index 0 is refreshed as
        // row 1.
        adapter.notifyItemChanged(selectedPosition + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchPresenter.detachView(this);
        followPresenter.detachView(this);
    }
}
