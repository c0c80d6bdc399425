/*
 * Fetches per-person census items for a zone and date and passes the whole list to the attached
 * caretaker view. The zone id and date are forwarded unchanged. No empty-list check is made here,
 * so an empty result also arrives through onListSuccess. Failure runs the base error handling and
 * then onListError.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.PersonalCensusItemBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class PersonalCensusPresenter extends BasePresenter<CaretakerView<PersonalCensusItemBean>> {
    public PersonalCensusPresenter(CaretakerView<PersonalCensusItemBean> caretakerView) {
        attachView(caretakerView);
    }

    public void loadPersonalCensus(int zoneId, String date) {
        subscribe(ApiClient.getAttendanceApi().getPersonalCensusList(zoneId, date), new BaseObserver<List<PersonalCensusItemBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<PersonalCensusItemBean> result) {
                view.onListSuccess(result);
            }
        });
    }
}
