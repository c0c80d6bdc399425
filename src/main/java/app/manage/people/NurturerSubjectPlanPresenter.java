/*
 * Loads the subject plan list returned for an int id and type from the baby manage service and
 * passes the whole list to a CaretakerView. Errors end in showError after base handling.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.NurturerSubjectPlanBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class NurturerSubjectPlanPresenter extends BasePresenter<CaretakerView<NurturerSubjectPlanBean>> {

    public NurturerSubjectPlanPresenter(CaretakerView<NurturerSubjectPlanBean> view) {
        attachView(view);
    }

    /**
     * Both arguments are ints and go to the service in the order id, type. There is no paging.
     */
    public void loadNurturerSubjectPlans(int id, int type) {
        subscribe(ApiClient.getBabyManageService().getNurturerSubjectPlans(id, type), new BaseObserver<List<NurturerSubjectPlanBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<NurturerSubjectPlanBean> list) {
                view.showList(list);
            }
        });
    }
}
