/*
 * Pages through scrap records matching a keyword and drives a list view. First-page results
 * replace the list or show the empty state. Later pages append, or report that nothing more came
 * back.
 */
package app.manage.inventory;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.ScrapBean;

import java.util.List;

/**
 * 名字：报废列表
 */
public class ScrapPresenter extends BasePresenter<ListView<ScrapBean>> {

    public ScrapPresenter(ListView<ScrapBean> view) {
        attachView(view);
    }

    public void loadPage(int page, String keyword) {
        subscribe(ApiClient.getTeachingAidsService().getScrapList(page, keyword), new BaseObserver<List<ScrapBean>>() {
            @Override
            protected void onSuccess(List<ScrapBean> data) {
                // The page value is captured from the call, so a response is judged by the page it
                // was requested for. For example, page 2 with 0 items reaches onNoMoreData, not
                // showEmpty.
                if (page > 1) {
                    if (data.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.appendList(data);
                    }
                } else {
                    if (data.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showList(data);
                    }
                }
            }

            @Override
            protected void handleError(int code, String msg) {
                // The same failure path applies to every page.
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
