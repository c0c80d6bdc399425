/*
 * Last step of the location picker: it lists the districts under the entry whose id arrives as
 * "pid", lets the user tick one, and on save hands the chosen province, city and district onward.
 * initData reads the intent extras and wires up the list. initView asks AddressPresenter for the
 * children of parentId, and showList fills the rows. Tapping a row only records the choice; the
 * save button in the title bar decides where the result goes.
 */
package com.lannovia.thousandday_android.ui.location;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.other.AddressBean;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.mine.personal.EditPersonalInfoActivity;

import app.base.BaseActivity;
import app.presenter.common.AddressPresenter;
import app.util.ToastUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位
 */
public class AreaActivity extends BaseActivity implements CaretakerView<AddressBean> {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private AddressPresenter presenter;

    private int parentId;
    private String province, city, area;
    private int countyCode;
    private boolean isPersonal;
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
        // parentId is set in initData; before that it holds the default 0, and the request would
        // be made for 0.
        presenter.loadAddressList(parentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initData() {
        setTitle("定位");

        setRightText("保存");
        setRightTextColorRes(getResources().getColor(R.color.color_333333));
        setRightTextClickListener(this::confirmSelection);

        Intent intent = getIntent();
        parentId = intent.getIntExtra("pid", 0);
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        isPersonal = intent.getBooleanExtra("isPersonal", false);
        // When ProvinceActivity skipped the city step, city is empty and the label shows the
        // province followed by a space.
        tvAddress.setText(String.format("%s %s", province, city));

        addresses = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(addresses);
        // Districts are the last level, so rows show no onward arrow, only the check mark of the
        // chosen row.
        adapter.setHideArrow(true);

        rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onAreaSelected);
    }

    @Override
    public void showList(List<AddressBean> addressList) {
        dismissLoading();
        // Refills the list handed to the adapter in initData instead of replacing it, then
        // redraws.
        addresses.clear();
        addresses.addAll(addressList);

        adapter.notifyDataSetChanged();
    }

    /**
     * 选择县区
     */
    private void onAreaSelected(View view, int position, AddressBean bean) {
        area = bean.getName();
        countyCode = bean.getId();
        tvAddress.setText(String.format("%s %s %s", province, city, area));
        adapter.setSelectedPosition(position);
    }

    /**
     * 确定选择地区
     */
    private void confirmSelection(View view) {
        // area stays null until a row is tapped, so saving with no choice only shows a toast.
        if (area == null) {
            ToastUtil.showToast("请选择地区");
            return;
        }
        // An empty city comes from the province-only path in ProvinceActivity. The province name
        // is used as the city, so both destinations receive a non-empty city.
        if (city.isEmpty()) {
            city = province;
        }
        // 个人信息，刷新地址
        if (isPersonal) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target in the task to the
            // front and finishes the picker screens above it.
            startActivity(new Intent(this, EditPersonalInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("province", province)
                    .putExtra("city", city)
                    .putExtra("area", area)
                    .putExtra("countyCode", countyCode)
                    .putExtra("isCity", true));
        } else {
            // 设置主页
            AppConstants.selectedProvince = province;
            AppConstants.selectedCity = city;
            AppConstants.selectedArea = area;
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
