/*
 * Fetches questionnaire information from the report API for a care id and a creation date, and
 * shows the returned bean on a detail view.
 */
package presenter.report;

import com.lannovia.thousandday_android.model.bean.manage.ReportQuestionnaireBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ReportQuestionnairePresenter extends BasePresenter<DetailView<ReportQuestionnaireBean>> {

    public ReportQuestionnairePresenter(DetailView<ReportQuestionnaireBean> view) {
        attachView(view);
    }

    /**
     * careId and createDate are Strings forwarded in that order. A failed request leaves the view
     * in its load-failed state after base handling.
     */
    public void loadReportQuestionnaire(String careId, String createDate) {
        subscribe(ApiClient.getReportApi().getQuestionnaireInfo(careId, createDate), new BaseObserver<ReportQuestionnaireBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(ReportQuestionnaireBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
