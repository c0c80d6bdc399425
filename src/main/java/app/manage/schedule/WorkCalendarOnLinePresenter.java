/*
 * Queries the online work calendar for a date and keyword and hands the result bean to a detail
 * view. Failures run base error handling and then onLoadFailed.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarOnLineBean;

/**
 * 名字：工作日历 线上
 */
public class WorkCalendarOnLinePresenter extends BasePresenter<DetailView<WorkCalendarOnLineBean>> {

    public WorkCalendarOnLinePresenter(DetailView<WorkCalendarOnLineBean> view) {
        attachView(view);
    }

    public void queryCourses(String date, String keyword) {
        // Arguments are reordered for the service: keyword, then the fixed value 2, then date. The
        // offline presenter passes 1 in the same position.
        subscribe(ApiClient.getActivityService().getOnLineCalendar(keyword, 2, date), new BaseObserver<WorkCalendarOnLineBean>() {
            @Override
            protected void onSuccess(WorkCalendarOnLineBean data) {
                view.showDetail(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
