/*
 * Loads the centre management menu icons for a CaretakerView list. loadCentreManageMenus
 * subscribes to the unsigned getIcons call and forwards the list to showList.
 */
package app.presenter.common;

import com.lannovia.thousandday_android.model.bean.manage.CentreManageMenuBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.CaretakerView;
import app.network.api.ApiClient;

import java.util.List;

public class CentreManageMenuPresenter extends BasePresenter<CaretakerView<CentreManageMenuBean>> {

    public CentreManageMenuPresenter(CaretakerView<CentreManageMenuBean> view) {
        attachView(view);
    }

    public void loadCentreManageMenus() {

        subscribe(ApiClient.getCommonApi().getIcons(), new BaseObserver<List<CentreManageMenuBean>>() {
            // super.handleError runs before view.showError, so the base observer's handling
            // happens first and the view only switches to its error state afterwards.
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<CentreManageMenuBean> centreManageMenuBeans) {
                view.showList(centreManageMenuBeans);
            }
        });
    }
}
