/*
 * Fetches one schedule detail bean for the attached detail view, using one of two endpoints: a
 * date range with sid, or a single date with sid. Both methods share onDetailSuccess and
 * onDetailError, and errors run the base handling first.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.ScheduleDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ScheduleDetailPresenter extends BasePresenter<DetailView<ScheduleDetailBean>> {
    public ScheduleDetailPresenter(DetailView<ScheduleDetailBean> detailView) {
        attachView(detailView);
    }

    /**
     * Sends startDate, endDate and sid in that order to the class hour setup details endpoint. The
     * range is not checked here.
     */
    public void loadScheduleDetailByMeId(String startDate, String endDate, int sid) {
        subscribe(ApiClient.getAttendanceApi()
                .getClassHourSetUpDetails(startDate, endDate, sid), new BaseObserver<ScheduleDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(ScheduleDetailBean result) {
                view.onDetailSuccess(result);
            }
        });
    }

    /**
     * Single-date variant against the nurse schedule details endpoint. Its result arrives through
     * the same callbacks as the range variant.
     */
    public void loadScheduleDetail(String date, int sid) {
        subscribe(ApiClient.getAttendanceApi()
                .getNurseScheduleDetails(date, sid), new BaseObserver<ScheduleDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(ScheduleDetailBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
