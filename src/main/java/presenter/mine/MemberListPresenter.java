/*
 * Loads one page of MemberBean entries of a given type for the current user through a signed
 * getAttentionList call and maps the result to ListView paging callbacks. The user id and token
 * come from MyApplication directly rather than from a UserInfo object.
 */
package presenter.mine;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class MemberListPresenter extends BasePresenter<ListView<MemberBean>> {

    public MemberListPresenter(ListView<MemberBean> view) {
        attachView(view);
    }

    public void loadMemberList(int type, int page) {
        // The signed values are the timestamp, user id, type and page, in this order; the request
        // passes the same values, with the timestamp taken back from index 0.
        List<String> list = new ArrayList<>();
        list.add(TimeUtil.getTimestamp());
        list.add(String.valueOf(MyApplication.getInstance().getUserId()));
        list.add(String.valueOf(type));
        list.add(String.valueOf(page));

        subscribe(ApiClient.getAppApi().getAttentionList(MyApplication.getInstance().getToken(), MyApplication.getInstance().getUserId(),
                type, page, list.get(0), SignUtil.sign(list)), new BaseObserver<List<MemberBean>>() {

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<MemberBean> data) {
                // For example, page 2 with an empty list gives onNoMoreData, while page 1 with an
                // empty list gives onEmptyData.
                if (page > 1) {
                    if (data.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(data);
                    }
                } else {
                    if (data.isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(data);
                    }
                }
            }
        });
    }
}
