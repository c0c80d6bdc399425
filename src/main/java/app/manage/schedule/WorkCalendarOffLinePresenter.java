/*
 * Queries the offline work calendar for a date and keyword and shows the returned bean in a detail
 * view. Failures run base error handling and then onLoadFailed.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarOffLineBean;

/**
 * 名字：工作日历 线下
 */
public class WorkCalendarOffLinePresenter extends BasePresenter<DetailView<WorkCalendarOffLineBean>> {

    public WorkCalendarOffLinePresenter(DetailView<WorkCalendarOffLineBean> view) {
        attachView(view);
    }

    public void queryCourses(String date, String keyword) {
        // The service takes the keyword first, a fixed 1 second and the date last, the reverse of
        // this method's order. The online presenter sends 2 in that middle slot.
        subscribe(ApiClient.getActivityService().getOffLineCalendar(keyword, 1, date), new BaseObserver<WorkCalendarOffLineBean>() {
            @Override
            protected void onSuccess(WorkCalendarOffLineBean data) {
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
