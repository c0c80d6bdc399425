/*
 * Loads site allocations page by page with a keyword from the baby manage service into a paged
 * list view. Unlike the plain list loaders, the response is a page wrapper, and only its data list
 * reaches the view.
 */
package app.manage.people;

import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class SiteAllocationPresenter extends BasePresenter<ListView<SiteAllocationBean>> {

    public SiteAllocationPresenter(ListView<SiteAllocationBean> view) {
        attachView(view);
    }

    public void getSiteAllocationList(int page, String keyword) {
        subscribe(ApiClient.getBabyManageService().getSiteList(page, keyword), new BaseObserver<PagePublicBean<SiteAllocationBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.showLoadError();
            }

            @Override
            protected void onSuccess(PagePublicBean<SiteAllocationBean> bean) {
                // bean.getData() is read for both the emptiness test and the rows. Page 2 with an
                // empty data list shows no-more, and page 1 with an empty one shows empty.
                if (page > 1) {
                    if (bean.getData().isEmpty()) {
                        view.showNoMore();
                    } else {
                        view.addData(bean.getData());
                    }
                } else {
                    if (bean.getData().isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showData(bean.getData());
                    }
                }
            }
        });
    }
}
