/*
 * Pages through the members of a circle, given by masterId, into a ListView. It signs the
 * timestamp, current user id, masterId and page, and sends these with the token. Each page is then
 * shown, appended, or turned into the empty or no-more state.
 */
package app.circle.presenter;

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

    /**
     * The token and user id are read from MyApplication again for the request, and not taken from
     * the signed list.
     */
    public void loadMemberList(String masterId, int page) {
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(MyApplication.getInstance().getUserId()));
        params.add(masterId);
        params.add(String.valueOf(page));
        subscribe(ApiClient.getCircleApi().getMemberList(
                MyApplication.getInstance().getToken(),
                MyApplication.getInstance().getUserId(),
                masterId,
                page,
                params.get(0),
                SignUtil.sign(params)
        ), new BaseObserver<List<MemberBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<MemberBean> data) {
                // Page 1 with no members shows the empty state. A later page with none shows no
                // more, and a non-empty later page is appended to the members already shown.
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
