/*
 * Lets the user search members by keyword and pick one to return to the caller. A search from the
 * keyboard or the search button stores the trimmed keyword and triggers a list refresh. The list's
 * refresh and load-more callbacks then ask MemberListPresenter for page 1 or the next page. The
 * presenter answers through the ListView callbacks, which fill or extend the shared users list
 * after dropping ids the caller marked as already selected. Tapping a row sends that member back
 * with RESULT_OK and closes the screen.
 */
package com.lannovia.thousandday_android.ui.circle.release;

import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.ui.circle.adapter.UserAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.circle.presenter.MemberListPresenter;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class SearchUserActivity extends BaseActivity implements ListView<MemberBean> {

    @BindView(R.id.rv_user)
    XRecyclerView rvUser;
    @BindView(R.id.edit_search)
    EditText editSearch;

    private UserAdapter userAdapter;
    private List<MemberBean> users;

    private MemberListPresenter searchPresenter;

    /**
     * Page last requested: onRefresh resets it to 1, onLoadMore advances it, and showError steps
     * it back so that a failed page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Only a submitted search updates keyword, so later pages use the last searched text even if
     * the box has been edited since.
     */
    private String keyword = "";
    private ArrayList<String> selectedIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_user;
    }

    @Override
    public void initView() {
        searchPresenter = new MemberListPresenter(this);
    }

    @Override
    public void initData() {
        // Ids handed over by the caller under "selectData"; both result callbacks hide members
        // whose id is in this list.
        selectedIds = getIntent().getStringArrayListExtra("selectData");
        users = new ArrayList<>();
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new UserAdapter(users);
        userAdapter.setSelectHidden(true);
        userAdapter.setEmptyView(this, R.mipmap.empty_search, "暂无相关结果");
        rvUser.setAdapter(userAdapter);

        rvUser.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                requestPage(pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                requestPage(pageIndex);
            }
        });

        userAdapter.setListener(new UserAdapter.UserListener() {
            @Override
            public void onSelected(final int position) {
                // The chosen member travels back as a Parcelable extra under "bean", with
                // RESULT_OK set before the screen closes.
                Intent intent = new Intent();
                intent.putExtra("bean", (Parcelable) users.get(position));
                setResult(RESULT_OK, intent);
                onBackPressed();
            }

            @Override
            public void onUnselected(int position) {

            }
        });

        editSearch.setOnEditorActionListener((textView, actionId, keyEvent) ->
                onEditorSearch(textView, actionId, keyEvent));

    }

    private boolean onEditorSearch(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action is handled; every path returns false, leaving the key event
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = editSearch.getText().toString().trim();
            if (keyword.isEmpty()) {
                ToastUtil.showToast("请输入搜索关键词");
                return false;
            }
            // refresh() goes through the loading listener's onRefresh, so each new search restarts
            // at page 1.
            rvUser.refresh();
        }
        return false;
    }

    private void requestPage(int index) {
        searchPresenter.loadMemberList(keyword, index);
    }

    @OnClick({R.id.backImg, R.id.tv_search})
    public void onViewClicked(View view) {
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
                rvUser.refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchPresenter.detachView(this);
    }

    @Override
    public void showData(List<MemberBean> list) {
        // Example: with selectedIds ["a"] and a result page of members a and b, only b is shown;
        // if every member is filtered out, the empty view is switched on.
        users.clear();
        // Skip members that are already selected
        List<MemberBean> results = new ArrayList<>();
        for (MemberBean bean : list) {
            if (!selectedIds.contains(bean.getMe_MeId())) {
                results.add(bean);
            }
        }
        users.addAll(results);
        userAdapter.setShowEmpty(users.isEmpty());
        userAdapter.initSelection(users.size());
        rvUser.refreshComplete();
    }

    @Override
    public void appendData(List<MemberBean> list) {
        // Skip members that are already selected
        List<MemberBean> results = new ArrayList<>();
        for (MemberBean bean : list) {
            if (!selectedIds.contains(bean.getMe_MeId())) {
                results.add(bean);
            }
        }
        // Appended pages leave the empty flag alone, so it keeps whatever the last refresh set.
        users.addAll(results);
        userAdapter.initSelection(users.size());
        rvUser.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        users.clear();
        userAdapter.setShowEmpty(true);
        userAdapter.notifyDataChanged();
        rvUser.refreshComplete();
    }

    @Override
    public void showError() {
        // Example: a load-more for page 3 fails, pageIndex drops back to 2, and the next load-more
        // asks for page 3 again; pageIndex never goes below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Both completion calls are made because the failure may belong to either a refresh or a
        // load-more.
        rvUser.refreshComplete();
        rvUser.loadMoreComplete();
    }

    @Override
    public void showNoMore() {
        rvUser.setNoMore(true);
    }

}
