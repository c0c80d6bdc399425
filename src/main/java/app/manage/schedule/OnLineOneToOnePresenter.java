/*
 * Pages through online one-to-one entries for a keyword. Unlike the other list presenters here,
 * the response is a PagePublicBean wrapper. The list inside it, read through getData, is what
 * decides the branch and fills the view.
 */
package app.manage.schedule;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.OnLineOneToOneBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

/**
 * 名字：一对一 线上课
 */
public class OnLineOneToOnePresenter extends BasePresenter<ListView<OnLineOneToOneBean>> {

    public OnLineOneToOnePresenter(ListView<OnLineOneToOneBean> view) {
        attachView(view);
    }

    public void loadPage(int page, String keyword) {
        subscribe(ApiClient.getActivityService().getOnLineOneToOneList(page, keyword), new BaseObserver<PagePublicBean<OnLineOneToOneBean>>() {
            @Override
            protected void onSuccess(PagePublicBean<OnLineOneToOneBean> data) {
                // getData is read once to test and again to hand over. Page 2 with 3 entries
                // inside the wrapper calls appendList with those 3, and page 1 with none calls
                // showEmpty.
                if (page > 1) {
                    if (data.getData().isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.appendList(data.getData());
                    }
                } else {
                    if (data.getData().isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showList(data.getData());
                    }
                }
            }

            @Override
            protected void handleError(int code, String msg) {
                // Failures skip the wrapper entirely and go to onLoadFailed after base handling.
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
