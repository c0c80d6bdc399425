/*
 * Fetches one caretaker's details from the baby manage service by a String id and shows them on a
 * detail view. After base error handling, it shows the load-failed state instead.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class CaretakerDetailPresenter extends BasePresenter<DetailView<CaretakerBean>> {

    public CaretakerDetailPresenter(DetailView<CaretakerBean> view) {
        attachView(view);
    }

    /**
     * The id is a String here, unlike the int ids used for baby lookups, and is forwarded as
     * given.
     */
    public void loadCaretakerDetail(String id) {
        subscribe(ApiClient.getBabyManageService().getCaretakerInfo(id), new BaseObserver<CaretakerBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(CaretakerBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
