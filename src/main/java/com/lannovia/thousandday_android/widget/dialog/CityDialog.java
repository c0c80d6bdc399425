/*
 * Shows three linked wheels of province, city and district names and reports the picked district
 * on confirm. The constructor builds the views, then asks DialogAddressPresenter for the tree. The
 * presenter answers through showList, which stores the beans and fills the wheels. On confirm, the
 * wheel indexes are mapped back through the stored beans to get names and the district code.
 * areaCode is the only result kept after the dialog closes.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.DialogAddressBean;

import app.presenter.common.DialogAddressPresenter;
import app.util.ScreenUtils;
import app.view.CaretakerView;
import ui.picker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with three linked wheels: province, city and district. The district tree is
 * loaded once, when the dialog is built. Confirm reports the three indexes and the joined names,
 * and keeps the district's code for getAreaCode.
 */
public class CityDialog extends Dialog implements CaretakerView<DialogAddressBean> {

    private Context context;
    private WheelPicker<String> wheelPicker;
    private DialogAddressPresenter presenter;
    private List<DialogAddressBean> provinces = new ArrayList<>();
    private OnAddressSelectListener listener;
    /**
     * Stays "" until a confirm with a loaded tree, so callers can test it for "nothing picked
     * yet".
     */
    private String areaCode = "";

    public CityDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // initView runs before the presenter starts, so wheelPicker exists even if the tree
        // arrives at once.
        initView();
        presenter = new DialogAddressPresenter(this);
        presenter.loadDialogAddresses();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_city, null);
        ButterKnife.bind(this, view);
        wheelPicker = new WheelPicker<>(view, true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    @Override
    public void showList(List<DialogAddressBean> list) {
        // The beans are kept, not just their names, because confirm maps wheel indexes back to
        // them to read codes.
        provinces = list;
        List<String> provinceNames = new ArrayList<>();
        List<List<String>> cityNames = new ArrayList<>();
        // Indexed as areaNames[province][city], matching cityNames[province], so each wheel can
        // show the children of the entry picked on the wheel before it.
        List<List<List<String>>> areaNames = new ArrayList<>();
        for (DialogAddressBean province : list) {
            provinceNames.add(province.getName());
            List<String> cities = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            for (DialogAddressBean city : province.getChildren()) {
                cities.add(city.getName());
                List<String> areas = new ArrayList<>();
                for (DialogAddressBean area : city.getChildren()) {
                    areas.add(area.getName());
                }
                cityAreas.add(areas);
            }
            cityNames.add(cities);
            areaNames.add(cityAreas);
        }
        // An empty tree leaves the wheels untouched, and confirm then returns early because
        // provinces is empty.
        if (!provinceNames.isEmpty()) {
            wheelPicker.setLinkedItems(provinceNames, cityNames, areaNames);
        }
    }

    @Override
    public void showError() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The dialog closes on confirm even when there is nothing to report.
                dismiss();
                // Nothing to pick until the tree has loaded.
                if (provinces.isEmpty()) {
                    return;
                }
                // Holds one index per wheel in order: province, city, district. Each is used on
                // the child list of the bean picked before it.
                int[] items = wheelPicker.getCurrentItems();
                DialogAddressBean province = provinces.get(items[0]);
                DialogAddressBean city = province.getChildren().get(items[1]);
                DialogAddressBean area = city.getChildren().get(items[2]);
                // Kept for getAreaCode before the listener runs, so the listener can already read
                // it.
                areaCode = area.getCode();
                if (listener != null) {
                    listener.onAddressSelect(items[0], items[1], items[2],
                            province.getName() + " " + city.getName() + " " + area.getName());
                }
                break;
        }
    }

    public interface OnAddressSelectListener {
        void onAddressSelect(int provinceIndex, int cityIndex, int areaIndex, String areaName);
    }
}
