/*
 * Fetches one page of borrowing records filtered by a keyword and decides how a list view should
 * take the result. The page number alone picks between replacing and appending. An empty response
 * maps to either an empty state or an end-of-data signal.
 */
package app.manage.inventory;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingBean;

import java.util.List;

/**
 * 名字：借调列表
 */
public class BorrowingPresenter extends BasePresenter<ListView<BorrowingBean>> {

    public BorrowingPresenter(ListView<BorrowingBean> view) {
        attachView(view);
    }

    public void loadPage(int page, String keyword) {
        subscribe(ApiClient.getTeachingAidsService().getBorrowingList(page, keyword), new BaseObserver<List<BorrowingBean>>() {
            @Override
            protected void onSuccess(List<BorrowingBean> data) {
                // Any page above 1 is a follow-up load: page 3 with 4 items calls appendList, and
                // page 3 with none calls onNoMoreData. Page 1, and also 0 or negative values, fall
                // to the else branch.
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
                // Failures on any page, first or later, end in the same onLoadFailed call.
                super.handleError(code, msg);
                view.onLoadFailed();
            }
        });
    }
}
