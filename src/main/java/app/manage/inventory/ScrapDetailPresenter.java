/*
 * Fetches a single scrap record by its int id and shows it in a detail view. When the request
 * fails, base error handling runs, followed by onLoadFailed.
 */
package app.manage.inventory;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.DetailView;
import com.lannovia.thousandday_android.model.bean.manage.ScrapDetailBean;

/**
 * 名字：报废详情
 */
public class ScrapDetailPresenter extends BasePresenter<DetailView<ScrapDetailBean>> {

    public ScrapDetailPresenter(DetailView<ScrapDetailBean> view) {
        attachView(view);
    }

    public void loadScrapDetail(int id) {
        subscribe(ApiClient.getTeachingAidsService().getScrapDetail(id), new BaseObserver<ScrapDetailBean>() {
            @Override
            protected void onSuccess(ScrapDetailBean data) {
                // This class holds no state of its own, so repeating loadScrapDetail issues a new
                // request and another showDetail.
                view.showDetail(data);
            }

            @Override
            protected void handleError(int code, String msg) {
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
