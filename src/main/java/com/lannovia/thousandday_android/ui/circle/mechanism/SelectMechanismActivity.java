/*
 * Lets the user pick an institution from a list loaded by MechanismPresenter, or go to
 * InputMechanismActivity to type one in. The presenter reports back through onListSuccess or
 * onListError, and both close the loading indicator. A row tap highlights that row in the adapter
 * and remembers its bean. The title-bar save posts the remembered bean on EventBus with code 6,
 * the same code the manual-entry screen uses, and then goes back. The intentType extra is passed
 * on unchanged to the manual-entry screen.
 */
package com.lannovia.thousandday_android.ui.circle.mechanism;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.ui.circle.adapter.MechanismAdapter;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseActivity;
import presenter.mine.MechanismPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @intro: 选择机构
 */
public class SelectMechanismActivity extends BaseActivity implements CaretakerView<MechanismBean> {

    @BindView(R.id.rv_mechanism)
    RecyclerView rvMechanism;

    private int intentType;
    private List<MechanismBean> mechanisms;
    private MechanismAdapter mechanismAdapter;
    private MechanismPresenter presenter;
    private MechanismBean selectedMechanism;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_mechanism;
    }

    @Override
    public void initView() {
        presenter = new MechanismPresenter(this);
        showLoading();
        presenter.loadMechanism();
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("选择机构");
        setRightText("保存");
        setRightTextColorRes(getResources().getColor(R.color.color_333333));
        setRightTextClickListener(this::onViewClicked);

        mechanisms = new ArrayList<>();
        rvMechanism.setLayoutManager(new LinearLayoutManager(this));
        mechanismAdapter = new MechanismAdapter(mechanisms);
        rvMechanism.setAdapter(mechanismAdapter);
        mechanismAdapter.setOnItemClickListener((v, position, data) -> {
            // Only the last tapped row is kept; each new tap replaces both the highlighted
            // position and the remembered bean.
            mechanismAdapter.setSelectedPosition(position);
            selectedMechanism = data;
        });
    }

    @Override
    public void onListSuccess(List<MechanismBean> list) {
        dismissLoading();
        // Replaces earlier entries in the list handed to the adapter, instead of appending, and
        // then redraws every row. An empty result leaves the list empty.
        mechanisms.clear();
        mechanisms.addAll(list);
        mechanismAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the presenter once it is destroyed.
        presenter.detachView(this);
    }

    @OnClick(R.id.rl_next)
    public void onViewClicked() {
        startActivity(new Intent(this, InputMechanismActivity.class)
                .putExtra("intentType", intentType));
    }

    /**
     * Private overload used as the title-bar save handler; the public no-argument onViewClicked
     * handles the rl_next row.
     */
    private void onViewClicked(View view) {
        EventBus.getDefault().post(new EventBusBean(
                6, selectedMechanism));
        onBackPressed();
    }
}
