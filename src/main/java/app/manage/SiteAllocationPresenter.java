/*
 * Loads site allocation entries page by page into the attached list view, with a name value
 * forwarded to the request. Unlike the other list presenters, the response is a paged wrapper, and
 * the items are read from its getData(). The usual routing then applies: above page 1 the items
 * are appended or the list is ended. Otherwise the list is refreshed or the empty state is shown.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class SiteAllocationPresenter extends BasePresenter<ListView<SiteAllocationBean>> {
    public SiteAllocationPresenter(ListView<SiteAllocationBean> listView) {
        attachView(listView);
    }

    /**
     * No page size is sent, so the page length is decided outside this code.
     */
    public void loadSiteAllocations(int page, String name) {
        subscribe(ApiClient.getAttendanceApi().getClassHourList(page, name),
                new BaseObserver<PagePublicBean<SiteAllocationBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(PagePublicBean<SiteAllocationBean> result) {
                if (page > 1) {
                    if (result.getData().isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(result.getData());
                    }
                } else {
                    if (result.getData().isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(result.getData());
                    }
                }
            }
        });
    }
}
