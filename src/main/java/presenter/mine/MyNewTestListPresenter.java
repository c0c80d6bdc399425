/*
 * Fetches a list of MyNewTestListBean for the current user and a given id through a signed
 * getMyExamList call, and hands it to a CaretakerView by onListSuccess or onListError. The
 * signature covers the timestamp, user id and id, in that order.
 */
package presenter.mine;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.mine.MyNewTestListBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class MyNewTestListPresenter extends BasePresenter<CaretakerView<MyNewTestListBean>> {

    public MyNewTestListPresenter(CaretakerView<MyNewTestListBean> view) {
        attachView(view);
    }

    public void loadMyNewTestList(String id) {
        // Expects a non-null UserInfo, since its token and id are read without a check.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        list.add(String.valueOf(userInfo.getId()));
        // The id is added unchanged, so the signed string and the request argument are the same
        // text.
        list.add(id);
        // Index 0 is the timestamp signed above.
        subscribe(ApiClient.getAppApi().getMyExamList(userInfo.getToken(), userInfo.getId(), id, list.get(0), SignUtil.sign(list)),
                new BaseObserver<List<MyNewTestListBean>>() {

                    @Override
                    protected void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        view.onListError();
                    }

                    @Override
                    protected void onSuccess(List<MyNewTestListBean> value) {
                        view.onListSuccess(value);
                    }
                });
    }
}
