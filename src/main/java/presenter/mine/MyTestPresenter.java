/*
 * Fetches one MyTestListBean for the current user and a given id through a signed
 * getExamCourseBarsList call and shows it on a DetailView with onDetailSuccess, or onDetailError
 * after base handling. The signed values are the timestamp, user id and id, in that order.
 */
package presenter.mine;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.mine.MyTestListBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class MyTestPresenter extends BasePresenter<DetailView<MyTestListBean>> {

    public MyTestPresenter(DetailView<MyTestListBean> view) {
        attachView(view);
    }

    public void loadMyTest(String id) {
        // Expects a non-null UserInfo; its id and token are read directly.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        list.add(String.valueOf(userInfo.getId()));
        list.add(id);
        // list.get(0) reuses the signed timestamp, so the value sent matches the value signed.
        subscribe(ApiClient.getAppApi().getExamCourseBarsList(userInfo.getToken(), userInfo.getId(), id, list.get(0), SignUtil.sign(list)),
                new BaseObserver<MyTestListBean>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(MyTestListBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
