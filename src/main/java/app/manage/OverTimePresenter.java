/*
 * Fetches one overtime entry by id and reports it to the attached detail view, from either the
 * approval info endpoint or the apply info endpoint. Both methods end in the same onDetailSuccess
 * and onDetailError callbacks, and the base error handling runs before the error callback.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.OverTimeBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class OverTimePresenter extends BasePresenter<DetailView<OverTimeBean>> {
    public OverTimePresenter(DetailView<OverTimeBean> detailView) {
        attachView(detailView);
    }

    public void loadOverTimeDetail(int id) {
        subscribe(ApiClient.getAttendanceApi().getOverTimeApprovalInfoById(id), new BaseObserver<OverTimeBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(OverTimeBean result) {
                view.onDetailSuccess(result);
            }
        });
    }

    /**
     * Uses the apply info endpoint instead of the approval info endpoint. The view receives the
     * result through the same callback as loadOverTimeDetail.
     */
    public void loadOverTimeRecord(int id) {
        subscribe(ApiClient.getAttendanceApi().getOverTimeApplyInfoById(id), new BaseObserver<OverTimeBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(OverTimeBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
