/*
 * Pages through remarks in a circle, filtered by timeAxleId and a keyword, into a ListView. Six
 * values are signed, starting with the timestamp and user id, and sent along with the token. The
 * result then goes through the same first-page and later-page rule as the other lists.
 */
package app.circle.presenter;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class RemarkPresenter extends BasePresenter<ListView<RemarkBean>> {

    public RemarkPresenter(ListView<RemarkBean> view) {
        attachView(view);
    }

    /**
     * The signed order (circleId, timeAxleId, keyword, page) is the same as the order of the API
     * arguments.
     */
    public void loadRemarks(String circleId, String timeAxleId, String keyword, int page) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(circleId);
        params.add(timeAxleId);
        params.add(keyword);
        params.add(String.valueOf(page));

        subscribe(ApiClient.getCircleApi().getRemarks(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                circleId,
                timeAxleId,
                keyword,
                page,
                params.get(0),
                SignUtil.sign(params)
        ), new BaseObserver<List<RemarkBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<RemarkBean> data) {
                // A later page that comes back empty shows no more. An empty first page shows the
                // empty state, for example when the keyword matches nothing.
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
        });
    }
}
