/*
 * Fetches a team's week census from the attendance API by id and date. The single result goes to a
 * detail view, which shows either the bean or a load-failed state.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.TeamWeekCensusBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class TeamWeekCensusPresenter extends BasePresenter<DetailView<TeamWeekCensusBean>> {

    public TeamWeekCensusPresenter(DetailView<TeamWeekCensusBean> view) {
        attachView(view);
    }

    public void loadTeamWeekCensus(int id, String createDate) {
        subscribe(ApiClient.getAttendanceApi().getTeamWeekCensus(id, createDate), new BaseObserver<TeamWeekCensusBean>() {
            @Override
            protected void handleError(int code, String message) {
                // Base handling runs first, then the view switches to its failed state.
                super.handleError(code, message);
                view.showLoadFailed();
            }

            @Override
            protected void onSuccess(TeamWeekCensusBean bean) {
                view.showDetail(bean);
            }
        });
    }
}
