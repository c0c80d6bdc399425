/*
 * Requests a list of ActivityDetailBean for the current user with a signed call and passes it to a
 * CaretakerView through onListSuccess or onListError. The signature covers a fresh timestamp and
 * the user id, in that order, and the same timestamp string is sent alongside it.
 */
package presenter.mine;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailPresenter extends BasePresenter<CaretakerView<ActivityDetailBean>> {

    public ActivityDetailPresenter(CaretakerView<ActivityDetailBean> view) {
        attachView(view);
    }

    public void loadActivityDetail() {
        // Expects a non-null UserInfo, since its id and token are read directly.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        list.add(String.valueOf(userInfo.getId()));
        // list.get(0) reuses the signed timestamp; a second TimeUtil.getTimestamp call could
        // return a value different from the one inside the signature.
        subscribe(ApiClient.getAppApi().getApplyList(userInfo.getToken(), userInfo.getId(), list.get(0), SignUtil.sign(list)),
                new BaseObserver<List<ActivityDetailBean>>() {

                    @Override
                    protected void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        view.onListError();
                    }

                    @Override
                    protected void onSuccess(List<ActivityDetailBean> value) {
                        view.onListSuccess(value);
                    }
                });
    }
}
