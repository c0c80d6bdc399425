/*
 * Loads the user's learning schedule page by page. Each response carries a course list plus study
 * statistics. The first page shows the statistics and then either the courses or the empty state,
 * while later pages only append courses or report that no more exist. The request is signed over
 * the timestamp, user id and page, and a logged-in user is required.
 */
package app.course;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.LearnListBean;
import com.lannovia.thousandday_android.model.bean.course.ScheduleBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.LearnView;

import java.util.ArrayList;
import java.util.List;

public class LearnPresenter extends BasePresenter<LearnView<LearnListBean>> {

    public LearnPresenter(LearnView<LearnListBean> learnView) {
        attachView(learnView);
    }

    /**
     * page is final so the observer can compare it when the response arrives.
     */
    public void loadSchedule(final int page) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(page));
        subscribe(ApiClient.getCourseService().getSchedule(
                userInfo.getToken(), userInfo.getId(), page, timestamp, SignUtil.sign(params)),
                new BaseObserver<ScheduleBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(ScheduleBean scheduleBean) {
                // Assumes getCourse() is non-null in a successful response; its data list drives
                // both branches below.
                List<LearnListBean> lists = scheduleBean.getCourse().getData();
                if (page > 1) {
                    if (lists.size() > 0) {
                        view.appendCourses(lists);
                    } else {
                        view.showNoMore();
                    }
                } else {
                    // Statistics are shown only on the first load, so loading further pages does
                    // not refresh them.
                    view.showStudyStats(scheduleBean.getStudydays(), scheduleBean.getStudycourse(),
                            scheduleBean.getTotalexam());
                    if (lists.size() > 0) {
                        view.showCourses(lists);
                    } else {
                        view.showEmpty();
                    }
                }
            }
        });
    }
}
