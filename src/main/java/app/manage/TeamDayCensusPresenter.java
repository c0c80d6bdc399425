/*
 * Fetches a team's daily summary for one date, with a fixed first argument of 1, and reports the
 * bean to the attached detail view. The date is forwarded unchanged. Success calls
 * onDetailSuccess, and failure runs the base error handling and then onDetailError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class TeamDayCensusPresenter extends BasePresenter<DetailView<TeamDayCensusBean>> {
    public TeamDayCensusPresenter(DetailView<TeamDayCensusBean> detailView) {
        attachView(detailView);
    }

    public void loadTeamDayCensus(String date) {
        subscribe(ApiClient.getAttendanceApi().getTeamDaySummary(1, date), new BaseObserver<TeamDayCensusBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(TeamDayCensusBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
