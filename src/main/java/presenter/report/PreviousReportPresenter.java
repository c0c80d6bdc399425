/*
 * Fetches previous report data from the report API for a child care id and a creation date, and
 * shows the single returned bean on a detail view.
 */
package presenter.report;

import com.lannovia.thousandday_android.model.bean.manage.PreviousReportBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class PreviousReportPresenter extends BasePresenter<DetailView<PreviousReportBean>> {

    public PreviousReportPresenter(DetailView<PreviousReportBean> view) {
        attachView(view);
    }

    public void loadPreviousReport(String childCareId, String createDate) {
        // Both string arguments go to the service in the order given. The observer expects one
        // PreviousReportBean, not a list.
        subscribe(ApiClient.getReportApi().getPreviousReportList(childCareId, createDate), new BaseObserver<PreviousReportBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(PreviousReportBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
