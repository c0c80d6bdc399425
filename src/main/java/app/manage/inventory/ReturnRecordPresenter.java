/*
 * Loads return records one page at a time for a keyword and feeds them to a list view. The
 * captured page argument decides in onSuccess whether the list is replaced or extended. Errors go
 * through the base handler before onLoadFailed.
 */
package app.manage.inventory;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.ReturnRecordBean;

import java.util.List;

/**
 * 名字：归还记录
 */
public class ReturnRecordPresenter extends BasePresenter<ListView<ReturnRecordBean>> {

    public ReturnRecordPresenter(ListView<ReturnRecordBean> view) {
        attachView(view);
    }

    public void loadPage(int page, String keyword) {
        subscribe(ApiClient.getTeachingAidsService().getReturnList(page, keyword), new BaseObserver<List<ReturnRecordBean>>() {
            @Override
            protected void onSuccess(List<ReturnRecordBean> data) {
                // Example: page 1 returning 10 records calls showList, and page 1 returning none
                // calls showEmpty. Page 2 returning none calls onNoMoreData rather than showEmpty.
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
                // The error path does not look at page, so a failed later page and a failed first
                // page reach the view the same way.
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
