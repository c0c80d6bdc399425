/*
 * Fetches the available leave types and passes the full list to the attached caretaker view. No
 * parameters are sent. The list is handed over as received, without filtering or sorting. Success
 * calls onListSuccess, and failure runs the base error handling before onListError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.LeaveTypeBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class LeaveTypePresenter extends BasePresenter<CaretakerView<LeaveTypeBean>> {

    public LeaveTypePresenter(CaretakerView<LeaveTypeBean> caretakerView) {
        attachView(caretakerView);
    }

    public void loadLeaveTypes() {
        subscribe(ApiClient.getAttendanceApi().getLeaveTypeList(), new BaseObserver<List<LeaveTypeBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<LeaveTypeBean> result) {
                view.onListSuccess(result);
            }
        });


    }
}
