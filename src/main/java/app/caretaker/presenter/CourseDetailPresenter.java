/*
 * Loads one course by id from the caretaker API and hands it to a DetailView. Success goes to
 * showDetail. Failure passes through the base observer's handler and then to showError.
 */
package app.caretaker.presenter;

import com.lannovia.thousandday_android.model.bean.caretaker.CourseDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;

public class CourseDetailPresenter extends BasePresenter<DetailView<CourseDetailBean>> {

    public CourseDetailPresenter(DetailView<CourseDetailBean> view) {
        attachView(view);
    }

    public void loadCourseDetail(String courseId) {
        subscribe(ApiClient.getCaretakerApi().getCourseDetail(courseId),
                new BaseObserver<CourseDetailBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        // Called after the base handler, so the view shows its error state once
                        // the shared handling is done.
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(CourseDetailBean data) {
                        view.showDetail(data);
                    }
                }
        );
    }
}
