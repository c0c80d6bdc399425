/*
 * Requests a report video detail from the caretaker API using two ids, fId and videoId, passed in
 * that order. It shows the bean with showDetail, or calls showError after the base error handling.
 */
package app.caretaker.presenter;

import com.lannovia.thousandday_android.model.bean.caretaker.ReportVideoDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ReportVideoDetailPresenter extends BasePresenter<DetailView<ReportVideoDetailBean>> {

    public ReportVideoDetailPresenter(DetailView<ReportVideoDetailBean> view) {
        attachView(view);
    }

    /**
     * No token, user id or signature is sent; the two ids are forwarded unchanged.
     */
    public void loadReportVideoDetail(String fId, String videoId) {
        subscribe(ApiClient.getCaretakerApi().getReportVideoDetail(fId, videoId),
                new BaseObserver<ReportVideoDetailBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(ReportVideoDetailBean data) {
                        view.showDetail(data);
                    }
                }
        );
    }
}
