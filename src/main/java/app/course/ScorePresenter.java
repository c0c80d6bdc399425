/*
 * Fetches a logged-in user's scores for a course, either unfiltered or filtered by a type value,
 * and shows the single result through showDetail. Both methods sign the timestamp and user id
 * first, then their own values. Both call onLoadFailed on any error, after the base observer's
 * handling.
 */
package app.course;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.ScoreBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ScorePresenter extends BasePresenter<DetailView<ScoreBean>> {

    public ScorePresenter(DetailView<ScoreBean> scoreView) {
        attachView(scoreView);
    }

    public void loadScores(String cid) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        // The signed order is timestamp, user id, cid. The user must be logged in, since
        // getUserInfo() is used without a null check.
        params.add(String.valueOf(userInfo.getId()));
        params.add(cid);
        subscribe(ApiClient.getCourseService().getScores(
                userInfo.getToken(), userInfo.getId(), cid, timestamp, SignUtil.sign(params)),
                new BaseObserver<ScoreBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(ScoreBean scoresBean) {
                view.showDetail(scoresBean);
            }
        });
    }

    public void loadScoresByType(String cid, int type) {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        List<String> params = new ArrayList<>();
        String timestamp = TimeUtil.getTimestamp();
        params.add(timestamp);
        params.add(String.valueOf(userInfo.getId()));
        // type is signed before cid here, although the request passes cid before type.
        params.add(String.valueOf(type));
        params.add(cid);
        subscribe(ApiClient.getCourseService().getScoresByType(
                userInfo.getToken(), userInfo.getId(), cid,type, timestamp, SignUtil.sign(params)),
                new BaseObserver<ScoreBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadFailed();
            }

            @Override
            protected void onSuccess(ScoreBean scoresBean) {
                // Uses the same view callback as loadScores, so the view cannot tell which method
                // produced the result.
                view.showDetail(scoresBean);
            }
        });
    }
}
