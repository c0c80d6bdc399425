/*
 * Loads work team information from the attendance API through a call that takes no arguments, and
 * shows the bean on a detail view.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.WorkTeamBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class WorkTeamPresenter extends BasePresenter<DetailView<WorkTeamBean>> {

    public WorkTeamPresenter(DetailView<WorkTeamBean> view) {
        attachView(view);
    }

    public void loadWorkTeam() {
        subscribe(ApiClient.getAttendanceApi().getMyWorkTeamInfo(), new BaseObserver<WorkTeamBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                // Called after the shared base error handling has run, so the view shows its
                // load-failed state once that processing is done.
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(WorkTeamBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
