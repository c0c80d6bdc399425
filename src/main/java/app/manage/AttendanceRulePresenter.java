/*
 * Fetches the center's sign-in rules from the attendance API and reports them to the attached
 * detail view. No parameters are sent. A success passes the bean to onDetailSuccess, and a failure
 * runs the base observer's error handling and then calls onDetailError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.AttendanceRuleBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class AttendanceRulePresenter extends BasePresenter<DetailView<AttendanceRuleBean>> {
    public AttendanceRulePresenter(DetailView<AttendanceRuleBean> detailView) {
        attachView(detailView);
    }

    public void loadAttendanceRule() {
        subscribe(ApiClient.getAttendanceApi().getCenterSignRules(), new BaseObserver<AttendanceRuleBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(AttendanceRuleBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
