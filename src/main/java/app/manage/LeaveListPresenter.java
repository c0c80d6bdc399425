/*
 * Loads leave entries page by page into the attached list view, from either the approval list or
 * the apply list, with a fixed second argument of 2 on both requests. Page 2 or higher appends the
 * results, or signals the end of data when a page is empty. Any lower page refreshes the list, or
 * shows the empty state when nothing comes back.
 */
package app.manage;

import com.lannovia.thousandday_android.model.bean.manage.LeaveBean;

import java.util.List;

import app.base.BaseObserver;
import app.base.BasePresenter;
import app.network.api.ApiClient;
import app.view.ListView;

public class LeaveListPresenter extends BasePresenter<ListView<LeaveBean>> {
    public LeaveListPresenter(ListView<LeaveBean> listView) {
        attachView(listView);
    }

    public void loadLeavePage(int page, int pageSize) {
        subscribe(ApiClient.getAttendanceApi().getLeaveApprovalList(page, 2, pageSize), new BaseObserver<List<LeaveBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                // Errors go to onLoadError after the base handling, whatever the page.
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<LeaveBean> result) {
                // The page value is captured from the call, so the decision uses the page this
                // request asked for. For example, page 1 with 10 items gives onRefreshData, and
                // page 4 with none gives onNoMoreData.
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

    public void loadLeaveRecords(int page, int pageSize) {
        // Same paging rules as loadLeavePage, applied to the apply list endpoint.
        subscribe(ApiClient.getAttendanceApi().getLeaveApplyList(page, 2, pageSize), new BaseObserver<List<LeaveBean>>() {
            @Override
            protected void handleError(int code, String message) {
                super.handleError(code, message);
                view.onLoadError();
            }

            @Override
            protected void onSuccess(List<LeaveBean> result) {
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
