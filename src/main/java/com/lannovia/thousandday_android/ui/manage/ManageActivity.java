/*
 * Builds the management menu from the server's groups. initData loads the full id-to-tile map from
 * ManageMenuProvider, and initView sets up the list and asks CentreManageMenuPresenter for the
 * groups; showList or showError receives the answer. showList turns each group's content ids into
 * tiles through the map and refreshes ManageParentAdapter. A tap starts the tile's screen, except
 * the centre picker, whose result comes back to onActivityResult. The map must be filled before
 * showList runs.
 */
package com.lannovia.thousandday_android.ui.manage;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.CentreManageMenuBean;
import com.lannovia.thousandday_android.model.bean.mine.ManageBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.course.timetable.TimetableActivity;

import app.base.BaseActivity;
import app.presenter.common.CentreManageMenuPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 管理中心 (opened from Mine): the menu groups the server lists for the user, each tile opening
 * its management screen. Roles 120004, 110002 and 110007 also get entry "10" at the end of
 * group 1, as on the workbench screen.
 */
public class ManageActivity extends BaseActivity implements CaretakerView<CentreManageMenuBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Every known tile by id. Map.get returns null for an id it lacks, and that null goes into the
     * group as it is.
     */
    private Map<String, ManageBean> manageMap;
    /**
     * The same list object is given to ManageParentAdapter, so showList refills it in place and
     * then notifies, rather than replacing it.
     */
    private List<ManageBean> menuList;
    private ManageParentAdapter parentAdapter;
    private CentreManageMenuPresenter menuPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }

    @Override
    public void initData() {
        setTitle("管理中心");
        manageMap = ManageMenuProvider.createManageMenus();
    }

    @Override
    public void initView() {
        menuList = new ArrayList<>();
        // The menu is loaded only once, so pull-to-refresh and load-more are both off.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        parentAdapter = new ManageParentAdapter(menuList);
        recyclerView.setAdapter(parentAdapter);
        parentAdapter.setItemClickListener(this::onMenuItemClick);

        menuPresenter = new CentreManageMenuPresenter(this);
        // Both showList and showError dismiss this, so either answer from the presenter ends the
        // loading state.
        showLoading();
        menuPresenter.loadCentreManageMenus();
    }

    private void onMenuItemClick(int position, ManageBean manageBean) {
        Intent intent = new Intent(this, manageBean.getIntent());
        // The timetable tile picks a centre first; its result opens TimetableActivity.
        if (manageBean.getIntent() == SelectCentreActivity.class) {
            // Request code 1000 is the one onActivityResult matches to open the timetable.
            intent.putExtra("mode", 1);
            startActivityForResult(intent, 1000);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void showList(List<CentreManageMenuBean> centreManageMenuBeans) {
        dismissLoading();
        // Clearing first means a repeated answer replaces the groups instead of appending
        // duplicates.
        menuList.clear();
        for (CentreManageMenuBean group : centreManageMenuBeans) {
            List<ManageBean> children = new ArrayList<>();
            for (CentreManageMenuBean.Content content : group.getContent()) {
                // Tiles keep the server's content order; ids x then y give the tile for x then the
                // tile for y.
                children.add(manageMap.get(content.getId()));
            }
            // Each server group becomes one parent row holding its tiles.
            menuList.add(new ManageBean(group.getName(), children));
        }
        String roleId = MyApplication.getRoleId();
        // Putting the constant first keeps this false, rather than throwing, when getRoleId
        // returns null.
        if ("120004".equals(roleId) || "110002".equals(roleId) || "110007".equals(roleId)) {
            // Index 1 is the second group, so the answer must hold at least two groups. The tile
            // is appended after that group's server-listed tiles.
            menuList.get(1).getChild().add(manageMap.get("10"));
        }
        parentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here without opening anything.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1000) {
            // The picker returns the centre id as the string extra idStr. It is parsed to an int
            // for TimetableActivity's centerId, so a non-numeric value throws
            // NumberFormatException.
            startActivity(new Intent(this, TimetableActivity.class)
                    .putExtra("centerId", Integer.parseInt(data.getStringExtra("idStr"))));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this screen from the presenter created in initView.
        menuPresenter.detachView(this);
    }
}
