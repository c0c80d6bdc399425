/*
 * Looks up the subject entries for a date string and passes them to the view as one list. Failures
 * run base error handling and then onLoadFailed.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.CaretakerView;
import com.lannovia.thousandday_android.model.bean.manage.DayNumberBean;

import java.util.List;

/**
 * 名字：天次
 */
public class DayNumberPresenter extends BasePresenter<CaretakerView<DayNumberBean>> {

    public DayNumberPresenter(CaretakerView<DayNumberBean> view) {
        attachView(view);
    }

    public void loadDayNumbers(String date) {
        // The date is forwarded exactly as given to getDayNumberSubjects, and nothing here checks
        // its format.
        subscribe(ApiClient.getActivityService().getDayNumberSubjects(date), new BaseObserver<List<DayNumberBean>>() {
            @Override
            protected void onSuccess(List<DayNumberBean> data) {
                // Empty results also go to showList.
                view.showList(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
