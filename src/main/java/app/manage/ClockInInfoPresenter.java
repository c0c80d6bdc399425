/*
 * Fetches clock-in records for a date range as one result bean and reports it to the attached
 * detail view. Both dates are forwarded unchanged, so their format and order are up to the caller.
 * Errors run the base observer's handling and then onDetailError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.ClockInInfoBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ClockInInfoPresenter extends BasePresenter<DetailView<ClockInInfoBean>> {
    public ClockInInfoPresenter(DetailView<ClockInInfoBean> detailView) {
        attachView(detailView);
    }

    public void loadClockInInfo(String startDate, String endDate) {
        subscribe(ApiClient.getAttendanceApi().getMyClockInRecords(startDate, endDate), new BaseObserver<ClockInInfoBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(ClockInInfoBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
