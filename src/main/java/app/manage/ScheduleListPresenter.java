/*
 * Fetches schedule lists for the attached caretaker view, either for one date or without any
 * parameter. Both methods hand the full list to onListSuccess and report failures through
 * onListError after the base error handling.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.ScheduleListBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class ScheduleListPresenter extends BasePresenter<CaretakerView<ScheduleListBean>> {

    public ScheduleListPresenter(CaretakerView<ScheduleListBean> caretakerView) {
        attachView(caretakerView);
    }

    /**
     * The date is forwarded unchanged to the class hour setup endpoint.
     */
    public void loadSchedules(String date) {
        subscribe(ApiClient.getAttendanceApi().getClassHourSetUp(date), new BaseObserver<List<ScheduleListBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<ScheduleListBean> result) {
                view.onListSuccess(result);
            }
        });
    }

    /**
     * Sends no parameters and uses the nurse schedule endpoint. Its results arrive through the
     * same callback as loadSchedules, so the view cannot tell them apart.
     */
    public void loadAllSchedules() {
        subscribe(ApiClient.getAttendanceApi().getNurseSchedule(), new BaseObserver<List<ScheduleListBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<ScheduleListBean> result) {
                view.onListSuccess(result);
            }
        });
    }
}
