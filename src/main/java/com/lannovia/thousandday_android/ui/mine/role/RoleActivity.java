/*
 * Shows the available roles, lets the user mark one, submits it, and then opens MainActivity.
 * initView starts loading the roles. initData sets up the list and reads the current role id from
 * the intent. showList fills the list and preselects that id. Tapping a row only records its id in
 * the adapter; confirm sends the recorded id, and on success the screen opens MainActivity and
 * finishes. The back key and the swipe-back gesture are both disabled here.
 */
package com.lannovia.thousandday_android.ui.mine.role;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.user.RoleBean;
import com.lannovia.thousandday_android.ui.MainActivity;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.presenter.user.RolePresenter;
import app.view.ActionView;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class RoleActivity extends BaseActivity implements CaretakerView<RoleBean>, ActionView {

    @BindView(R.id.rv_role)
    RecyclerView rvRole;

    private String userRoleId;
    private List<RoleBean> roles;
    private RoleAdapter roleAdapter;
    private RolePresenter rolePresenter;
    private ApiPresenter presenter;

    /**
     * The choice is stored as the role's id in the adapter, which redraws every row so the check
     * mark moves.
     */
    private void onItemClick(View view, int position, RoleBean role) {
        roleAdapter.setSelectedUrid(role.getUrid());
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    /**
     * This is the reply to selectRole; MainActivity is started before this screen finishes.
     */
    @Override
    public void onActionSuccess(String response) {
        dismissLoading();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Called when loading roles fails; only loading is hidden and the list is left as it was.
     */
    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rolePresenter.detachView(this);
        presenter.detachView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the first back key event; repeat events from a held key still go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        String id = roleAdapter.getSelectedUrid();
        // If no id has been recorded, whether null or empty, the click does nothing.
        if (TextUtils.isEmpty(id)) return;

        showLoading();
        presenter.selectRole(roleAdapter.getSelectedUrid());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_role;
    }

    @Override
    public void initView() {
        rolePresenter = new RolePresenter(this);
        presenter = new ApiPresenter(this);

        // This loading indicator is dismissed by showList or showError.
        showLoading();
        rolePresenter.loadRoles();
    }

    @Override
    public void initData() {
        // Null if the extra is missing, in which case no row starts checked.
        userRoleId = getIntent().getStringExtra("urId");
        // Turns off the swipe-back gesture.
        getSwipeBackLayout().setEnableGesture(false);

        // showList clears and refills this same list object rather than assigning a new one.
        roles = new ArrayList<>();
        rvRole.setLayoutManager(new LinearLayoutManager(this));
        roleAdapter = new RoleAdapter(roles);
        rvRole.setAdapter(roleAdapter);
        roleAdapter.setOnItemClickListener((view, position, role) -> onItemClick(view, position, role));
    }

    @Override
    public void showList(List<RoleBean> roles) {
        dismissLoading();
        this.roles.clear();
        this.roles.addAll(roles);

        // setSelectedUrid also calls notifyDataSetChanged, which is what redraws the refilled
        // rows.
        roleAdapter.setSelectedUrid(userRoleId);
    }
}
