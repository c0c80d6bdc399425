/*
 * Fetches the card shortage entries from a given start date and passes the whole list to the
 * attached caretaker view. The date string is forwarded as is, with no formatting or checks here.
 * Failures run the base error handling and then onListError, and an empty result still arrives
 * through onListSuccess.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.CardShortageBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;

public class CardShortagePresenter extends BasePresenter<CaretakerView<CardShortageBean>> {

    public CardShortagePresenter(CaretakerView<CardShortageBean> caretakerView) {
        attachView(caretakerView);
    }

    public void loadShortages(String startDate) {
        subscribe(ApiClient.getAttendanceApi().getCardShortageList(startDate), new BaseObserver<List<CardShortageBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onListError();
            }

            @Override
            protected void onSuccess(List<CardShortageBean> result) {
                view.onListSuccess(result);
            }
        });

    }
}
