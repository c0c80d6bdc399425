/*
 * Middle step of the location picker: it lists the cities under the province whose id arrives as
 * "pid" and passes the tapped city on to AreaActivity. initData reads the extras and wires up the
 * list. initView asks AddressPresenter for the children of parentId, and showList fills the rows
 * in place.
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
public class CityActivity extends BaseActivity implements CaretakerView<AddressBean> {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private AddressPresenter presenter;

    private int parentId;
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
        // parentId is read from the intent in initData; before that it is 0.
        presenter.loadAddressList(parentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initData() {
        setTitle("定位");

        Intent intent = getIntent();
        parentId = intent.getIntExtra("pid", 0);
        String province = intent.getStringExtra("province");
        boolean isPersonal = intent.getBooleanExtra("isPersonal", false);
        tvAddress.setText(province);

        addresses = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(addresses);

        rvAddress.setAdapter(adapter);
        // province and isPersonal are locals captured by the lambda, so each tap forwards the
        // values this screen was opened with.
        adapter.setOnItemClickListener((view, position, bean) -> onCitySelected(province, isPersonal, view, position, bean));
    }

    @Override
    public void showList(List<AddressBean> addressList) {
        dismissLoading();
        // Clears and refills the list given to the adapter instead of replacing it.
        addresses.clear();
        addresses.addAll(addressList);

        adapter.notifyDataSetChanged();
    }

    /**
     * 选择城市
     */
    private void onCitySelected(String province, boolean isPersonal, View view, int position, AddressBean bean) {
        tvAddress.setText(String.format("%s %s", province, bean.getName()));
        // The city's id becomes the next screen's "pid", so AreaActivity loads that city's
        // districts. isPersonal is passed through unchanged and later picks the final destination.
        startActivity(new Intent(this, AreaActivity.class).putExtra("pid", bean.getId())
                .putExtra("province", province)
                .putExtra("city", bean.getName())
                .putExtra("isPersonal", isPersonal));
    }
}
