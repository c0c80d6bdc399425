/*
 * Fetches the approval count summary from the attendance API and reports it to the attached detail
 * view. The request takes no arguments. Success passes the bean to onDetailSuccess, and on failure
 * the base observer's error handling runs before onDetailError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.ApproveCountBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class ApproveCountPresenter extends BasePresenter<DetailView<ApproveCountBean>> {
    public ApproveCountPresenter(DetailView<ApproveCountBean> detailView) {
        attachView(detailView);
    }

    public void loadApproveCount() {
        subscribe(ApiClient.getAttendanceApi().getApprovalCount(), new BaseObserver<ApproveCountBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(ApproveCountBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
