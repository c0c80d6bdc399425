/*
 * First step of the location picker: it lists the top-level entries and opens the next step for
 * the tapped one. initData shows the "address" extra as the current location and wires up the
 * list. initView requests the entries with parent id 0, and showList fills the rows. The
 * "isPersonal" flag read here travels through every later step to decide where the final choice
 * goes.
 */
package com.lannovia.thousandday_android.ui.location;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.AddressBean;

import app.base.BaseActivity;
import app.presenter.common.AddressPresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位
 */
public class ProvinceActivity extends BaseActivity implements CaretakerView<AddressBean> {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private AddressPresenter presenter;

    private List<AddressBean> addresses;
    private AddressAdapter adapter;

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void initView() {
        presenter = new AddressPresenter(this);
        showLoading();
        // A parent id of 0 requests the top level, so this screen needs no "pid" extra.
        presenter.loadAddressList(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initData() {
        setTitle("定位");

        Intent intent = getIntent();
        String address = intent.getStringExtra("address");
        boolean isPersonal = intent.getBooleanExtra("isPersonal", false);
        tvAddress.setText(address);

        addresses = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(addresses);

        rvAddress.setAdapter(adapter);
        // isPersonal is read from the intent once and passed on with every tap.
        adapter.setOnItemClickListener((view, position, bean) -> onProvinceSelected(isPersonal, view, position, bean));
    }

    @Override
    public void showList(List<AddressBean> addressList) {
        dismissLoading();
        addresses.clear();
        addresses.addAll(addressList);

        adapter.notifyDataSetChanged();
    }

    /**
     * 选择省份
     */
    private void onProvinceSelected(boolean isPersonal, View view, int position, AddressBean bean) {
        tvAddress.setText(bean.getName());
        // Type 1 entries skip CityActivity. AreaActivity gets this entry's id as "pid" and an
        // empty city, which it replaces with the province name on save.
        if (bean.getType() == 1) {
            startActivity(new Intent(this, AreaActivity.class).putExtra("pid", bean.getId())
                    .putExtra("province", bean.getName())
                    .putExtra("city", "")
                    .putExtra("isPersonal", isPersonal));
        } else {
            // Any other type goes through CityActivity, which lists the children of this id.
            startActivity(new Intent(this, CityActivity.class).putExtra("pid", bean.getId())
                    .putExtra("province", bean.getName())
                    .putExtra("isPersonal", isPersonal));
        }
    }
}
