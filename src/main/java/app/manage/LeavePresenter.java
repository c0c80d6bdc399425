/*
 * Fetches one leave entry by id and reports it to the attached detail view, from either the
 * approval info endpoint or the leave info endpoint. Both methods share the view's onDetailSuccess
 * and onDetailError callbacks, so only the caller knows which kind of entry arrived. On failure
 * the base error handling runs first.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.LeaveBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class LeavePresenter extends BasePresenter<DetailView<LeaveBean>> {
    public LeavePresenter(DetailView<LeaveBean> detailView) {
        attachView(detailView);
    }

    public void loadLeaveDetail(int id) {
        subscribe(ApiClient.getAttendanceApi().getLeaveApprovalInfoById(id), new BaseObserver<LeaveBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(LeaveBean result) {
                view.onDetailSuccess(result);
            }
        });
    }

    /**
     * Reads from the leave info endpoint rather than the approval info endpoint. Everything else
     * matches loadLeaveDetail.
     */
    public void loadLeaveRecord(int id) {
        subscribe(ApiClient.getAttendanceApi().getLeaveInfoById(id), new BaseObserver<LeaveBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(LeaveBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
