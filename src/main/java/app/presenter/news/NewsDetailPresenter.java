/*
 * Fetches the current user's conversation summary in two ways and sends the resulting
 * NewsDetailBean to the same DetailView. loadNewsDetail signs the timestamp and user id and sends
 * the app's token. queryConversations instead reads a stored value under "mrid" and sends no
 * signature. Both send failures to base handling, then to showError.
 */
package app.presenter.news;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.news.NewsDetailBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.DetailView;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.SpUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailPresenter extends BasePresenter<DetailView<NewsDetailBean>> {

    public NewsDetailPresenter(DetailView<NewsDetailBean> view) {
        attachView(view);
    }

    /**
     * The user id is read from MyApplication for the signature and again for the request, so both
     * reads must give the same value; the signed order is timestamp then user id.
     */
    public void loadNewsDetail() {
        List<String> party = new ArrayList<>();

        String time = TimeUtil.getTimestamp();
        party.add(time);
        party.add(String.valueOf(MyApplication.getInstance().getUserId()));
        String sign = SignUtil.sign(party);
        subscribe(ApiClient.getMessageApi().getConversationList(MyApplication.getInstance().getToken(), MyApplication.getInstance().getUserId(), time, sign), new BaseObserver<NewsDetailBean>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(NewsDetailBean newsBean) {
                view.showDetail(newsBean);
            }
        });
    }

    public void queryConversations(String id) {
        // The stored value, a fixed "2" and the caller's id are sent as given; nothing here is
        // signed or timestamped.
        subscribe(ApiClient.getMessageApi().getConversationListV4(SpUtil.getString2("mrid"), "2", id), new BaseObserver<NewsDetailBean>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(NewsDetailBean newsBean) {
                view.showDetail(newsBean);
            }
        });
    }

}
