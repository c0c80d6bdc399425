/*
 * Fetches one baby report's details from the report API by a String baby id and shows them on a
 * detail view. It uses the same report bean type that the report list presenter pages through.
 */
package presenter.report;

import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class BabyReportPresenter extends BasePresenter<DetailView<BabyReportBean>> {

    public BabyReportPresenter(DetailView<BabyReportBean> view) {
        attachView(view);
    }

    public void loadBabyReport(String babyId) {
        subscribe(ApiClient.getReportApi().getReportDetails(babyId), new BaseObserver<BabyReportBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(BabyReportBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
