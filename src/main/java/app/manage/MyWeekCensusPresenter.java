/*
 * Fetches a weekly sign-in summary for the given year, week and date and reports the single bean
 * to the attached detail view. The three values are forwarded unchanged, so keeping week and date
 * consistent is up to the caller. Errors run the base handling and then onDetailError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.MyWeekCensusBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class MyWeekCensusPresenter extends BasePresenter<DetailView<MyWeekCensusBean>> {
    public MyWeekCensusPresenter(DetailView<MyWeekCensusBean> detailView) {
        attachView(detailView);
    }

    public void loadMyWeekCensus(int year, int week, String date) {
        subscribe(ApiClient.getAttendanceApi().getMySignSummary(year, week, date), new BaseObserver<MyWeekCensusBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(MyWeekCensusBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
