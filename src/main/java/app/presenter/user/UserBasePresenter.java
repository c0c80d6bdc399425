/*
 * Fetches the logged-in member's profile from two endpoints and shows either result as a
 * UserBaseBean on one DetailView. Both methods read the stored UserInfo, sign its id after a fresh
 * timestamp, and send its token, id, timestamp and signature. A view driven by both methods gets
 * each response through the same showDetail, with no marker of which request produced it.
 */
package app.presenter.user;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.DetailView;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class UserBasePresenter extends BasePresenter<DetailView<UserBaseBean>> {

    public UserBasePresenter(DetailView<UserBaseBean> view) {
        attachView(view);
    }

    public void loadUserInfo() {
        // user comes from MyApplication and must be non-null; its id is signed as a decimal
        // string, so id 42 signs [timestamp, "42"], and the same timestamp goes into the request.
        UserInfo user = MyApplication.getInstance().getUserInfo();

        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();

        slot.add(timestamp);
        slot.add(String.valueOf(user.getId()));
        String sign = SignUtil.sign(slot);

        subscribe(ApiClient.getUserApi().queryMemberBaseInfo(user.getToken(), user.getId(), timestamp, sign), new BaseObserver<UserBaseBean>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(UserBaseBean userBaseBean) {
                view.showDetail(userBaseBean);
            }
        });
    }

    /**
     * Same signing and request shape as loadUserInfo; only the endpoint differs.
     */
    public void loadUserCard() {
        UserInfo user = MyApplication.getInstance().getUserInfo();

        List<String> slot = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();

        slot.add(timestamp);
        slot.add(String.valueOf(user.getId()));
        String sign = SignUtil.sign(slot);

        // This calls queryMemberInfo, whereas loadUserInfo calls queryMemberBaseInfo, and the
        // result is delivered through the same showDetail as the base profile.
        subscribe(ApiClient.getUserApi().queryMemberInfo(user.getToken(), user.getId(), timestamp, sign), new BaseObserver<UserBaseBean>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(UserBaseBean userCardBean) {
                view.showDetail(userCardBean);
            }
        });
    }
}
