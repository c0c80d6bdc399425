/*
 * Loads the report centre list from the report API with no arguments and passes it unpaged to a
 * CaretakerView. After base handling, errors show the view's error state.
 */
package presenter.report;

import com.lannovia.thousandday_android.model.bean.manage.ReportCentreBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

import java.util.List;

public class ReportCentrePresenter extends BasePresenter<CaretakerView<ReportCentreBean>> {

    public ReportCentrePresenter(CaretakerView<ReportCentreBean> view) {
        attachView(view);
    }

    public void loadReportCentres() {
        subscribe(ApiClient.getReportApi().getReportCentreList(), new BaseObserver<List<ReportCentreBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<ReportCentreBean> list) {
                // The list goes to showList as received, and an empty result is not treated as a
                // separate state here.
                view.showList(list);
            }
        });
    }
}
