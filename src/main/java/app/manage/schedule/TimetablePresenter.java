/*
 * Fetches the timetable entries for one activity_id and shows them as a single list in the view.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;
import com.lannovia.thousandday_android.model.bean.manage.TimetableBean;

import java.util.List;

/**
 * 名字：课表
 */
public class TimetablePresenter extends BasePresenter<CaretakerView<TimetableBean>> {

    public TimetablePresenter(CaretakerView<TimetableBean> view) {
        attachView(view);
    }

    public void loadTimetable(int activity_id) {
        // The whole response goes to showList with no paging or empty check. Failures call the
        // base handler and then onLoadFailed, and the list is not touched.
        subscribe(ApiClient.getActivityService().getWorkOutTimetable(activity_id), new BaseObserver<List<TimetableBean>>() {
            @Override
            protected void onSuccess(List<TimetableBean> data) {
                view.showList(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
