/*
 * Fetches the districts under a parent id and hands them to a CaretakerView list. loadAddressList
 * signs the request, subscribes to the common API, and sends the result to showList or, on
 * failure, to showError after the base error handling.
 */
package app.presenter.common;

import com.lannovia.thousandday_android.model.bean.other.AddressBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.CaretakerView;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter extends BasePresenter<CaretakerView<AddressBean>> {

    public AddressPresenter(CaretakerView<AddressBean> view) {
        attachView(view);
    }

    /**
     * The signature covers the timestamp then pid, in that order, and the same timestamp string
     * goes into both the signed list and the request; for example, pid 12 signs [timestamp, "12"].
     */
    public void loadAddressList(int pid) {
        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        slot.add(timestamp);
        slot.add(String.valueOf(pid));
        String sign = SignUtil.sign(slot);

        subscribe(ApiClient.getCommonApi().getDistricts(pid, timestamp, sign), new BaseObserver<List<AddressBean>>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<AddressBean> addressBeans) {
                view.showList(addressBeans);
            }
        });
    }
}
