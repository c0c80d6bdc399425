/*
 * Loads one page of the user's messages of a given type and tells a ListView whether to replace,
 * append, or show an empty or end-of-list state. The request is signed from timestamp, user id,
 * type and page, and the token is sent alongside.
 */
package app.presenter.news;

import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.news.NewsBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.view.ListView;
import app.network.api.ApiClient;
import app.util.SignUtil;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsListPresenter extends BasePresenter<ListView<NewsBean>> {

    public NewsListPresenter(ListView<NewsBean> view) {
        attachView(view);
    }

    /**
     * The signing order is timestamp, user id, type, page; for type 5 and page 1 that is
     * [timestamp, id, "5", "1"].
     */
    public void loadNewsList(int type, final int page) {
        List<String> party = new ArrayList<>();
        String time = TimeUtil.getTimestamp();
        party.add(time);
        party.add(String.valueOf(MyApplication.getInstance().getUserId()));
        party.add(String.valueOf(type));
        party.add(String.valueOf(page));
        String sign = SignUtil.sign(party);
        subscribe(ApiClient.getMessageApi().getMessages(MyApplication.getInstance().getToken(), MyApplication.getInstance().getUserId(), type, page, time, sign), new BaseObserver<List<NewsBean>>() {
            @Override
            protected void handleError(int errorCode, String message) {
                super.handleError(errorCode, message);
                view.showError();
            }

            @Override
            protected void onSuccess(List<NewsBean> newsBeans) {
                // Any page above 1 counts as a follow-up: page 3 with no rows calls
                // showNoMoreData, and with rows calls appendData. Page 1, 0 or lower goes to
                // showEmpty or showData, so a first page always replaces the list.
                if (page > 1) {
                    if (newsBeans.isEmpty()) {
                        view.showNoMoreData();
                    } else {
                        view.appendData(newsBeans);
                    }
                } else {
                    if (newsBeans.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showData(newsBeans);
                    }
                }
            }
        });
    }
}
