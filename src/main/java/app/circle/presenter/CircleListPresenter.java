/*
 * Pages through circles for a city into a ListView. It works whether or not a user is present. It
 * signs the timestamp, user id, page and city id. The resulting list is either appended or made to
 * replace the current one, depending on the page number.
 */
package app.circle.presenter;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class CircleListPresenter extends BasePresenter<ListView<CircleBean>> {

    public CircleListPresenter(ListView<CircleBean> view) {
        attachView(view);
    }

    public void loadCircleList(int page, int cityId) {
        // Unlike the activity list, a null user is allowed. It is sent as user id 0 with an empty
        // token, and the same null test is repeated for the signed list and the call arguments so
        // the two agree.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userInfo == null ? 0 : userInfo.getId()));
        params.add(String.valueOf(page));
        params.add(String.valueOf(cityId));
        subscribe(ApiClient.getCircleApi().getCircleList(
                userInfo == null ? "" : userInfo.getToken(),
                userInfo == null ? 0 : userInfo.getId(),
                page,
                cityId,
                params.get(0), SignUtil.sign(params)),
                new BaseObserver<List<CircleBean>>() {
                    @Override
                    protected void handleError(int code, String message) {
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(List<CircleBean> data) {
                        // Page 1 fills the list or shows the empty state. Any later page either
                        // appends, or shows no more when it comes back empty; page 2 returning
                        // nothing, for example, ends the scrolling.
                        if (page > 1) {
                            if (data.isEmpty()) {
                                view.showNoMore();
                            } else {
                                view.appendData(data);
                            }
                        } else {
                            if (data.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.showData(data);
                            }
                        }
                    }
                }
        );
    }
}
