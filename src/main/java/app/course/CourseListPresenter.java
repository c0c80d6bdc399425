/*
 * Fetches paged course lists from four endpoints and routes each page into the list view. All four
 * methods follow one pattern: collect the timestamp and request values into an ordered list, sign
 * it with SignUtil.sign, and subscribe. On success they choose between the show, append, empty and
 * no-more states from the page number and whether the page's data is empty. The two filtered
 * variants add a fixed source value 140001 to both the request and the signed list. The two user
 * variants read the logged-in user's id and token and need that user to be present.
 */
package app.course;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.model.bean.course.CourseListBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class CourseListPresenter extends BasePresenter<ListView<CourseDetailBean>> {

    public CourseListPresenter(ListView<CourseDetailBean> courseView) {
        attachView(courseView);
    }

    /**
     * page is final because the anonymous observer reads it later, when the response arrives.
     */
    public void loadCoursesByPage(final int page, String pid) {
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        params.add(pid);
        params.add(String.valueOf(page));
        // The values in params are the signature input, in this order; reordering them changes the
        // signature produced.
        subscribe(ApiClient.getCourseService().getCourseList(pid,page,
                timestamp, SignUtil.sign(params)), new BaseObserver<CourseListBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(CourseListBean courseListBean) {
                // Page 1, or any value below 2, is a fresh load: 0 items gives showEmpty,
                // otherwise showCourses replaces the list. From page 2 on, 0 items calls
                // showNoMore and any items are appended. For example, page 3 returning an empty
                // list calls showNoMore, not showEmpty.
                if (page > 1) {
                    if (courseListBean.getData().isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.appendCourses(courseListBean.getData());
                    }
                } else if (courseListBean.getData().isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showCourses(courseListBean.getData());
                }
            }
        });
    }

    public void loadCoursesByPageFiltered(final int page, String pid) {
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        // Fixed source value sent to the filtered endpoint and also added last to the signed list.
        int source = 140001;
        params.add(timestamp);
        params.add(pid);
        params.add(String.valueOf(page));
        params.add(String.valueOf(source));
        subscribe(ApiClient.getCourseService().getCourseListFiltered(pid,source,page,
                timestamp, SignUtil.sign(params)), new BaseObserver<CourseListBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(CourseListBean courseListBean) {
                if (page > 1) {
                    if (courseListBean.getData().isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.appendCourses(courseListBean.getData());
                    }
                } else if (courseListBean.getData().isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showCourses(courseListBean.getData());
                }
            }
        });
    }

    /**
     * 获取用户课程列表
     */
    public void loadUserCourses(final int page) {
        // Requires a logged-in user: getUserInfo() is dereferenced without a null check, unlike
        // the chapter and test-list requests.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(page));
        // Uses the app API rather than the course service, and sends the user's token along with
        // the id and page.
        subscribe(ApiClient.getAppApi().getExamCourseList(userInfo.getToken(),
                userInfo.getId(), page, timestamp, SignUtil.sign(params)), new BaseObserver<CourseListBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(CourseListBean courseListBean) {
                if (page > 1) {
                    if (courseListBean.getData().isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.appendCourses(courseListBean.getData());
                    }
                } else if (courseListBean.getData().isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showCourses(courseListBean.getData());
                }
            }
        });
    }

    /**
     * 获取用户课程列表，附带参数 140001
     */
    public void loadDefaultCourses(final int page) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        // Same fixed source as the filtered course list. It is signed after the timestamp, user id
        // and page, while the request passes it before page.
        int source = 140001;
        params.add(timestamp);
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(page));
        params.add(String.valueOf(source));
        subscribe(ApiClient.getAppApi().getCourseCollectionList(
                userInfo.getToken(), userInfo.getId(), source, page, timestamp, SignUtil.sign(params)),
                new BaseObserver<CourseListBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(CourseListBean courseListBean) {

                // Same paging rule as the other loaders: the first page sets or empties the list,
                // and later pages either append or signal that no more items exist.
                if (page > 1) {

                    if (courseListBean.getData().isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.appendCourses(courseListBean.getData());
                    }
                } else if (courseListBean.getData().isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showCourses(courseListBean.getData());
                }
            }
        });
    }
}
