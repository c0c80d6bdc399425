/*
 * Loads the caretakers returned for one child id from the baby manage service in a single unpaged
 * call and passes the list to a CaretakerView.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class CaretakerListPresenter extends BasePresenter<CaretakerView<CaretakerBean>> {

    public CaretakerListPresenter(CaretakerView<CaretakerBean> view) {
        attachView(view);
    }

    public void loadCaretakers(int childId) {
        subscribe(ApiClient.getBabyManageService().getCaretakersByBaby(childId), new BaseObserver<List<CaretakerBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<CaretakerBean> list) {
                // The whole list goes to showList as received. With no page number there is no
                // empty or no-more branching, so an empty list is shown as is.
                view.showList(list);
            }
        });
    }
}
