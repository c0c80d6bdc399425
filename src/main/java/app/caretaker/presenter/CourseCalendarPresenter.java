/*
 * Fetches a course calendar by id from the caretaker API, with no user data or signature. The
 * result goes to the view's showDetail, and on failure the base error handling runs and then
 * showError.
 */
package app.caretaker.presenter;

import com.lannovia.thousandday_android.model.bean.caretaker.CourseCalendarBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class CourseCalendarPresenter extends BasePresenter<DetailView<CourseCalendarBean>> {

    public CourseCalendarPresenter(DetailView<CourseCalendarBean> view) {
        attachView(view);
    }


    public void loadCourseCalendar(String calendarId) {
        subscribe(ApiClient.getCaretakerApi().getCourseCalendar(calendarId),
                new BaseObserver<CourseCalendarBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        // The view only learns of a failure after the base observer has handled
                        // the code and message.
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(CourseCalendarBean data) {
                        view.showDetail(data);
                    }
                }
        );
    }
}
