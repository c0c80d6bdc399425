/*
 * Loads exam lists for the test-list view in two ways: by course id through the course service, or
 * by search text through the app API. Results go straight to showItems and errors to onLoadFailed.
 * Only the course-id variant tolerates a missing user.
 */
package app.course;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.TestBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class TestListPresenter extends BasePresenter<CaretakerView<TestBean>> {

    public TestListPresenter(CaretakerView<TestBean> testView) {
        attachView(testView);
    }

    /**
     * 获取考试列表，未登录时以空 token 和 0 请求
     */
    public void loadTestList(String cid) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        // Fixed type 1, signed between the user id and cid and also sent with the request.
        int type = 1;
        params.add(timestamp);
        // Without a user, id 0 is signed and sent together with an empty token, matching the
        // request arguments below.
        params.add(String.valueOf(userInfo  ==null  ?  0 : userInfo.getId()));
        params.add(String.valueOf(type));
        params.add(cid);
        subscribe(ApiClient.getCourseService().getTestList(
                userInfo  ==null  ?  "" : userInfo.getToken(), userInfo  ==null  ?  0 : userInfo.getId(), cid, type, timestamp, SignUtil.sign(params)),
                new BaseObserver<List<TestBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(List<TestBean> testBeans) {
                view.showItems(testBeans);
            }
        });
    }

    /**
     * 通过用户接口获取考试列表
     *
     * @param searchText 查询参数
     */
    public void loadTestListByName(String searchText) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        // This variant requires a logged-in user; searchText is signed as given, after the user
        // id.
        params.add(String.valueOf(userInfo.getId()));
        params.add(searchText);
        subscribe(ApiClient.getAppApi().getMyExamInfoList(
                userInfo.getToken(), userInfo.getId(), searchText, timestamp, SignUtil.sign(params)),
                new BaseObserver<List<TestBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(List<TestBean> testBeans) {
                // The whole list goes to the view with no empty check, so an empty result is shown
                // as an empty list.
                view.showItems(testBeans);
            }
        });
    }
}
