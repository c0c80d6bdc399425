/*
 * Fetches one page of the ethnicity list and shows it on a CaretakerView. loadEthnics passes page
 * and pagesize as strings straight to the request, without signing them.
 */
package app.presenter.common;

import com.lannovia.thousandday_android.model.bean.other.EthnicBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.CaretakerView;
import app.network.api.ApiClient;

import java.util.List;

public class EthnicPresenter extends BasePresenter<CaretakerView<EthnicBean>> {

    public EthnicPresenter(CaretakerView<EthnicBean> view) {
        attachView(view);
    }

    public void loadEthnics(String page, String pagesize) {
        // Each call hands only the returned page to showList, with no append or empty-state
        // handling here.
        subscribe(ApiClient.getCommonApi().getEthnicityList(page, pagesize), new BaseObserver<List<EthnicBean>>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<EthnicBean> ethnicBeans) {
                view.showList(ethnicBeans);
            }
        });
    }
}
