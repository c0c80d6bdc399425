/*
 * Loads test details for a course and shows them as a list through showItems, calling onLoadFailed
 * on error. Both methods call the same getTestsByType endpoint with a logged-in user's token and
 * id. loadTests is loadTestsByType with type fixed to 1. The signing order is timestamp, user id,
 * type, cid.
 */
package app.course;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.TestDetailBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class TestPresenter extends BasePresenter<CaretakerView<TestDetailBean>> {

    public TestPresenter(CaretakerView<TestDetailBean> testView) {
        attachView(testView);
    }

    public void loadTestsByType(String cid, int type) {
        // Requires a logged-in user; the user's id and token are read without a null check.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(type));
        // cid is signed last, even though the request passes it before type.
        params.add(cid);
        subscribe(ApiClient.getCourseService().getTestsByType(
                userInfo.getToken(), userInfo.getId(), cid, type, timestamp, SignUtil.sign(params)),
                new BaseObserver<List<TestDetailBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(List<TestDetailBean> testDetailBeans) {
                view.showItems(testDetailBeans);
            }
        });
    }
    //获取考试列表
    public void loadTests(String cid) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        // Fixed type 1, which makes this request identical to loadTestsByType(cid, 1).
        int type = 1;
        params.add(timestamp);
        params.add(String.valueOf(userInfo.getId()));
        params.add(String.valueOf(type));
        params.add(cid);
        subscribe(ApiClient.getCourseService().getTestsByType(
                userInfo.getToken(), userInfo.getId(), cid, type, timestamp, SignUtil.sign(params)),
                new BaseObserver<List<TestDetailBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(List<TestDetailBean> testDetailBeans) {
                // Same handling as loadTestsByType: the whole list is passed to the view with no
                // paging or empty check.
                view.showItems(testDetailBeans);
            }
        });
    }
}
