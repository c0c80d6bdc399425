/*
 * Loads overtime entries page by page into the attached list view, from the approval list or the
 * apply list, both sent with a fixed second argument of 3. Each response is routed by page and
 * emptiness. Above page 1 it appends the items or reports no more data. Otherwise it refreshes the
 * list or shows the empty state.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.OverTimeBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class OverTimeListPresenter extends BasePresenter<ListView<OverTimeBean>> {
    public OverTimeListPresenter(ListView<OverTimeBean> listView) {
        attachView(listView);
    }

    public void loadOverTimePage(int page, int pageSize) {
        subscribe(ApiClient.getAttendanceApi().getOverTimeApprovalList(page, 3, pageSize), new BaseObserver<List<OverTimeBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<OverTimeBean> result) {
                // The page tested here is the one passed to this call. For example, page 2 with 5
                // items calls onLoadMoreData, and page 0 or 1 with no items calls onEmptyData.
                if (page > 1) {
                    if (result.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(result);
                    }
                } else {
                    if (result.isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(result);
                    }
                }
            }
        });
    }

    public void loadOverTimeRecords(int page, int pageSize) {
        // Same routing as loadOverTimePage, but against the apply list endpoint, so the two lists
        // share one view's callbacks.
        subscribe(ApiClient.getAttendanceApi().getOverTimeApplyList(page, 3, pageSize), new BaseObserver<List<OverTimeBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<OverTimeBean> result) {
                if (page > 1) {
                    if (result.isEmpty()) {
                        view.onNoMoreData();
                    } else {
                        view.onLoadMoreData(result);
                    }
                } else {
                    if (result.isEmpty()) {
                        view.onEmptyData();
                    } else {
                        view.onRefreshData(result);
                    }
                }
            }
        });
    }
}
