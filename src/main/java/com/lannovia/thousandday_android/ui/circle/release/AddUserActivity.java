/*
 * Picks up to ten members to mention. A paged list from MemberListPresenter fills the vertical
 * XRecyclerView, and each pick shows as a chip in a horizontal list. Three records move together:
 * selectedMembers backs the chip adapter, selectedIds holds their ids for the search screen, and
 * selectedCount drives the counter text and the list adapter. Picks are added by ticking a row or
 * by a member returned from SearchUserActivity. They are removed by unticking a row or tapping its
 * chip, and each of these paths updates all three records. Confirm returns selectedMembers under
 * memberList.
 */
package com.lannovia.thousandday_android.ui.circle.release;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.ui.circle.adapter.AddUserAdapter;
import com.lannovia.thousandday_android.ui.circle.adapter.UserAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.circle.presenter.MemberListPresenter;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class AddUserActivity extends BaseActivity implements ListView<MemberBean> {

    @BindView(R.id.rv_user)
    XRecyclerView rvUser;
    @BindView(R.id.rv_add_user)
    RecyclerView rvAddUser;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private List<MemberBean> members;
    private UserAdapter userAdapter;
    private MemberListPresenter presenter;
    /**
     * Page of the last request. It is advanced before load-more, reset on refresh, and stepped
     * back in showError when a later page fails, so the next load-more asks for that page again.
     */
    private int page = 1;
    private AddUserAdapter selectedAdapter;
    private ArrayList<MemberBean> selectedMembers;
    /**
     * Starts from the number extra, so picks made on an earlier visit count toward the limit even
     * though selectedMembers starts empty.
     */
    private int selectedCount;
    private ArrayList<String> selectedIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_user;
    }

    @Override
    public void initView() {
        presenter = new MemberListPresenter(this);
        showLoading();
        requestUsers(page);
    }

    @Override
    public void initData() {
        selectedCount = getIntent().getIntExtra("number", 0);
        selectedIds = new ArrayList<>();
        members = new ArrayList<>();
        rvUser.setPullRefreshEnabled(false);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new UserAdapter(members);
        rvUser.setAdapter(userAdapter);
        rvUser.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestUsers(page);
            }

            @Override
            public void onLoadMore() {
                page++;
                requestUsers(page);
            }
        });
        userAdapter.setListener(new UserAdapter.UserListener() {
            @Override
            public void onSelected(int position) {
                selectedCount++;
                selectedMembers.add(members.get(position));
                selectedAdapter.notifyItemChanged(selectedMembers.size() - 1);
                updateCountText();
                selectedIds.add(members.get(position).getMe_MeId());
            }

            @Override
            public void onUnselected(int position) {
                selectedCount--;
                // Rebuilds the chip list without every member whose id matches. The id list, in
                // contrast, loses only its first match.
                List<MemberBean> beans = new ArrayList<>();
                for (MemberBean bean : selectedMembers) {
                    if (!members.get(position).getMe_MeId().equals(bean.getMe_MeId())) beans.add(bean);
                }
                selectedMembers.clear();
                selectedMembers.addAll(beans);
                selectedAdapter.notifyDataSetChanged();
                updateCountText();
                selectedIds.remove(members.get(position).getMe_MeId());
            }
        });
        // Runs before selectedMembers exists. It reads only selectedCount, userAdapter and
        // tvConfirm; the listeners above touch the chip list only on later clicks.
        updateCountText();

        selectedMembers = new ArrayList<>();
        rvAddUser.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedAdapter = new AddUserAdapter(selectedMembers);
        rvAddUser.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemClickListener((v, position, data) -> {
            // position is the chip's index in selectedMembers. The matching list row is then found
            // by id and unticked in the adapter's selection map.
            selectedMembers.remove(position);
            selectedAdapter.notifyDataSetChanged();
            selectedCount--;
            updateCountText();
            selectedIds.remove(data.getMe_MeId());
            for (MemberBean bean : members) {
                if (data.getMe_MeId().equals(bean.getMe_MeId())) {
                    userAdapter.getSelectedMap().put(members.indexOf(bean), false);
                    // +1 skips the XRecyclerView header
                    userAdapter.notifyItemChanged(members.indexOf(bean) + 1);
                }
            }
        });
    }

    private void updateCountText() {
        userAdapter.setMaxSelectCount(selectedCount);
        // For example, a selectedCount of 3 renders as 确定3/10.
        tvConfirm.setText(String.format("确定%d/10", selectedCount));
    }

    private void requestUsers(int page) {
        presenter.loadMemberList("", page);
    }

    @Override
    public void showData(List<MemberBean> list) {
        dismissLoading();
        // A first page or a refresh replaces the list, while appendData adds each later page to
        // its end.
        members.clear();
        members.addAll(list);
        userAdapter.initSelection(members.size());
        rvUser.refreshComplete();
    }

    @Override
    public void appendData(List<MemberBean> list) {
        members.addAll(list);
        userAdapter.initSelection(members.size());
        rvUser.loadMoreComplete();
    }

    @Override
    public void showNoMore() {
        // Tells XRecyclerView the last page has been reached, so it stops asking for more.
        rvUser.setNoMore(true);
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        members.clear();
        userAdapter.notifyDataSetChanged();
        rvUser.refreshComplete();
    }

    @Override
    public void showError() {
        // Only a failed load-more steps back. If page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again; a failed first page stays at 1.
        if (page > 1) {
            page--;
        }
        dismissLoading();
        // Both are called because the failed request may have been a refresh or a load-more.
        rvUser.refreshComplete();
        rvUser.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns here, so data is read only on RESULT_OK.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1000) {
            MemberBean bean = data.getParcelableExtra("bean");
            selectedCount++;
            selectedMembers.add(bean);
            selectedAdapter.notifyItemChanged(selectedMembers.size() - 1);
            updateCountText();
            selectedIds.add(bean.getMe_MeId());
            // The returned member may not be on a loaded page. Then only the chip, count and id
            // list change, and no row is ticked.
            for (MemberBean mdata : members) {
                if (bean.getMe_MeId().equals(mdata.getMe_MeId())) {
                    userAdapter.getSelectedMap().put(members.indexOf(mdata), true);
                    // Same header offset as in the chip handler: the member at index 4 is adapter
                    // row 5.
                    userAdapter.notifyItemChanged(members.indexOf(mdata) + 1);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.tv_confirm, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                // Only members picked during this visit are returned, not those already counted
                // through the number extra.
                intent.putParcelableArrayListExtra("memberList", selectedMembers);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case R.id.tv_search:
                // With ten picks, the search screen is not opened.
                if (selectedCount == 10) {
                    ToastUtil.showToast("最多可@10人");
                    return;
                }
                startActivityForResult(new Intent(this, SearchUserActivity.class)
                        .putStringArrayListExtra("selectData", selectedIds), 1000);
                break;
        }
    }
}
