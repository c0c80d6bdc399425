/*
 * Shows the full menu grouped by section under a header grid of the shortcuts chosen for the home
 * tab, and lets the user edit that choice. The chosen ids arrive as the "idList" extra;
 * menuPresenter loads the groups, and showList builds both the header tiles and the groups from
 * them. In edit mode a tap on a header tile removes it and a tap on a menu entry adds it, keeping
 * between 1 and 7 ids, and leaving edit mode sends the comma-joined ids. requestType tells
 * onActionSuccess whether a reply is the count for entry "21" or the save.
 */
package com.lannovia.thousandday_android.ui.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.CentreManageMenuBean;
import com.lannovia.thousandday_android.model.bean.mine.ManageBean;
import com.lannovia.thousandday_android.ui.find.adapter.WorkbenchesAdapter;
import com.lannovia.thousandday_android.ui.manage.ManageMenuProvider;
import com.lannovia.thousandday_android.ui.manage.ManageParentAdapter;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.course.timetable.TimetableActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.presenter.common.CentreManageMenuPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工作台
 */
public class WorkbenchesActivity extends BaseActivity implements ActionView,
        CaretakerView<CentreManageMenuBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private List<ManageBean> menuList;
    private ManageParentAdapter parentAdapter;
    private List<ManageBean> workbenchList;
    private WorkbenchesAdapter workbenchAdapter;
    private ArrayList<String> selectedIds;
    private Map<String, ManageBean> manageMap;
    private ApiPresenter workbenchPresenter;
    private CentreManageMenuPresenter menuPresenter;

    /**
     * True between pressing 编辑 and 保存; it switches taps on tiles and menu entries from opening
     * screens to editing the choice.
     */
    private boolean editing;
    private int requestType;
    /**
     * Index of the "21" tile in workbenchList, or -1 if it is not shown.
     */
    private int workbenchPosition = -1;
    /**
     * Where entry "21" sits in menuList as "group-child", for example "1-4"; empty until showList
     * finds it.
     */
    private String childPosition;

    @Override
    public int getLayoutId() {
        return R.layout.base_xrecyclerview;
    }

    @Override
    public void initData() {
        workbenchPresenter = new ApiPresenter(this);
        menuPresenter = new CentreManageMenuPresenter(this);
        showLoading();
        menuPresenter.loadCentreManageMenus();
    }

    @Override
    public void initView() {
        setTitle("工作台");
        setRightText("编辑");
        setRightTextClickListener(this::onEditClick);

        // This list is edited in place and its joined form is sent on save; FindFragment passes
        // its buttonIds here.
        selectedIds = getIntent().getStringArrayListExtra("idList");

        initHeader();

        manageMap = ManageMenuProvider.createManageMenus();
        menuList = new ArrayList<>();
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        parentAdapter = new ManageParentAdapter(menuList);
        recyclerView.setAdapter(parentAdapter);
        parentAdapter.setItemClickListener(this::onMenuItemClick);
    }

    private void initHeader() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_workbenches, getRootLayout(), false);
        RecyclerView workbenchRecycler = view.findViewById(R.id.rv_workbenches);

        workbenchList = new ArrayList<>();
        workbenchRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        workbenchAdapter = new WorkbenchesAdapter(workbenchList);
        workbenchAdapter.setOnItemClickListener(this::onWorkbenchClick);
        workbenchRecycler.setAdapter(workbenchAdapter);

        recyclerView.addHeaderView(view);
    }

    private void onWorkbenchClick(View view, int position, ManageBean manageBean) {
        if (editing) {
            // At least one shortcut must stay; the tile and its id are both removed so the two
            // lists stay aligned.
            if (selectedIds.size() == 1) {
                ToastUtil.showToast("首页工作台最少保留1个");
                return;
            }
            workbenchList.remove(position);
            // Removed by id string, since selectedIds holds strings such as "21".
            selectedIds.remove(String.valueOf(manageBean.getId()));
            workbenchAdapter.notifyDataSetChanged();
            // 同步菜单列表的选中状态
            parentAdapter.setSelectedIds(selectedIds);
        } else {
            Intent intent = new Intent(this, manageBean.getIntent());
            if (manageBean.getIntent() == SelectCentreActivity.class) {
                intent.putExtra("mode", 1);
                startActivityForResult(intent, 1000);
            } else {
                startActivity(intent);
            }
        }
    }

    private void onEditClick(View view) {
        editing = !editing;
        setRightText(editing ? "保存" : "编辑");
        workbenchAdapter.setEditMode(editing);
        parentAdapter.setEditMode(editing);

        // Leaving edit mode saves: requestType 2 makes onActionSuccess show the saved toast, and
        // ids 3, 21, 5 are sent as "3,21,5".
        if (!editing) {
            requestType = 2;
            showLoading();
            workbenchPresenter.fetchAvatar(SpannableUtil.joinList(selectedIds, ","));
        }
    }

    private void onMenuItemClick(int position, ManageBean manageBean) {
        if (editing) {
            // Adding stops at 7 ids, and an id already chosen is ignored.
            if (selectedIds.size() == 7) {
                ToastUtil.showToast("&emsp;首页工作台最多添加7个<br/>超出的部分请先移除后再添加");
                return;
            }
            if (selectedIds.contains(String.valueOf(manageBean.getId()))) {
                return;
            }
            selectedIds.add(String.valueOf(manageBean.getId()));
            workbenchList.add(manageBean);
            workbenchAdapter.notifyDataSetChanged();
            // 同步菜单列表的选中状态
            parentAdapter.setSelectedIds(selectedIds);
        } else {
            Intent intent = new Intent(this, manageBean.getIntent());
            if (manageBean.getIntent() == SelectCentreActivity.class) {
                intent.putExtra("mode", 1);
                startActivityForResult(intent, 1000);
            } else {
                startActivity(intent);
            }
        }
    }


    @Override
    public void showList(List<CentreManageMenuBean> centreManageMenuBeanList) {
        dismissLoading();
        workbenchList.clear();
        // Header tiles follow selectedIds order, so the index of "21" there is also its tile
        // index.
        for (String id : selectedIds) {
            if ("21".equals(id)) {
                workbenchPosition = selectedIds.indexOf(id);
            }
            workbenchList.add(manageMap.get(id));
        }

        menuList.clear();
        for (CentreManageMenuBean centreManageMenuBean : centreManageMenuBeanList) {
            List<ManageBean> tempList = new ArrayList<>();
            for (CentreManageMenuBean.Content content : centreManageMenuBean.getContent()) {
                // Finding "21" records its group and child index and asks for its message count;
                // the reply updates both the tile and this menu entry.
                if ("21".equals(content.getId())) {
                    childPosition = centreManageMenuBeanList.indexOf(centreManageMenuBean)
                            + "-" + centreManageMenuBean.getContent().indexOf(content);
                    loadWorkbench();
                }
                tempList.add(manageMap.get(content.getId()));
            }
            menuList.add(new ManageBean(centreManageMenuBean.getName(), tempList));
        }
        // For these three roles, entry "10" is appended to menu group 1. If it is selected, its
        // tile is added only once, at its place in selectedIds.
        if ("120004".equals(MyApplication.getRoleId())
                || "110002".equals(MyApplication.getRoleId())
                || "110007".equals(MyApplication.getRoleId())) {
            ManageBean manageBean = manageMap.get("10");
            menuList.get(1).getChild().add(manageBean);
            if (selectedIds.contains("10") && !workbenchList.contains(manageBean)) {
                workbenchList.add(manageBean);
            }
        }
        workbenchAdapter.notifyDataSetChanged();
        parentAdapter.setSelectedIds(selectedIds);
    }

    @Override
    public void onActionSuccess(String response) {
        dismissLoading();
        if (requestType == 1) {
            String data = JsonUtil.getStringField(response, "data");
            boolean count = JsonUtil.getIntField(data, "wendacount") == 1;
            // The bound check keeps the stored index inside the current tile list.
            if (workbenchPosition != -1
                    && workbenchPosition <= workbenchList.size() - 1) {
                workbenchList.get(workbenchPosition).setShowMsgTip(count);
                workbenchAdapter.notifyItemChanged(workbenchPosition);
            }
            if (!TextUtils.isEmpty(childPosition)) {
                // childPosition "1-4" updates child 4 of group 1 and refreshes adapter position 3,
                // the group index plus 2.
                String[] all = childPosition.split("-");
                menuList.get(Integer.parseInt(all[0])).getChild().get(Integer.parseInt(all[1]))
                        .setShowMsgTip(count);
                parentAdapter.notifyItemChanged(Integer.parseInt(all[0]) + 2);
            }
        } else if (requestType == 2) {
            ToastUtil.showImageToast(R.mipmap.dialog_save, "保存成功！");
        }
    }

    /**
     * 加载消息数量
     */
    private void loadWorkbench() {
        requestType = 1;
        workbenchPresenter.loadBanner();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, for any request code; "idStr" must be a decimal integer or
        // Integer.parseInt throws.
        if (resultCode != RESULT_OK) return;
        startActivity(new Intent(this, TimetableActivity.class)
                .putExtra("centerId", Integer.parseInt(data.getStringExtra("idStr")))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        workbenchPresenter.detachView(this);
        menuPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once showList has found "21", each return to this screen refreshes its message count.
        if (!TextUtils.isEmpty(childPosition)) {
            loadWorkbench();
        }
    }
}
