/*
 * Loads centre lists from the baby manage service into a CaretakerView, either across all centres
 * filtered by keyword or within one type plus keyword. Both methods deliver the whole result
 * through showList, with no paging. Both route errors to showError after base handling.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.CentreBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class CentrePresenter extends BasePresenter<CaretakerView<CentreBean>> {

    public CentrePresenter(CaretakerView<CentreBean> view) {
        attachView(view);
    }

    public void loadCentres(String keyword) {
        subscribe(ApiClient.getBabyManageService().getAllCentres(keyword), new BaseObserver<List<CentreBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<CentreBean> list) {
                view.showList(list);
            }
        });
    }

    /**
     * type is forwarded before keyword. The result reaches the view through the same showList call
     * as loadCentres, so both queries look alike to the view.
     */
    public void loadCentresByType(int type, String keyword) {
        subscribe(ApiClient.getBabyManageService().getCentreList(type, keyword), new BaseObserver<List<CentreBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<CentreBean> list) {
                view.showList(list);
            }
        });
    }
}
