/*
 * Fetches a configuration entry by a String code from the baby manage service. Its child entries,
 * not the entry itself, are shown as a list on a CaretakerView.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class ConfigurePresenter extends BasePresenter<CaretakerView<ConfigureBean>> {

    public ConfigurePresenter(CaretakerView<ConfigureBean> view) {
        attachView(view);
    }

    public void loadConfigure(String code) {
        subscribe(ApiClient.getBabyManageService().getOtherConfig(code), new BaseObserver<ConfigureBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(ConfigureBean bean) {
                view.showList(bean.getChildren());
            }
        });
    }
}
