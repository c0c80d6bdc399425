/*
 * Loads report info rows for a creation date string and an int type from the baby manage service.
 * The rows go in one unpaged list to a CaretakerView, or the view shows its error state.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.ReportInfoBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class ReportInfoPresenter extends BasePresenter<CaretakerView<ReportInfoBean>> {

    public ReportInfoPresenter(CaretakerView<ReportInfoBean> view) {
        attachView(view);
    }

    public void loadReportInfos(String createDate, int type) {
        // createDate is forwarded as given, and no format check happens here.
        subscribe(ApiClient.getBabyManageService().getReportInfo(createDate, type), new BaseObserver<List<ReportInfoBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<ReportInfoBean> list) {
                view.showList(list);
            }
        });
    }
}
