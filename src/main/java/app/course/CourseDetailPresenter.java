/*
 * Loads a course's detail and passes it to showDetail, or calls onLoadFailed. The user id is 0
 * whenever the application reports an empty token, so the call also works for anonymous users. The
 * timestamp, course id and user id are signed with SignUtil.sign and sent together.
 */
package app.course;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailPresenter extends BasePresenter<DetailView<CourseDetailBean>> {

    public CourseDetailPresenter(DetailView<CourseDetailBean> courseView) {
        attachView(courseView);
    }

    public void loadCourseDetail(String cid) {
        // getUserInfo() is read only when a token exists, so a user object is assumed present
        // whenever isTokenEmpty() is false.
        int uid = MyApplication.getInstance().isTokenEmpty()  ?  0 : MyApplication.getInstance().getUserInfo().getId();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        // The signed order here is timestamp, cid, uid, unlike the chapter request, which puts uid
        // before cid.
        params.add(cid);
        params.add(String.valueOf(uid));
        subscribe(ApiClient.getCourseService().getCourseDetail(cid,uid,
                timestamp, SignUtil.sign(params)), new BaseObserver<CourseDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                // Whatever the error code, the error path ends in onLoadFailed after the base
                // observer's handling.
                view.onLoadFailed(); }
            @Override
            protected void onSuccess(CourseDetailBean courseDetailBean) {
                view.showDetail(courseDetailBean);
            }
        });
    }
}
