/*
 * Fetches a team's day census detail for one date and reports the single bean to the attached
 * detail view. The date string goes to the request unchanged. Success calls onDetailSuccess, and
 * failure runs the base error handling and then onDetailError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.TeamDayCensusDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class TeamDayCensusDetailPresenter extends BasePresenter<DetailView<TeamDayCensusDetailBean>> {
    public TeamDayCensusDetailPresenter(DetailView<TeamDayCensusDetailBean> detailView) {
        attachView(detailView);
    }

    public void loadTeamDayCensusDetail(String date) {
        subscribe(ApiClient.getAttendanceApi().getTeamDayCensusDetail(date),
                new BaseObserver<TeamDayCensusDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(TeamDayCensusDetailBean result) {
                view.onDetailSuccess(result);
            }
        });
    }
}
