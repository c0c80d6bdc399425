/*
 * Fetches one SignUpBean for the current user and a given id through a signed getApplyInfo call
 * and passes it to a DetailView with onDetailSuccess, or onDetailError after the base observer's
 * handling. The signed values are the timestamp, user id and id, in that order.
 */
package presenter.mine;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.mine.SignUpBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class SignUpPresenter extends BasePresenter<DetailView<SignUpBean>> {

    public SignUpPresenter(DetailView<SignUpBean> view) {
        attachView(view);
    }

    public void loadSignUp(String id) {
        // Expects a non-null UserInfo; its token and id are read directly.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        list.add(String.valueOf(userInfo.getId()));
        list.add(id);
        // The timestamp sent is list.get(0), the one already signed, so both stay equal.
        subscribe(ApiClient.getAppApi().getApplyInfo(userInfo.getToken(), userInfo.getId(), id, list.get(0), SignUtil.sign(list)), new BaseObserver<SignUpBean>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(SignUpBean bean) {
                view.onDetailSuccess(bean);
            }
        });
    }
}
