/*
 * Fetches one person's clock-in records for a date and gives the full list to the attached
 * caretaker view. The uid and date are forwarded as given, together with a fixed second argument
 * of 1. Success calls onListSuccess, and failure runs the base handling before onListError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.ClockInRecordBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class ClockInRecordPresenter extends BasePresenter<CaretakerView<ClockInRecordBean>> {
    public ClockInRecordPresenter(CaretakerView<ClockInRecordBean> caretakerView) {
        attachView(caretakerView);
    }

    public void loadClockInRecords(int uid, String date) {
        subscribe(ApiClient.getAttendanceApi().getClockInRecordList(uid, 1, date), new BaseObserver<List<ClockInRecordBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<ClockInRecordBean> result) {
                view.onListSuccess(result);
            }
        });
    }
}
