/*
 * Loads the work schedule for an int type and a month string and shows the returned bean in a
 * detail view.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarBean;

/**
 * 名字：工作日历
 */
public class WorkCalendarPresenter extends BasePresenter<DetailView<WorkCalendarBean>> {

    public WorkCalendarPresenter(DetailView<WorkCalendarBean> view) {
        attachView(view);
    }

    public void loadWorkCalendar(int type, String month) {
        // Unlike the offline and online calendar presenters, the type here comes from the caller
        // rather than a fixed value, and the month string goes on unchanged. Failure runs base
        // handling, then onLoadFailed.
        subscribe(ApiClient.getActivityService().getWorkSchedule(type, month), new BaseObserver<WorkCalendarBean>() {
            @Override
            protected void onSuccess(WorkCalendarBean data) {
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
