/*
 * Loads a single find detail record and hands it to the attached detail view. The request carries
 * the user id, a signed-in flag and a timestamp, plus a signature computed over those three values
 * in a fixed order. A successful response goes to onDetailSuccess. On failure the base observer's
 * error handling runs first, then onDetailError.
 */
package app.find;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.find.FindDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class FindDetailPresenter extends BasePresenter<DetailView<FindDetailBean>> {

    public FindDetailPresenter(DetailView<FindDetailBean> detailView) {
        attachView(detailView);
    }

    public void loadDetail() {
        boolean tokenEmpty = MyApplication.getInstance().isTokenEmpty();
        // Signed-out users send id 0 and state 0, and the user info is only read when a token
        // exists.
        int id = tokenEmpty ? 0 : MyApplication.getInstance().getUserInfo().getId();
        int tokenState = tokenEmpty ? 0 : 1;
        // Signed in this order; the first entry is also sent on its own
        List<String> params = new ArrayList<>();
        params.add(TimeUtil.getTimestamp());
        params.add(String.valueOf(tokenState));
        // For example, a signed-in user with id 42 gives the list [timestamp, "1", "42"] to sign.
        params.add(String.valueOf(id));
        subscribe(ApiClient.getAppApi().getFindDetail(id, tokenState, params.get(0),
                SignUtil.sign(params)), new BaseObserver<FindDetailBean>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onDetailError();
            }

            @Override
            protected void onSuccess(FindDetailBean result) {
                view.onDetailSuccess(result);
            }
        });

    }
}
