/*
 * Loads the detail of one activity for a DetailView. It builds a signed request from a timestamp,
 * the current user id and the article id, and sends it through the app API. The result goes to the
 * view's showDetail. On failure, the base observer's error handling runs first and then showError.
 * A visitor without a token is sent as user id 0, so the request is still made when no one is
 * logged in.
 */
package app.activity.presenter;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailPresenter extends BasePresenter<DetailView<ActivityDetailBean>> {

    public ActivityDetailPresenter(DetailView<ActivityDetailBean> view) {
        attachView(view);
    }


    public void loadActivityDetail(String articleId) {
        // Stays 0 when the token is empty; getUserInfo is only read after the token check passes.
        int userId = 0;
        if (!MyApplication.getInstance().isTokenEmpty()) {
            UserInfo userInfo = MyApplication.getInstance().getUserInfo();
            userId = userInfo.getId();
        }
        // The list order (timestamp, user id, article id) is what SignUtil.sign receives;
        // params.get(0) reuses that same timestamp string as the request argument, so the signed
        // and sent values never come from two separate clock reads.
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(userId));
        params.add(articleId);
        subscribe(ApiClient.getAppApi()
                        .getActivityDetail(userId, articleId, params.get(0), SignUtil.sign(params)),
                new BaseObserver<ActivityDetailBean>() {
                    @Override
                    protected void handleError(int code, String message) {
                        // The base handler runs before the view switches to its error state.
                        super.handleError(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(ActivityDetailBean data) {
                        view.showDetail(data);
                    }
                }
        );
    }
}
