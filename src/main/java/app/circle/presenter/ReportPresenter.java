/*
 * Fetches the full list of reports from the circle API in one request, with no paging, user data
 * or signature. It passes them to the view's showReports, or calls showError after the base error
 * handling.
 */
package app.circle.presenter;

import com.lannovia.thousandday_android.model.bean.circle.ReportBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

import java.util.List;

public class ReportPresenter extends BasePresenter<CaretakerView<ReportBean>> {

    public ReportPresenter(CaretakerView<ReportBean> view) {
        attachView(view);
    }

    public void loadReports() {
        subscribe(ApiClient.getCircleApi()
                        .getReports(),
                new BaseObserver<List<ReportBean>>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(List<ReportBean> data) {
                        // The whole list goes to the view as it is; an empty list is not turned
                        // into a separate state.
                        view.showReports(data);
                    }
                }
        );
    }
}
