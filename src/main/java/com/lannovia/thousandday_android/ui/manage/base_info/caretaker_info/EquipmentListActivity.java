/*
 * Shows a searchable list of CentreBean entries and opens FaceBrushActivity for the tapped one.
 * CentrePresenter.loadCentres gets the current keyword on every resume and on every edit of the
 * search box, and it answers through showList or showError. Each result refills the one list the
 * adapter was built with, so the adapter must be notified after every refill.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter.EquipmentAdapter;

import app.base.BaseActivity;
import app.manage.people.CentrePresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能刷脸设备列表
 */
public class EquipmentListActivity extends BaseActivity implements CaretakerView<CentreBean> {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EquipmentAdapter adapter;
    private List<CentreBean> equipmentList;
    /**
     * Starts empty, so the first load on resume asks with an empty keyword.
     */
    private String keyword = "";
    private CentrePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_list;
    }

    @Override
    public void initView() {
        presenter = new CentrePresenter(this);
    }

    @Override
    public void initData() {
        equipmentList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EquipmentAdapter(equipmentList);
        // Icon and text the adapter shows once showList calls setShowEmpty(true).
        adapter.setEmptyView(this, R.mipmap.empty_device, "暂无智能设备");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> openFaceBrush(view, position, bean));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new load with the trimmed text, so typing "ab " sends
                // "ab".
                keyword = s.toString().trim();
                searchEquipment();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings back fresh counts after a return from
        // FaceBrushActivity; only this path shows the loading indicator, and searches from typing
        // do not.
        showLoading();
        searchEquipment();
    }

    private void searchEquipment() {
        presenter.loadCentres(keyword);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void showList(List<CentreBean> list) {
        dismissLoading();
        // The count comes from the result size: 3 entries give "(3个)", and an empty result gives
        // "(0个)".
        tvEquipmentNum.setText("(" + list.size() + "个)");
        // Cleared and refilled in place because this is the list instance handed to the adapter in
        // initData.
        equipmentList.clear();
        equipmentList.addAll(list);
        adapter.setShowEmpty(equipmentList.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        // A failure only hides the loading indicator; the previous list and count stay on screen.
        dismissLoading();
    }

    private void openFaceBrush(View view, int position, CentreBean bean) {
        // The whole bean goes as a Serializable extra under "detail", which FaceBrushActivity
        // reads back.
        startActivity(new Intent(this, FaceBrushActivity.class)
                .putExtra("detail", bean));
    }

    @OnClick({R.id.backImg, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
        }
    }
}
