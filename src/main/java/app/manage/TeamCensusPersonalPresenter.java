/*
 * Fetches the per-person list of a team's weekly census for a year, week and date and hands the
 * full list to the attached caretaker view. The three values are forwarded as given. Success calls
 * onListSuccess, even for an empty list. Failure runs the base error handling before onListError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.TeamCensusPersonalBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class TeamCensusPersonalPresenter extends BasePresenter<CaretakerView<TeamCensusPersonalBean>> {
    public TeamCensusPersonalPresenter(CaretakerView<TeamCensusPersonalBean> caretakerView) {
        attachView(caretakerView);
    }

    public void loadTeamCensusPersonal(int year, int week, String date) {
        subscribe(ApiClient.getAttendanceApi().getTeamPersonalCensusList(year, week, date),
                new BaseObserver<List<TeamCensusPersonalBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<TeamCensusPersonalBean> result) {
                view.onListSuccess(result);
            }
        });
    }
}
