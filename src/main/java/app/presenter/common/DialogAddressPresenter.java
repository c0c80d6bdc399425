/*
 * Loads every district in one unsigned request for the address dialog and passes the list to a
 * CaretakerView. No parent id or paging is sent, unlike loadAddressList, which signs its pid.
 */
package app.presenter.common;

import com.lannovia.thousandday_android.model.bean.other.DialogAddressBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.CaretakerView;
import app.network.api.ApiClient;

import java.util.List;

public class DialogAddressPresenter extends BasePresenter<CaretakerView<DialogAddressBean>> {

    public DialogAddressPresenter(CaretakerView<DialogAddressBean> view) {
        attachView(view);
    }

    public void loadDialogAddresses() {
        subscribe(ApiClient.getCommonApi().getAllDistricts(), new BaseObserver<List<DialogAddressBean>>() {
            // Base handling runs first, then the view is told to show its error state; the success
            // path passes the list through unchanged.
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<DialogAddressBean> dialogAddressBeans) {
                view.showList(dialogAddressBeans);
            }
        });
    }
}
